/*
 * A ClubsBannerListener whose four callbacks all return Unit, so previews can render without a
 * view model.
 */
package ru.jalsania.clubs.feature.clubs_banner

internal class ClubsBannerPreviewListener : ClubsBannerListener {
    override fun onClubSelected(clubId: Int, position: Int) = Unit
    override fun onBannerClicked() = Unit
    override fun onPageSelected(position: Int) = Unit
    override fun onFavoriteChanged(clubId: Int) = Unit
}
