package com.melsavio.creditlog.book.appBase.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melsavio.creditlog.book.appBase.utils.Constants;

import java.util.Calendar;

/**
 * Arms the one-shot alarms of the daily reminder. The REMIND_24 alarm goes off once a day at
 * REMINDER_HOUR; AlarmReceiver then arms the notification alarm (SET_ALARM) at once and the
 * REMIND_3 alarm three hours later, which arms REMIND_24 for the next day.
 */
public class AlarmUtil {

    private static final int REMINDER_HOUR = 20;
    private static final long THREE_HOURS = 3 * 60 * 60 * 1000L;

    public static void setAllAlarm(Context context) {
        remind24(context);
    }

    /**
     * Arms REMIND_24 for the next REMINDER_HOUR o'clock.
     */
    public static void remind24(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        setAlarm(context, Constants.REQUEST_CODE_REMIND_24, calendar.getTimeInMillis());
    }

    public static void remind3hour(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_REMIND_3, System.currentTimeMillis() + THREE_HOURS);
    }

    /**
     * Arms the alarm that posts the reminder notification, due now.
     */
    public static void setAlarmNotification(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_SET_ALARM, System.currentTimeMillis());
    }

    private static void setAlarm(Context context, int requestCode, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        // Inexact alarms need no exact-alarm permission; a reminder may come a little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
