/*
 * View contract for card registration errors, adding two callbacks to the network-error view.
 */
package ru.jalsania.stolichki.presentation.card.registration.error;

import ru.jalsania.stolichki.presentation.NetworkErrorView;

public interface CardRegistrationErrorView extends NetworkErrorView {

    void showRegistrationError();
    void clearRegistrationForm();
}
