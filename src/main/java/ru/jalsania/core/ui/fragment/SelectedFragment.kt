/*
 * Marker interface with no members, so implementing types can be recognised through type checks.
 */
package ru.jalsania.core.ui.fragment

interface SelectedFragment
