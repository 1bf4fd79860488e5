/*
 * Contract exposing a read-only Long identifier.
 */
package ru.jalsania.medkit.model.interfaces

interface IVOWithID {
    val id: Long
}
