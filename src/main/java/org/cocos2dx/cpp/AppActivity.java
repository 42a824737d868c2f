/*
 * Keeps the running AppActivity in a static field, set during onCreate, so static bridge methods
 * called from native code can reach the activity and its UI thread.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity; the static bridges reach it through getsActivity().
 */
public class AppActivity extends Cocos2dxActivity {

    private static AppActivity sActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate returns, so getsActivity returns null until the first
        // activity is created, and each newer instance replaces the older one.
        sActivity = this;
    }

    public static AppActivity getsActivity() {
        return sActivity;
    }
}
