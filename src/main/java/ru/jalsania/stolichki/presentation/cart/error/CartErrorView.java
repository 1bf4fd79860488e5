/*
 * Cart error view contract that adds nothing beyond NetworkErrorView.
 */
package ru.jalsania.stolichki.presentation.cart.error;

import ru.jalsania.stolichki.presentation.NetworkErrorView;

public interface CartErrorView extends NetworkErrorView {

}
