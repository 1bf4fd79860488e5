/*
 * Declares PurchaseCommonViews as an empty class with no members or behavior.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.builder

class PurchaseCommonViews
