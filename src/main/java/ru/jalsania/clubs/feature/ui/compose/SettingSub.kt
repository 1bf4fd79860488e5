/*
 * A closed set of club setting variants that carry no data.
 */
package ru.jalsania.clubs.feature.ui.compose

sealed class SettingSub {
    class ClubMom : SettingSub()
    class ClubAboutBeauty : SettingSub()
    class ClubHealth : SettingSub()
}
