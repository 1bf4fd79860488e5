/*
 * Checked exception that declares no members and relies on Exception.
 */
package ru.jalsania.stolichki.domain.exception;

public class IllegalLocationException extends Exception {

}
