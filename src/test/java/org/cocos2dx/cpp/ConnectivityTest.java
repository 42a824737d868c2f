/*
 * Checks that ApplicationManager.isConnectedToInternet follows the active network of the
 * Robolectric connectivity service: it reports a connection with the default shadow network and
 * none once that network is removed.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** isConnectedToInternet; ApplicationManager keeps the activity of its first test, so one test here. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void connectedOnlyWithAnActiveNetwork() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(ApplicationManager.isConnectedToInternet());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info on the activity's ConnectivityManager, the same call must
        // now report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(ApplicationManager.isConnectedToInternet());
    }
}
