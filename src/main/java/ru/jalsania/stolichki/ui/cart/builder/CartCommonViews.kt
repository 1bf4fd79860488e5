/*
 * Declares CartCommonViews, an empty class with no members or behavior.
 */
package ru.jalsania.stolichki.ui.cart.builder

class CartCommonViews {
}
