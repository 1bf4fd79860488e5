/*
 * Joins BaseTabsDataSource with the PharmaciesTabType interface and adds no members of its own.
 */
package ru.jalsania.stolichki.ui.pharmacies.selectable

import ru.jalsania.stolichki.common.tab.BaseTabsDataSource
import ru.jalsania.stolichki.ui.pharmacies.common.PharmaciesTabType

class PharmacySelectableTabsDataSource : BaseTabsDataSource(), PharmaciesTabType
