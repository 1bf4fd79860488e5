/*
 * A text view that keeps its whole text underlined. A TextWatcher reapplies an UnderlineSpan after
 * every change, and the constructor applies it to the initial text.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {

    public boolean updating = false;

    public UnderlineTextView(Context context) {
        super(context);

        addTextChangedListener(new TextWatcher() {
            private final UnderlineTextView owner = UnderlineTextView.this;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // applyUnderline itself calls setText, which fires this watcher again. The
                // updating flag makes that nested call return at once.
                if (owner.updating) {
                    return;
                }

                owner.applyUnderline();
            }
        });

        applyUnderline();
    }

    public final void applyUnderline() {
        if (updating) {
            return;
        }

        updating = true;

        SpannableString spannableString = new SpannableString(getText());
        // The span runs from 0 to the text's length, so on empty text it covers nothing.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);

        setText(spannableString);

        updating = false;
    }
}
