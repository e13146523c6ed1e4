// Stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier parse(String id) { String[] p = id.split(":", 2); return p.length < 2 ? new Identifier("minecraft", id) : new Identifier(p[0], p[1]); }
    public String toString() { return namespace + ":" + path; }
}
