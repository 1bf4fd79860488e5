/*
 * A marker interface with no members, so any type can implement it.
 */
package ru.jalsania.medkit.domain.user_event

interface IShortUserEventTypeItem
