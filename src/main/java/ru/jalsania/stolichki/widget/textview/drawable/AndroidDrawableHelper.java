/*
 * Holds a size, a tint and per-side drawable resource ids for a text view's compound drawables,
 * and applies them. applyCompoundDrawables loads each set id, scales every present drawable to the
 * requested width and/or height while keeping its aspect ratio, tints them and sets them on the
 * view, placing start and end on the right and left in a right-to-left layout. TextViewDrawable
 * keeps one instance and calls it after each id change.
 */
package ru.jalsania.stolichki.widget.textview.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ru.jalsania.stolichki.R;
import androidx.core.content.ContextCompat;

public class AndroidDrawableHelper implements DrawableVector {
    public Context appContext;

    public int width;
    public int height;

    public int topVectorId;
    public int endVectorId;
    public int startVectorId;
    public int bottomVectorId;
	public int tint;

    public AndroidDrawableHelper(Context context, AttributeSet attrs) {
		appContext = context.getApplicationContext();

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable, 0, 0);
		try {
			// Each missing attribute yields -1, the unset value checked in applyCompoundDrawables.
			width = a.getDimensionPixelSize(1, -1);
			height = a.getDimensionPixelSize(0, -1);
			startVectorId = a.getResourceId(4, -1);
			topVectorId = a.getResourceId(6, -1);
			endVectorId = a.getResourceId(3, -1);
			bottomVectorId = a.getResourceId(2, -1);
			// -1 marks no tint; as a colour int it equals opaque white, so that colour counts as
			// no tint.
			tint = a.getColor(5, -1);
		} finally {
			a.recycle();
		}
    }

    public AndroidDrawableHelper() {}

    public final void applyCompoundDrawables(TextView view) {
		int height = this.height;
		int width = this.width;

		// Returns at once when neither a size nor any id is set, with 0 also counting as unset
		// here.
		if ((width <= 0) && (height <= 0)
			&& (startVectorId <= 0) && (topVectorId <= 0)
			&& (endVectorId <= 0) && (bottomVectorId <= 0)) {
			return;
		}

		int startId = this.startVectorId;
		int topId = this.topVectorId;
		int endId = this.endVectorId;
		int bottomId = this.bottomVectorId;

		// The array comes in left, top, right, bottom order, so start goes to slot 0 and end to
		// slot 2 unless the layout is right-to-left.
		Drawable[] drawables = view.getCompoundDrawables();
		boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

		if (startId != -1) {
			drawables[isRtl ? 2 : 0] = createDrawable(startId);
		}
		if (topId != -1) {
			drawables[1] = createDrawable(topId);
		}
		if (endId != -1) {
			drawables[isRtl ? 0 : 2] = createDrawable(endId);
		}
		if (bottomId != -1) {
			drawables[3] = createDrawable(bottomId);
		}

		if ((height > 0) || (width > 0)) {
			final int length = drawables.length;
			for (int i = 0; i < length; i++) {
				Drawable d = drawables[i];
				if (d != null) {
					Rect bounds = new Rect(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
					final float bw = bounds.width();
					final float bh = bounds.height();

					// scale the intrinsic size to fit the requested width and/or height
					final float coefficient = (height > 0 && width > 0)
						? ((float) height / width > (bh / bw))
							? (width / bw)
							: (height / bh)
						: ((height > 0)
							? (height / bh)
							: (width / bw));

					float bottom = bh * coefficient;
					float right = bw * coefficient;

					// Rounded to whole pixels from a top-left corner at 0,0.
					bounds.right = Math.round(right) + bounds.left;
					bounds.bottom = Math.round(bottom) + bounds.top;
					d.setBounds(bounds);
				}
			}
		} else {
			// setCompoundDrawables draws with the bounds as given, so unscaled drawables still
			// need their intrinsic bounds set.
			for (Drawable current: drawables) {
				if (current != null) {
					current.setBounds(new Rect(0, 0,
							current.getIntrinsicWidth(), current.getIntrinsicHeight()));
				}
			}
		}

		applyTint(drawables);
		view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public final Drawable createDrawable(int drawableResId) {
		// Android N and later load through VectorDrawableCompat, older versions through
		// ContextCompat, both with the application context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return VectorDrawableCompat.create(appContext.getResources(),
				drawableResId, appContext.getTheme());
		} else {
			return ContextCompat.getDrawable(appContext, drawableResId);
		}
    }

    public final void applyTint(Drawable[] drawables) {
    	if (tint != -1) {
			final int length = drawables.length;
			for (int i = 0; i < length; i++) {
				Drawable d = drawables[i];
				if (d != null) {
					// mutate keeps the tint from changing the shared state used by other drawables
					// loaded from the same resource.
					DrawableCompat.setTint(d.mutate(), tint);
					drawables[i] = d;
				}
			}
		}
	}
}
