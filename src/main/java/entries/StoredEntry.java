package entries;

/**
 * An entry as kept in the store.
 */
public final class StoredEntry {
}
