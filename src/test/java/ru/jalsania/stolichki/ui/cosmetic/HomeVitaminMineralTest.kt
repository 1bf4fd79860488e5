/*
 * Opens the vitamins cosmetic page through the home screen's cosmetic fragment result and covers
 * four cases. It checks the default tab and the head of the list, and the stable keys the cosmetic
 * JSON parser gives bold coloured text cards. It makes a real tap on a product's "В корзину"
 * button, found through Compose semantics. It also runs the add, confirm and remove flow through
 * the view model's listener. The paged list is read through a detached AsyncPagingDataDiffer, and
 * cart counts straight from CartInteractor on the IO dispatcher.
 */
package ru.jalsania.stolichki.ui.cosmetic

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.cosmeticParse
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Cosmetic landing page "vitamins": the home's cosmetic banner result opens it on its first tab; a product's "В корзину" puts it into the cart, and its removal waits for the confirmation. */
@RunWith(RobolectricTestRunner::class)
class HomeVitaminMineralTest : HomeAppStart() {

    /**
     * Called once per test: signs in, launches, waits for the home screen, then posts the result
     * with the page key and returns the vitamins fragment once it is shown.
     */
    private fun openPage(): VitaminMineralFragment {
        signIn()
        launch()
        screen<MainV2Fragment>()
        activity.supportFragmentManager.setFragmentResult("ExtraData.Cosmetic.RequestKey", bundleOf("ExtraData.Cosmetic.BundleKey" to "vitamins"))
        return screen()
    }

    /** The page's paged list as the screen gets it (Compose rows don't recompose after another Compose test). */
    private fun pageItems(page: VitaminMineralFragment): List<ListItemVO> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ListItemVO>() {
            override fun areItemsTheSame(a: ListItemVO, b: ListItemVO) = a === b
            override fun areContentsTheSame(a: ListItemVO, b: ListItemVO) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        // Runs in the model's scope; collectLatest drops a submission still in progress when a
        // newer PagingData arrives, and the job is cancelled after the wait.
        val job = page.viewModel.launch { page.viewModel.combinedFlow.collectLatest { differ.submitData(it) } }
        return waitFor("page items") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // Null until a ProductVO arrives, which keeps waitFor polling; banner rows alone don't
            // end it.
            differ.snapshot().items.takeIf { list -> list.any { it is ProductVO } }
        }.also { job.cancel() }
    }

    @Test
    fun cosmeticBannerOpensThePageOnItsFirstTab() {
        val page = openPage()
        val items = pageItems(page)
        // The first tab is selected by default, with no tap.
        assertEquals("Иммунитет", page.viewModel.selectedTab.value)
        assertTrue(items.first() is CosmeticBannerVO)
    }

    @Test
    fun cardsOfBoldColouredTextAreKeyedByTheirText() {
        // Parses two cards straight from a JSON array, with no screen involved.
        val cards = cosmeticParse(JsonParser.parseString("""[
            {"type": "card", "children": [{"type": "text-color-bold", "content": "Иммунитет", "color": "#223CB0", "children": []}]},
            {"type": "card", "children": [{"type": "text-color-bold", "content": "Энергия", "color": "#223CB0", "children": []}]}
        ]""").asJsonArray)
        // The key joins type, content and colour with hyphens: text-color-bold, Иммунитет and
        // #223CB0 give text-color-bold-Иммунитет-#223CB0. Cards that differ only in text therefore
        // get distinct keys.
        assertEquals(listOf("text-color-bold-Иммунитет-#223CB0", "text-color-bold-Энергия-#223CB0"), cards.map { (it as BaseTypeVO).stableKey })
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun toBasketPutsTheProductIntoTheCart() {
        // Compose's main dispatcher is one a process: its turn, dropped with an earlier test's looper, is queued again (as ClubsAppStart does)
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // dispatchCallback is private, so it is read by reflection; the one object is cast below
        // to both Runnable and FrameCallback.
        val turn = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        Handler(Looper.getMainLooper()).post(turn as Runnable)
        // Queued both on the main looper and as a choreographer frame callback, so both halves of
        // the dispatcher's turn are pending again.
        dispatcher.choreographer.postFrameCallback(turn as Choreographer.FrameCallback)
        val page = openPage()
        val cart = component().cartInteractorProvider.get() as CartInteractor
        fun inCart() = runBlocking(Dispatchers.IO) { cart.getFactCartSuspend().getOrDefault(FactCart()).products.map { it.countNeed } }
        // The fragment's first child is taken as the Compose root; ViewRootForTest lets the test
        // lay it out and read its semantics without a compose test rule.
        val root = (page.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val button = waitFor("a product's \"В корзину\"") {
            root.measureAndLayoutForTest()
            // Scans unmerged nodes for the first one whose Text holds the to_bascket string. Nodes
            // with zero width are not laid out on screen and are skipped.
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull { node -> node.boundsInRoot.width > 0 &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.to_bascket) }
            }
        }.boundsInRoot.center
        // Down and up share one timestamp and the button's centre in root coordinates, so together
        // they make a single tap.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, button.x, button.y, 0)) }
        // Either outcome ends the wait, so an unexpected removal prompt fails the next assert
        // instead of timing out.
        waitFor("the product in the cart or its removal asked") { page.viewModel.productToDelete ?: inCart().takeIf { it.isNotEmpty() } }
        assertNull(page.viewModel.productToDelete)
        // Exactly one product in the cart, with one unit.
        assertEquals(listOf(1), inCart())
    }

    @Test
    fun confirmedRemovalTakesTheProductOutOfTheCart() {
        val page = openPage()
        val model = page.viewModel
        val product = pageItems(page).filterIsInstance<ProductVO>().first()
        val cart = component().cartInteractorProvider.get() as CartInteractor
        // Reads the stored cart anew on each call: a missing cart counts as empty and a missing
        // product as 0.
        fun inCart() = runBlocking(Dispatchers.IO) { cart.getFactCartSuspend().getOrDefault(FactCart()).products.find { it.id == product.id }?.countNeed ?: 0 }
        model.listener.onProductAddToCart(product, 2)
        waitFor("product in the cart") { shadowOf(Looper.getMainLooper()).idle(); inCart().takeIf { it == 2 } }
        // A count of 0 asks for confirmation first: nothing leaves the cart yet.
        model.listener.onProductAddToCart(product.copy(quantityInCart = 2), 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The product waits as productToDelete until the confirmation is answered.
        assertEquals(product.id, model.productToDelete?.id)
        assertEquals(2, inCart())
        // The answer goes through this page's own result key, with removal accepted.
        activity.supportFragmentManager.setFragmentResult(
            "vitamin_delete_product_fragment_result",
            bundleOf("removal_confirmation_result" to RemovalConfirmationScreen.Result(isRemoveProduct = true))
        )
        waitFor("product removed") { shadowOf(Looper.getMainLooper()).idle(); inCart().takeIf { it == 0 } }
        // Accepting clears the pending product as well as the cart entry.
        assertNull(model.productToDelete)
    }
}
