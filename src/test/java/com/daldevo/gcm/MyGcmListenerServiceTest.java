/*
 * Runs MyGcmListenerService under Robolectric through one sequence, checking the posted
 * notifications after each step: a null payload posts nothing, a message posts one, a direct send
 * replaces it, and clearing removes it.
 */
package com.daldevo.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import com.daldevo.MainUI.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest {

    @Test
    public void messagesShowOneNotificationThatOpensHome() {
        var service = Robolectric.setupService(MyGcmListenerService.class);
        var shown = shadowOf(service.getSystemService(NotificationManager.class));
        // A null data bundle must post nothing rather than throw.
        service.onMessageReceived("gcm", null);
        assertEquals(0, shown.size());

        Bundle data = new Bundle();
        data.putString("message", "first");
        service.onMessageReceived("gcm", data);
        var notification = shadowOf(shown.getNotification(0));
        // The title and text are joined with one space, so this expects the title "Program" and
        // the message as the text.
        assertEquals("Program first", notification.getContentTitle() + " " + notification.getContentText());

        MyGcmListenerService.sendNotification(service, "Chat", "second");
        notification = shadowOf(shown.getNotification(0));
        assertEquals("Chat second", notification.getContentTitle() + " " + notification.getContentText());
        // A count of one shows that the second send replaced the first notification instead of
        // adding another.
        assertEquals(1, shown.size());
        var intent = shadowOf(shown.getNotification(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());

        MyGcmListenerService.clearNotifications(service);
        assertEquals(0, shown.size());
    }
}
