package ru.jalsania.stolichki.ui.cart

import android.os.Looper
import android.view.View
import android.widget.TextView
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintState
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment

/** The hints of the cart rows: a product's present and a product sold by the unit. */
@RunWith(RobolectricTestRunner::class)
class CartHintsTest : CartAppStart() {

    /** Puts [id] in the cart, opens the cart tab from the bottom bar and taps the icon [iconId] of the product [name]'s row. */
    private fun tapRowIcon(id: Long, name: String, iconId: Int) {
        signIn()
        io { cart.clearCloudCartSuspend(); cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(id, 1)), false) as RequestResult.Success }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        waitFor("the row's icon") {
            val list = screen<CartFragment>().binding.recyclerView
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == name }
                ?.findViewById<View>(iconId)?.takeIf { it.visibility == View.VISIBLE }
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun presentHintIconOpensThePresentsHint() {
        tapRowIcon(105, "Спрей для горла 30 мл", R.id.info)
        val texts = StartApp.visibleTexts(screen<PresentHintDialogFragment>().requireView())
        assertTrue(texts.toString(), "Леденцы для горла в подарок" in texts && "Подарок к спрею, пока идёт акция" in texts)
    }

    @Test
    fun unitIconOpensTheUnitTypeHint() {
        tapRowIcon(104, "Порошок от простуды с лимоном, 10 пак.", R.id.type_minus)
        val texts = StartApp.visibleTexts(screen<ProductTypeDialogFragment>().requireView())
        assertTrue(texts.toString(), "Товар под заказ" in texts)
    }

    /** The present hint's view model factory, built by its Dagger factory from the app's providers, makes the view model on its state. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun presentHintFactoryFromItsDaggerFactoryMakesTheViewModel() {
        val factory = PresentHintDialogViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val state = PresentHintState()
        assertSame(state, factory.create(state).state)
    }
}
