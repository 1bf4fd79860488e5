/*
 * Layout that inflates a title view and a timer view and counts down from a given number of
 * seconds. For a positive value, startCountdown swaps in a fresh java.util.Timer whose task
 * decrements a counter every second. Each run posts a tick runnable, or a final runnable at zero,
 * through a handler created with the view. The same call makes the layout visible, and detaching
 * from the window cancels the timer.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.q_2;

import attrs.DelayStyleables;

import ticks.TextTickRunnable;

import java.util.Timer;
import java.util.TimerTask;

import ru.jalsania.stolichki.R;

public class DelayTextView extends RelativeLayout {

	public Timer timer;

	public Handler handler = new Handler();

	public AppCompatTextView titleView;

	public AppCompatTextView timerView;

	public DelayTextView(Context context) {
		super(context);
		initViews(context);
	}

	public DelayTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
		TypedArray ta = context.obtainStyledAttributes(attrs, DelayStyleables.delayTextView);
		if (ta.hasValue(0)) {
			setTitle(ta.getString(0));
		}
		ta.recycle();
	}

	public final void initViews(Context context) {
		// Because attachToRoot is true, the returned view is this layout itself, so the lookups
		// search its newly inflated children.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_delay_text_view, this, true);
		titleView = view.findViewById(R.id.delay_title);
		timerView = view.findViewById(R.id.delay_timer);
		setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * A zero or negative value changes nothing, not even visibility.
	 */
	public final void startCountdown(int seconds) {
		if (seconds > 0) {
			if (timer != null) {
				timer.cancel();
			}
			timer = null;
			timer = new Timer();
			timer.scheduleAtFixedRate(new TextCountdownTask(seconds), 0, 1000);
		}
		if (seconds > 0) {
			setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
	}

	public final class TextCountdownTask extends TimerTask {

		public int remainingSeconds;

		public TextCountdownTask(int delay) {
			remainingSeconds = delay;
		}

		@Override
		public final void run() {
			// Starting at 2, the run at time zero posts a tick with 1, and the run a second later
			// posts the final runnable.
			remainingSeconds--;
			if (remainingSeconds <=0) {
				handler.post(new q_2(DelayTextView.this, 6));
			} else {
				handler.post(new TextTickRunnable(this, remainingSeconds, 0));
			}
		}

	}
}
