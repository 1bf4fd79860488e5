/*
 * Opens the my-baby cosmetic page through the home screen's cosmetic fragment result and checks it
 * two ways. Its paged list is read through a detached AsyncPagingDataDiffer fed from the view
 * model's combinedFlow. Its voice prompt is raised by sending a voice input event into the model's
 * event channel. The prompt test presses the dialog's positive button and expects a started
 * activity whose data is the store URI.
 */
package ru.jalsania.stolichki.ui.cosmetic

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import java.time.Duration

/** Cosmetic landing page "my child": the home's cosmetic banner result opens it on its first tab with the page's banner and the tab's products; voice input without a recognizer offers the voice app's store page. */
@RunWith(RobolectricTestRunner::class)
class HomeMyChildrenTest : HomeAppStart() {

    @Test
    fun cosmeticBannerOpensThePageOnItsFirstTab() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        activity.supportFragmentManager.setFragmentResult("ExtraData.Cosmetic.RequestKey", bundleOf("ExtraData.Cosmetic.BundleKey" to "my-baby"))
        // The model is taken from the shown fragment, so the test reads the same state the screen
        // uses.
        val model = screen<MyChildrenFragment>().viewModel
        // Compose rows don't recompose after another Compose test: the page's list is read as the screen gets it.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ListItemVO>() {
            override fun areItemsTheSame(a: ListItemVO, b: ListItemVO) = a === b
            override fun areContentsTheSame(a: ListItemVO, b: ListItemVO) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        // Collection runs in the model's scope with collectLatest and is cancelled right after the
        // wait, so pages stop being submitted.
        val job = model.launch { model.combinedFlow.collectLatest { differ.submitData(it) } }
        val items = waitFor("page items") {
            // Each try moves the main looper's clock 250 ms so delayed paging work can run; the
            // wait ends once any ProductVO is in the snapshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            differ.snapshot().items.takeIf { list -> list.any { it is ProductVO } }
        }
        job.cancel()
        // The first tab is selected without any tap; its name is compared exactly.
        assertEquals("Гигиена", model.selectedTab.value)
        // The banner must lead the list, ahead of the tab's products.
        assertTrue(items.first() is CosmeticBannerVO)
        assertTrue(items.filterIsInstance<ProductVO>().isNotEmpty())
    }

    @Test
    fun agreeingToTheVoicePromptOpensTheStorePage() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        activity.supportFragmentManager.setFragmentResult("ExtraData.Cosmetic.RequestKey", bundleOf("ExtraData.Cosmetic.BundleKey" to "my-baby"))
        val model = screen<MyChildrenFragment>().viewModel
        // Sends the event into the model's channel; the dialog showing up later shows the screen
        // consumed it.
        model.launch { model.eventChannel.send(DermaCosmeticEvent.VoiceInputEvent()) }
        // getLatestDialog is null until a dialog shows; a dialog that is not an AlertDialog also
        // keeps the wait going.
        val dialog = waitFor("voice prompt") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the click posted, so the start request is recorded before it is
        // read; a null result fails the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.google.android.googlequicksearchbox", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
