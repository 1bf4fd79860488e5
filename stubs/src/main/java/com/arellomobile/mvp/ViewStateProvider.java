// Stand-in for Moxy (com.arellomobile.mvp): gives a presenter its view state. MvpPresenter finds the
// provider of a presenter class by name (<Presenter>$$ViewStateProvider or <Presenter>ViewStateProvider).
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    public abstract MvpViewState<?> getViewState();
}
