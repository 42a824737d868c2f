/*
 * Supplies static helpers for device and app facts (a fixed package name, brand and model, OS
 * release, the Android ID and a country code), forwards user keys and log lines to Firebase
 * Crashlytics, and opens Play Store pages, the Play in-app review flow or other installed apps.
 * Every member is static. Most methods that need a Context use sActivity, which is captured from
 * AppActivity when the class loads. The device-ID lookup uses the static getContext(), and the
 * review flow asks AppActivity afresh. The country lookup tries the SIM, then either a CDMA system
 * property or the network, then the locale, and finally a fixed placeholder.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ApplicationManager extends Cocos2dxActivity {

    private static final String TAG = ApplicationManager.class.getSimpleName();
    /**
     * Read once, when the class is first initialised, and every method that uses sActivity sees
     * that value. AppActivity must therefore already hold its activity before any member of this
     * class is touched, or those methods fail with NullPointerException.
     */
    private static AppActivity sActivity = AppActivity.getsActivity();


    /**
     * Returns a fixed string rather than asking the runtime, and rateIntentForUrl builds its store
     * links from it, so those links point at whatever id is written here.
     */
    public static String getApplicationPackageName(){
        Log.v(TAG, "getApplicationPackageName");
        return "com.tappocket.dinozoostar";
    }

    /**
     * Calls the hidden SystemProperties.get through reflection, which is why the PrivateApi lint
     * is suppressed. For example, a property of "310260" gives the substring "310", parsed to 310,
     * which falls through to the 316 case and returns "US". Unlisted codes return null.
     */
    @SuppressLint("PrivateApi")
    private static String getCDMACountryIso() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String homeOperator = (String) get.invoke(c, "ro.cdma.home.operator.numeric");
            // Only the first three digits, the mobile country code, are used; an unset (empty)
            // property, a value shorter than three characters or one with non-digits ends in null.
            switch (Integer.parseInt(homeOperator.substring(0, 3))) {

                // Cases without their own return fall through, so 310, 311, 312 and 316 all yield
                // "US".
                case 310:

                case 311:

                case 312:

                case 316:
                    return "US";
                case 330:
                    return "PR";
                case 232:
                    return "AT";
                case 255:
                    return "UA";
                case 204:
                    return "NL";
                case 262:
                    return "DE";
                case 247:
                    return "LV";
                case 455:
                    return "MO";
                case 283:
                    return "AM";
                case 460:
                    return "CN";
                case 450:
                    return "KR";
                case 634:
                    return "SD";
                case 434:
                    return "UZ";
                case 414:
                    return "MM";
                case 619:
                    return "SL";
            }
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        } catch (NullPointerException ignored) {
        } catch (IndexOutOfBoundsException ignored) {
        } catch (NumberFormatException ignored) {
        }
        // Reached for an unlisted code and after any caught exception, so callers must accept
        // null.
        return null;
    }
    /**
     * Returns the first result that is exactly two characters long, lowercased. The sources are
     * tried in order: SIM country, then the reflected home-operator lookup on CDMA phones or the
     * network country on other phones, then the first configured locale. getCDMACountryIso returns
     * uppercase, and the toLowerCase calls make every result lowercase. If no source qualifies, it
     * returns "01", which no letter-based source can produce.
     */
    private static String getDeviceCountryCode(Context context) {
        String countryCode;

        // Try to get country code from TelephonyManager service
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null) {
            // Query first getSimCountryIso()
            countryCode = tm.getSimCountryIso();
            // The length test rejects null, empty and malformed results alike, so only a
            // two-character code ends the search.
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toLowerCase();

            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = getCDMACountryIso();
            } else {
                countryCode = tm.getNetworkCountryIso();
            }
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toLowerCase();
        }

        // If network country not available, get country code from Locale class
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // From Android N onward the configuration holds a locale list, and index 0 is the
            // first preference. Older releases expose only the single, deprecated locale field.
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        }else{
            countryCode = context.getResources().getConfiguration().locale.getCountry();
        }
        if(countryCode != null && countryCode.length() == 2)
            return countryCode.toLowerCase();

        return "01";
    }

    /**
     *
     * @return
     * device name
     */
    public static String getDeviceName() {
        Log.v(TAG, "getDeviceName");
        // Joined with a hyphen, so brand "abc" and model "X1" give "abc-X1". Neither part is
        // trimmed or escaped.
        return Build.BRAND + "-" + Build.MODEL;
    }

    /**
     *
     * @return
     * device OS version
     */
    public static String getDeviceOSVersion() {
        Log.v(TAG, "getDeviceOSVersion");
        return Build.VERSION.RELEASE;
    }

    /**
     *
     * @return
     * device UDID
     */
    public static String getDeviceUDID() {
        Log.v(TAG, "getDeviceUDID");
        // Uses the static getContext() instead of sActivity. ANDROID_ID is scoped per signing key
        // and user on recent Android releases and changes after a factory reset.
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUserCountryCode() {
        // Delegates to getDeviceCountryCode with the application context taken from sActivity.
        return getDeviceCountryCode(sActivity.getApplicationContext());
    }

    /**
     * Requests a ReviewInfo from Play's ReviewManager and, only if that task succeeds, launches
     * the review flow with it. Both steps are asynchronous: the method returns at once, and the
     * completion listeners only log, so nothing is reported back to the caller.
     */
    public  static void inAppReview() {

        Log.v(TAG, "Jorin test inAppReview start");
        // Fetches the activity again instead of using sActivity, so the manager is bound to
        // whatever activity AppActivity holds at call time.
        ReviewManager manager = ReviewManagerFactory.create(AppActivity.getsActivity());

        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(requestTask-> {

            if (requestTask.isSuccessful()) {

                Log.v(TAG, "Jorin test inAppReview requestTask successfull");

                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = requestTask.getResult();

                // Launching needs both the current activity and the ReviewInfo from this same
                // request.
                Task<Void> flow = manager.launchReviewFlow(AppActivity.getsActivity(), reviewInfo);

                flow.addOnCompleteListener(launchTask -> {

                    Log.v(TAG, "Jorin test inAppReview launchTask successfull reviewInfo: "+reviewInfo.describeContents());
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });

            } else {

                // There was some problem, continue regardless of the result.
                Log.v(TAG, "Jorin test inAppReview requestTask failed");

            }
        });
    }

    /**
     *
     * @return
     * InternetConnectivity
     */
    public static boolean isConnectedToInternet(){

        ConnectivityManager cm = (ConnectivityManager) sActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Counts as connected when the active network reports isConnected, which does not prove
        // that the internet is reachable.
        return cm != null && info != null && info.isConnected();
    }

    /**
     *
     * @param packageName
     *                    Application packageName
     * @return
     * Install Check
     */
    public static boolean isGameInstalledWithPackageName(String packageName) {
        PackageManager pm = sActivity.getPackageManager();
        boolean isInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot see, so reaching
            // the next line means the package is installed. Flags 0 requests no extra details.
            pm.getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return isInstalled;
    }

    /**
     *
     * @param str
     *            String
     * @param tag
     *            Tag
     */
    public static void log(String str, String tag) {
        // Formats the text like a Logcat line, so tag "Net" and str "timeout" give "E/Net:
        // timeout". It goes only to the Crashlytics log, not to Logcat.
        String logMessage = "E/" + tag + ": " +str;
        FirebaseCrashlytics.getInstance().log(logMessage);
    }

    /**
     * rateApp
     */
    public static void rateApp(){
        // Tries the Play Store app's market link first. If no activity handles it,
        // ActivityNotFoundException switches to the web URL with the same id query. A failure in
        // that second start is not caught.
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            sActivity.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            sActivity.startActivity(rateIntent);
        }
    }

    /**
     *
     * @param url
     *            Url
     * @return
     * rateIntent
     */
    private static Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getApplicationPackageName())));
        // NO_HISTORY keeps the store page off the back stack once the user leaves it.
        // MULTIPLE_TASK, together with NEW_DOCUMENT (or CLEAR_WHEN_TASK_RESET before Lollipop),
        // opens it separately from the game's own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * @param key
     *            Key
     * @param value
     *            Value
     */
    public static void setString(String key, String value) {
        Log.v(TAG, "setString");
        // Attaches the pair to later Crashlytics reports, and setting the same key again replaces
        // its value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    /**
     * @param userEmail
     *                  user email
     */
    public static void setUserEmail(String userEmail) {
        Log.v(TAG, "setUserEmail");
        // Stored as the custom key "email" rather than through a dedicated user field.
        FirebaseCrashlytics.getInstance().setCustomKey("email", userEmail);
    }

    /**
     * @param userIdentifier
     *                       user identifier
     */
    public static void setUserIdentifier(String userIdentifier) {
        Log.v(TAG, "setUserIdentifier");
        // Unlike email and name, this value goes through setUserId, the identifier Crashlytics
        // attaches to reports as the user.
        FirebaseCrashlytics.getInstance().setUserId(userIdentifier);
    }

    /**
     * @param userName
     *                 user name
     */
    public static void setUserName(String userName) {
        Log.v(TAG, "setUserName");
        FirebaseCrashlytics.getInstance().setCustomKey("username", userName);
    }

    /**
     * PopupRate
     */
    public static void showPopUpRate() {
        Log.v(TAG, "showPopUpRate");
        // Shows no pop-up of its own; it only logs and opens the store listing through rateApp.
        rateApp();
    }

    /**
     *
     * @param packageName
     *                    Application packageName
     * @param source
     *               Source
     */
    public static void startGameFromPlayStoreWithPackageName(String packageName, String source){
        // The source goes inside the referrer with its "=" pre-encoded as %3D, so "abc" becomes
        // referrer=utm_source%3Dabc. Nothing else in packageName or source is encoded. If no app
        // handles market links, a plain http web link is opened instead.
        try {
            sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName + "&referrer=utm_source%3D" + source)));
        } catch (ActivityNotFoundException e) {
            sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3D" + source)));
        }
    }

    /**
     *
     * @param packageName
     *                    Application packageName
     */
    public static void startInstalledGameWithPackageName(String packageName){
        // Starts the package's launcher activity when it has one, and otherwise opens its market
        // page, so an app that is missing or has no launcher leads to the store. NEW_TASK starts
        // the target in its own task.
        Intent launchIntent = sActivity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse("market://details?id=" + packageName));
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sActivity.startActivity(launchIntent);
    }
}
