/*
 * Button that runs a once-per-second countdown on a java.util.Timer and passes each step to the
 * thread the view was created on. startCountdown replaces any running timer with a new one. The
 * new timer's task decrements a counter and posts either a tick runnable or, once the counter
 * reaches zero, a finish runnable through the shared handler. Titles come from styled attributes,
 * and detaching from the window cancels the timer.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import attrs.DelayStyleables;

import tasks.ButtonFinishRunnable;

import ticks.ButtonTickRunnable;

import java.util.Timer;
import java.util.TimerTask;

public class DelayButton extends AppCompatButton {

	public Timer timer;
	public String defaultTitle = "";
	public String delayButtonTitle = "";

	public OnCompletedListener completedListener;

	/**
	 * The handler is created with the view, so it is bound to that thread's looper, and callbacks
	 * from the timer thread post through it.
	 */
	public Handler handler = new Handler();

	public DelayButton(Context context) {
		super(context);
	}

	public DelayButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, DelayStyleables.delayButton);
		// The delay attribute is read but its value is not applied
		if (ta.hasValue(2)) {
			ta.getInteger(2, 60);
		}
		if (ta.hasValue(0)) {
			defaultTitle = ta.getString(0);
		}
		if (ta.hasValue(1)) {
			delayButtonTitle = ta.getString(1);
		}

		// Both titles are copied into fields before this line, because the TypedArray cannot be
		// read after it is recycled.
		ta.recycle();
		setDefaultButtonTitle(defaultTitle);
	}

	public void setDelayButtonTitle(String title) {
		delayButtonTitle = title;
	}

	public void setDelay(int delay) {
	}

	/**
	 * Zero or negative values leave any running countdown untouched. Otherwise the old timer is
	 * cancelled first, so only the new task keeps posting.
	 */
	public final void startCountdown(int seconds) {
		if (seconds > 0) {
			cancelTimer();
			timer = new Timer();
			timer.scheduleAtFixedRate(new ButtonCountdownTask(seconds), 0, 1000);
		}
	}

	public final void cancelTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		cancelTimer();
	}

	public final class ButtonCountdownTask extends TimerTask {

		public int remainingSeconds;

		public ButtonCountdownTask(int delay) {
			remainingSeconds = delay;
		}

		@Override
		public final void run() {
			// The counter is decremented before the check, so for 3 seconds the runs post ticks 2
			// and 1, then the finish at the two-second mark.
			remainingSeconds--;
			if (remainingSeconds <=0) {
				handler.post(new ButtonFinishRunnable(DelayButton.this, 9));
			} else {
				handler.post(new ButtonTickRunnable(this, remainingSeconds));
			}
		}

	}

	public void setDefaultButtonTitle(String title) {
		defaultTitle = title;
		setText(title);
	}

	public void setOnDelayButtonCompleted(OnCompletedListener listener) {
		this.completedListener = listener;
	}

	public interface OnCompletedListener {
		void onCountdownFinished();
	}
}
