/*
 * Checked exception with no extra state, inheriting everything from Exception.
 */
package ru.jalsania.stolichki.domain.exception;

public class IllegalStateCityFilterException extends Exception {

}
