package ru.jalsania.stolichki.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout

/**
 * Класс для отображения контейнера стикеров.
 */
class StickerFlexboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs) {
}
