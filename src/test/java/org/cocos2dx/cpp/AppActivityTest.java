/*
 * Starts one AppActivity under Robolectric and checks that AppActivity.getsActivity and
 * Cocos2dxActivity.getContext both return that same instance, which the static bridges rely on.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertSame;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launching AppActivity, with logcat printed to the console. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchMakesTheActivityWhatTheBridgesReach() {
        ShadowLog.stream = System.out;
        // setup() drives the lifecycle through resume, so onCreate has already set both statics
        // before the assertions.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.getsActivity());
        assertSame(activity, Cocos2dxActivity.getContext());
    }
}
