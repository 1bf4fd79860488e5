/*
 * Declares a price interface that currently has no members.
 */
package ru.jalsania.medkit.domain.meds

interface IPriceItem {
}
