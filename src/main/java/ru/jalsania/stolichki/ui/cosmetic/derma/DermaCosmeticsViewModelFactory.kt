/*
 * Builds the DermaCosmeticsViewModel for the fragment by pulling each dependency from the
 * fragment's injected assisted factory. It ignores modelClass and always returns a
 * DermaCosmeticsViewModel cast to T. ViewModelProvider calls it only when no stored instance
 * exists.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsViewModel
import ru.jalsania.stolichki.utils.YandexMetricaController

class DermaCosmeticsViewModelFactory(private val fragment: DermaCosmeticsFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Read at creation time, so the fragment must already be injected; if this lateinit field
        // is not yet set, reading it throws here.
        val factory = fragment.viewModelFactory
        // Each dependency is obtained by calling get() on the matching field of the assisted
        // factory.
        val dispatchersProvider: DispatchersProvider = factory.dispatchersProvider.get()
        val cosmeticInteractor: CosmeticInteractor = factory.cosmeticInteractor.get()
        val articlesInteractor: ArticlesInteractor = factory.articlesInteractor.get()
        val productInteractor: ProductInteractor = factory.productInteractor.get()
        val cartInteractor: CartInteractor = factory.cartInteractor.get()
        val favoriteInteractor: FavoriteProductInteractor = factory.favoriteProductInteractor.get()
        val errorParser: ErrorParser = factory.errorParser.get()
        val messageController: MessageController = factory.messageController.get()
        val localNavigationHolder: LocalNavigationHolder = factory.localNavigationHolder.get()
        val metricaController: YandexMetricaController = factory.yandexMetricaController.get()
        // Arguments are positional, so their order must match the view model's constructor, and
        // that order differs from the order in which they are fetched above.
        return DermaCosmeticsViewModel(
            articlesInteractor,
            messageController,
            dispatchersProvider,
            errorParser,
            cartInteractor,
            cosmeticInteractor,
            favoriteInteractor,
            productInteractor,
            localNavigationHolder,
            metricaController
        ) as T
    }
}
