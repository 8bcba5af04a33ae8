// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Knows which mod the host is loading.
 */
public class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeModId;

    /**
     * The host's loading context.
     */
    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * Sets the mod that the host is loading.
     */
    public void setActiveModId(String modId) {
        activeModId = modId;
    }

    /**
     * Registers a config of the mod being loaded.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, spec, activeModId));
    }
}
