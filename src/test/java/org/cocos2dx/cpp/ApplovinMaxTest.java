/*
 * Drives ApplovinMaxAdsManager, the Fight and Jump managers and the MAX mediation interstitial
 * through their static calls under Robolectric. Shadows replace their native callbacks so that
 * each one appends a line to calls. Tests assert the event order. For the banner they also check
 * its placement in the content frame and the auto-refresh calls logged under the MaxAdView tag. A
 * fresh AppActivity per test gives getsActivity a live activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.ads.applovinmax.interstitial.mediation.ApplovinMaxIntMedAdsAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** MAX banner, interstitials and rewarded ads as the game drives them, against the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ApplovinMaxTest.ShadowManager.class, ApplovinMaxTest.ShadowFight.class,
        ApplovinMaxTest.ShadowJump.class, ApplovinMaxTest.ShadowMed.class})
public class ApplovinMaxTest {

    // Static because the shadow methods are static; setUp clears it before every test.
    static final List<String> calls = new ArrayList<>();

    @Implements(ApplovinMaxAdsManager.class)
    public static class ShadowManager {
        @Implementation
        protected static void onRewardedAdLoaded(String placementId) {
            // Both the interstitial and the rewarded listener pass the name ApplovinMaxAd, so
            // these lines alone don't say which ad produced them.
            calls.add("loaded " + placementId);
        }

        @Implementation
        protected static void onRewardedError(String placementId, String error) {
            calls.add("error " + placementId + " " + error);
        }

        @Implementation
        protected static void onRewardedVideoCompleted(double amount, String placementId) {
            calls.add("completed " + amount + " " + placementId);
        }

        @Implementation
        protected static void onRewardedVideoClosed(String placementId) {
            calls.add("closed " + placementId);
        }
    }

    @Implements(ApplovinMaxAdsFightManager.class)
    public static class ShadowFight {
        @Implementation
        protected static void onInterstitialAdLoaded() {
            calls.add("fight loaded");
        }

        @Implementation
        protected static void onInterstitialAdClosed() {
            calls.add("fight closed");
        }

        @Implementation
        protected static void onInterstitialAdError(String error) {
            // The error arrives already as the decimal string of the SDK code.
            calls.add("fight error " + error);
        }
    }

    @Implements(ApplovinMaxAdsJumpManager.class)
    public static class ShadowJump {
        @Implementation
        protected static void onInterstitialAdLoaded() {
            calls.add("jump loaded");
        }

        @Implementation
        protected static void onInterstitialAdClosed() {
            calls.add("jump closed");
        }

        @Implementation
        protected static void onInterstitialAdError(String error) {
            calls.add("jump error " + error);
        }
    }

    @Implements(ApplovinMaxIntMedAdsAndroid.class)
    public static class ShadowMed {
        @Implementation
        protected static void onIntLoaded() {
            calls.add("int loaded");
        }

        @Implementation
        protected static void onIntClosed() {
            calls.add("int closed");
        }

        @Implementation
        protected static void onIntFailedToLoad() {
            calls.add("int failed");
        }
    }

    private AppActivity activity;

    @Before
    public void setUp() {
        calls.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    // Scans every child of the content frame and returns null when no MaxAdView is attached, which
    // the tests use to tell shown from not shown.
    private MaxAdView banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) {
                return (MaxAdView) content.getChildAt(i);
            }
        }
        return null;
    }

    // Auto-refresh start and stop are observed only through messages logged under the MaxAdView
    // tag, in order.
    private static List<String> refreshLog() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MaxAdView")) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    @Test
    public void initializesOnceTheSdkCallsBack() {
        assertFalse(ApplovinMaxAdsManager.isApplovinMaxInitialized());
        ApplovinMaxAdsManager.initApplovinMax();

        // True right after the call, so the SDK's completion callback has already run by the time
        // initApplovinMax returns.
        assertTrue(ApplovinMaxAdsManager.isApplovinMaxInitialized());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void loadedBannerShowsAtTheGivenEdgeAndIsRemoved() {
        ApplovinMaxAdsManager.initBannerAd("banner-1");
        // No load yet, so this show must leave no MaxAdView in the content frame.
        ApplovinMaxAdsManager.showBannerAd(1);
        assertNull(banner());

        ApplovinMaxAdsManager.loadBannerAd();
        ApplovinMaxAdsManager.showBannerAd(1);
        MaxAdView view = banner();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Edge 1 docks the banner at the bottom, centred horizontally.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(100, params.height);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Showing starts auto-refresh exactly once; removing then logs the matching stop.
        assertEquals(List.of("startAutoRefresh"), refreshLog());

        ApplovinMaxAdsManager.removeBannerAd();
        assertEquals(List.of("startAutoRefresh", "stopAutoRefresh"), refreshLog());
        // Removal both hides the view (GONE) and detaches it, so banner() finds nothing
        // afterwards.
        assertEquals(View.GONE, view.getVisibility());
        assertNull(banner());

        // No new load is needed after removal: showing with edge 0 attaches the banner again, now
        // at the top.
        ApplovinMaxAdsManager.showBannerAd(0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
    }

    @Test
    public void bannerThatFailedToLoadIsNotShown() {
        // An empty ad unit id makes the load fail; the banner listener then clears
        // isBannerAdLoaded, and the show attaches nothing.
        ApplovinMaxAdsManager.initBannerAd("");
        ApplovinMaxAdsManager.loadBannerAd();
        ApplovinMaxAdsManager.showBannerAd(1);

        assertFalse(ApplovinMaxAdsManager.isBannerAdsAvailable());
        assertNull(banner());
    }

    @Test
    public void interstitialReportsThroughTheRewardedHooks() {
        ApplovinMaxAdsManager.initInterstitialAd("int-1");
        ApplovinMaxAdsManager.loadInterstitialAd();
        assertTrue(ApplovinMaxAdsManager.isInterstitialAdLoaded());
        // The show runs to the close, so the listener reports completion 10.0 and then the close,
        // and afterwards the ad no longer counts as loaded.
        ApplovinMaxAdsManager.showInterstitialAd();
        assertFalse(ApplovinMaxAdsManager.isInterstitialAdLoaded());
        // Re-initializing with an empty id makes the load fail, reported through the rewarded
        // error hook with the code as "1".
        ApplovinMaxAdsManager.initInterstitialAd("");
        ApplovinMaxAdsManager.loadInterstitialAd();

        assertEquals(List.of("loaded ApplovinMaxAd", "completed 10.0 ApplovinMaxAd",
                "closed ApplovinMaxAd", "error ApplovinMaxAd 1"), calls);
    }

    @Test
    public void rewardedPaysItsRewardThenCloses() {
        ApplovinMaxAdsManager.initRewardedAd("rewarded-1");
        ApplovinMaxAdsManager.loadRewardedAd();
        assertTrue(ApplovinMaxAdsManager.isRewardedAdLoaded());
        // The show reports the reward of 5.0 before the close, and afterwards the ad no longer
        // counts as loaded.
        ApplovinMaxAdsManager.showRewardedAd();

        assertFalse(ApplovinMaxAdsManager.isRewardedAdLoaded());
        assertEquals(List.of("loaded ApplovinMaxAd", "completed 5.0 ApplovinMaxAd",
                "closed ApplovinMaxAd"), calls);
    }

    @Test
    public void fightAndJumpKeepSeparateInterstitials() {
        // Each manager gets its own ad unit; loading Fight leaves Jump unloaded, so the two keep
        // separate state.
        ApplovinMaxAdsFightManager.initInterstitialAd("fight-1");
        ApplovinMaxAdsJumpManager.initInterstitialAd("jump-1");
        ApplovinMaxAdsFightManager.loadInterstitialAd();
        assertTrue(ApplovinMaxAdsFightManager.isInterstitialAdLoaded());
        assertFalse(ApplovinMaxAdsJumpManager.isInterstitialAdLoaded());
        ApplovinMaxAdsFightManager.showInterstitialAd();
        ApplovinMaxAdsJumpManager.loadInterstitialAd();
        ApplovinMaxAdsJumpManager.showInterstitialAd();
        // Empty ids make both loads fail, and each error reaches only its own manager's hook,
        // Fight before Jump in call order.
        ApplovinMaxAdsFightManager.initInterstitialAd("");
        ApplovinMaxAdsFightManager.loadInterstitialAd();
        ApplovinMaxAdsJumpManager.initInterstitialAd("");
        ApplovinMaxAdsJumpManager.loadInterstitialAd();

        assertEquals(List.of("fight loaded", "fight closed", "jump loaded", "jump closed",
                "fight error 1", "jump error 1"), calls);
    }

    @Test
    public void mediationInterstitialLoadsShowsAndFails() {
        // A non-empty id loads; showing reports the close and leaves nothing loaded; an empty id
        // then fails the load.
        ApplovinMaxIntMedAdsAndroid.loadIntAds("med-1");
        assertTrue(ApplovinMaxIntMedAdsAndroid.isIntAdLoaded());
        ApplovinMaxIntMedAdsAndroid.showIntAd();
        assertFalse(ApplovinMaxIntMedAdsAndroid.isIntAdLoaded());
        ApplovinMaxIntMedAdsAndroid.loadIntAds("");

        assertEquals(List.of("int loaded", "int closed", "int failed"), calls);
    }
}
