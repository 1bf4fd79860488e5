/*
 * Empty singleton-scoped type with no state or behaviour of its own.
 */
package ru.jalsania.stolichki.presentation.products.filter.error;

import javax.inject.Singleton;

@Singleton
public class FilterErrorHandler {
}
