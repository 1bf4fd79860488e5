package ru.jalsania.stolichki.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.graphics.drawable.DrawableCompat
import ru.jalsania.stolichki.widget.textview.drawable.DrawableVector

/**
 * Compound drawables come from vector resource IDs kept by the helper, which re-applies all four
 * sides on each change.
 */
class CheckBoxDrawable @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatCheckBox(context, attr, defStyleAttr), DrawableVector {

    /**
     * Helper object that hold most of the implementation logic.
     */
    private var drawableHelper: CheckBoxDrawableHelper? = CheckBoxDrawableHelper(context, attr)

    /**
     * Applies the drawables read from XML attributes at construction.
     */
    init {
        drawableHelper?.applyCompoundDrawables(this)
    }

    fun getCompoundDrawableHeight(): Int {
        return drawableHelper!!.height
    }

    fun getCompoundDrawableWidth(): Int {
        return drawableHelper!!.width
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The helper is kept on detach, so the setters and size getters below still work when the
        // view is attached again.
    }

    /**
     * Sets the bottom drawable resource ID.
     *
     * @param drawableResId The resource ID of the bottom drawable
     */
    fun setDrawableBottomVectorId(@DrawableRes drawableResId: Int) {
        // Each setter stores one ID, then re-applies all four sides.
        drawableHelper!!.bottomVectorId = drawableResId
        drawableHelper!!.applyCompoundDrawables(this)
    }

    /**
     * Sets the end drawable resource ID.
     *
     * @param drawableResId The resource ID of the end drawable
     */
    fun setDrawableEndVectorId(@DrawableRes drawableResId: Int) {
        drawableHelper!!.endVectorId = drawableResId
        drawableHelper!!.applyCompoundDrawables(this)
    }

    /**
     * Sets the start drawable resource ID.
     *
     * @param drawableResId The resource ID of the start drawable
     */
    fun setDrawableStartVectorId(@DrawableRes drawableResId: Int) {
        drawableHelper!!.startVectorId = drawableResId
        drawableHelper!!.applyCompoundDrawables(this)
    }

    /**
     * Sets the top drawable resource ID.
     *
     * @param drawableResId The resource ID of the top drawable
     */
    fun setDrawableTopVectorId(@DrawableRes drawableResId: Int) {
        drawableHelper!!.topVectorId = drawableResId
        drawableHelper!!.applyCompoundDrawables(this)
    }

    /**
     * Sets the tint color of the end drawable; -1 leaves it untinted.
     *
     * @param color The tint color of your Drawable
     */
    fun setTint(@ColorInt color: Int) {
        // The tint color is stored even when it is -1.
        val helper = drawableHelper!!
        val drawables = compoundDrawables
        helper.tintColor = color
        if (color != -1) {
            // index 2 holds the end drawable
            val drawable = drawables[2]!!
            // Mutating first keeps the tint off other views sharing the same drawable state.
            DrawableCompat.setTint(drawable.mutate(), helper.tintColor)
            drawables[2] = drawable
        }

        // Setting the drawables again makes the view show the tinted one.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
