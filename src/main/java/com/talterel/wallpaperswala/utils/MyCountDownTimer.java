/*
 * Runs an Android CountDownTimer for the stored duration with one-second ticks, writing minutes
 * and seconds to the view and restoring its earlier text at the end.
 */
package com.talterel.wallpaperswala.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a cooldown as "mm:ss" on the given view, then gives the view back its label.
 */
public class MyCountDownTimer {

    private final long millis;
    private final TextView view;

    public MyCountDownTimer(long millis, TextView view) {
        this.millis = millis;
        this.view = view;
    }

    public void startCountDownTimer() {
        // Captured before the first tick overwrites the text, so onFinish can put it back.
        final CharSequence label = view.getText();
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops partial seconds: 65400 ms left gives 65 s, shown as
                // 01:05.
                long seconds = millisUntilFinished / 1000;
                view.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                view.setText(label);
            }
        }.start();
    }
}
