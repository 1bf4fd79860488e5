/*
 * Creates and binds the row view for a profile list entry. A RankInfo entry shows a discount
 * subtitle in place of the icon, and other entries show their icon. Every row gets its title from
 * a string resource and passes a click on the whole row to the callback.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvProfileItemBinding
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class ProfileItemController(val onItemClick: (ProfileEasyAdapterModel) -> Unit) : BindableItemController<ProfileEasyAdapterModel, ProfileItemController.Holder>() {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.rv_profile_item, parent, false)
        val binding = RvProfileItemBinding.bind(view)
        return Holder(binding)
    }

    /**
     * The id is the model's hash code as text, or "0" for null, so models with equal hashes share
     * an id.
     */
    override fun getItemId(data: ProfileEasyAdapterModel?): String = (data?.hashCode() ?: 0).toString()

    inner class Holder(private val binding: RvProfileItemBinding) : BindableViewHolder<ProfileEasyAdapterModel>(binding.root) {
        override fun bind(data: ProfileEasyAdapterModel) {
            val iconImage = binding.iconImage
            val root = binding.root
            val subtitleText = binding.subtitleText

            val isRank = data is ProfileEasyAdapterModel.RankInfo

            // isInvisible keeps the hidden view's layout space, so rank rows and plain rows have
            // the same shape.
            iconImage.isInvisible = isRank
            subtitleText.isInvisible = !isRank

            if (isRank) {
                val discount = data.iconTitle
                // A discount of exactly -1 shows a shimmer placeholder; the two spaces stop the
                // subtitle from shrinking to zero width.
                if (discount == -1f) {
                    subtitleText.text = "  "
                    subtitleText.background = itemView.context.getDrawable(R.drawable.bg_profile_shimmer)
                } else {
                    subtitleText.text = String.format(root.context.getString(R.string.adapter_profile_discount_template), discount)
                    // Holders are reused, so the background is cleared here; otherwise a recycled
                    // row would keep the shimmer.
                    subtitleText.background = null
                }
            } else {
                binding.iconImage.setImageResource(data.icon)
            }

            binding.titleText.text = itemView.context.getString(data.titleRes)
            // The listener is set again on each bind, so a reused holder reports its current data
            // and not the data from an earlier bind.
            root.setOnClickListener {
                onItemClick.invoke(
                    data
                )
            }
        }
    }
}
