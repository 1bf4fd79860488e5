// Stand-in for Groupie (com.xwray.groupie): one row of a GroupAdapter: its layout and how its view is filled.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> {
    /** The row's layout; rows of one layout share view holders. */
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }
}
