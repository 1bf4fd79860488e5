package ru.jalsania.stolichki.ui.cart

import android.os.Bundle

/**
 * Sealed, so a when over CartEvent with no else branch must name every subclass, and adding an
 * event stops such code compiling until it is handled.
 */
sealed class CartEvent {
    object OpenCatalog : CartEvent()
    class OpenDeeplink(val link: String) : CartEvent()

    /* Выбор города */
    class CitySelectableDialog(val args: Bundle?) : CartEvent()
    /* Фрагмент информации об отсутствии товара в корзине */
    class ShowNotAvailableProductMessageEvent(val available: Boolean) : CartEvent()

    /* Выбор способа получения */
    class ShowCartOrderTypeEvent(val args: Bundle?) : CartEvent()
    /* Выбор аптеки */
    class ShowCartPharmacyEvent(val args: Bundle?) : CartEvent()
    /* Выбор способа купона */
    class ShowCartCouponEvent(val args: Bundle?) : CartEvent()
   /* Удаление товара из корзины */
    class ShowDeleteConfirmationEvent(val args: Bundle?) : CartEvent()
    /* Удаление всех товаров из корзины */
    class ShowClearCartConfirmationEvent(val args: Bundle?) : CartEvent()
    /* Рекомендации с получением подарка */
    class ShowPresentHintEvent(val args: Bundle?) : CartEvent()
    /* Горячий резерв */
    object ShowHotReservationEvent : CartEvent()

    /* Выбор аптеки */
    class ShowSelectPharmacyModalEvent(val args: Bundle?) : CartEvent()

    /* Оценка приложения */
    object AppReviewGoogleEvent : CartEvent()
    object AppReviewRustoreEvent : CartEvent()
    /* Поздравление Горячего резерва */
    class ShowCongratulationReservationOrderEvent(val args: Bundle?) : CartEvent()
    /**
     * Unlike the objects, this and ShowBadDialogEvent create a new instance per event and compare
     * by reference, so two emissions are never equal.
     */
    class ShowFavoriteProductMessageEvent : CartEvent()
    class ShowUseRustoreQuestionEvent(val args: Bundle?) : CartEvent()
    class ShowProductType(val args: Bundle?) : CartEvent()
    class ShowBadDialogEvent(): CartEvent()
}
