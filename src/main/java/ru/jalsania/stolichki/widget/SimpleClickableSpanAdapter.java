/*
 * A clickable span base that draws its text without underline, and in colorInactiveText when it
 * has a context. Subclasses supply onClick.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.Nullable;

import ru.jalsania.stolichki.R;
import androidx.core.content.ContextCompat;

public abstract class SimpleClickableSpanAdapter extends ClickableSpan {
	public Context context = null;
	public SimpleClickableSpanAdapter(@Nullable Context context) {
		// Only the application context is kept. A null context leaves the field null, so
		// updateDrawState keeps the link color that ClickableSpan set.
		if (context != null) {
			this.context = context.getApplicationContext();
		}
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		ds.setUnderlineText(false);

		if (context != null) {
			ds.setColor(ContextCompat.getColor(context, R.color.colorInactiveText));
		}
	}
}
