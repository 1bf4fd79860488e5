/*
 * Shows the active filter chips and passes chip removals to the presenter. onViewCreated finds the
 * FilterChipsView and sends its chip callback to presenter.deleteChip. showChips, the
 * FilterChipResultView callback, swaps in the new chip list and redraws it.
 */
package ru.jalsania.stolichki.ui.products.filter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.ArrayList;
import java.util.List;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;
import ru.jalsania.stolichki.presentation.products.filter.FilterChipResultPresenter;
import ru.jalsania.stolichki.presentation.products.filter.FilterChipResultPresenter_Factory;
import ru.jalsania.stolichki.presentation.products.filter.FilterChipResultView;
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData;
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipsView;

public class FilterChipsFragment extends BaseMvpFragment implements FilterChipResultView {

    @InjectPresenter
    public FilterChipResultPresenter presenter;

    public FilterChipResultPresenter_Factory presenterFactory;

    public FilterChipsView chipsView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_chips;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        chipsView = view.findViewById(R.id.chips);

        // The lambda reads the presenter field when a chip event fires, not when it is registered,
        // so it uses whichever presenter is bound at that moment.
        chipsView.setChipsListener(id -> presenter.deleteChip(id));
    }

    @Override
    public void showChips(List<FilterChipData> chips) {
        // Rebuild the view's chip list from the new data
        ArrayList<FilterChipsView.Chip> viewChips = chipsView.chips;
        viewChips.clear();
        // An empty list leaves the view with no chips after the redraw.
        for (FilterChipData data : chips) {
            // Chip is an inner class of FilterChipsView, so each chip is created against this
            // particular chipsView.
            viewChips.add(chipsView.new Chip(data));
        }
        chipsView.renderChips();
        // requestLayout is posted to the view's queue, so the layout pass runs after this call
        // returns rather than during renderChips.
        chipsView.post(chipsView::requestLayout);
    }
}
