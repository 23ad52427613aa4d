// Stand-in for Google Play services' GcmListenerService, which no reachable registry serves.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Unlike the Play services class, this stub handles no incoming intents, so onMessageReceived runs
 * only when called directly, as the test does.
 */
public abstract class GcmListenerService extends Service {

    public abstract void onMessageReceived(String from, Bundle data);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
