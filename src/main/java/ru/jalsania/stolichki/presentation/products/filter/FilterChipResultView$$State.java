/*
 * View state placed between the presenter and its views. Each showChips call is wrapped in an
 * AddChipsCommand, which is recorded first and then delivered to every attached view.
 */
package ru.jalsania.stolichki.presentation.products.filter;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData;

/**
 * State class: FilterChipResultView$$State
 * For view: {@link FilterChipResultView}
 */


public class FilterChipResultView$$State extends MvpViewState<FilterChipResultView> implements FilterChipResultView
{
    @Override
    public void showChips(List<FilterChipData> chips) {
        AddChipsCommand addChipsCommand = new AddChipsCommand(chips);
        ViewCommands<FilterChipResultView> viewCommands = mViewCommands;
        // The command is recorded before the view check. Even when no view is attached, it is kept
        // to be replayed later.
        viewCommands.beforeApply(addChipsCommand);

        Set<FilterChipResultView> views = mViews;

        // With no views attached, return right after recording, so afterApply is skipped.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (FilterChipResultView view : views) {
            view.showChips(chips);
        }

        viewCommands.afterApply(addChipsCommand);
    }

    /**
     * Command class (AddToEnd strategy): AddChipsCommand
     */
    public class AddChipsCommand extends ViewCommand<FilterChipResultView> {
        public final List<FilterChipData> chips;

        public AddChipsCommand(List<FilterChipData> chips) {
            super(AddToEndStrategy.class);
            this.chips = chips;
        }

        @Override
        public void apply(FilterChipResultView view) {
            // Sends the captured list to a single view, for example when that view attaches after
            // the command was recorded.
            view.showChips(chips);
        }
    }
}
