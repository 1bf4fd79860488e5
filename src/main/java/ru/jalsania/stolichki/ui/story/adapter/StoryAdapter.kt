/*
 * Story list adapter that gives its base class a diff callback for StoryVO items and a SparseArray
 * of inner delegate adapters, keyed by int. List diffing, the choice of delegate for each item and
 * loading rows all come from CompositeWithLoadingDelegateAdapter.
 */
package ru.jalsania.stolichki.ui.story.adapter

import android.util.SparseArray

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseInnerDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.common.ui.adapter.composite.CompositePagedListDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.CompositeWithLoadingDelegateAdapter

@StabilityInferred(
    parameters = 0
)
class StoryAdapter(diffItemCallback: DiffItemCallback<StoryVO>, adapters: SparseArray<BaseInnerDelegateAdapter<StoryVO, *, *>>) : CompositeWithLoadingDelegateAdapter<StoryVO, BaseViewHolder<*>>(diffItemCallback, adapters) {
    @StabilityInferred(
        parameters = 0
    )
    /**
     * Passes itself as the last type argument of the paged-list builder, so the inherited builder
     * is typed for StoryVO items and this Builder class.
     */
    class Builder : CompositePagedListDelegateAdapter.Builder<StoryVO, BaseViewHolder<*>, Builder>()
}
