/*
 * Runs the interstitial bridges for IronSource, Unity Ads and Audience Network under Robolectric.
 * The static methods that report back to the game are replaced by shadows, and each shadow appends
 * a label to the shared calls list. Each test calls a bridge's static API in a set order and then
 * compares calls with the expected callbacks, so both which callbacks fire and their order are
 * checked. The expected labels show that placements outside a bridge's instance list are reported
 * through the rewarded callbacks of IronSourceManager and UnityAdsManager instead.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation.FBIntMedAdsAndroid;
import org.cocos2dx.cpp.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;
import org.cocos2dx.cpp.ads.unity.interstitial.mediation.UnityIntMedAdsAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** Interstitial mediation bridges as the game drives them, against the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediationTest.ShadowIsInt.class, MediationTest.ShadowIsManager.class,
        MediationTest.ShadowUnityInt.class, MediationTest.ShadowUnityManager.class, MediationTest.ShadowFbInt.class})
public class MediationTest {

    // Static because the shadow methods are static and have no test instance to reach. It is
    // cleared in setUp so that labels from one test never leak into the next.
    static final List<String> calls = new ArrayList<>();

    // Replaces the interstitial callbacks of the IronSource bridge with records. Each label starts
    // with "is" so these events can be told apart from the rewarded ones in calls.
    @Implements(IronSourceIntMedAdsAndroid.class)
    public static class ShadowIsInt {
        @Implementation
        protected static void onIntClosed() {
            calls.add("is closed");
        }

        @Implementation
        protected static void onIntFailedToLoad() {
            calls.add("is failedToLoad");
        }

        @Implementation
        protected static void onIntFailedToShow() {
            calls.add("is failedToShow");
        }

        @Implementation
        protected static void onIntLoaded() {
            calls.add("is loaded");
        }
    }

    // Records the rewarded callbacks of IronSourceManager. The placement and the error text are
    // part of each label, so a test can check which id was reported.
    @Implements(IronSourceManager.class)
    public static class ShadowIsManager {
        @Implementation
        protected static void onRewardedAdLoaded(String placementId) {
            calls.add("isRewarded loaded " + placementId);
        }

        @Implementation
        protected static void onRewardedError(String placementId, String error) {
            calls.add("isRewarded error " + placementId + " " + error);
        }

        /**
         * amount is a double, so a reward of 10 appears as 10.0 in the label.
         */
        @Implementation
        protected static void onRewardedVideoCompleted(double amount, String placementId) {
            calls.add("isRewarded completed " + amount + " " + placementId);
        }

        @Implementation
        protected static void onRewardedVideoClosed(String placementId) {
            calls.add("isRewarded closed " + placementId);
        }
    }

    // Only onIntClosed is replaced for Unity; every other method of UnityIntMedAdsAndroid runs as
    // written.
    @Implements(UnityIntMedAdsAndroid.class)
    public static class ShadowUnityInt {
        @Implementation
        protected static void onIntClosed() {
            calls.add("unity closed");
        }
    }

    @Implements(UnityAdsManager.class)
    public static class ShadowUnityManager {
        @Implementation
        protected static void onRewardedVideoCompleted(double amount, String placementId) {
            calls.add("unityRewarded completed " + amount + " " + placementId);
        }

        @Implementation
        protected static void onRewardedVideoClosed(String placementId) {
            calls.add("unityRewarded closed " + placementId);
        }
    }

    @Implements(FBIntMedAdsAndroid.class)
    public static class ShadowFbInt {
        @Implementation
        protected static void onIntClosed() {
            calls.add("fb closed");
        }

        @Implementation
        protected static void onIntLoaded() {
            calls.add("fb loaded");
        }

        @Implementation
        protected static void onIntFailedToLoad() {
            calls.add("fb failedToLoad");
        }
    }

    // calls is static, so it is emptied first; then a fresh AppActivity is built for the bridges.
    @Before
    public void setUp() {
        calls.clear();
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void ironSourceListedInstanceLoadsAndCloses() {
        // a is in the list a,b, so its load and close go to the interstitial callbacks.
        IronSourceIntMedAdsAndroid.setInstanceIds("a,b");
        IronSourceIntMedAdsAndroid.initIronSourceAds("app-key");
        IronSourceIntMedAdsAndroid.loadIntAds("a");
        assertTrue(IronSourceIntMedAdsAndroid.isIntAdLoaded("a"));
        IronSourceIntMedAdsAndroid.showIntAd("a");

        // Showing the ad uses it up, so a no longer counts as loaded.
        assertFalse(IronSourceIntMedAdsAndroid.isIntAdLoaded("a"));
        assertEquals(List.of("is loaded", "is closed"), calls);
        // Init registers the demand-only interstitial and rewarded listeners first, then the plain
        // ones, all logged under the tag IronSource.
        assertEquals(List.of("setISDemandOnlyInterstitialListener: IronSourceDemandOnlyListener",
                "setISDemandOnlyRewardedVideoListener: IronSourceDemandOnlyListener",
                "setInterstitialListener: IronSourceListener", "setRewardedVideoListener: IronSourceListener"),
                ShadowLog.getLogsForTag("IronSource").stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    @Test
    public void ironSourceUnlistedInstanceReportsAsRewarded() {
        // c is not in the list, so the same load and show are reported as a rewarded ad under the
        // name IronSource, worth 10.0.
        IronSourceIntMedAdsAndroid.setInstanceIds("a,b");
        IronSourceIntMedAdsAndroid.initIronSourceAds("app-key");
        IronSourceIntMedAdsAndroid.loadIntAds("c");
        IronSourceIntMedAdsAndroid.showIntAd("c");

        assertEquals(List.of("isRewarded loaded IronSource", "isRewarded completed 10.0 IronSource",
                "isRewarded closed IronSource"), calls);
    }

    @Test
    public void ironSourceFailuresRouteByList() {
        // Init runs before setInstanceIds here. The list ,a holds an empty entry and a, so loading
        // the empty id fails as an interstitial. Showing the unloaded a fails to show, and the
        // unlisted b closes as a rewarded ad.
        IronSourceIntMedAdsAndroid.initIronSourceAds("app-key");
        IronSourceIntMedAdsAndroid.setInstanceIds(",a");
        IronSourceIntMedAdsAndroid.loadIntAds("");
        IronSourceIntMedAdsAndroid.showIntAd("a");
        IronSourceIntMedAdsAndroid.showIntAd("b");
        // With the empty entry moved to the end, loading the empty id becomes a rewarded error
        // instead. A leading empty entry therefore counts as listed and a trailing one does not.
        IronSourceIntMedAdsAndroid.setInstanceIds("a,");
        IronSourceIntMedAdsAndroid.loadIntAds("");

        assertEquals(List.of("is failedToLoad", "is failedToShow", "isRewarded closed IronSource",
                "isRewarded error error name error message"), calls);
    }

    @Test
    public void unityReadiesOnlyAfterInitAndRoutesCompletedViews() {
        // A load before initUnityAds leaves p1 not ready; the same load after init makes it ready.
        UnityIntMedAdsAndroid.setInstanceIds("p1,p2");
        UnityIntMedAdsAndroid.loadIntAds("p1");
        assertFalse(UnityIntMedAdsAndroid.isIntAdLoaded("p1"));

        UnityIntMedAdsAndroid.initUnityAds("game-id");
        UnityIntMedAdsAndroid.loadIntAds("p1");
        assertTrue(UnityIntMedAdsAndroid.isIntAdLoaded("p1"));
        UnityIntMedAdsAndroid.showIntAd("p1");
        // rewarded is not among p1,p2, so its finished view is reported as a rewarded video worth
        // 10.0 under the name Unity.
        UnityIntMedAdsAndroid.loadIntAds("rewarded");
        UnityIntMedAdsAndroid.showIntAd("rewarded");

        assertFalse(UnityIntMedAdsAndroid.isIntAdLoaded("p1"));
        assertEquals(List.of("unity closed", "unityRewarded completed 10.0 Unity", "unityRewarded closed Unity"),
                calls);
    }

    @Test
    public void unitySkippedOrFailedViewsCloseWithoutReward() {
        UnityIntMedAdsAndroid.setInstanceIds("p1,p2");
        // The listener is called directly, so no init or load is needed. A skipped listed
        // placement still closes the interstitial, and an unlisted placement that ends in ERROR
        // closes the rewarded video with no completed callback.
        new UnityAdsListener().onUnityAdsFinish("p2", UnityAds.FinishState.SKIPPED);
        new UnityAdsListener().onUnityAdsFinish("rewarded", UnityAds.FinishState.ERROR);

        assertEquals(List.of("unity closed", "unityRewarded closed Unity"), calls);
    }

    @Test
    public void audienceNetworkLoadsShowsAndCloses() {
        // Any non-empty placement loads with no init call.
        FBIntMedAdsAndroid.loadIntAds("placement");
        assertTrue(FBIntMedAdsAndroid.isIntAdLoaded());
        FBIntMedAdsAndroid.showIntAd();

        assertFalse(FBIntMedAdsAndroid.isIntAdLoaded());
        assertEquals(List.of("fb loaded", "fb closed"), calls);
    }

    @Test
    public void audienceNetworkEmptyPlacementFailsToLoad() {
        // An empty placement reports only failedToLoad, and the show that follows adds nothing to
        // calls.
        FBIntMedAdsAndroid.loadIntAds("");
        FBIntMedAdsAndroid.showIntAd();

        assertFalse(FBIntMedAdsAndroid.isIntAdLoaded());
        assertEquals(List.of("fb failedToLoad"), calls);
    }
}
