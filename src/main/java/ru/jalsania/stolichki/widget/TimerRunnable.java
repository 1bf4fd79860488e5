/*
 * Runnable with two jobs chosen by mode. Mode 0 refreshes a TimerView's left label with the
 * current date and its right label with the current time. Any other mode ends a TimerTextView's
 * countdown by cancelling and clearing its timer, then notifying its delay listener. The target is
 * cast by mode, so the two must match.
 */
package ru.jalsania.stolichki.widget;

import android.view.View;

import java.util.Date;

import ru.jalsania.stolichki.utils.DateStringUtils;

public final class TimerRunnable implements Runnable {

    final public int mode;
    final public View target;

    public TimerRunnable(final View target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final TimerView timerView = (TimerView) target;
                // The shared calendar is reset to now on each run, so both labels show the same
                // instant.
                timerView.calendar.setTimeInMillis(System.currentTimeMillis());
                timerView.leftText.setText(
                        DateStringUtils.formatDotDate(timerView.calendar.getTime())
                );
                final Date time = timerView.calendar.getTime();
                // A null time or one at epoch zero gives an empty label.
                timerView.rightText.setText(
                        time != null && time.getTime() != 0L ? DateStringUtils.timeFormat.format(time) : ""
                );
                break;
            default:
                TimerTextView timerTextView = (TimerTextView) target;
                if (timerTextView.timer != null) {
                    timerTextView.timer.cancel();
                }
                // The field is cleared even when no timer was set, so a later check sees no
                // running countdown.
                timerTextView.timer = null;
                if (timerTextView.delayListener != null) {
                    timerTextView.delayListener.onCompleted();
                }
                break;
        }
    }
}
