/*
 * Declares an empty abstract base implementing the empty ITabsDataSource interface.
 */
package ru.jalsania.stolichki.common.tab

abstract class BaseTabsDataSource : ITabsDataSource
