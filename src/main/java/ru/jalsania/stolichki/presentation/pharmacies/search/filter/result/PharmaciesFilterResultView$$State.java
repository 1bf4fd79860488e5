/*
 * Stands in for PharmaciesFilterResultView toward its presenter. Each view call becomes a command
 * that is queued through mViewCommands and then, if any view is attached, applied directly to
 * every attached view. Both commands use AddToEndSingleStrategy, so the queue keeps only the
 * latest command of each class for views attached later. For example, two addFilterResult calls
 * made with no view attached leave just the second list to replay.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.result;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;
import java.util.Set;

import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData;

/**
 * State class: PharmaciesFilterResultView$$State
 * For view: {@link PharmaciesFilterResultView}
 */
public class PharmaciesFilterResultView$$State extends MvpViewState<PharmaciesFilterResultView> implements PharmaciesFilterResultView {

    @Override
    public void clearFilterResult() {
        ClearFilterResultCommand command = new ClearFilterResultCommand();
        ViewCommands<PharmaciesFilterResultView> viewCommands = mViewCommands;
        // beforeApply runs before the attached-view check, so a call made with no view attached is
        // still queued; the early return skips only the forwarding and afterApply.
        viewCommands.beforeApply(command);

        Set<PharmaciesFilterResultView> views = mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PharmaciesFilterResultView view : views) {
            view.clearFilterResult();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addFilterResult(List<FilterChipData> filterChips) {
        // The command keeps the list by reference, not a copy, so if the caller later changes it,
        // a replay shows the changed list.
        AddFilterResultCommand command = new AddFilterResultCommand(filterChips);
        ViewCommands<PharmaciesFilterResultView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);

        Set<PharmaciesFilterResultView> views = mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PharmaciesFilterResultView view : views) {
            view.addFilterResult(filterChips);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Command class (AddToEndSingle strategy): ClearFilterResultCommand
     */
    public class ClearFilterResultCommand extends ViewCommand<PharmaciesFilterResultView> {
        public ClearFilterResultCommand() {
            super(AddToEndSingleStrategy.class);
        }

        /**
         * Used when the queue replays to a view; the methods above call attached views directly
         * instead.
         */
        @Override
        public void apply(PharmaciesFilterResultView view) {
            view.clearFilterResult();
        }
    }

    /**
     * Command class (AddToEndSingle strategy): AddFilterResultCommand
     */
    public class AddFilterResultCommand extends ViewCommand<PharmaciesFilterResultView> {
        public final List<FilterChipData> filterChips;

        public AddFilterResultCommand(List<FilterChipData> filterChips) {
            super(AddToEndSingleStrategy.class);
            this.filterChips = filterChips;
        }

        @Override
        public void apply(PharmaciesFilterResultView view) {
            view.addFilterResult(filterChips);
        }
    }
}
