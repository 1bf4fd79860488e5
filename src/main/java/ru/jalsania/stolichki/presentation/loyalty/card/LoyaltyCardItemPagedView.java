/*
 * Paged-item view that can also display the card number its presenter receives.
 */
package ru.jalsania.stolichki.presentation.loyalty.card;

import ru.jalsania.stolichki.presentation.common.paged.ItemPagedView;

public interface LoyaltyCardItemPagedView extends ItemPagedView {

  void showDefaultCardNumber(String cardNumber);
}
