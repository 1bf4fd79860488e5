/*
 * Declares the single view call that enables or disables a button; AddToEndSingle keeps only its
 * latest state for views that attach later.
 */
package ru.jalsania.stolichki.presentation.card.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface MenuButtonEnabledView extends MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setButtonEnabled(boolean isEnabled);
}
