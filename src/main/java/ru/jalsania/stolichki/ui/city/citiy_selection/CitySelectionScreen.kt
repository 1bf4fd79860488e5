/*
 * Empty class for the city selection screen with no members.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

class CitySelectionScreen
