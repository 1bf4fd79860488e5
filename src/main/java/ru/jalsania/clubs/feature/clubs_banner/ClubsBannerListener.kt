/*
 * Callbacks for banner clicks, club selection, favorite toggles and page changes.
 */
package ru.jalsania.clubs.feature.clubs_banner

interface ClubsBannerListener {

    fun onBannerClicked()

    fun onClubSelected(adapterPosition: Int, clubId: Int)

    fun onFavoriteChanged(clubId: Int)

    fun onPageSelected(position: Int)
}
