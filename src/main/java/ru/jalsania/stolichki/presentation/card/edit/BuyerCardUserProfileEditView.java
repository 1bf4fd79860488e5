/*
 * Declares the profile edit view as a registration view and names AddToEndSingleStrategy as the
 * default command strategy for its generated state class.
 */
package ru.jalsania.stolichki.presentation.card.edit;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.jalsania.stolichki.presentation.card.registration.BuyerCardUserProfileRegistrationView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BuyerCardUserProfileEditView extends BuyerCardUserProfileRegistrationView {

}
