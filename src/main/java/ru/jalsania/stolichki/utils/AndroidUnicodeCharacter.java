/*
 * Holds the RUBLE code point that StringUtils.formatPrice appends after each price.
 */
package ru.jalsania.stolichki.utils;

final public class AndroidUnicodeCharacter {

    public static final int RUBLE = 0x20BD;

}
