// Stand-in for Firebase Cloud Messaging's service (no push server here): a message intent goes to the log.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class FirebaseMessagingService extends Service {
    public void handleIntent(Intent intent) {
        Log.i("FirebaseMessaging", "message " + intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
