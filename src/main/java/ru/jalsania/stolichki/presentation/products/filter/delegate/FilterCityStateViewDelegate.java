/*
 * Fixes the generic FilterStateViewDelegate to FilterCityView as its view type and
 * FilterDefaultItem as its item type, and declares no members of its own.
 */
package ru.jalsania.stolichki.presentation.products.filter.delegate;

import ru.jalsania.model.data.local.entity.filter.item.FilterDefaultItem;
import ru.jalsania.stolichki.presentation.filter.FilterCityView;
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate;

public class FilterCityStateViewDelegate
        implements FilterStateViewDelegate<FilterCityView, FilterDefaultItem> {}
