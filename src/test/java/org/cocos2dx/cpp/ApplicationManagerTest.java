/*
 * Runs ApplicationManager's static calls against a live Robolectric AppActivity and checks them by
 * their return values or by their log output. The log lines are collected per tag from ShadowLog.
 * setUp builds a new activity for each test.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** ApplicationManager's jobs that reach the activity live (the others: CountryCode, Connectivity, OtherGames, StoreLinks). */
@RunWith(RobolectricTestRunner.class)
public class ApplicationManagerTest {

    private AppActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns just the message text for one tag, in logging order.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void deviceFacts() {
        // Writes ANDROID_ID into Robolectric's settings provider so getDeviceUDID has a known
        // value to return.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "udid-1");

        // Expected device name is brand and model joined by a hyphen.
        assertEquals(Build.BRAND + "-" + Build.MODEL, ApplicationManager.getDeviceName());
        assertEquals(Build.VERSION.RELEASE, ApplicationManager.getDeviceOSVersion());
        assertEquals("udid-1", ApplicationManager.getDeviceUDID());
    }

    @Test
    public void inAppReviewFailsWithoutThePlayStore() throws InterruptedException {
        // Marks the Play Store in-app review service action as unbindable, so the review request
        // cannot connect and has to fail.
        shadowOf(activity.getApplication()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        ApplicationManager.inAppReview();

        String failed = "Jorin test inAppReview requestTask failed";
        // Polls at most 100 rounds of 50 ms, about five seconds, idling the main looper each round
        // so the failure callback can run and log.
        for (int i = 0; i < 100 && !logs("ApplicationManager").contains(failed); i++) {
            // Play Core fails the request on its own thread and completes it on the main looper.
            Thread.sleep(50);
            shadowOf(activity.getMainLooper()).idle();
        }
        assertTrue(logs("ApplicationManager").contains(failed));
    }

    @Test
    public void crashReportData() {
        ApplicationManager.log("boom", "Game");
        ApplicationManager.setString("level", "3");
        ApplicationManager.setUserEmail("a@example.com");
        ApplicationManager.setUserIdentifier("u-1");
        ApplicationManager.setUserName("ann");

        // Each call is expected to log one line under the FirebaseCrashlytics tag, in call order;
        // log's line is prefixed with E/ and the given tag.
        assertEquals(List.of("E/Game: boom", "level=3", "email=a@example.com", "userId=u-1", "username=ann"),
                logs("FirebaseCrashlytics"));
    }
}
