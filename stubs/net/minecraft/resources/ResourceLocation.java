// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.resources;

/**
 * A namespaced id, written {@code namespace:path}.
 */
public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * Creates the id {@code namespace:path}.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Parses {@code namespace:path}, or {@code path} in the {@code minecraft} namespace.
     *
     * @return the id, or null when the text is not a valid id
     */
    public static ResourceLocation m_135820_(String text) {
        int colon = text.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : text.substring(0, colon);
        String path = text.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            return null;
        }
        return new ResourceLocation(namespace, path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
