/*
 * Marker interface with no members, extended by INeoApplication.
 */
package ru.jalsania.core.di

interface NeoBackendClient
