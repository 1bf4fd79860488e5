/*
 * A text view that counts down whole seconds on a java.util.Timer and hands each tick to its
 * Handler. startTimer replaces any running timer with one that runs a DelayTimerTask at once and
 * then every 1000 ms. Detaching from the window cancels that timer.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

import ru.jalsania.stolichki.R;

public class TimerTextView extends AppCompatTextView {
	public static final int DEFAULT_DELAY = 0;
	public Timer timer = null;
	/**
	 * The Handler is tied to the thread that constructs the view, so runnables posted from the
	 * timer thread run there.
	 */
	public final Handler handler = new Handler();
	public OnDelayCompleted delayListener = null;

	public TimerTextView(Context context) {
		super(context);
	}

	public TimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrSetEleven);

		if (typedArray.hasValue(R.styleable.attrSetEleven_delay)) {
			setDelay(typedArray.getInteger(R.styleable.attrSetEleven_delay, 60));
		}

		typedArray.recycle();
	}

	public void setOnDelayCompleted(OnDelayCompleted delayListener) {
		this.delayListener = delayListener;
	}

	public void setDelay(int delay) {}

	public final void startTimer(int delay) {
		// A zero or negative delay starts nothing and leaves any running timer untouched.
		if (delay <= 0) { return; }

		if (timer != null) {
			timer.cancel();
		}
		timer = null;

		timer = new Timer();
		TimerTask delayTimerTask = new DelayTimerTask(delay);
		timer.scheduleAtFixedRate(delayTimerTask, 0L, 1000L);
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
	}

	public interface OnDelayCompleted {
		void onCompleted();
	}

	public class DelayTimerTask extends TimerTask {

		/** The view whose text the elapsed-time updates set. */
		public final TimerTextView outer = TimerTextView.this;

		public int delay = 0;

		public DelayTimerTask(int delay) {
			this.delay = delay;
		}


		@Override
		public final void run() {
			// With delay 3, the first run posts ElapsedTimeRunnable with 2, and one second later
			// with 1. The third run posts TimerRunnable.
			delay--;
			if (delay <= 0) {
				handler.post(new TimerRunnable(TimerTextView.this, 1));
			} else {
				handler.post(new ElapsedTimeRunnable(this, delay));
			}
		}
	}
}
