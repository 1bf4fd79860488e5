/*
 * Declares a marker interface with no members.
 */
package ru.jalsania.stolichki.common

interface AppStore
