/*
 * Groups the parcelable values passed to this screen (a product with a request key) and the Result
 * it hands back, which carries a product.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.product.vo.ProductVO

class ProductDetailsInfoScreen {

    @Parcelize
    data class Params(
        val product: ProductVO,
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val product: ProductVO
    ) : Parcelable
}
