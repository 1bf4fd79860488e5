/*
 * Generated view state for LoyaltyPointsView: each view method becomes a command object, which is
 * recorded in mViewCommands according to its strategy and then applied directly to every attached
 * view. The recorded commands let a view that attaches later, or re-attaches after recreation,
 * receive the state it missed. Each overriding method keeps the same order: create the command,
 * call beforeApply, return early if no view is attached, call the method on each view, then call
 * afterApply. The strategy decides what survives: AddToEndSingleStrategy keeps the latest command
 * of each type, SkipStrategy keeps nothing, and OneExecutionStateStrategy keeps a command until it
 * has been applied once.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.list;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Set;

/**
 * mViews and mViewCommands come from MvpViewState: mViews holds the attached views and
 * mViewCommands the recorded queue that is replayed on attach.
 */
public class LoyaltyPointsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView> implements ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView
{
    public class OpenCustomTabCommand
            extends ViewCommand<LoyaltyPointsView> {
        protected OpenCustomTabCommand() {
            super(null);
        }

        @Override
        public final void apply(LoyaltyPointsView mvpView) {
            throw null;
        }
    }


    /**
     * Carries the PagedList so it can be replayed; with AddToEndSingleStrategy only the newest
     * list stays queued.
     */
    public class SubmitListCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public final  androidx.paging.PagedList list;

        public SubmitListCommand(androidx.paging.PagedList list)
        {
            super(AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.submitList(list);
        }
    }


    @Override
    public final void submitList( androidx.paging.PagedList list)
    {
        // Example: calls with list A and then list B while no view is attached both reach
        // beforeApply, which drops A's command when B's is added, so an attaching view receives
        // only B.
        SubmitListCommand submitListCommand = new SubmitListCommand(list);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(submitListCommand);

        Set<LoyaltyPointsView> views = mViews;

        // With no view attached the method stops after recording the command; afterApply is
        // skipped, which matters for strategies that remove a command there.
        if (views == null || views.isEmpty()) {
            return;
        }

        // Attached views get the call directly rather than through apply(); apply() serves the
        // replay of recorded commands.
        for (LoyaltyPointsView view : views) {
            view.submitList(list);
        }

        // afterApply lets the strategy keep or drop the command now that every attached view has
        // received it.
        viewCommands.afterApply(submitListCommand);
    }




    public class ShowDefaultCardNumberCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public final  String cardNumber;

        public ShowDefaultCardNumberCommand(String cardNumber)
        {
            // The card number is stored in the command so a recreated view can be shown the last
            // number again.
            super(AddToEndSingleStrategy.class);
            this.cardNumber = cardNumber;
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.showDefaultCardNumber(cardNumber);
        }
    }


    @Override
    public final void showDefaultCardNumber( String cardNumber)
    {
        // Each call builds a fresh command even when the number is unchanged;
        // AddToEndSingleStrategy still leaves only one queued.
        ShowDefaultCardNumberCommand showDefaultCardNumberCommand = new ShowDefaultCardNumberCommand(cardNumber);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(showDefaultCardNumberCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.showDefaultCardNumber(cardNumber);
        }

        viewCommands.afterApply(showDefaultCardNumberCommand);
    }




    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public final  String message;

        public ShowErrorCommand(String message)
        {
            // SkipStrategy records nothing, so an error raised while no view is attached is lost
            // and never reaches a later view.
            super(SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.showError(message);
        }
    }


    @Override
    public final void showError( String message)
    {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(showErrorCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }




    public class ShowEmptyResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public final  boolean empty;

        public ShowEmptyResultCommand(boolean empty)
        {
            // The flag is kept by value; only the latest showEmptyResult call survives in the
            // queue.
            super(AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.showEmptyResult(empty);
        }
    }


    @Override
    public final void showEmptyResult( boolean empty)
    {
        // Example: showEmptyResult(true) and then showEmptyResult(false) with no view attached
        // leave one queued command, so an attaching view sees false.
        ShowEmptyResultCommand showEmptyResultCommand = new ShowEmptyResultCommand(empty);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(showEmptyResultCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.showEmptyResult(empty);
        }

        viewCommands.afterApply(showEmptyResultCommand);
    }




    /**
     * The strategy is chosen by whoever constructs the command; showLoadingIndicator passes
     * OneExecutionStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public ShowLoadingIndicatorCommand(Class<? extends com.arellomobile.mvp.viewstate.strategy.StateStrategy> type)
        {
            super(type);
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }


    @Override
    public final void showLoadingIndicator()
    {
        // Example: called with no view attached, the command stays queued and runs once when a
        // view attaches, then is dropped; with a view attached it runs now and afterApply removes
        // it.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(OneExecutionStateStrategy.class);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(showLoadingIndicatorCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.showLoadingIndicator();
        }

        viewCommands.afterApply(showLoadingIndicatorCommand);
    }




    /**
     * Mirrors the show command; the strategy is passed in rather than fixed in the class.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public HideLoadingIndicatorCommand(Class<? extends com.arellomobile.mvp.viewstate.strategy.StateStrategy> type)
        {
            super(type);
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }


    @Override
    public final void hideLoadingIndicator()
    {
        // Uses the same one-shot strategy as showing the indicator, so a queued show and a queued
        // hide are each replayed once, in the order they were queued.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(OneExecutionStateStrategy.class);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(hideLoadingIndicatorCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.hideLoadingIndicator();
        }

        viewCommands.afterApply(hideLoadingIndicatorCommand);
    }




    public class ShowNetworkErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public ShowNetworkErrorMessageCommand(Class<? extends com.arellomobile.mvp.viewstate.strategy.StateStrategy> type)
        {
            super(type);
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.showNetworkError();
        }
    }


    @Override
    public final void showNetworkError()
    {
        // The command class name differs from the view method it calls; with SkipStrategy a
        // network error raised while no view is attached is not kept.
        ShowNetworkErrorMessageCommand showNetworkErrorMessageCommand = new ShowNetworkErrorMessageCommand(SkipStrategy.class);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(showNetworkErrorMessageCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.showNetworkError();
        }

        viewCommands.afterApply(showNetworkErrorMessageCommand);
    }




    public class SetDidNotConnectedViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public final  boolean didNotConnected;

        public SetDidNotConnectedViewCommand(boolean didNotConnected)
        {
            // Only the newest connection flag stays queued, so a re-attached view gets the current
            // value rather than every change.
            super(AddToEndSingleStrategy.class);
            this.didNotConnected = didNotConnected;
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.setDidNotConnectedView(didNotConnected);
        }
    }


    @Override
    public final void setDidNotConnectedView( boolean didNotConnected)
    {
        SetDidNotConnectedViewCommand setDidNotConnectedViewCommand = new SetDidNotConnectedViewCommand(didNotConnected);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(setDidNotConnectedViewCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.setDidNotConnectedView(didNotConnected);
        }

        viewCommands.afterApply(setDidNotConnectedViewCommand);
    }




    public class ShowNetworkStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView>
    {
        public final  ru.jalsania.core.network.NetworkState state;

        public ShowNetworkStateCommand(ru.jalsania.core.network.NetworkState state)
        {
            // Network states reach only the views attached at the moment of the call; SkipStrategy
            // queues none of them.
            super(SkipStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(ru.jalsania.stolichki.presentation.loyalty.points.list.LoyaltyPointsView mvpView)
        {
            mvpView.showNetworkState(state);
        }
    }


    @Override
    public final void showNetworkState( ru.jalsania.core.network.NetworkState state)
    {
        // The command holds a reference to the state object, which is handed as is to each view.
        ShowNetworkStateCommand showNetworkStateCommand = new ShowNetworkStateCommand(state);
        ViewCommands viewCommands = mViewCommands;
        viewCommands.beforeApply(showNetworkStateCommand);

        Set<LoyaltyPointsView> views = mViews;

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoyaltyPointsView view : views) {
            view.showNetworkState(state);
        }

        viewCommands.afterApply(showNetworkStateCommand);
    }




}
