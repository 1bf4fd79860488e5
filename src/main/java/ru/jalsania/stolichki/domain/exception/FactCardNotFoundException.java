/*
 * Checked exception that adds no fields or message to Exception.
 */
package ru.jalsania.stolichki.domain.exception;

public class FactCardNotFoundException extends Exception {

}
