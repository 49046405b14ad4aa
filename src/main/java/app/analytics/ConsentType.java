/*
 * Maps each consent type to its settings: STORAGE to ad and analytics storage, DMA to ad user
 * data.
 */
package app.analytics;

public enum ConsentType {
    STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
    DMA(ConsentSetting.AD_USER_DATA);

    public final ConsentSetting[] mappedTypes;

    private ConsentType(ConsentSetting... consentTypes) {
        this.mappedTypes = consentTypes;
    }
}
