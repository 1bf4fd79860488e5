/*
 * Declares a marker interface with no members at all.
 */
package ru.jalsania.medkit.di.provider

interface MedKitProvider
