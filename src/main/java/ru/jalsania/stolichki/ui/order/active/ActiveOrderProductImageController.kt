/*
 * Binds order product images into list rows. Each row inflates its own binding and loads the
 * item's image URL with Picasso into secondaryImage, scaled to fit inside the view bounds.
 */
package ru.jalsania.stolichki.ui.order.active

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.jalsania.model.domain.order.vo.OrderProductImageVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderProductImageBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class ActiveOrderProductImageController :
    BindableItemController<OrderProductImageVO, ActiveOrderProductImageController.Holder>() {

    /**
     * The item id is the data's hashCode as a string, so two items with equal hash codes get the
     * same id.
     */
    override fun getItemId(data: OrderProductImageVO): Any {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(RvOrderProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(val binding: RvOrderProductImageBinding) : BindableViewHolder<OrderProductImageVO>(binding.root) {

        override fun bind(item: OrderProductImageVO) {
            val url = item.imageUrl
            // An empty or null URL is turned into null, which makes Picasso skip the request and
            // show the placeholder.
            Picasso.with(itemView.context).load(if (TextUtils.isEmpty(url)) null else url)
                .placeholder(R.mipmap.ic_medkit_outline)
                .fit()
                .centerInside()
                .into(binding.secondaryImage)
        }
    }

}
