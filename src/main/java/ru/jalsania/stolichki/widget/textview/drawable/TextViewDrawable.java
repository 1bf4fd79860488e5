/*
 * Text view whose compound drawables are given by resource id and drawn at a set size and tint
 * through one kept AndroidDrawableHelper. Both constructors read the styled attributes and apply
 * them at once. Each side setter stores its id and reapplies all sides, while setTint retints only
 * the drawables already shown.
 */
package ru.jalsania.stolichki.widget.textview.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewDrawable extends AppCompatTextView implements DrawableVector {
    public AndroidDrawableHelper helper;

    public TextViewDrawable(Context context) {
        super(context);
        // With null attributes every value falls back to its default, so nothing is drawn until a
        // setter gives an id.
        helper = new AndroidDrawableHelper(context, null);
        helper.applyCompoundDrawables(this);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new AndroidDrawableHelper(context, attrs);
        helper.applyCompoundDrawables(this);
    }

    public void setDrawableBottomVectorId(@DrawableRes final int drawableId) {
        AndroidDrawableHelper helper = this.helper;
        helper.bottomVectorId = drawableId;
        helper.applyCompoundDrawables(this);
    }

    public void setDrawableEndVectorId(@DrawableRes final int drawableId) {
        AndroidDrawableHelper helper = this.helper;
        helper.endVectorId = drawableId;
        helper.applyCompoundDrawables(this);
    }

    /**
     * ChipWithImageView uses this for the chip icon.
     */
    public void setDrawableStartVectorId(@DrawableRes final int drawableId) {
        AndroidDrawableHelper helper = this.helper;
        helper.startVectorId = drawableId;
        helper.applyCompoundDrawables(this);
    }

    public void setDrawableTopVectorId(@DrawableRes final int drawableId) {
        AndroidDrawableHelper helper = this.helper;
        helper.topVectorId = drawableId;
        helper.applyCompoundDrawables(this);
    }

    public void setTint(@ColorInt final int clr) {
        AndroidDrawableHelper helper = this.helper;
        // The drawables are neither reloaded nor resized here; the stored tint is also applied by
        // later setter calls.
        Drawable[] drawables = getCompoundDrawables();
        helper.tint = clr;
        helper.applyTint(drawables);
        // Setting them again makes the view show the tinted drawables.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Returns the requested size, -1 when the attribute was missing, not a measured one.
     */
    public int getCompoundDrawableWidth() {
        return helper.width;
    }

    public int getCompoundDrawableHeight() {
        return helper.height;
    }

    /**
     * helper is kept on detaching (it holds only the application context), so the setters and size
     * getters still work when the view is attached again, as in a recycled list or a back stack.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
