// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): no GL view and
// no native library, it only keeps the context that the engine hands to the game's Java side.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private static Context sContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
