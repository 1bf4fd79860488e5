package ru.jalsania.stolichki.ui.common

import ru.jalsania.core.network.NetworkState
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class LoadingIndicatorAdapterDelegate : BaseDelegateAdapter<LoadingIndicatorAdapterDelegate.LoadingViewHolder, NetworkState>() {

    class LoadingViewHolder protected constructor() : BaseViewHolder<NetworkState>(null) {
        /**
         * Unlike the failure holder, this bindItem takes a nullable NetworkState.
         */
        override fun bindItem(
            state: NetworkState?) {
            if (state != null && state.status == 1) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

    }
}
