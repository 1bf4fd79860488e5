/*
 * A row with a title text view that carries a start icon, and a button-like text view at its end.
 * init inflates the layout, finds both views and connects the button text to a ClickActionListener
 * built with 3. The attribute constructor then applies the title, icon, drawable padding, button
 * text size, button text and visibility. The public setters change the same two views afterwards.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.utils.ViewUtils;
import ru.jalsania.stolichki.widget.textview.drawable.TextViewDrawable;

/**
 * Виджет вида TextView и Button с внутренними атрибутами
 * icon            - иконка перед основным текстом
 * title           - основной текст
 * buttonText      - текст кнопки
 * buttonVisibility - видимость кнопки
 */
public class TextViewWithButton extends ConstraintLayout {

    public TVBButtonListener listener = null;

    public TextViewDrawable icon = null;
    public AppCompatTextView buttonText = null;

    public TextViewWithButton(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.attrSetTen);

        if (typedArray.hasValue(R.styleable.attrSetTen_title)) {
            String title = typedArray.getString(R.styleable.attrSetTen_title);
            setTitle(title);
        }

        @DrawableRes
        int drawableResource = -1;
        if (typedArray.hasValue(R.styleable.attrSetTen_icon)) {
            drawableResource = typedArray.getResourceId(R.styleable.attrSetTen_icon, drawableResource);
        }
        icon.setDrawableStartVectorId(drawableResource);

        // getDimensionPixelSize returns pixels; unset padding defaults to 16 dp converted via dpToPx.
        int drawablePadding = typedArray.getDimensionPixelSize(R.styleable.attrSetTen_drawablePadding, ViewUtils.INSTANCE.dpToPx(16f));
        icon.setCompoundDrawablePadding(drawablePadding);


        // The size is applied in pixels, so a missing attribute gives 14 px, not 14 sp.
        float buttonTextSize = typedArray.getDimension(R.styleable.attrSetTen_buttonTextSize, 14f);
        buttonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

        if (typedArray.hasValue(R.styleable.attrSetTen_buttonText)) {
            String buttonText = typedArray.getString(R.styleable.attrSetTen_buttonText);
            setButtonText(buttonText);
        }
        if (typedArray.hasValue(R.styleable.attrSetTen_buttonVisibility)) {
            // This is only read when present. The value goes straight to setVisibility, where 0 is
            // View.VISIBLE, 4 is INVISIBLE and 8 is GONE.
            int buttonVisibility = typedArray.getInt(R.styleable.attrSetTen_buttonVisibility, 0);
            setButtonVisibility(buttonVisibility);
        }

        typedArray.recycle();
    }

    public TextViewWithButton(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.widget_textview_with_button, this, true);
        // The title view is a TextViewDrawable kept in the icon field. It shows both the title
        // text and the start icon.
        icon = view.findViewById(R.id.title_view);
        buttonText = view.findViewById(R.id.tv_right_button);
        // Match-parent params apply until a parent adds the view with params of its own.
        ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        setLayoutParams(layoutParams);

        buttonText.setOnClickListener(new ClickActionListener(this, 3));
    }

    public void setTint(@ColorInt int colorInt) {
        this.icon.setTint(colorInt);
    }

    public void setTitle(String title) {
        icon.setText(title);
    }

    public void setButtonText(String buttonText) {
        this.buttonText.setText(buttonText);
    }

    public void setButtonVisibility(int buttonVisibility) {
        this.buttonText.setVisibility(buttonVisibility);
    }

    /**
     * Takes dp, not pixels: 4f becomes dpToPx(4f) before it reaches the title view.
     */
    public void setDrawablePadding(float drawablePadding) {
        icon.setCompoundDrawablePadding(ViewUtils.INSTANCE.dpToPx(drawablePadding));
    }

    public void setColorDrawable(String color) {
        // The untinted checkbox icon is set first, so it stays shown if the drawable below cannot
        // be loaded.
        icon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_box_blank_blue_24_px, 0, 0, 0);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_box_blank_blue_24_px);
        if (drawable != null) {
            // mutate gives this drawable its own state, so tinting it does not recolor other uses
            // of the same resource.
            drawable = drawable.mutate();
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException for text it cannot parse.
            DrawableCompat.setTint(drawable, Color.parseColor(color));
            icon.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setListener(TVBButtonListener listener) {
        this.listener = listener;
    }

    public interface TVBButtonListener {
        public void onButtonClicked();
    }
}
