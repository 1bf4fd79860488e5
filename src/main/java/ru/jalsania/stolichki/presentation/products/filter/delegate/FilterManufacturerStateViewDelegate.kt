/*
 * Fixes FilterStateViewDelegate to FilterView and FilterListItem for the manufacturer filter. With
 * no body, it compiles only if every interface member has a default.
 */
package ru.jalsania.stolichki.presentation.products.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.products.filter.FilterView

class FilterManufacturerStateViewDelegate : FilterStateViewDelegate<FilterView, FilterListItem>
