// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;

/**
 * The sections and values of a config file, with their comments.
 */
public class ForgeConfigSpec {

    private final Map<List<String>, String> sectionComments;
    private final List<IntValue> values;
    private boolean loaded;

    private ForgeConfigSpec(Map<List<String>, String> sectionComments, List<IntValue> values) {
        this.sectionComments = sectionComments;
        this.values = values;
    }

    /**
     * Whether the values have been read from a config file.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Gives each missing or non-integer value in the config its default and puts each out-of-range one back
     * into its range, adds the comments, and makes the values read from the config.
     */
    public void correct(CommentedConfig config) {
        for (IntValue value : values) {
            int fixed = config.get(value.path) instanceof Integer read
                ? Math.max(value.min, Math.min(value.max, read))
                : value.defaultValue;
            config.set(value.path, fixed);
            config.setComment(value.path, value.comment);
            value.value = fixed;
        }
        sectionComments.forEach(config::setComment);
        loaded = true;
    }

    /**
     * Defines sections and values, in the order they are to stand in the file.
     */
    public static class Builder {

        private final List<String> section = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<IntValue> values = new ArrayList<>();
        private String comment;

        /**
         * Sets the comment of the next pushed section or defined value.
         */
        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        /**
         * Opens a section inside the current one.
         */
        public Builder push(String name) {
            section.add(name);
            if (comment != null) {
                sectionComments.put(List.copyOf(section), comment);
                comment = null;
            }
            return this;
        }

        /**
         * Closes the current section.
         */
        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /**
         * Defines an int value in the current section.
         */
        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            IntValue value = new IntValue(path, comment, defaultValue, min, max);
            comment = null;
            values.add(value);
            return value;
        }

        /**
         * The spec of everything defined so far.
         */
        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(sectionComments, values);
        }
    }

    /**
     * An int value of the config, within its range.
     */
    public static class IntValue {

        private final List<String> path;
        private final String comment;
        private final int defaultValue;
        private final int min;
        private final int max;
        private Integer value;

        private IntValue(List<String> path, String comment, int defaultValue, int min, int max) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        /**
         * The value read from the config file.
         *
         * @throws IllegalStateException before the file is loaded
         */
        public int get() {
            if (value == null) {
                throw new IllegalStateException("Config value " + path + " read before the config is loaded");
            }
            return value;
        }

        /**
         * The default value.
         */
        public int getDefault() {
            return defaultValue;
        }
    }
}
