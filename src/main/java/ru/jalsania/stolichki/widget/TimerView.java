/*
 * A horizontal, bottom-aligned pair of text views: light font on the left, regular font on the
 * right, with a fixed space between them. init builds the children and caches the display density
 * and a Calendar. The attribute constructor then sets text sizes, colors and the autoUpdate flag.
 * When autoUpdate is true, attaching to a window starts a java.util.Timer whose task posts a
 * TimerRunnable for this view through the Handler every second. Detaching cancels that timer.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import ru.jalsania.stolichki.R;

public class TimerView extends LinearLayout {
	public boolean autoUpdate = false;
	public float density;
	public final Handler handler = new Handler();
	public Timer timer = null;
	public Calendar calendar;

	//region Views
	public AppCompatTextView leftText = null;
	public Space separator = null;
	public AppCompatTextView rightText = null;
	//endregion Views

	public TimerView(Context context) {
		super(context);
		init(context);
	}

	public TimerView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// init must come first, because it sets density, which the default sizes below use, and
		// creates the text views being styled.
		init(context);

		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.attrSetTwelve);

		// Unset sizes default to 8 dp and 16 dp in pixels. With density 2.0 that is 16 px and 32
		// px.
		float leftTextSize = typedArray.getDimensionPixelSize(R.styleable.attrSetTwelve_left_text_size, (int) (8f * density));
		leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);

		float rightTextSize = typedArray.getDimensionPixelSize(R.styleable.attrSetTwelve_right_text_size, (int) (16f * density));
		rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

		// onAttachedToWindow checks this flag only at attach time, so a later change takes effect
		// on the next attach.
		autoUpdate = typedArray.getBoolean(R.styleable.attrSetTwelve_autoUpdate, false);

		int leftTextColor = typedArray.getColor(R.styleable.attrSetTwelve_left_text_color, getResources().getColor(R.color.textColor));
		leftText.setTextColor(leftTextColor);

		int rightTextColor = typedArray.getColor(R.styleable.attrSetTwelve_right_text_color, getResources().getColor(R.color.textColor));
		rightText.setTextColor(rightTextColor);

		typedArray.recycle();
	}

	public final void init(Context context) {
		calendar = Calendar.getInstance();
		density = getResources().getDisplayMetrics().density;

		setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);

		// Add left timer view
		LayoutParams leftLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		leftLayoutParams.gravity = Gravity.BOTTOM;
		leftText = new AppCompatTextView(context);
		Typeface typefaceLight = ResourcesCompat.getFont(context, R.font.roboto_light);
		leftText.setTypeface(typefaceLight);
		leftText.setLayoutParams(leftLayoutParams);
		addView(leftText);

		// Add space
		LayoutParams separatorLayout = new LayoutParams(10, 1);
		separatorLayout.gravity = Gravity.BOTTOM;
		separator = new Space(context);
		separator.setLayoutParams(separatorLayout);
		addView(separator);

		// Add right timer view
		LayoutParams layoutParamsRight = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParamsRight.gravity = Gravity.BOTTOM;
		rightText = new AppCompatTextView(context);
		Typeface typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
		rightText.setTypeface(typefaceRegular);
		rightText.setLayoutParams(layoutParamsRight);
		addView(rightText);

	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (autoUpdate) {
			// Any earlier timer is cancelled, so repeated attaches never leave two timers posting.
			if (timer != null) {
				timer.cancel();
			}
			timer = null;

			timer = new Timer();
			TimerTask timerTask = new TimerTimeTask();
			// The zero initial delay posts the first TimerRunnable right after attach, then one
			// each second.
			timer.scheduleAtFixedRate(timerTask, 0L, 1000L);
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

	public class TimerTimeTask extends TimerTask {
		public final static int DEFAULT_VALUE = 0;

		@Override
		public final void run() {
			// Timer runs this on its own background thread. Posting to handler moves the work to
			// the thread that created the view.
			handler.post(new TimerRunnable(TimerView.this, 0));
		}
	}
}
