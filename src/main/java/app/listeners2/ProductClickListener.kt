/*
 * Forwards a click on a compilation product card to one of the controller's callbacks, passing the
 * stored item.
 */
package app.listeners2

import android.view.View
import ru.jalsania.stolichki.ui.compilation.v2.controller.CompilationProductController
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class ProductClickListener(
    private val controller: CompilationProductController,
    private val item: ProductData.ProductWithCompilationType,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Branch 1 goes to onFavoriteClick; 0 and every other value go to onProductClick.
        when (branch) {
            0 -> {
                controller.onProductClick.invoke(item)
            }
            1 -> {
                controller.onFavoriteClick.invoke(item)
            }
            else -> {
                controller.onProductClick.invoke(item)
            }
        }
    }

}
