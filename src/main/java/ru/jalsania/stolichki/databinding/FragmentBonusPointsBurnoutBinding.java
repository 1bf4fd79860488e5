package ru.jalsania.stolichki.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a list with its refresh layout. Both references are fixed at construction.
 */
public final class FragmentBonusPointsBurnoutBinding implements ViewBinding {

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentBonusPointsBurnoutBinding(
            RecyclerView list,
            SwipeRefreshLayout refreshLayout) {
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
