/*
 * Builds a horizontally scrolling row of discount stickers inside this vertical ScrollView.
 * addDiscounts throws away the previous content, creates a fresh LinearLayout row and
 * HorizontalScrollView, adds one sticker per DiscountVO, then nests the row in the horizontal
 * scroller and the scroller in this view. Discounts of the four listed sale types become either a
 * two-part outlined pill, when sliceText is set, or a single rounded label from
 * createDiscountView; every other type, IMAGE included, gets a label built from a
 * default-constructed DiscountVO().
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.ViewUtils

/**
 * Кастомная реализация [ScrollView] для отображения стикеров скидок в горизонтальном ряду
 *
 * @property horizontalScrollView горизонтальный скролл вид, который используется как обертка для
 * ряда стикеров внутри [ScrollView]
 *
 * @param attrs доп. информация о компоновке
 */
class StickerScrollView(
    context: Context,
    attrs: AttributeSet?
) : ScrollView(context, attrs) {

    /**
     * Replaced on every addDiscounts call; null until the first call.
     */
    var horizontalScrollView: HorizontalScrollView? = null

    /**
     * Добавляет скидки, полученные в списке [discounts] [DiscountVO] по персональным стилям для
     * каждого типа [DiscountVO.saleType], если не один из определенных в нем типов не найден - то
     * по стилю для значения по умолчанию.
     *
     * @param discounts список содержащий описание скидки
     */
    fun addDiscounts(discounts: List<DiscountVO>) {
        // A ScrollView accepts only one direct child, so the old scroller must be removed before
        // the new one is added at the end.
        removeAllViews()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        horizontalScrollView = HorizontalScrollView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            isHorizontalScrollBarEnabled = false
        }
        // An empty list still leaves an empty row inside a new scroller.
        discounts.forEach { discount ->
            when (discount.saleType) {
                DiscountVO.SaleType.SIMPLE,
                DiscountVO.SaleType.LOYALTY,
                DiscountVO.SaleType.COMPLEX,
                DiscountVO.SaleType.SPONSOR -> {
                    // Split pill: the text is cut at its first space, the left part drawn on a
                    // filled background and the right part as coloured text inside a 1px outline
                    // of the same colour.
                    if (discount.sliceText) {
                        // Same margin dimens as createDiscountView, so split pills and plain
                        // labels are spaced alike.
                        val computeHorizontalMarginValue = resources.getDimensionPixelSize(R.dimen.sticker_scroll_layout_margin_horizontal)
                        val computeVerticalMarginValue = resources.getDimensionPixelSize(R.dimen.sticker_scroll_layout_margin_vertical)

                        // The card is 22dp tall with a 22dp corner radius and holds the outlined
                        // ConstraintLayout.
                        val cardView = CardView(context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ViewUtils.dpToPx(22.0f)
                            ).apply {
                                setMargins(
                                    computeHorizontalMarginValue,
                                    computeVerticalMarginValue,
                                    computeHorizontalMarginValue,
                                    computeVerticalMarginValue
                                )
                            }
                            radius = ViewUtils.dpToPx(22.0f).toFloat()
                        }

                        ConstraintLayout(context).apply {
                            layoutParams =
                                ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.MATCH_PARENT
                                )

                            background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, so backgroundColor must be a colour string such as
                                // #RRGGBB; the stroke width is 1 pixel, not 1dp.
                                setStroke(1, Color.parseColor(discount.backgroundColor))
                                cornerRadius = ViewUtils.dpToPx(20.0f).toFloat()
                            }

                            val firstChild = AppCompatTextView(context).apply {
                                // ConstraintSet.clone requires every child to have an id, so both
                                // text views get generated ids before being added.
                                id = View.generateViewId()
                                // Example: "-20% off" becomes "-20%" here and "off" in the second
                                // view; a text with no space is returned whole by both
                                // substringBefore and substringAfter, so it appears twice.
                                text = discount.text.substringBefore(" ")
                                textSize = 10f
                                setTypeface(null, Typeface.BOLD)
                                setPadding(ViewUtils.dpToPx(8.0f), 0, ViewUtils.dpToPx(8.0f), 0)
                                setTextColor(ContextCompat.getColor(context, R.color.textTransparentSecondary))

                                background = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = ViewUtils.dpToPx(20.0f).toFloat()
                                    setColor(Color.parseColor(discount.backgroundColor))
                                }
                                layoutParams =
                                    ConstraintLayout.LayoutParams(
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                        ConstraintLayout.LayoutParams.MATCH_PARENT
                                    )
                            }
                            addView(firstChild)

                            val secondChild = AppCompatTextView(context).apply {
                                id = View.generateViewId()
                                text = discount.text.substringAfter(" ")
                                textSize = 10f
                                setTypeface(null, Typeface.BOLD)
                                setTextColor(Color.parseColor(discount.backgroundColor))
                                setPadding(ViewUtils.dpToPx(8.0f), 0, ViewUtils.dpToPx(8.0f), 0)
                                layoutParams =
                                    ConstraintLayout.LayoutParams(
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                        ConstraintLayout.LayoutParams.MATCH_PARENT
                                    )
                            }
                            addView(secondChild)

                            // Cloned after both children are added, since clone copies the
                            // constraints of the views present now; the first view is pinned to
                            // the parent's top, bottom and start, and the second is placed right
                            // after it at the first view's end.
                            ConstraintSet().also {
                                it.clone(this)
                                it.connect(firstChild.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                                it.connect(firstChild.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                                it.connect(firstChild.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                                it.connect(secondChild.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                                it.connect(secondChild.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                                it.connect(secondChild.getId(), ConstraintSet.START, firstChild.getId(), ConstraintSet.END)
                                // Applying writes the constraints back to both children's layout
                                // params.
                                it.applyTo(this)
                            }
                        }.also {
                            // The configured ConstraintLayout becomes the card's only child, and
                            // the card is then appended to the row.
                            cardView.addView(it)
                        }

                        layout.addView(cardView)
                    } else {
                        layout.addView(createDiscountView(discount))
                    }
                }
                // The discount's own text and colours are not used here; the label comes from a
                // default DiscountVO, and the else branch does the same.
                DiscountVO.SaleType.IMAGE -> layout.addView(createDiscountView(DiscountVO()))
                else -> layout.addView(createDiscountView(DiscountVO()))
            }
        }
        // The row goes into the scroller, and the scroller becomes this view's single child.
        horizontalScrollView?.addView(layout)
        addView(horizontalScrollView)
    }

    /**
     * Builds a single-line rounded label from discountVO.text, filling it with backgroundColor and
     * colouring the text with textColor; both strings go through Color.parseColor, which throws on
     * an unparsable value.
     */
    private fun createDiscountView(discountVO: DiscountVO): AppCompatTextView {
        val computeHorizontalMarginValue = resources.getDimensionPixelSize(R.dimen.sticker_scroll_layout_margin_horizontal)
        val computeVerticalMarginValue = resources.getDimensionPixelSize(R.dimen.sticker_scroll_layout_margin_vertical)
        return AppCompatTextView(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.sticker_scroll_corner_radius)
                setColor(Color.parseColor(discountVO.backgroundColor))
            }

            text = discountVO.text
            textSize = 10.0f
            // Long discount text stays on one line instead of wrapping.
            maxLines = 1
            setTextColor(Color.parseColor(discountVO.textColor))
            gravity = Gravity.START or Gravity.LEFT
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    computeHorizontalMarginValue,
                    computeVerticalMarginValue,
                    computeHorizontalMarginValue,
                    computeVerticalMarginValue
                )
            }
            // Inner padding comes from the sticker_scroll_padding dimens, separate from the outer
            // margins above.
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.sticker_scroll_padding_horizontal),
                context.resources.getDimensionPixelSize(R.dimen.sticker_scroll_padding_vertical),
                context.resources.getDimensionPixelSize(R.dimen.sticker_scroll_padding_horizontal),
                context.resources.getDimensionPixelSize(R.dimen.sticker_scroll_padding_vertical)
            )
        }
    }
}
