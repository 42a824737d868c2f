// Stand-in for Firebase Crashlytics (the real SDK is not available here): one instance that
// writes what it records to logcat with Log.i under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only logcat gets the message, while Crashlytics attaches logged messages to the next crash
     * report.
     */
    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    public void setUserId(String id) {
        Log.i(TAG, "userId=" + id);
    }
}
