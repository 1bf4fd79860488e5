package ru.jalsania.stolichki.ui.common

import ru.jalsania.core.network.NetworkState
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class FailureIndicatorAdapterDelegate :
        BaseDelegateAdapter<FailureIndicatorAdapterDelegate.FailureViewHolder, NetworkState>() {

    /**
     * The base holder receives null, and bindItem leaves networkState unused.
     */
    class FailureViewHolder protected constructor() : BaseViewHolder<NetworkState>(null) {
        override fun bindItem(networkState: NetworkState) {

        }
    }
}
