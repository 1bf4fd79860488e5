/*
 * Singleton-scoped ErrorHandler for the cart that passes null for both base-class constructor
 * arguments.
 */
package ru.jalsania.stolichki.presentation.cart.error;

import javax.inject.Singleton;

import ru.jalsania.stolichki.presentation.ErrorHandler;

@Singleton
public class CartErrorHandler extends ErrorHandler {

    protected CartErrorHandler() {
        super(null, null);
    }
}
