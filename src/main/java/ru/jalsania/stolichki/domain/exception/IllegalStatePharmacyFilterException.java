/*
 * Checked exception that adds nothing to Exception's fields or methods.
 */
package ru.jalsania.stolichki.domain.exception;

public class IllegalStatePharmacyFilterException extends Exception {

}
