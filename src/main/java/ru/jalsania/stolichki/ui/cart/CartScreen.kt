/*
 * Declares CartScreen as an empty class with no members or state.
 */
package ru.jalsania.stolichki.ui.cart

class CartScreen
