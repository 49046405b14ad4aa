/*
 * An immutable registry entry: a name, whether it is active, and the scope of names it covers.
 */
package registry;

public final class RegistryEntry {
    public final String name;
    public final boolean active;
    public final Scope scope;

    public RegistryEntry(String name, boolean active, Scope scope) {
        this.name = name;
        this.active = active;
        this.scope = scope;
    }
}
