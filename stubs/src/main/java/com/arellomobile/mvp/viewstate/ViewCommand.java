// Stand-in for Moxy (com.arellomobile.mvp.viewstate): one call of a view method, kept by a view state
// to replay to views by its strategy.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public abstract class ViewCommand<View extends MvpView> {
    private final Class<? extends StateStrategy> stateStrategyType;

    protected ViewCommand(Class<? extends StateStrategy> stateStrategyType) {
        this.stateStrategyType = stateStrategyType;
    }

    public abstract void apply(View view);

    public Class<? extends StateStrategy> getStrategyType() {
        return stateStrategyType;
    }
}
