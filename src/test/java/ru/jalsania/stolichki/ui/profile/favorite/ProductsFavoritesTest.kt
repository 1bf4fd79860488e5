package ru.jalsania.stolichki.ui.profile.favorite

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.repository.FactCartRepository
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteEvent
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragment
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteScreen
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteViewModel
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteViewModelFactory
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.all
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView

/**
 * Favourite products from the app's start against the backend stand-in: the signed-in user's
 * favourite shows in the list the profile menu opens, its heart removes it on the server, and the
 * sorting dialog reorders the list.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsFavoritesTest {

    companion object {
        /** Turns the main looper until [get] gives a value (the list loads on other threads). */
        fun <T> waitFor(state: () -> Any? = { null }, get: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                if (System.currentTimeMillis() > end) throw AssertionError("timed out: ${state()}")
                Thread.sleep(20)
            }
        }

        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    private lateinit var app: DaggerApplicationComponent.ApplicationComponentImpl

    /** Signs the seeded user in, starts the app, adds [ids] to their favourites and opens the list as the profile menu does. */
    private fun openFavourites(vararg ids: Long): Pair<FragmentActivity, RecyclerView> {
        // Signed in before the start, so the start's syncs run for the user
        StartApp.signIn("79990001122")
        val activity = StartApp.launch()
        app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        runBlocking(Dispatchers.IO) { ids.forEach { favourites().addFavoriteProductSuspend(it) } }
        val router = (app.localNavigationHolderProvider.get() as LocalNavigationHolder).getCicerone("LocalNavigation.MainTabs").router as Router
        router.forward("favorite_fragment_screen", TransitionData(Bundle()))
        val list = waitFor { activity.awaitView<FavoriteProductsFragment>(R.id.recycler_view) as RecyclerView }
        // An empty first page (a failed request counts as empty) is reloaded as the screen's own reload does
        var tries = 0
        waitFor({ "${list.adapter?.itemCount} items, ${StartApp.visibleTexts(activity.window.decorView)}" }) {
            list.takeIf { it.childCount >= ids.size } ?: null.also {
                if (++tries % 150 == 0) activity.supportFragmentManager.all().filterIsInstance<FavoriteProductsFragment>().forEach { f -> f.viewModel.reloadFlow.tryEmit(Unit) }
            }
        }
        return activity to list
    }

    private fun favourites() = app.favoriteProductInteractorProvider.get() as FavoriteProductInteractor

    /** The row that shows [name]; the list is scrolled through to reach it. */
    private fun rowOf(list: RecyclerView, name: String): View {
        var position = 0
        return waitFor {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in StartApp.visibleTexts(it) }
                ?: null.also { list.scrollToPosition(position++ % maxOf(1, list.adapter?.itemCount ?: 1)) }
        }
    }

    @Test
    fun favouriteShowsInTheListAndItsHeartRemovesIt() {
        val (_, list) = openFavourites(101)
        rowOf(list, "Парацетамол таблетки 500 мг, 20 шт.").findViewById<View>(R.id.check_button)!!.performClick()
        waitFor { runBlocking(Dispatchers.IO) { favourites().getProductsIdsSuspend().getOrDefault(listOf(101L)) }.takeIf { 101L !in it } }
    }

    @Test
    fun sortingDialogReordersTheList() {
        val (activity, list) = openFavourites(201, 301)
        val first = { StartApp.visibleTexts(list.getChildAt(0)) }
        assertTrue(first().toString(), "Витамин C 500 мг, 30 таблеток" in first())
        activity.awaitView<FavoriteProductsFragment>(R.id.sort_button).performClick()
        activity.awaitView<SortingFavoriteFragment>(R.id.first_option).performClick()
        waitFor { first().takeIf { "Мыло жидкое антибактериальное 250 мл" in it } }
    }

    /** The sorting dialog's view model factory, built by its Dagger factory from the app's dispatchers, makes a view model that answers a chosen sort. */
    @Test
    fun sortingFactoryFromItsDaggerFactoryMakesAViewModelThatAnswersTheSort() {
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        val dialog = SortingFavoriteFragment().apply {
            arguments = bundleOf("sorting_favorite_params" to SortingFavoriteScreen.Params("sort_key", FavoriteProductSortType.ALPHABET_DESC))
            viewModelFactory = SortingFavoriteViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        }
        val viewModel = SortingFavoriteViewModelFactory(dialog).create(SortingFavoriteViewModel::class.java)
        assertEquals(FavoriteProductSortType.ALPHABET_DESC, viewModel.state.sortingType.value)
        viewModel.applySorting(FavoriteProductSortType.CREATED_AT_DESC)
        val event = waitFor { viewModel.eventChannel.tryReceive().getOrNull() } as SortingFavoriteEvent.ApplySortEvent
        assertEquals("sort_key", event.requestKey)
        assertEquals(FavoriteProductSortType.CREATED_AT_DESC, event.resultBundle.getParcelable<SortingFavoriteScreen.Result>("sorting_favorite_result")!!.sortingType)
    }

    @Test
    fun addedToCartFromTheListAndRemovedAfterConfirmation() {
        val (activity, list) = openFavourites(103)
        val cart = app.cartInteractorProvider.get() as CartInteractor
        val inCart = { runBlocking(Dispatchers.IO) { cart.getCartSuspend(false).getOrDefault(null)?.products.orEmpty().sumOf { p -> p.parts.sumOf { it.count } } } }
        val stored = { runBlocking(Dispatchers.IO) { (app.factCartRepositoryProvider.get() as FactCartRepository).getCachedCartProductSuspend(103).countNeed } }
        val row = rowOf(list, "Кеторолак таблетки 10 мг, 20 шт.")
        row.findViewById<View>(R.id.product_add_to_cart_container)!!.performClick()
        // The app stores the server's answer as its update ends (the server holds the count before that), so the minus waits for it
        waitFor({ stored() }) { stored().takeIf { it == 1 } }
        waitFor({ inCart() }) { inCart().takeIf { it == 1 } }
        // The list draws the changed product in a new row, so the row is looked up again
        waitFor { rowOf(list, "Кеторолак таблетки 10 мг, 20 шт.").findViewById<View>(R.id.product_add_to_cart_minus_image_button)!!.takeIf { it.isShown } }.performClick()
        activity.awaitView<RemovalConfirmationFragment>(R.id.title_text).performClick()
        waitFor({ inCart() }) { inCart().takeIf { it == 0 } }
    }

    @Test
    fun aCountAddedFromTheListStillShowsAfterTheProductCard() {
        val (activity, list) = openFavourites(103)
        val name = "Кеторолак таблетки 10 мг, 20 шт."
        val cart = app.cartInteractorProvider.get() as CartInteractor
        val stored = { runBlocking(Dispatchers.IO) { (app.factCartRepositoryProvider.get() as FactCartRepository).getCachedCartProductSuspend(103).countNeed } }
        try {
            val row = rowOf(list, name)
            row.findViewById<View>(R.id.product_add_to_cart_container)!!.performClick()
            waitFor({ stored() }) { stored().takeIf { it == 1 } }
            row.performClick()
            activity.awaitView<ProductDetailsInfoFragment>(R.id.layoutProductDetails)
            activity.onBackPressedDispatcher.onBackPressed()
            // The list is drawn again from the data the screen holds, which carries the new count
            val back = waitFor { (activity.awaitView<FavoriteProductsFragment>(R.id.recycler_view) as RecyclerView).takeIf { it !== list } }
            waitFor({ StartApp.visibleTexts(back) }) { rowOf(back, name).findViewById<View>(R.id.product_add_to_cart_minus_image_button)!!.takeIf { it.isShown } }
        } finally {
            // The stand-in's cart outlives the case: it is emptied again for the class's other cases
            runBlocking(Dispatchers.IO) { cart.updateCloudProductCountSuspend(103, 0) }
        }
    }
}
