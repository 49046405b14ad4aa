package registry;

/**
 * Owns the filters that select its entries.
 */
public final class Registry {
}
