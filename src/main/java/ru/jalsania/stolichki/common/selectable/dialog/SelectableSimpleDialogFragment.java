/*
 * Base dialog that shows a vertical list of selectable items in a fixed layout, with the adapter
 * supplied by a subclass. onCreate starts with an empty list. onViewCreated finds the
 * RecyclerView. onActivityCreated attaches a layout manager and the adapter, then loads the
 * "items" parcelable list from the arguments into the adapter. Steps must run in this lifecycle
 * order, because onActivityCreated depends on the view found earlier.
 */
package ru.jalsania.stolichki.common.selectable.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpDialogFragment;
import ru.jalsania.stolichki.common.selectable.adapter.SelectableAdapter;
import ru.jalsania.stolichki.common.selectable.model.ISelectable;
import ru.jalsania.stolichki.common.ui.recyclerview.EmptyRecyclerView;

/**
 * Класс SelectableSimpleDialogFragment предназначен для создания простого диалога с выбором значения по
 * элементам листа.
 */
public abstract class SelectableSimpleDialogFragment<E extends ISelectable, T extends SelectableAdapter> extends BaseMvpDialogFragment {

    public List items;
    public EmptyRecyclerView recyclerView;

    public SelectableSimpleDialogFragment() {
    }

    /**
     * Called twice in onActivityCreated. It must return the same instance both times, or the items
     * go to an adapter the list is not showing.
     */
    public abstract SelectableAdapter getAdapter();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dialog_simple_recyclerview;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before onActivityCreated, which uses recyclerView without a null check.
        recyclerView = view.findViewById(R.id.fragment_dialog_simple_list_recycler_view);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(getAdapter());

        Bundle bundle = getArguments();
        // With no arguments, or no "items" key, the list is Collections.EMPTY_LIST, which cannot
        // be modified.
        items = bundle == null
            || !bundle.containsKey("items") ? Collections.EMPTY_LIST : bundle.getParcelableArrayList("items");

        getAdapter().setItems(items);
    }
}
