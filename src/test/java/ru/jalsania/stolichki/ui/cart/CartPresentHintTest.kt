package ru.jalsania.stolichki.ui.cart

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment

/** A cart row whose product comes with a present shows the hint icon; tapping it opens the present's hint. */
@RunWith(RobolectricTestRunner::class)
class CartPresentHintTest : CartAppStart() {

    @Test
    fun presentHintIconOpensThePresentsHint() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(105, 1)), false) as RequestResult.Success }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        val info = waitFor("the row's hint icon") {
            val list = screen<CartFragment>().binding.recyclerView
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Спрей для горла 30 мл" }
                ?.findViewById<View>(R.id.info)?.takeIf { it.visibility == View.VISIBLE }
        }
        info.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = StartApp.visibleTexts(screen<PresentHintDialogFragment>().requireView())
        assertTrue(texts.toString(), "Леденцы для горла в подарок" in texts && "Подарок к спрею, пока идёт акция" in texts)
    }
}
