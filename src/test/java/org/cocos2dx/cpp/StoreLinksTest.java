package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store links and rating; ApplicationManager keeps the activity of its first test, so one test here. */
@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {

    /**
     * A field, so that nextStarted and browserTakes use the same activity that ApplicationManager
     * holds.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void marketLinksFallBackToTheWebPage() {
        String id = ApplicationManager.getApplicationPackageName();
        // The referrer utm_source=game is URL-encoded into the link, with = written as %3D.
        ApplicationManager.startGameFromPlayStoreWithPackageName("com.example.other", "game");
        assertEquals("market://details?id=com.example.other&referrer=utm_source%3Dgame", nextStarted().getDataString());
        ApplicationManager.showPopUpRate();
        Intent rate = nextStarted();
        assertEquals("market://details?id=" + id, rate.getDataString());
        // The rate intent must carry all three flags; the mask ignores any other flags it has.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        assertEquals(flags, rate.getFlags() & flags);

        // As on a phone without a store app: only web pages have an app that takes them.
        String web = "http://play.google.com/store/apps/details?id=com.example.other&referrer=utm_source%3Dgame";
        // The game link falls back to http while the rating link uses https. Each URL must match
        // exactly for its resolve info to apply.
        String rateWeb = "https://play.google.com/store/apps/details?id=" + id;
        browserTakes(web);
        browserTakes(rateWeb);
        shadowOf(activity.getApplication()).checkActivities(true);
        ApplicationManager.startGameFromPlayStoreWithPackageName("com.example.other", "game");
        assertEquals(web, nextStarted().getDataString());
        // rateApp, rather than showPopUpRate, reaches the https page.
        ApplicationManager.rateApp();
        assertEquals(rateWeb, nextStarted().getDataString());
    }

    /**
     * Takes the next recorded start off the shadow's queue, so each intent can be read only once.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Registers a made-up browser as the ACTION_VIEW handler for exactly this URL and no other.
     */
    private void browserTakes(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }
}
