/*
 * MVP view contract for paged lists, adding paging-progress, network-state and no-connection
 * callbacks to the loading and not-connected views.
 */
package ru.jalsania.stolichki.presentation.common.paged;

import com.arellomobile.mvp.MvpView;

import ru.jalsania.core.network.NetworkState;
import ru.jalsania.stolichki.presentation.LoadingIndicatorView;
import ru.jalsania.stolichki.presentation.NetworkNotConnectedView;

public interface ItemPagedView extends MvpView, LoadingIndicatorView, NetworkNotConnectedView {

    /**
     * Separate from the LoadingIndicatorView callbacks, this one reports loading of further pages.
     */
    void setPagingLoading(boolean value);

    void showNetworkState(NetworkState networkState);

    /** Shows or hides the list's no-connection view. */
    void setDidNotConnectedView(boolean didNotConnected);
}
