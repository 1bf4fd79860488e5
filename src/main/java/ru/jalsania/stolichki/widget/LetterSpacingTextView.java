/*
 * Imitates letter spacing by placing a non-breaking space between each pair of characters and
 * scaling each of those spaces horizontally by scaleFactor / 10. The unspaced text lives in the
 * text field. The overridden setText stores it and rebuilds the display, getText returns it rather
 * than the spaced copy, and setScaleFactor reapplies the spacing.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ru.jalsania.stolichki.R;

/**
 * Повторяет поведение android:letterSpacing
 */
public class LetterSpacingTextView extends AppCompatTextView {

    public float scaleFactor = 0f;
    public CharSequence text;

    public LetterSpacingTextView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        this.text = text;
        applySpacing();
    }

    public final void applySpacing() {
        // With null text the displayed text is left as it was.
        if (null == this.text) {
            return;
        }

        final String nonBreakingSpace = "\u00A0";

        // Construct string where non-breaking spaces are inserted between letters
        final StringBuilder builder = new StringBuilder();
        // Text of n characters becomes 2n - 1 characters, so the inserted spaces sit at exactly
        // the odd indices. For example, "AB" becomes A, space, B, and empty text stays empty.
        for (int i = 0; i < this.text.length(); ++i) {
            builder.append(this.text.charAt(i));

            if (i + 1 < this.text.length()) {
                builder.append(nonBreakingSpace);
            }
        }

        final SpannableString finalText = new SpannableString(builder.toString());

        if (builder.toString().length() > 1) {
            // Each span covers one inserted space. A scaleFactor of 5 gives ScaleXSpan(0.5), and
            // 10 gives 1.0, which is the normal width.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(
                        new ScaleXSpan(this.scaleFactor / 10),
                        i,
                        i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        // Calling super.setText bypasses the override, so the text field keeps the unspaced
        // original.
        super.setText( finalText, BufferType.SPANNABLE );
    }

    public final void loadAttributes(AttributeSet attrs) {
        final TypedArray standardAttributes = getContext().obtainStyledAttributes(attrs, new int[] {
                android.R.attr.text
        });

        final TypedArray customAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.attrSetSeven, 0, 0);

        try {
            this.scaleFactor = customAttributes.getFloat(R.styleable.attrSetSeven_scale_factor, 0f);
            // android:text is read here directly, and applySpacing at the end displays it with the
            // loaded factor.
            this.text = standardAttributes.getText(0);
        } finally {
            standardAttributes.recycle();
            customAttributes.recycle();
        }

        applySpacing();
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        applySpacing();
    }
}
