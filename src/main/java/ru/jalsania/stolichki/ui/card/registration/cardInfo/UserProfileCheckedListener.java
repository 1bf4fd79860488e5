/*
 * Connects a compound button to the registration view model: each checked-state change replaces
 * the card held in the fragment's view model registrationModel with a copy carrying the new flag.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo;

import android.widget.CompoundButton;

import ru.jalsania.model.domain.card.model.CardModel;
import ru.jalsania.model.domain.card.model.CardRegistrationModel;

/** Stores the checked state in the card of the registration model. */
public final class UserProfileCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BuyerCardUserProfileRegistrationFragment fragment;

    public UserProfileCheckedListener(BuyerCardUserProfileRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is read from the fragment on every change, so the write goes to the
        // current registrationModel rather than one captured at construction.
        CardRegistrationModel registrationModel =
                fragment.getViewModel().registrationModel;
        registrationModel.card = CardModel.copy(registrationModel.card, null, null, isChecked, 3);
    }
}
