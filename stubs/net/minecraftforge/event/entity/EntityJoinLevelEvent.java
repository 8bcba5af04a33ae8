// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted when an entity joins a level.
 */
public class EntityJoinLevelEvent extends Event {

    private final Entity entity;
    private final Level level;

    /**
     * The event of the entity joining the level.
     */
    public EntityJoinLevelEvent(Entity entity, Level level) {
        this.entity = entity;
        this.level = level;
    }

    /**
     * The entity that joins.
     */
    public Entity getEntity() {
        return entity;
    }

    /**
     * The level it joins.
     */
    public Level getLevel() {
        return level;
    }
}
