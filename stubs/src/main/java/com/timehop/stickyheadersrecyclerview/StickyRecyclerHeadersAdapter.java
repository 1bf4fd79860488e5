// Stand-in for sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview), which no registry here
// serves: what an adapter tells a sticky-headers decoration: each item's header id (items of one id share
// a header) and how a header view is made and bound.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
