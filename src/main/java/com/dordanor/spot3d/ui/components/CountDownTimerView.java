/*
 * Text view that counts a whole-second value down on the main thread. setCountDownTime stores and
 * shows the value, and startCountDown schedules tick one second later. Each tick lowers the count,
 * redraws it and reschedules itself until the count reaches zero, when the listener is told.
 * stopCountDown cancels the pending tick.
 */
package com.dordanor.spot3d.ui.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts seconds down as HH:mm:ss and tells its listener when it reaches zero.
 */
public class CountDownTimerView extends AppCompatTextView {
    public interface OnCountDownOverListener {
        void onCountDownOver();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private OnCountDownOverListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            showTime();
            if (seconds <= 0) {
                if (listener != null) {
                    listener.onCountDownOver();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTime(int seconds) {
        this.seconds = seconds;
        showTime();
    }

    public void setOnCountDownOverListener(OnCountDownOverListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Removing the pending tick first keeps a second start from running two tick chains at
        // once.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stopCountDown() {
        handler.removeCallbacks(tick);
    }

    private void showTime() {
        // Negative values show as zero. For example, 3725 seconds shows 01:02:05, since 3725/3600
        // = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5.
        int left = Math.max(seconds, 0);
        setText(String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
    }
}
