package com.mivatra.smile.zipperlock.funny.free.top.security;

import android.app.Activity;

/** The lock screen: covers the screen until a touch unlocks it. */
public class MSZLockScreen extends Activity {

    @Override
    public void onUserInteraction() {
        finish();
    }
}
