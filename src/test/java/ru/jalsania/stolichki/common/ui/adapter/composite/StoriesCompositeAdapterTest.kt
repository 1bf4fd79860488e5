/*
 * Builds a StoryAdapter with one delegate and no items, then drives only its network state. Every
 * row counted is therefore the extra status row, and it always sits at position 0. Its view type
 * is read as a layout resource id.
 */
package ru.jalsania.stolichki.common.ui.adapter.composite

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.network.NetworkState
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback
import ru.jalsania.stolichki.ui.story.adapter.StoryAdapter
import ru.jalsania.stolichki.ui.story.adapter.StoryAdapterDelegate

/** The paged lists' extra row: a running load adds the loading row after the items, a failed one the failure row. */
@RunWith(RobolectricTestRunner::class)
class StoriesCompositeAdapterTest {

    @Test
    fun networkStateAddsOneRowAfterTheItems() {
        val builder = StoryAdapter.Builder().addAdapter(StoryAdapterDelegate())
        // Items are the same when their ids match and have the same contents when they are equal.
        val adapter = StoryAdapter(DiffItemCallback({ a, b -> a.id == b.id }, { a, b -> a == b }), builder.typeToAdapterMap)
        assertEquals(0, adapter.itemCount)

        adapter.setNetworkState(NetworkState(NetworkState.Status.RUNNING))
        assertEquals(1, adapter.itemCount)
        assertEquals(R.layout.item_entry_loading, adapter.getItemViewType(0))

        adapter.setNetworkState(NetworkState.CONNECTION_ERROR)
        assertEquals(R.layout.item_entry_failure, adapter.getItemViewType(0))

        // ONLINE removes the extra row and brings the count back to zero.
        adapter.setNetworkState(NetworkState.ONLINE)
        assertEquals(0, adapter.itemCount)
    }
}
