// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a mod's main class, which the host constructs; the value is the mod's id.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {

    /**
     * The mod's id.
     */
    String value();

    /**
     * Marks a class whose static {@code SubscribeEvent} methods the host subscribes on the game's event bus.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {

        /**
         * The id of the mod the class belongs to.
         */
        String modid();
    }
}
