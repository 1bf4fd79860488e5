/*
 * Empty class that implements CartModel and carries no data or behaviour.
 */
package ru.jalsania.model.domain.cart.vo

class CartAnyVO : CartModel
