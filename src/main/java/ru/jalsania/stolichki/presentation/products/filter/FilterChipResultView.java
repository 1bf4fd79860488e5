/*
 * MVP view contract with a single command, showChips. The AddToEnd strategy at class level makes
 * each showChips call append to the recorded command history.
 */
package ru.jalsania.stolichki.presentation.products.filter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData;

@StateStrategyType(value = AddToEndStrategy.class)
public interface FilterChipResultView extends MvpView {
    void showChips(List<FilterChipData> chips);
}
