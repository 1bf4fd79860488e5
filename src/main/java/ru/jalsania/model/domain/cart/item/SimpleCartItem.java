/*
 * Marker interface with no methods; implementers take on no required behaviour.
 */
package ru.jalsania.model.domain.cart.item;

public interface SimpleCartItem {
}
