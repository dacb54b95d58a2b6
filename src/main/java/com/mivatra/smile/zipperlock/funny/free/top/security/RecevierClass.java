/*
 * Reacts to screen-off and boot broadcasts by reading the boolean preference stored under LOCK
 * and, when it is true, starting ServicesClass and opening the MSZLockScreen activity. A public
 * static flag records the last screen state reported.
 */
package com.mivatra.smile.zipperlock.funny.free.top.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class RecevierClass extends BroadcastReceiver {

    private SharedPreferences pref;
    /**
     * Starts true, is set false on screen-off while locking is on, and is set true on screen-on.
     */
    public static boolean wasScreenOn = true;
    /**
     * Preference key for the lock setting; a missing value reads as false, so nothing locks by
     * default.
     */
    public static final String LOCK = "lock";
    private boolean checkbox;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            checkbox = pref.getBoolean(LOCK, false);
            if (checkbox) {
                wasScreenOn = false;
                context.startService(new Intent(context, ServicesClass.class));
                Intent lockIntent = new Intent(context, MSZLockScreen.class);
                // NEW_TASK is required because a receiver's Context is not an Activity.
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lockIntent);
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            if (!checkbox) {
                wasScreenOn = true;
                Intent lockIntent = new Intent(context, MSZLockScreen.class);
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // After boot the setting is read again, so the lock screen shows without waiting for a
            // screen-off.
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            checkbox = pref.getBoolean(LOCK, false);
            if (checkbox) {
                context.startService(new Intent(context, ServicesClass.class));
                Intent lockIntent = new Intent(context, MSZLockScreen.class);
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lockIntent);
            }
        }
    }
}
