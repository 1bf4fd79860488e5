/*
 * Button that counts down in one-second ticks before finishing. startTimer schedules a
 * DelayTimerTask on a java.util.Timer thread. Each tick decrements the remaining count and posts
 * the UI work through a Handler: either an update carrying the ticks left or, at zero, the
 * completion step. That step cancels the timer, restores the default title, re-enables the button
 * and calls the OnDelayButtonCompleted delegate. Titles come from XML attributes or setters, and
 * detaching from the window cancels any running timer.
 */
package ru.jalsania.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Timer;
import java.util.TimerTask;

import ru.jalsania.core.R;

public class DelayButton extends AppCompatButton {
    public static final int STABILITY;
    public String defaultTitle = "";
    public String delayTitle = "";
    public OnDelayButtonCompleted delegate;
    /**
     * The Handler is bound to the looper of the thread that creates the view, so timer ticks
     * posted through it run their view changes off the timer thread.
     */
    public final Handler handler = new Handler();
    public Timer timer;

    static {
        STABILITY = 0;
    }

    public class DelayTimerTask extends TimerTask {
        public int remainingTicks;

        public DelayTimerTask(int remainingTicks) {
            this.remainingTicks = remainingTicks;
        }

        @Override
        public final void run() {
            // The first run fires immediately, so startTimer(3) gives a tick of 2 at 0 ms and 1 at
            // 1000 ms, then completes at 2000 ms.
            int ticksLeft = this.remainingTicks - 1;
            this.remainingTicks = ticksLeft;
            DelayButton delayButton = DelayButton.this;
            if (ticksLeft <= 0) {
                // The countdown is over: the timer stops, the button is enabled again with its
                // default title, and the delegate is told.
                delayButton.handler.post(() -> {
                    delayButton.cancelTimer();
                    delayButton.setEnabled(true);
                    delayButton.setText(delayButton.defaultTitle);
                    if (delayButton.delegate != null) {
                        delayButton.delegate.onCompleted();
                    }
                });
            } else {
                delayButton.handler.post(new ElapsedTimeRunnable(this.remainingTicks, 0, delayButton));
            }
        }
    }

    public interface OnDelayButtonCompleted {
        void onCompleted();
    }

    public DelayButton(Context context) {
        super(context);
    }

    public final void cancelTimer() {
        Timer current = this.timer;
        if (current != null) {
            current.cancel();
        }
        // Clearing the field means later calls see no timer, so calling this twice is harmless.
        this.timer = null;
    }

    public void setOnDelayButtonCompleted(OnDelayButtonCompleted onDelayButtonCompleted) {
        this.delegate = onDelayButtonCompleted;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    public void setDefaultButtonTitle(String title) {
        this.defaultTitle = title;
        setText(title);
    }

    public void setDelayButtonTitle(String title) {
        this.delayTitle = title;
    }

    public final void startTimer(int count) {
        // Counts of zero or less are ignored and leave any running timer in place. Otherwise the
        // old timer is cancelled first, so only one timer ticks at a time.
        if (count > 0) {
            cancelTimer();
            Timer newTimer = new Timer();
            this.timer = newTimer;
            newTimer.scheduleAtFixedRate(new DelayTimerTask(count), 0, 1000);
        }
    }

    public DelayButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DelayButton);
        if (obtainStyledAttributes.hasValue(2)) {
            obtainStyledAttributes.getInteger(2, 60);
        }
        if (obtainStyledAttributes.hasValue(0)) {
            this.defaultTitle = obtainStyledAttributes.getString(0);
        }
        if (obtainStyledAttributes.hasValue(1)) {
            this.delayTitle = obtainStyledAttributes.getString(1);
        }
        obtainStyledAttributes.recycle();
        setDefaultButtonTitle(this.defaultTitle);
    }

    public void setDelay(int delay) {
    }
}
