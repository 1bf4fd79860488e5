/*
 * Moxy view state for MyPointsView. It records each showBonusPoints call as a command and forwards
 * it to every attached view, so views that attach later can have the command replayed from
 * mViewCommands.
 */
package ru.jalsania.stolichki.presentation.loyalty;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Iterator;
import java.util.Set;

public class MyPointsView$$State extends MvpViewState<MyPointsView> implements MyPointsView {

    @Override
    public final void showBonusPoints(String formattedBalance) {
        ShowBonusPointsCommand command = new ShowBonusPointsCommand(formattedBalance);
        ViewCommands viewCommands = mViewCommands;
        // The command is recorded before the fan-out, so it is kept for later views even when no
        // view is attached right now.
        viewCommands.beforeApply(command);
        Set viewStates = mViews;
        // With no views attached, the loop and afterApply are both skipped, and only the recorded
        // command remains.
        if (viewStates != null && !viewStates.isEmpty()) {
            Iterator iterator = viewStates.iterator();
            while (iterator.hasNext()) {
                MyPointsView controller = (MyPointsView) iterator.next();
                controller.showBonusPoints(formattedBalance);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowBonusPointsCommand extends ViewCommand<MyPointsView> {

        public final String formattedBalance;

        public ShowBonusPointsCommand(String formattedBalance) {
            // AddToEndSingleStrategy keeps only the newest ShowBonusPointsCommand, so a replay
            // shows only the latest balance.
            super(AddToEndSingleStrategy.class);
            this.formattedBalance = formattedBalance;
        }

        @Override
        public final void apply(MyPointsView view) {
            view.showBonusPoints(this.formattedBalance);
        }
    }
}
