// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * A map of named values, as kept in an entity's persistent data.
 */
public class CompoundTag {

    private final Map<String, Object> tags = new HashMap<>();

    /**
     * Whether a value is stored under the key.
     */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /**
     * The boolean under the key, false when there is none.
     */
    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }

    /**
     * The string under the key, "" when there is none.
     */
    public String m_128461_(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    /**
     * Stores a boolean under the key.
     */
    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    /**
     * Stores a string under the key.
     */
    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /**
     * Removes the value under the key.
     */
    public void m_128473_(String key) {
        tags.remove(key);
    }
}
