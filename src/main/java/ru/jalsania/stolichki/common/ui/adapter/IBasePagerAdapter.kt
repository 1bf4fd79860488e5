/*
 * Marker interface with no members, parameterised by item and SelectedFragment types.
 */
package ru.jalsania.stolichki.common.ui.adapter

import ru.jalsania.stolichki.common.ui.SelectedFragment

interface IBasePagerAdapter<E, V : SelectedFragment>
