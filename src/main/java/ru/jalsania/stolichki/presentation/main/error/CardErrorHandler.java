/*
 * ErrorHandler subtype marked @Singleton. It adds only a protected no-argument constructor that
 * passes two nulls to the parent.
 */
package ru.jalsania.stolichki.presentation.main.error;

import javax.inject.Singleton;

import ru.jalsania.stolichki.presentation.ErrorHandler;

@Singleton
public class CardErrorHandler extends ErrorHandler {
    protected CardErrorHandler() {
        super(null, null);
    }
}
