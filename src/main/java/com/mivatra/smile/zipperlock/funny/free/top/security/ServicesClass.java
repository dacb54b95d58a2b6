/*
 * Keeps a receiver for screen-off and screen-on registered while the service lives; onBind returns
 * null, so it is started rather than bound.
 */
package com.mivatra.smile.zipperlock.funny.free.top.security;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/** Registers RecevierClass for screen-off and screen-on. */
public class ServicesClass extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Registered in code because the system delivers screen-on and screen-off broadcasts only
        // to receivers registered at runtime.
        registerReceiver(new RecevierClass(), filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
