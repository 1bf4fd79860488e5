/*
 * Final class that declares no constants, fields or methods.
 */
package ru.jalsania.stolichki.common.selectable;

public final class SelectableConstants {

}
