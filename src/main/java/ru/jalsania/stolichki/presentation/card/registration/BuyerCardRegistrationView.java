/*
 * Joins the button-enabled, registration-error and loading-indicator view contracts into one view
 * type with no methods of its own, marked with SkipStrategy at the interface level.
 */
package ru.jalsania.stolichki.presentation.card.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.jalsania.stolichki.presentation.LoadingIndicatorView;
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorView;

@StateStrategyType(value = SkipStrategy.class)
public interface BuyerCardRegistrationView extends MvpView,
        MenuButtonEnabledView,
        CardRegistrationErrorView,
        LoadingIndicatorView {
}
