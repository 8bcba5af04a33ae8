// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/**
 * Folders of the game directory.
 */
public enum FMLPaths {
    CONFIGDIR("config");

    private static Path gameDir = Path.of("");

    private final String folder;

    FMLPaths(String folder) {
        this.folder = folder;
    }

    /**
     * Sets the game directory; until then it is the one the host starts in.
     */
    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    /**
     * This folder in the game directory.
     */
    public Path get() {
        return gameDir.resolve(folder).toAbsolutePath();
    }
}
