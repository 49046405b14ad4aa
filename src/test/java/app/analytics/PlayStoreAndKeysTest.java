/*
 * Checks the Play Store version gate, the elapsed-time stamp on TimestampedKey, and which consent
 * settings each ConsentType covers.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreAndKeysTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ContextHolder holder = new ContextHolder(new MeasurementContext(app));

    @Test
    public void isPlayStoreCompatible() {
        PlayStoreCheck check = new PlayStoreCheck(holder);
        // Without the store package installed the check fails.
        assertFalse(check.isPlayStoreCompatible());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.versionCode = 80837299;
        // Installing a package with the same name replaces the earlier info.
        shadowOf(app.getPackageManager()).installPackage(info);
        assertFalse(check.isPlayStoreCompatible());
        // 80837300 is the lowest passing versionCode here; one less fails.
        info.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(info);
        assertTrue(check.isPlayStoreCompatible());
    }

    @Test
    public void timestampedKeyUsesElapsedTime() {
        TimestampedKey key = new TimestampedKey(holder, "k");
        assertEquals("k", key.key);
        // Robolectric's clock does not move on its own, so the key's stamp equals a later read.
        assertEquals(SystemClock.elapsedRealtime(), key.timestamp);
    }

    @Test
    public void consentTypesMapToSettings() {
        // STORAGE covers both storage settings in this order; DMA covers only ad user data.
        assertArrayEquals(new ConsentSetting[] {ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE},
                ConsentType.STORAGE.mappedTypes);
        assertArrayEquals(new ConsentSetting[] {ConsentSetting.AD_USER_DATA}, ConsentType.DMA.mappedTypes);
    }
}
