/*
 * Marker interface that declares no methods; implementing it adds no behaviour.
 */
package ru.jalsania.stolichki.navigation;

public interface NavigatorHolderProvider {
}
