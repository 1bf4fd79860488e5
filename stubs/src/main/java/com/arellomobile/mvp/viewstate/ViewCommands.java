// Stand-in for Moxy (com.arellomobile.mvp.viewstate): the commands a view state keeps, changed by each
// command's strategy, and their replay to a view.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
    private static final Map<Class<? extends StateStrategy>, StateStrategy> STRATEGIES = new HashMap<>();

    private final List<ViewCommand<View>> state = new ArrayList<>();

    public void beforeApply(ViewCommand<View> viewCommand) {
        strategyOf(viewCommand).beforeApply(state, viewCommand);
    }

    public void afterApply(ViewCommand<View> viewCommand) {
        strategyOf(viewCommand).afterApply(state, viewCommand);
    }

    public List<ViewCommand<View>> getCurrentState() {
        return state;
    }

    /** Applies the kept commands to the view, less those it already had before it was detached. */
    public void reapply(View view, Set<ViewCommand<View>> alreadyApplied) {
        for (ViewCommand<View> command : new ArrayList<>(state)) {
            if (alreadyApplied != null && alreadyApplied.contains(command)) {
                continue;
            }
            command.apply(view);
            afterApply(command);
        }
    }

    // A command made with no strategy class follows the default of @StateStrategyType.
    private static StateStrategy strategyOf(ViewCommand<?> command) {
        Class<? extends StateStrategy> type = command.getStrategyType();
        if (type == null) {
            type = AddToEndStrategy.class;
        }
        synchronized (STRATEGIES) {
            StateStrategy strategy = STRATEGIES.get(type);
            if (strategy == null) {
                try {
                    strategy = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create strategy " + type, e);
                }
                STRATEGIES.put(type, strategy);
            }
            return strategy;
        }
    }
}
