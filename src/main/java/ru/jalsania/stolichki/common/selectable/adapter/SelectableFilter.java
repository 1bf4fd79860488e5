/*
 * Filters a SelectableFilterAdapter's items by a text query through the Android Filter two-step.
 * performFiltering builds the result from the adapter's current items, keeping only matches of
 * IdentifiedConsumer when the query has text. publishResults copies that result into a new list
 * and hands it to the adapter's setItems.
 */
package ru.jalsania.stolichki.common.selectable.adapter;

import android.widget.Filter;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class SelectableFilter extends Filter {

    public static final int DEFAULT_MODE = 0;

    public final SelectableFilterAdapter adapter;

    public SelectableFilter(SelectableFilterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence query) {
        FilterResults filterResult = new FilterResults();
        SelectableAdapter filterAdapter = adapter;
        List items;

        // A null, empty or whitespace-only query such as "  " skips matching and returns the
        // adapter's current list as it is.
        if(query != null && query.toString().trim().length() > 0) {
            items = Lists.a(
                Collections2.b(filterAdapter.items, new IdentifiedConsumer(query))
            );

            filterResult.values = items;
            filterResult.count = items.size();

            return filterResult;
        }

        items = filterAdapter.items;
        filterResult.values = items;
        filterResult.count = items.size();
        return filterResult;
    }

    @Override
    public final void publishResults(CharSequence query, FilterResults result) {
        // A null result or a count of zero leaves the new list empty. Otherwise the values are
        // copied, so the adapter does not keep the result's own collection.
        List filteredList = new ArrayList<>();

        if(result != null && result.count > 0) {
            filteredList.addAll((Collection) result.values);
        }

        SelectableFilterAdapter fragmentAdapter = adapter;
        fragmentAdapter.setItems(filteredList);
    }
}
