/*
 * Declares an empty singleton object with no members.
 */
package ru.jalsania.model.domain.cart.mapper

object CheckoutCartMapper
