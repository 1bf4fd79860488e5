/*
 * Declares StaticPeriod, an empty interface usable only as a marker type.
 */
package ru.jalsania.stolichki.utils

interface StaticPeriod {
}
