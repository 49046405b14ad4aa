package provider;

/**
 * The value a provider gives when nothing else is set. It carries no state.
 */
public final class DefaultValue {
}
