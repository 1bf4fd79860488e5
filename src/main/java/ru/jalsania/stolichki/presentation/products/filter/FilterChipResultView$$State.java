package ru.jalsania.stolichki.presentation.products.filter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

/**
 * State class: FilterChipResultView$$State
 * For view: {@link FilterChipResultView}
 */


public class FilterChipResultView$$State extends MvpViewState<FilterChipResultView> implements FilterChipResultView
{
    @Override
    public void showChips(List chips) {
        AddChipsCommand addChipsCommand = new AddChipsCommand(chips);
        ViewCommands viewCommands = a;
        // This queue call runs before the view check, so it happens even when no view is attached.
        viewCommands.a(addChipsCommand)
                .b(viewCommands.a, addChipsCommand);

        Set<FilterChipResultView> views = b;

        // With a null or empty view set, the method returns without making the second queue call.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (FilterChipResultView view : views) {
            view.showChips(chips);
        }

        // This runs only after every attached view has received the chips.
        viewCommands.a(addChipsCommand)
                .a(viewCommands.a, addChipsCommand);
    }

    /**
     * Command class (AddToEnd strategy): AddChipsCommand
     */
    public class AddChipsCommand extends ViewCommand<FilterChipResultView> {
        /**
         * The same list instance goes to every view and to each replay.
         */
        public final List chips;

        public AddChipsCommand(List chips) {
            super(AddToEndStrategy.class);
            this.chips = chips;
        }

        /**
         * The cast throws unless the given view is a FilterChipResultView.
         */
        @Override
        public void a(MvpView mvpView) {
            ((FilterChipResultView) mvpView).showChips(chips);
        }
    }
}
