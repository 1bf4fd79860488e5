/*
 * MVP view for loyalty points whose single callback receives the balance as ready-to-display text.
 */
package ru.jalsania.stolichki.presentation.loyalty;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MyPointsView extends MvpView {

    void showBonusPoints(String formattedBalance);
}
