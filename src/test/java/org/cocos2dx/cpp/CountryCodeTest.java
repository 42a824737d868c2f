/*
 * Drives ApplicationManager.getUserCountryCode through its fallbacks by changing one shadow
 * telephony or locale value at a time and checking the lower-cased code after each change.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** getUserCountryCode; ApplicationManager keeps the activity of its first test, so one test here. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    public void countryCodeTakesTheFirstTwoLetterSource() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // SIM says FR and network says DE: the SIM wins, lower-cased to fr.
        shadowOf(tm).setSimCountryIso("FR");
        shadowOf(tm).setNetworkCountryIso("DE");
        assertEquals("fr", ApplicationManager.getUserCountryCode());

        // An empty SIM code is skipped, so the network code DE gives de.
        shadowOf(tm).setSimCountryIso("");
        assertEquals("de", ApplicationManager.getUserCountryCode());

        // XYZ has three letters and is passed over as well, so no two-letter telephony code is
        // left and the result is us.
        shadowOf(tm).setNetworkCountryIso("XYZ");
        assertEquals("us", ApplicationManager.getUserCountryCode());

        // Switching to a CDMA phone leaves the result at us.
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals("us", ApplicationManager.getUserCountryCode());

        // The qualifier ja sets only a language with no country part, and the method then gives
        // 01.
        RuntimeEnvironment.setQualifiers("ja");
        assertEquals("01", ApplicationManager.getUserCountryCode());
    }
}
