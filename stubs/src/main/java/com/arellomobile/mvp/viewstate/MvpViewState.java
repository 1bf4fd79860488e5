// Stand-in for Moxy (com.arellomobile.mvp.viewstate): stands for the views of a presenter: the generated
// subclasses turn each view call into a command, and a view that attaches gets the kept commands replayed.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MvpViewState<View extends MvpView> {
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();
    protected Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<>());
    protected Set<View> mInRestoreState = Collections.newSetFromMap(new WeakHashMap<>());
    // commands kept when a view detached: replayed to it again only if new
    protected Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

    public void attachView(View view) {
        if (!mViews.add(view)) {
            return;
        }
        mInRestoreState.add(view);
        Set<ViewCommand<View>> applied = mViewStates.remove(view);
        mViewCommands.reapply(view, applied);
        mInRestoreState.remove(view);
    }

    public void detachView(View view) {
        mViews.remove(view);
        mInRestoreState.remove(view);
        mViewStates.put(view, new HashSet<>(mViewCommands.getCurrentState()));
    }

    public void destroyView(View view) {
        mViewStates.remove(view);
    }

    public boolean isInRestoreState(View view) {
        return mInRestoreState.contains(view);
    }
}
