// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml.config;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * A mod's config file of one type.
 */
public class ModConfig {

    /**
     * When a config is loaded; COMMON configs are loaded on both sides.
     */
    public enum Type {
        COMMON
    }

    final Type type;
    final ForgeConfigSpec spec;
    final String fileName;

    /**
     * The config {@code <modid>-<type>.toml} of the mod, laid out by the spec.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }
}
