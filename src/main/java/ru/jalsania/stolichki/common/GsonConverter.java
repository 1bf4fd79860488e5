/*
 * GsonConverter declares no fields or methods, so its instances carry no state or behaviour.
 */
package ru.jalsania.stolichki.common;

public class GsonConverter {
}
