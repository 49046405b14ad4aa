/*
 * Consent settings that each ConsentType maps onto, as the tests check.
 */
package app.analytics;

public enum ConsentSetting {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
