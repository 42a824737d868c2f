/*
 * Drives the AdMob banner, three interstitials, the Island rewarded ad, the app-open ad, the
 * mediation interstitial and FirebaseManager through their static entry points under Robolectric.
 * Robolectric shadows replace the bridges' native callbacks, and each replaced callback appends a
 * short line to calls. Every test therefore asserts the exact order of events a bridge sent toward
 * native code. setUp empties calls and builds a fresh AppActivity for getsActivity to return.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.ads.admob.appopen.AdmobAppOpenAdsAndroid;
import org.cocos2dx.cpp.ads.admob.interstitial.mediation.AdmobIntMedAdsAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The AdMob bridges as the game drives them, against the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdmobTest.ShadowBanner.class, AdmobTest.ShadowColor2D.class, AdmobTest.ShadowJigsaw.class,
        AdmobTest.ShadowSpin.class, AdmobTest.ShadowIsland.class, AdmobTest.ShadowAppOpen.class,
        AdmobTest.ShadowIntMed.class, AdmobTest.ShadowFirebase.class})
public class AdmobTest {

    // Static because the shadow methods are static and have no test instance to write to; setUp
    // clears it before every test.
    static final List<String> calls = new ArrayList<>();

    @Implements(AdmobBannerListener.class)
    public static class ShadowBanner {
        @Implementation
        protected static void onFireAdmobBannerAdLoaded(String n) {
            // ShadowBanner, ShadowIsland and ShadowFirebase use the same prefixes (loaded, failed,
            // closed, rewarded), so only the ad name in each line tells their events apart.
            calls.add("loaded " + n);
        }

        @Implementation
        protected static void onFireAdmobBannerAdFailedToLoad(String n) {
            calls.add("failed " + n);
        }
    }

    @Implements(AdmobInterstitialColor2D.class)
    public static class ShadowColor2D {
        @Implementation
        protected static void onFireAdmobInterstitialColor2DAdLoaded(String n) {
            calls.add("C loaded " + n);
        }

        @Implementation
        protected static void onFireAdmobInterstitialColor2DAdClosed(String n) {
            calls.add("C closed " + n);
        }
    }

    @Implements(AdmobInterstitialJigsaw.class)
    public static class ShadowJigsaw {
        @Implementation
        protected static void onFireAdmobInterstitialJigsawAdLoaded(String n) {
            calls.add("J loaded " + n);
        }
    }

    @Implements(AdmobInterstitialSpin.class)
    public static class ShadowSpin {
        @Implementation
        protected static void onFireAdmobInterstitialSpinAdLoaded(String n) {
            calls.add("S loaded " + n);
        }
    }

    @Implements(AdmobRewardedIsland.class)
    public static class ShadowIsland {
        @Implementation
        protected static void onFireAdMobRewardedIslandRewarded(String n, String t, double a) {
            // Amount prints as a double, so a reward of 5 shows as 5.0 in the expected lists.
            calls.add("rewarded " + n + " " + t + " " + a);
        }

        @Implementation
        protected static void onFireAdmobRewardedIslandAdClosed(String n) {
            calls.add("closed " + n);
        }

        @Implementation
        protected static void onFireAdmobRewardedIslandAdLoaded(String n) {
            calls.add("loaded " + n);
        }

        @Implementation
        protected static void onFireAdmobRewardedIslandAdFailedToLoad(String n) {
            calls.add("failed " + n);
        }
    }

    @Implements(AdmobAppOpenAdsAndroid.class)
    public static class ShadowAppOpen {
        @Implementation
        protected static void onAppOpenAdLoaded() {
            calls.add("open loaded");
        }

        @Implementation
        protected static void onAppOpenAdShow() {
            calls.add("open show");
        }

        @Implementation
        protected static void onAppOpenAdClosed() {
            calls.add("open closed");
        }

        @Implementation
        protected static void onAppOpenAdFailedToLoad() {
            calls.add("open failed");
        }

        @Implementation
        protected static void onAppOpenAdFailedToShow() {
            calls.add("open show failed");
        }
    }

    @Implements(AdmobIntMedAdsAndroid.class)
    public static class ShadowIntMed {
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

    @Implements(FirebaseManager.class)
    public static class ShadowFirebase {
        /**
         * Covers the rewarded video and the interstitial alike; the ad name passed in tells them
         * apart.
         */
        @Implementation
        protected static void onFireAdMobRewarded(String n, String t, double a) {
            calls.add("rewarded " + n + " " + t + " " + a);
        }

        @Implementation
        protected static void onFireAdmobRewardedVideoAdClosed(String n) {
            calls.add("closed " + n);
        }

        @Implementation
        protected static void onFireAdmobRewardedVideoAdLoaded(String n) {
            calls.add("loaded " + n);
        }

        @Implementation
        protected static void onFireAdmobRewardedVideoAdOpened(String n) {
            calls.add("opened " + n);
        }
    }

    @Before
    public void setUp() {
        calls.clear();
        // setup() runs the activity through create and resume, so onCreate has set the static
        // field that every bridge reads.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static int bannerEdge(FrameLayout content) {
        // Masks off the horizontal bits so only TOP or BOTTOM is compared; it reads child 0, so it
        // relies on the banner being the first child of the content frame.
        return ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void bannerDocksAtTheChosenEdgeWhileLoaded() {
        FrameLayout content = AppActivity.getsActivity().findViewById(android.R.id.content);
        AdmobBannerAndroid.initBannerAd();
        AdmobBannerAndroid.loadBannerAd("id");
        assertTrue(AdmobBannerAndroid.isBannerAdsAvailable());
        // Edge argument: 1 asks for the bottom and 0 for the top; showing again with the other
        // edge re-docks the banner.
        AdmobBannerAndroid.showBannerAd(1);
        assertEquals(Gravity.BOTTOM, bannerEdge(content));
        AdmobBannerAndroid.showBannerAd(0);
        assertEquals(Gravity.TOP, bannerEdge(content));
        AdmobBannerAndroid.removeBannerAd();
        assertEquals(0, content.getChildCount());

        // The expected list counts three loads: the first one, this one after removeBannerAd (it
        // still reports loaded without a new init), and the empty-id load below, which fails.
        AdmobBannerAndroid.loadBannerAd("id");
        AdmobBannerAndroid.initBannerAd();
        // An empty id fails the load, which leaves isBannerAdsAvailable false, and the show that
        // follows adds no view.
        AdmobBannerAndroid.loadBannerAd("");
        AdmobBannerAndroid.showBannerAd(1);

        assertFalse(AdmobBannerAndroid.isBannerAdsAvailable());
        assertEquals(0, content.getChildCount());
        assertEquals(List.of("loaded BannerAd", "loaded BannerAd", "failed BannerAd"), calls);
    }

    @Test
    public void interstitialsLoadOnlyAfterInit() {
        // A load before initInterstitialColor2DAd reports nothing; the single "C loaded" comes
        // from the load after init.
        AdmobInterstitialColor2D.loadInterstitialColor2DAd("id");
        AdmobInterstitialColor2D.initInterstitialColor2DAd();
        AdmobInterstitialColor2D.loadInterstitialColor2DAd("id");
        assertTrue(AdmobInterstitialColor2D.isInterstitialColor2DAdsAvailable());
        // The show runs through to the close, which produces the "C closed" line right after the
        // load.
        AdmobInterstitialColor2D.showInterstitialColor2DAd();
        AdmobInterstitialJigsaw.initInterstitialJigsawAd();
        AdmobInterstitialJigsaw.loadInterstitialJigsawAd("id");
        AdmobInterstitialSpin.initInterstitialSpinAd();
        AdmobInterstitialSpin.loadInterstitialSpinAd("id");
        // Loading Spin again with another id reports a second load, so every load call after init
        // reports on its own.
        AdmobInterstitialSpin.loadInterstitialSpinAd("other");

        assertEquals(List.of("C loaded Interstitial_Color2D", "C closed Interstitial_Color2D",
                "J loaded Interstitial_Jigsaw", "S loaded Interstitial_spin", "S loaded Interstitial_spin"), calls);
    }

    @Test
    public void rewardedIslandRewardsThenCloses() {
        // An empty id fails the load. The show right after adds nothing, since no reward or close
        // appears before the next load's "loaded".
        AdmobRewardedIsland.loadRewardedIslandAd("");
        AdmobRewardedIsland.showRewardedIslandAd();
        AdmobRewardedIsland.loadRewardedIslandAd("id");
        // After a good load the show reports the reward (coins, 5.0) first and the close second.
        AdmobRewardedIsland.showRewardedIslandAd();

        assertEquals(List.of("failed Rewarded_Island", "loaded Rewarded_Island",
                "rewarded Rewarded_Island coins 5.0", "closed Rewarded_Island"), calls);
    }

    @Test
    public void appOpenAdIsHeldUntilClosedOrFailedToShow() {
        // Empty id gives "open failed". Of the two loads with an id, only one reports "open
        // loaded", so a load while an ad is already held reports nothing.
        AdmobAppOpenAdsAndroid.loadAppOpenAds("");
        AdmobAppOpenAdsAndroid.loadAppOpenAds("id");
        AdmobAppOpenAdsAndroid.loadAppOpenAds("id");
        assertTrue(AdmobAppOpenAdsAndroid.isAppOpenAdLoaded());
        // Showing reports show and then closed, and releases the held ad, as the next assertion
        // checks.
        AdmobAppOpenAdsAndroid.showAppOpenAd();

        assertFalse(AdmobAppOpenAdsAndroid.isAppOpenAdLoaded());
        AdmobAppOpenAdsAndroid.loadAppOpenAds("id");
        // With the activity finished, this show reports "open show failed" instead of show and
        // closed.
        AppActivity.getsActivity().finish();
        AdmobAppOpenAdsAndroid.showAppOpenAd();
        Robolectric.buildActivity(AppActivity.class).setup();
        // This load reports "open loaded" again, which shows the failed show also released the ad;
        // otherwise it would stay silent like the repeated load above.
        AdmobAppOpenAdsAndroid.loadAppOpenAds("id");

        assertEquals(List.of("open failed", "open loaded", "open show", "open closed", "open loaded",
                "open show failed", "open loaded"), calls);
    }

    @Test
    public void mediationInterstitialLoadsAndCloses() {
        // Empty id fails; the load with an id makes the ad ready, and showing it reports the
        // close.
        AdmobIntMedAdsAndroid.loadIntAds("");
        AdmobIntMedAdsAndroid.loadIntAds("id");
        assertTrue(AdmobIntMedAdsAndroid.isIntAdLoaded());
        AdmobIntMedAdsAndroid.showIntAd();

        assertEquals(List.of("int failed", "int loaded", "int closed"), calls);
    }

    @Test
    public void firebaseRewardedAndInterstitialReward() {
        // Activity.runOnUiThread runs the runnable at once when called on the UI thread, and the
        // test runs on that thread, so each load has finished before its show.
        FirebaseManager.loadRewardedVideoAd("id");
        FirebaseManager.showRewardedVideoAd();
        FirebaseManager.loadInterstitialAd("id");
        FirebaseManager.showInterstitialAd();

        // The interstitial goes through the same natives and reports opened, a gems reward of 10.0
        // and a close, told apart from the video only by the name "Interstitial".
        assertEquals(List.of("loaded Rewarded", "opened Rewarded", "rewarded Rewarded coins 5.0", "closed Rewarded",
                "loaded Interstitial", "opened Interstitial", "rewarded Interstitial gems 10.0",
                "closed Interstitial"), calls);
    }
}
