/*
 * MVP view contract for the buyer card screen, adding loading indicator methods.
 */
package ru.jalsania.stolichki.ui.card;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.jalsania.stolichki.presentation.LoadingIndicatorView;

/**
 * Commands run once and are not replayed to reattached views.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface BuyerCardView extends MvpView, LoadingIndicatorView {
}
