/*
 * Sends boot, screen-off and screen-on broadcasts under Robolectric and checks what each starts,
 * depending on the LOCK preference, and that a touch finishes the lock screen.
 */
package com.mivatra.smile.zipperlock.funny.free.top.security;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RecevierClassTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Saves LOCK before broadcasting, because the outcome depends on it, then idles the main
     * looper so delivery completes; returns null when nothing was started.
     */
    private Intent send(String action, boolean lock) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(RecevierClass.LOCK, lock).commit();
        app.sendBroadcast(new Intent(action));
        Shadows.shadowOf(app.getMainLooper()).idle();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    private Intent of(Class<?> type, Intent started) {
        assertTrue(new Intent(app, type).filterEquals(started));
        return started;
    }

    @Test
    public void locksWhileLockIsOn() {
        of(MSZLockScreen.class, send(Intent.ACTION_BOOT_COMPLETED, true));
        // Creating the service runs onCreate, which registers the screen-off and screen-on
        // receiver.
        Robolectric.buildService(ServicesClass.class, of(ServicesClass.class, Shadows.shadowOf(app).getNextStartedService())).create();
        var screen = Robolectric.buildActivity(MSZLockScreen.class, of(MSZLockScreen.class, send(Intent.ACTION_SCREEN_OFF, true))).setup().get();
        assertFalse(RecevierClass.wasScreenOn || screen.isFinishing());
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(screen.isFinishing());
        assertNull(send(Intent.ACTION_SCREEN_OFF, false));
        send(Intent.ACTION_SCREEN_ON, false);
        assertTrue(RecevierClass.wasScreenOn);
    }
}
