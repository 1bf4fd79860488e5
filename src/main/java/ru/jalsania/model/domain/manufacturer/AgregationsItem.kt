/*
 * Declares an empty marker interface for aggregation items, with no members.
 */
package ru.jalsania.model.domain.manufacturer

interface AgregationsItem
