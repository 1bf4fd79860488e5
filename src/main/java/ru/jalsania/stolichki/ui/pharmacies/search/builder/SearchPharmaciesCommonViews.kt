/*
 * Declares an empty class with no members, constructors or behaviour of its own.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.builder

class SearchPharmaciesCommonViews
