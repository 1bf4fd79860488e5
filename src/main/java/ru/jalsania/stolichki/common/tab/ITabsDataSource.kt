/*
 * Empty marker interface with no members, implemented by BaseTabsDataSource.
 */
package ru.jalsania.stolichki.common.tab

interface ITabsDataSource
