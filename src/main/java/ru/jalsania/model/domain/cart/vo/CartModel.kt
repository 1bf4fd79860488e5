/*
 * Marker interface with no members, implemented by the cart value types.
 */
package ru.jalsania.model.domain.cart.vo

interface CartModel
