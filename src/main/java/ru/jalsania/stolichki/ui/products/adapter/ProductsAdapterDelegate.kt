/*
 * Delegate for ProductVO rows. The holder's bind reads storesCount and builds a Glide request for
 * the product image. It passes null when imageUrl is empty and applies RequestOptions built from
 * toPx(72) for both arguments.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.jalsania.core.utils.toPx
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class ProductsAdapterDelegate: BaseDelegateAdapter<ProductsAdapterDelegate.ProductViewHolder, ProductVO>() {

    class ProductViewHolder protected constructor(): BaseViewHolder<ProductVO>(null) {
        override fun bind(vo: ProductVO) {
            val pharmsNum = vo.storesCount

            Glide
                .e(itemView.context)
                .h(if (TextUtils.isEmpty(vo.imageUrl)) null else vo.imageUrl
                    ).o(R.drawable.ic_new_drug_placeholder)
                .i()
                .a(
                    RequestOptions()
                    .n(toPx(72), toPx(72)))
                .F(null)
        }
    }
}
