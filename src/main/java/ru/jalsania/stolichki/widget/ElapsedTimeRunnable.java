/*
 * Sets the text of the task's outer view to elapsedSeconds in DateUtils.formatElapsedTime form, so
 * 125 seconds shows as "02:05".
 */
package ru.jalsania.stolichki.widget;

import android.text.format.DateUtils;

public final class ElapsedTimeRunnable implements Runnable {

    final public TimerTextView.DelayTimerTask task;
    final public int elapsedSeconds;

    public ElapsedTimeRunnable(final TimerTextView.DelayTimerTask task, final int elapsedSeconds) {
        this.task = task;
        this.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public final void run() {
        task.outer.setText(DateUtils.formatElapsedTime(elapsedSeconds));
    }
}
