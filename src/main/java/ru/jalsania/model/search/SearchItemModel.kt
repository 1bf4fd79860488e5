/*
 * Declares a marker interface for search items, with no members.
 */
package ru.jalsania.model.search

interface SearchItemModel {
}
