/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package ru.jalsania.model.data.local.preference;

public class BuyerCardNotFoundException extends Exception {

    public BuyerCardNotFoundException(String message) {
        super(message);
    }
}
