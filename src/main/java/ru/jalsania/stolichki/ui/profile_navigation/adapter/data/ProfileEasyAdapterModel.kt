/*
 * Describes each entry of the profile menu as a sealed hierarchy. Fixed entries are singleton
 * objects whose getters return a drawable id, a string resource id and a screen-name string.
 * RankInfo is a data class whose values are supplied per instance. Because the class is sealed, a
 * `when` over it can be checked for exhaustiveness, so adding a subtype shows up in every
 * exhaustive `when` that branches on it.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter.data

import androidx.annotation.StringRes
import ru.jalsania.stolichki.R

/**
 * Consumers read only the three abstract properties, so any entry, object or RankInfo, can be
 * rendered and routed through the same code.
 */
sealed class ProfileEasyAdapterModel {

    /**
     * Drawable resource id for the entry's icon; the objects take it from R.drawable.
     */
    abstract val icon: Int
    /**
     * String resource id of the label rather than the text itself, so it has to be resolved
     * through a Context before display.
     */
    abstract val titleRes: Int
    /**
     * Plain string naming the target screen; each object returns a different value, so entries can
     * be told apart by this string alone.
     */
    abstract val screenName: String

    /** Мои заказы */
    object Orders : ProfileEasyAdapterModel() {
        /**
         * Using get() makes these computed properties: nothing is stored in the object, and each
         * read returns the same resource constant.
         */
        override val icon get() = R.drawable.cookie_orders
        override val titleRes get() = R.string.profile_my_orders
        override val screenName get() = "my_orders_fragment_screen"
    }

    /** Мои чеки */
    object MyPurchase : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.ic_profile_phone
        override val titleRes get() = R.string.profile_my_purchases
        override val screenName get() = "my_purchases_fragment_screen"
    }

    /** Мои лекарственные комплекты */
    object MyDrugsKit : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.cookie_medicines
        override val titleRes get() = R.string.profile_my_drugs_kit
        override val screenName get()= "my_drugs_kit_fragment_screen"
    }

    /** Избранные товары */
    object FavoriteProducts : ProfileEasyAdapterModel() {
        override val icon get()  = R.drawable.cookie_favorite_products
        override val titleRes get() = R.string.profile_favorite_products
        override val screenName get() = "favorite_fragment_screen"
    }

    /** Мой электронный чек */
    object ElectronicCheck : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.elc_icon
        override val titleRes get()= R.string.electronic_check
        override val screenName get()= "electronic_receipt_fragment_screen"
    }

    /** Контактные телефоны */
    object ContactUs : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.cookie_phones
        override val titleRes get() = R.string.profile_contact_us
        override val screenName get() = "contact_us_dialog_fragment_screen"
    }

    /** Клубы */
    object Clubs : ProfileEasyAdapterModel() {
        override val icon get()= R.drawable.ic_clubs
        override val titleRes get() = R.string.clubs
        override val screenName get() = "clubs_fragment_screen"
    }

    /** Выйти - диалог */
    object Logout : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.log_out
        override val titleRes get() = R.string.profile_logout
        override val screenName get() = "logout_dialog_fragment_screen"
    }

    /** Мои сообщения */
    @Suppress("UNUSED")
    object MyMessages : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.ic_message
        override val titleRes get() = R.string.profile_my_messages
        override val screenName get() = "feedback_profile_fragment_screen"
    }

    /** Промо-код */
    object PromoCode : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.ic_promo_code
        override val titleRes get() = R.string.promo_code
        override val screenName get() = "coupon_activation_fragment_screen"
    }

    /**
     * Gift-card entry; its getters are declared in a different order from most entries, which
     * changes nothing because each one is independent.
     */
    object UserCard : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.ic_gift_card
        override val screenName get() = "card_fragment_screen"
        override val titleRes get() = R.string.gift_card
    }

    /** Любимые аптеки */
    object FavoritePharmacies : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.cookie_fav_pharmacy
        override val screenName get() = "favorite_pharmacies_fragment_screen"
        override val titleRes get() = R.string.favorite_pharmacies
    }

    /** Мои баллы */
    object MyPoints : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.cookie_user_card
        override val screenName get() = "my_points_fragment_screen"
        override val titleRes get() = R.string.loyalty_my_points_title

    }

    /**
     * The only entry that is not a singleton: icon, title and screen name come from the
     * constructor, and iconTitle adds a Float that no other entry has. As a data class, two
     * instances with equal fields compare equal, unlike the objects, which are equal only to
     * themselves.
     */
    data class RankInfo(
        override val icon: Int,
        @StringRes override val titleRes: Int,
        override val screenName: String,
        val iconTitle: Float,
    ) : ProfileEasyAdapterModel()

    /** Меню для тестирования */
    object DebugMenu : ProfileEasyAdapterModel() {
        override val icon get() = R.drawable.ic_settings_colored
        override val screenName get() = "debug_menu_fragment_screen"
        override val titleRes get() = R.string.debug_menu_title
    }
}
