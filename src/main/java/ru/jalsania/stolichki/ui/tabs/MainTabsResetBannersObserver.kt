/*
 * Resets the stored per-session shown count of jet banners through their DAO.
 */
package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.resetSessionShownBanners() {
    jetBannersInteractor.jetBannersRepository.database.getJetBannersDao()
        .resetSessionShownCount()
}
