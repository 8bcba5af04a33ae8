// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * Keeps the registered configs and loads them from their files.
 */
public class ConfigTracker {

    /**
     * The host's tracker.
     */
    public static final ConfigTracker INSTANCE = new ConfigTracker();

    private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

    /**
     * Records a config, to be loaded with the others of its type.
     */
    public void trackConfig(ModConfig config) {
        configs.add(config);
    }

    /**
     * Opens each config of the type in the folder (creating its file when missing), corrects it against its
     * spec, writes it back and marks the spec loaded.
     */
    public void loadConfigs(ModConfig.Type type, Path configDir) {
        for (ModConfig config : configs) {
            if (config.type != type) {
                continue;
            }
            try {
                Files.createDirectories(configDir);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            try (CommentedFileConfig file = CommentedFileConfig
                    .builder(configDir.resolve(config.fileName), TomlFormat.instance())
                    .sync()
                    .preserveInsertionOrder()
                    .build()) {
                file.load();
                config.spec.correct(file);
                file.save();
            }
        }
    }
}
