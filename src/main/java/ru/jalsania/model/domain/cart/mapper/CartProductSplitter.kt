/*
 * Declares an empty class with no members.
 */
package ru.jalsania.model.domain.cart.mapper

class CartProductSplitter
