// Stand-in for Moxy (com.arellomobile.mvp): a presenter talks to its views through its view state, which
// replays the kept commands to each view that attaches. onFirstViewAttach runs at the first attach.
// A presenter with no ViewStateProvider beside it has no view state (getViewState() gives null).
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class MvpPresenter<View extends MvpView> {
    private boolean firstLaunch = true;
    private final MvpViewState<View> viewState;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        viewState = (MvpViewState<View>) findViewState(getClass());
    }

    public void attachView(View view) {
        if (viewState != null) viewState.attachView(view);
        if (firstLaunch) {
            firstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        if (viewState != null) viewState.detachView(view);
    }

    public void destroyView(View view) {
        if (viewState != null) viewState.destroyView(view);
    }

    public boolean isInRestoreState(View view) {
        return viewState != null && viewState.isInRestoreState(view);
    }

    /** The view state, which is itself a View: calls on it reach the attached views and are kept by strategy. */
    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) viewState;
    }

    protected void onFirstViewAttach() {
    }

    public void onDestroy() {
    }

    // The provider stands beside the presenter class (or one of its superclasses) under one of two names.
    private static MvpViewState<?> findViewState(Class<?> presenterClass) {
        for (Class<?> c = presenterClass; c != null && c != MvpPresenter.class; c = c.getSuperclass()) {
            for (String suffix : new String[]{"$$ViewStateProvider", "ViewStateProvider"}) {
                try {
                    Class<?> provider = Class.forName(c.getName() + suffix, true, c.getClassLoader());
                    return ((ViewStateProvider) provider.getDeclaredConstructor().newInstance()).getViewState();
                } catch (ClassNotFoundException ignored) {
                    // try the next name
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create the view state provider of " + c, e);
                }
            }
        }
        return null;
    }
}
