/*
 * A parameterless getter returning an untyped value for callers to cast.
 */
package provider;

public interface ValueProvider {
    Object get();
}
