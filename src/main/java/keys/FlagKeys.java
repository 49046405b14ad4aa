/*
 * Holds the string keys that flag maps are looked up by.
 */
package keys;

public final class FlagKeys {
    // The map key under which a flag map holds its default flag.
    public static final String DEFAULT_KEY = "default";
}
