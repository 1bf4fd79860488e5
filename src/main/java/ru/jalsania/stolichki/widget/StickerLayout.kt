package ru.jalsania.stolichki.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R

/**
 * Имплементация [FrameLayout] для виджета стикера.
 *
 * @property stickerImageView виджет со штампом
 * @property stickerTextView панель с текстом
 * @property stickerSecondaryTextView доп. панель с текстом
 *
 * @param context доступ к глобальной информации о среде приложения.
 */
@Deprecated("")
class StickerLayout(context: Context): FrameLayout(context) {

    val stickerImageView: AppCompatImageView
    val stickerTextView: AppCompatTextView
    val stickerSecondaryTextView: AppCompatTextView

    init {
        // Inflating with attachToRoot true puts the layout straight into this frame. If any of the
        // three ids is missing, the non-null assignments below throw.
        LayoutInflater.from(context).inflate(R.layout.sticker_layout, this, true)
        stickerImageView = findViewById(R.id.sticker_image_view)!!
        stickerTextView = findViewById(R.id.sticker_text_view)!!
        stickerSecondaryTextView = findViewById(R.id.sticker_secondary_text_view)!!
    }

    /**
     * Устанавливает стикер.
     *
     * @param resId id изображения
     */
    fun setImageResource(@DrawableRes resId: Int) {
        stickerImageView.setImageResource(resId)
    }

    /**
     * Устанавливает вспомогательный текст на стикер.
     *
     * @param text вспомогательный текст
     */
    fun setSecondaryText(text: String) {
        stickerSecondaryTextView.text = text
        // Empty text hides the secondary panel with GONE, so it takes no space.
        stickerSecondaryTextView.visibility = if (text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Устанавливает текст на стикер.
     *
     * @param text текст
     */
    fun setText(text: String) {
        // Unlike setSecondaryText, this never changes visibility.
        stickerTextView.text = text
    }

    /**
     * colorRes is a resource id, not a colour value. Both text views get the same colour.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        stickerTextView.setTextColor(ContextCompat.getColor(context, colorRes))
        stickerSecondaryTextView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
