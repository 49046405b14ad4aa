/*
 * Names kept as a set, so order and repeats do not matter.
 */
package registry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of names. One scope contains another when it holds all of the other's names.
 */
public final class Scope {
    public final Set<String> names;

    public Scope(String... names) {
        this.names = new HashSet<>(Arrays.asList(names));
    }

    public boolean contains(Scope other) {
        // An empty other scope is contained in every scope, since containsAll of an empty set is
        // true.
        return this.names.containsAll(other.names);
    }
}
