/*
 * Shows search advertising tips as tappable labels in an easyadapter list, one SearchAdvTipVO per
 * row. Each bind first reports the tip through onTipBound, then styles the label by the tip's type
 * flag and routes taps to onTipClick. Both callbacks come from whoever creates the controller.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.lottie.LottieAnimationView
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvAdvTipBinding
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

internal class AdvTipsController(
    private val onTipClick: (SearchAdvTipVO) -> Unit,
    private val onTipBound: (SearchAdvTipVO) -> Unit
) : BindableItemController<SearchAdvTipVO, AdvTipsController.AdvTipsViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): AdvTipsViewHolder {
        return AdvTipsViewHolder(
            RvAdvTipBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.rv_adv_tip, parent, false)
            )
        )
    }

    /**
     * Ids come from the tip's hash code, so two tips with equal hash codes are treated by the
     * adapter as the same item.
     */
    override fun getItemId(data: SearchAdvTipVO): String {
        return data.hashCode().toString()
    }

    internal inner class AdvTipsViewHolder(val binding: RvAdvTipBinding) :
        BindableViewHolder<SearchAdvTipVO>(binding.root) {

        /**
         * Captured once from the inflated layout. A recycled holder that was given the dashed
         * background in the false branch can then get the original back when it is bound to a
         * true-type tip.
         */
        private val defaultLabelBackground = binding.textView.background

        override fun bind(data: SearchAdvTipVO) {

            // Runs on every bind, including rebinds of recycled views, not only the first time a
            // tip appears.
            onTipBound(data)

            val buttonLabel: AppCompatTextView = binding.textView
            val animationView: LottieAnimationView = binding.animationView

            buttonLabel.text = data.text
            if (data.type) {
                animationView.visibility = View.VISIBLE
                buttonLabel.background = defaultLabelBackground
                buttonLabel.setTextColor(itemView.resources.getColor(R.color.colorSecondary))
            } else {
                animationView.visibility = View.GONE
                val drawable = AndroidUtils.getDrawable(itemView.context, R.drawable.clr_white_r8_dash)
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                DrawableCompat.setTint(drawable!!.mutate(), itemView.resources.getColor(R.color.divider2))
                buttonLabel.background = drawable
                buttonLabel.setTextColor(itemView.resources.getColor(R.color.colorPrimary))
            }

            buttonLabel.setOnClickListener { onTipClick(data) }

        }

    }

}
