/*
 * Specializes the generic FilterStateViewRender for FilterView, adding no members of its own.
 */
package ru.jalsania.stolichki.presentation.products.filter.delegate;

import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewRender;
import ru.jalsania.stolichki.presentation.products.filter.FilterView;

public class ProductFilterStateViewRender extends FilterStateViewRender<FilterView> {}
