/*
 * Resets local user state on logout, one store after another: cache, saved card preference and
 * card profile table, active orders, favourite products, pharmacy favourite flags, start-up and
 * card prompts, cart, filters, sorting, then the stored token. After deleting the cart it sends an
 * empty event on CartInteractor.sharedCartChanges so subscribers see the change. Only the cache
 * clear is guarded; any later step that throws ends the sequence there.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.utils.RxUtils

private class LogoutSuspendLambda(val interactor: AuthInteractor) {
    suspend operator fun invoke(unit: Unit) {
        try {
            interactor.cache.clear()
        } catch (e: Exception) {
            // A failed clear does not stop the logout.
        }
        val cardPrefs = interactor.cardRepository.preferences.card
        val editor = cardPrefs.sharedPreferences.edit()
        editor.remove("ApplicationPreference.Buyer.Card")
        // commit writes synchronously, unlike apply, so the removal is persisted before the value
        // is set below.
        editor.commit()
        cardPrefs.setValue("")
        // These suspending DAO calls run in sequence; an exception from any of them skips every
        // later step.
        interactor.cardRepository.appDatabase.getCardUserProfileDao().deleteSuspend()
        interactor.orderRepository.database.getActiveOrderDao().clearOrders()
        interactor.favoriteProductsRepository.database.getFavoriteProductsDao().deleteAllSuspend()
        interactor.pharmaciesRepository.database.getPharmacyDao().resetFavoriteFlagForAllSuspend()
        interactor.applicationPreference.clearStartAppAfterUserRegistration()
        interactor.applicationPreference.clearCardQuestionShown()
        interactor.factCartRepository.deleteCart()
        // Sent after deleteCart so subscribers react only once the cart is gone.
        CartInteractor.sharedCartChanges.onNext(RxUtils.Empty.INSTANCE)
        interactor.pharmacyFilterRepository.clear()
        interactor.productFilterRepository.clear()
        interactor.sortingRepository.preferences.storeProductSorting(0)
        // The token is reset last, so if any earlier step throws it stays as it was.
        interactor.applicationPreference.storeToken("")
    }
}
