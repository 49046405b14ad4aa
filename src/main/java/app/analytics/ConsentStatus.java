/*
 * Consent states: unset, defaulted, or explicitly denied or granted.
 */
package app.analytics;

public enum ConsentStatus {
    UNINITIALIZED,
    DEFAULT,
    DENIED,
    GRANTED
}
