// Stand-in for Groupie (com.xwray.groupie): hears clicks on the adapter's items.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item<?> item, View view);
}
