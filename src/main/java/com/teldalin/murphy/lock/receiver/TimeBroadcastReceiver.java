/*
 * Delivers minute ticks and time or time-zone changes to one TimeListener; register creates and
 * registers the receiver, and the caller sets the listener on the returned instance.
 */
package com.teldalin.murphy.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 每分钟及时间、时区变更时通知；注册在传入的 context 上，由其注销
 */
public class TimeBroadcastReceiver extends BroadcastReceiver {
    private TimeListener timeListener;

    public interface TimeListener {
        void onTimeChanged();
    }

    public static TimeBroadcastReceiver register(Context context) {
        TimeBroadcastReceiver receiver = new TimeBroadcastReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // TIME_TICK reaches only receivers registered at runtime like this one.
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before setTimeListener, or after the listener is set to null, are
        // dropped.
        if (timeListener != null) timeListener.onTimeChanged();
    }
}
