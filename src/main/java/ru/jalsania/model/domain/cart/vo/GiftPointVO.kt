/*
 * Wraps a points amount; CartVO keeps a list of these as items.
 */
package ru.jalsania.model.domain.cart.vo

class GiftPointVO(val points: Float)
