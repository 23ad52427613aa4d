/*
 * Turns each incoming GCM push message into a system notification that opens HomeActivity when
 * tapped. onMessageReceived reads the "message" extra and passes it to the static
 * sendNotification, with the app name as the title. sendNotification is public and static, so any
 * code holding a Context can post the same kind of notification.
 */
package com.daldevo.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.daldevo.MainUI.HomeActivity;
import com.daldevo.R;
import com.google.android.gms.gcm.GcmListenerService;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";
private Context context = null;
    public MyGcmListenerService getInstance() {
        return this;
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {

        // Any failure while reading or posting is printed and swallowed, so one bad message does
        // not stop the service.
        try {
            context = this;
            String message = data.getString("message");
            sendNotification(context, context.getString(R.string.app_name),message);
            Log.i("message::", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendNotification(Context context, String name, String message) {

        Intent intentaccept = new Intent(context, HomeActivity.class);
        intentaccept.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentaccept.setAction("notificationflag");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it on
        // each call.
        PendingIntent pIntentAccept = PendingIntent.getActivity(
                context, 0, intentaccept,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification mNotification = new Notification.Builder(context)
                .setContentTitle(name)
                .setContentText(message)
                .setContentIntent(pIntentAccept)
                .setSmallIcon(R.mipmap.ic_launcher).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 0 makes each new notification replace the previous one, and it is the id
        // clearNotifications cancels.
        notificationManager.notify(0, mNotification);
    }

    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
    }
}
