/*
 * Marker interface with no members, implemented by DefaultErrorBundle and its subclasses.
 */
package ru.jalsania.stolichki.domain.exception;

public interface ErrorBundle {

}
