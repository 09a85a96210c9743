/*
 * Handles alarm broadcasts by reading a request code from an intent extra and acting on it. One
 * code posts a low-importance notification that opens SplashActivity, and two other codes hand off
 * to AlarmUtil. The fields hold the code, message and builder shared between onReceive and
 * setNotification. On Android O and later, a notification channel is created before the
 * notification is built on it.
 */
package com.melsavio.creditlog.book.appBase.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_CHANNEL_ID = "com.melsavio.creditlog.book";
    public static final String NOTIFICATION_CHANNEL_NAME = "CreditLog";
    Notification.Builder nBuilder;
    /**
     * Overwritten on each broadcast. An intent without the extra yields 0, which matches no branch
     * unless one of the constants is 0.
     */
    int requestCode = 0;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", "" + requestCode);

        // REQUEST_CODE_SET_ALARM shows the notification; it is checked separately, so it can
        // coincide with neither of the rescheduling branches.
        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }

        // Each reminder code calls the AlarmUtil method named for the other interval, and the
        // REMIND_24 branch also calls setAlarmNotification.
        if (requestCode == Constants.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }

    }

    private void setNotification(Context context) {

        // Taken from a constant, so every posted notification carries the same text.
        notificationMsg = Constants.DEFAULT_NOTIFICATION_DETAIL_TEXT;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, SplashActivity.class);
        // The same id REQUEST_CODE_ALARM_ID is passed to the activity and used as the notification
        // id when posting below.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        // Activities above an existing SplashActivity in the task are closed when the notification
        // is tapped.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M the intent is also marked immutable. With request code 0 and
            // FLAG_UPDATE_CURRENT, a repeat posting reuses the same PendingIntent and refreshes
            // its extras.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Channels exist only from Android O. Creating one whose id already exists leaves its
        // settings in place, so this runs on each notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Low importance makes the notification appear without sound.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);


            // The channel id ties this notification to the channel created just above, so the
            // channel must be created first.
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        } else {
            // Before O the builder takes no channel id, and the rest of the chain matches the
            // branch above.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        }

        // The fixed id REQUEST_CODE_ALARM_ID makes a new posting replace the previous one instead
        // of stacking.
        notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());

    }
}
