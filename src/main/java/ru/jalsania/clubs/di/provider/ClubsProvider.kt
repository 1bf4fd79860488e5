/*
 * Declares a public interface that has no members at all.
 */
package ru.jalsania.clubs.di.provider

interface ClubsProvider
