/*
 * Declares SearchHistoryInteractor as an empty class with no members.
 */
package ru.jalsania.stolichki.domain.search

class SearchHistoryInteractor
