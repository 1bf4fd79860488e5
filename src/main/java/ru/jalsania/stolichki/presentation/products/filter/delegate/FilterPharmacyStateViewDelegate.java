/*
 * Fixes the generic FilterStateViewDelegate to FilterView as its view type and FilterExtendItem as
 * its item type, and declares no members of its own.
 */
package ru.jalsania.stolichki.presentation.products.filter.delegate;

import ru.jalsania.model.data.local.entity.filter.item.FilterExtendItem;
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate;
import ru.jalsania.stolichki.presentation.products.filter.FilterView;

public class FilterPharmacyStateViewDelegate
        implements FilterStateViewDelegate<FilterView, FilterExtendItem> {}
