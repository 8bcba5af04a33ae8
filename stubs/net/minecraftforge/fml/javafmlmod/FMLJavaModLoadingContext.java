// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The loading context of the mod; this host loads one mod.
 */
public class FMLJavaModLoadingContext {

    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    private final IEventBus modEventBus = new EventBus();

    /**
     * The context of the mod being loaded.
     */
    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * The bus of the mod's lifecycle events, such as common setup.
     */
    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
