package ru.jalsania.stolichki.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.stolichki.R

/**
 * Кастомная реализация [FrameLayout] для отображения лоадера на экране при помощи анимированного
 * вращающегося лоадера.
 *
 * @property loadingColor цвет фона в состоянии [LoadingState.Loading]
 * @property transparentColor цвет фона в состоянии [LoadingState.Transparent]
 * @property indicatorColor цвет самого лоадера. Ставится через [R.styleable.LoadingView_indicatorColor]
 * @property indicatorSize размер лоадера. Ставится через [R.styleable.LoadingView_indicatorSize]
 *
 * @param context доступ к глобальной информации о среде приложения
 * @param attrs дополнительная информация о компоновке. Модель [R.styleable.LoadingView]
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val loadingColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val transparentColor = ContextCompat.getColor(context, R.color.colorTransparent)

    private var indicatorColor = ContextCompat.getColor(context, R.color.lightTransparentGray)
    private var indicatorSize = dpToPx(70)

    /**
     * Without attrs, the field defaults stay as they are: lightTransparentGray and 70 dp. With
     * attrs, a missing indicatorColor falls back to textTransparentSecondary instead.
     */
    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LoadingView, 0, 0
            ).apply {
                try {
                    indicatorColor = getColor(
                        R.styleable.LoadingView_indicatorColor,
                        ContextCompat.getColor(context, R.color.textTransparentSecondary)
                    )
                    indicatorSize = getDimensionPixelSize(
                        R.styleable.LoadingView_indicatorSize,
                        dpToPx(70)
                    )
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }

        val progressBar = ProgressBar(context).apply {
            indeterminateTintList = ColorStateList.valueOf(indicatorColor)
            isIndeterminate = true
        }

        // The indicator is a square of indicatorSize, centred in the frame.
        addView(progressBar, LayoutParams(indicatorSize, indicatorSize, Gravity.CENTER))
        // A 16 dp elevation draws it above siblings that have a lower elevation.
        elevation = dpToPx(16).toFloat()
        setBackgroundColor(ContextCompat.getColor(context, R.color.paleOpacity70Blue))
        // Being clickable, it takes touches so they do not reach the views beneath while it is
        // shown.
        isClickable = true
    }

    /**
     * Получает состояние лоадера [LoadingState] и на основе полученных данных отображает лоадер
     * определенного цвета или убирает его из визуального отображения.
     */
    fun applyLoadingState(state: LoadingState) {
        // None uses GONE, so the view takes no space. The background is left unchanged.
        when (state) {
            is LoadingState.None -> {
                visibility = View.GONE
            }
            is LoadingState.Loading -> {
                setBackgroundColor(loadingColor)
                visibility = View.VISIBLE
            }
            is LoadingState.Transparent -> {
                setBackgroundColor(transparentColor)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Устанавливает полупрозрачный лоадер.
     *
     * @param indicatorColorRes цвет самого лоадера
     */
    fun setBgColorTransparent(indicatorColorRes: Int) {
        // Removing all views first keeps exactly one progress bar. indicatorSize is reused and
        // visibility is not changed.
        removeAllViews()
        indicatorColor = ContextCompat.getColor(context, indicatorColorRes)
        val progressBar = ProgressBar(context).apply {
            indeterminateTintList = ColorStateList.valueOf(indicatorColor)
            isIndeterminate = true
        }
        addView(progressBar, LayoutParams(indicatorSize, indicatorSize, Gravity.CENTER))
        elevation = dpToPx(16).toFloat()
        setBackgroundColor(ContextCompat.getColor(context, R.color.paleOpacity70Blue))
        isClickable = true
    }
}
