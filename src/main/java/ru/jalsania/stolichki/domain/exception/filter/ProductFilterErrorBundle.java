/*
 * Error bundle for product filter failures built on DefaultErrorBundle; its protected constructor
 * limits creation to subclasses and same-package code, and getErrorMessage is final.
 */
package ru.jalsania.stolichki.domain.exception.filter;

import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;

public class ProductFilterErrorBundle extends DefaultErrorBundle {

    protected ProductFilterErrorBundle() {
        super(null);
    }

    @Override
    public final String getErrorMessage() {
        throw null;
    }
}
