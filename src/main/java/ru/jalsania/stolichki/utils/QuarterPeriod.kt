/*
 * Adds nothing to PeriodUtils' dates and formatters except being a StaticPeriod.
 */
package ru.jalsania.stolichki.utils

class QuarterPeriod : PeriodUtils(), StaticPeriod
