package ru.jalsania.stolichki.ui.main.v2

import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.main.v2.data.CardData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.core.base.BaseFlowViewModel

class MainViewModel : BaseFlowViewModel() {

    private fun deleteLastProductItem() {
        viewModelScope.launch {
            val params = RemovalConfirmationScreen.Params(
                resultKey = "main_fragment_delete_product_request_key"
            )

            val data = bundleOf("removal_confirmation_params" to params)

            eventChannel.send(
                MainEvent.ShowRemovalProductConfirmation(data)
            )
        }
    }

    private fun loadActiveOrders() {
        viewModelScope.launch {
            val result =  orderInteractor.getActiveOrders(5)
            result.handleResult(
                onSuccess = {
                    state.items.value = it
                }
            )
        }
    }

    private fun loadCachedCard() {
        viewModelScope.launch {
            val card = cardInteractor.getCachedCard().getOrDefault(null)
            val cardData = state.selectedItem
            // A null card clears the selected item, and a card without a code image keeps a null
            // image.
            cardData.value = card?.let {
                val codeImage = card.codeImage

                // The code image is shown rotated by a quarter turn
                val rotation = 90f
                var rotatedImage: Bitmap? = null
                if (codeImage != null) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation)
                    // Rotating a quarter turn swaps the sides, so a 200×80 code image becomes
                    // 80×200; the last argument asks for filtered sampling.
                    rotatedImage = Bitmap.createBitmap(codeImage, 0, 0, codeImage.width, codeImage.height, matrix, true)
                }

                CardData(
                    number = card.getMaskedCode(),
                    codeImage = rotatedImage,
                    balanceValue = card.balance,
                    balanceString = card.getFormattedBalance(),
                    isLocked = card.isLocked
                )
            }
        }
    }

    private fun loadCompilationByType(compilationType: CompilationType) {
        viewModelScope.launch {
            // Only the first page of up to 30 products is requested.
            val compilationResult = productInteractor.getCompilation(
                page = 1,
                count = 30,
                compilationType = compilationType.type
            )

            val mappedCompilation = compilationResult.map {
                // Favorites and cart are read only after the compilation succeeds. If either read
                // fails, it falls back to an empty value, so the products still show.
                val favoriteProductsIds = favoriteProductInteractor.getFavoriteIds().getOrDefault(emptyList())
                val cart = cartInteractor.getCart().getOrDefault(FactCart())

                it.products.map { product ->
                    // The favorite flag is left untouched when there are no favorites
                    if (favoriteProductsIds.isNotEmpty()) {
                        product.isFavorite = favoriteProductsIds.any { id -> id == product.id }
                    }

                    // When the cart holds only bad parts, a product with no matching entry gets a
                    // quantity of 0. Entries with the same id are added, so counts 2 and 3 give 5.
                    if (cart.products.isNotEmpty() || cart.badParts.isNotEmpty()) {
                        product.quantityInCart = cart.products.filter { cartProduct -> cartProduct.id == product.id }
                            .sumOf(CloudCartProductEntity::countNeed)
                    }

                    ProductData.ProductWithCompilationType(
                        product = product,
                        type = compilationType,
                        false
                    )
                }
            }

            mappedCompilation.handleResultWithError(
                onSuccess = { data ->
                    getBindableProperty(compilationType)?.value = data
                },
                onError = {
                    // Without a connection the compilation keeps showing loading placeholders
                    if (!networkChecker.isConnected()) {
                        val loadingList = listOf(
                            ProductData.LoadingProduct(0),
                            ProductData.LoadingProduct(1),
                            ProductData.LoadingProduct(2)
                        )
                        // The placeholders use indices 0 to 2.
                        getBindableProperty(compilationType)?.value = loadingList
                    } else {
                        // With a connection, an error empties the list instead of leaving stale
                        // products.
                        getBindableProperty(compilationType)?.value = emptyList()
                    }
                }
            )
        }
    }
}
