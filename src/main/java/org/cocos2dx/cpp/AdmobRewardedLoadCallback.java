/*
 * Reports whether a rewarded ad loaded to FirebaseManager under the label "Rewarded" and logs the
 * outcome. On failure the log holds the error's code, message, cause and response info, but only
 * the label is passed on.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdmobRewardedLoadCallback extends RewardedAdLoadCallback {

    private static String logTag = "s";

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {

        Log.v(logTag, "onRewardedAdFailedToLoad 222 error: " + error.getCode() + " description: " + error.getMessage() + " cause: " + error.getCause() + " responseInfo: "+ error.getResponseInfo());
        FirebaseManager.onFireAdmobRewardedVideoAdFailedToLoad("Rewarded");
    }

    @Override
    public void onRewardedAdLoaded() {
        Log.v(logTag, "onRewardedAdLoaded 222");
        FirebaseManager.onFireAdmobRewardedVideoAdLoaded("Rewarded");
    }
}
