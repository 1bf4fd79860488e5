/*
 * Empty Dagger module for the filter chips fragment; it declares no bindings.
 */
package ru.jalsania.stolichki.ui.products.filter;

@dagger.Module
public interface FilterChipsFragmentProvider {
}
