package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Other games; ApplicationManager keeps the activity of its first test, so one test here. */
@RunWith(RobolectricTestRunner.class)
public class OtherGamesTest {

    @Test
    public void otherGamesStartInstalledOrFromTheStore() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Under Robolectric the app's own package is installed and com.example.other is not.
        assertTrue(ApplicationManager.isGameInstalledWithPackageName(activity.getPackageName()));
        assertFalse(ApplicationManager.isGameInstalledWithPackageName("com.example.other"));

        // The launch intent names AppActivity and must carry FLAG_ACTIVITY_NEW_TASK.
        ApplicationManager.startInstalledGameWithPackageName(activity.getPackageName());
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ApplicationManager.startInstalledGameWithPackageName("com.example.other");
        assertEquals(Uri.parse("market://details?id=com.example.other"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
