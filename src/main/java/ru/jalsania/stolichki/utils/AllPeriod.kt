/*
 * Joins PeriodUtils' behaviour with the StaticPeriod type, adding no members.
 */
package ru.jalsania.stolichki.utils

class AllPeriod : PeriodUtils(), StaticPeriod
