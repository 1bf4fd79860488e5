package ru.jalsania.stolichki.ui.cosmetic

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsViewModel
import ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import java.time.Duration

/** Cosmetic landing page "derma": the home's cosmetic banner result opens it with the page's blocks, then its products. */
@RunWith(RobolectricTestRunner::class)
class HomeDermaCosmeticsTest : HomeAppStart() {

    @Test
    fun cosmeticBannerOpensThePageWithItsBlocksAndProducts() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        activity.supportFragmentManager.setFragmentResult("ExtraData.Cosmetic.RequestKey", bundleOf("ExtraData.Cosmetic.BundleKey" to "derma"))
        val page = screen<DermaCosmeticsFragment>()
        // Checked through the view model's paged list, as Compose rows don't recompose after another Compose test.
        val model = ViewModelProvider(page)[DermaCosmeticsViewModel::class.java]
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ListItemVO>() {
            override fun areItemsTheSame(a: ListItemVO, b: ListItemVO) = a === b
            override fun areContentsTheSame(a: ListItemVO, b: ListItemVO) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        val job = model.launch { model.combinedState.collectLatest { differ.submitData(it) } }
        val items = waitFor("page items") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            differ.snapshot().items.takeIf { list -> list.any { it is ProductVO } }
        }
        job.cancel()
        assertEquals(listOf(CosmeticBannerVO::class, TextContentVO::class), items.take(2).map { it::class })
        assertTrue(items.drop(2).all { it is ProductVO })
    }
}
