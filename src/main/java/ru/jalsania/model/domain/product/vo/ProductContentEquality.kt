/*
 * Decides whether two products show the same content in a diff list by comparing name, minimum
 * price, favorite flag, cart quantity and loading flag.
 */
package ru.jalsania.model.domain.product.vo

import android.util.Log
import com.google.common.base.Objects
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.ProductModel

class ProductContentEquality : EqualityFunction<ProductModel> {
    override fun equal(left: ProductModel, right: ProductModel): Boolean {
        // Both arguments must be ProductVO or the casts throw ClassCastException; other fields,
        // such as discounted prices, never affect the result.
        Log.i("contentEqualityProduct", (left as ProductVO).id.toString())
        return Objects.equal(left.name, (right as ProductVO).name) &&
                left.minPrice == right.minPrice &&
                left.isFavorite == right.isFavorite &&
                left.quantityInCart == right.quantityInCart &&
                left.isLoading == right.isLoading
    }

}
