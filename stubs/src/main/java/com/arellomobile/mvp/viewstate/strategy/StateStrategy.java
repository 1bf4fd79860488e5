// Stand-in for Moxy (com.arellomobile.mvp.viewstate.strategy): decides how a view command changes the
// list of commands that a view state replays to a view that attaches.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public interface StateStrategy {
    /** Called before the command reaches the attached views. */
    <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand);

    /** Called once the command has reached the attached views (or was replayed to one). */
    <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand);
}
