/*
 * Deprecated FlexboxLayout that reads margin and padding sizes from dimension resources once, at
 * construction. It keeps a public stickers list, which removeAllViews() empties along with the
 * child views.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.flexbox.FlexboxLayout
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.catalog.utils.ProductUiUtils

@Deprecated(message = "")
@StabilityInferred(parameters = 0)
class StickerTextView(context: Context?) : FlexboxLayout(context) {

    @JvmField
    val stickers = ArrayList<Any>()

    private val marginRegular = resources.getDimensionPixelSize(R.dimen.margin_regular)
    private val marginSmall = resources.getDimensionPixelSize(R.dimen.margin_small)
    private val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.padding_small)
    private val paddingVertical = resources.getDimensionPixelSize(R.dimen.padding_hair)
    private val widgetShape = ProductUiUtils.StickerShape.Square

    /**
     * The list is cleared before the children are removed, so both are empty once this returns.
     */
    override fun removeAllViews() {
        stickers.clear()
        super.removeAllViews()
    }
}
