/*
 * Collects table and column name strings for the local database, with one nested object per table,
 * each holding a TABLE_NAME. Most objects build their column names by joining a shared PREFIX
 * constant and a suffix at compile time. Others use bare names such as "id", so the same string
 * can appear in several objects. Every member is a const val, so each value is inlined wherever it
 * is used.
 */
package ru.jalsania.model.data.local.db

/**
 * Silences the unused-symbol and const-naming inspections for every constant in this object and in
 * its nested objects.
 */
@Suppress("unused", "ConstPropertyName")
object ModelDbConstants {
    /**
     * Uses bare column names with no prefix. LOYALTY_POINTS holds "points" and AUTH holds
     * "isAuth", so the constant name and its value differ. PREFIX_INDEX is not joined to any
     * column here.
     */
    object User {
        const val TABLE_NAME = "user"

        const val ID = "id"
        const val NAME = "name"
        const val PHONE = "phone"
        const val LOYALTY_POINTS = "points"
        const val AUTH = "isAuth"
        const val CITY_ID = "city_id"
        const val PREFIX_INDEX  = "index_user_"
    }

    /**
     * Every column value is PREFIX plus a suffix: ID becomes "crw_card_user_profile_id" and
     * CITY_ID becomes "crw_card_user_profile_city_id". Editing PREFIX changes all of them at once.
     */
    object CardUserProfile {
        const val TABLE_NAME = "card_user_profile"

        const val PREFIX = "crw_card_user_profile_"
        const val ID = PREFIX + "id"
        const val SECOND_NAME = PREFIX + "secondName"
        const val SURNAME = PREFIX + "surname"
        const val NAME = PREFIX + "name"
        const val PHONE = PREFIX + "phone"
        const val PHONE_CONFIRMED = PREFIX + "phoneConfirmed"
        const val GENDER = PREFIX + "gender"
        const val BIRTHDAY = PREFIX + "birthday"
        const val EMAIL = PREFIX + "email"
        const val EMAIL_CONFIRMED = PREFIX + "emailConfirmed"
        const val EMAIL_AD_AGREE = PREFIX + "emailAdAgree"
        const val PUSH_AD_AGREE = PREFIX + "pushAdAgree"
        const val SMS_AD_AGREE = PREFIX + "smsAdAgree"
        const val CITY_ID = PREFIX + "city_id"
    }

    /**
     * Uses the same PREFIX scheme, giving for example "pharmacy_id", and
     * "pharmacy_available_orders" for AVAILABLE_ORDER. The *_SEARCH values are separate strings
     * alongside NAME and ADDRESS.
     */
    object Pharmacy {
        const val TABLE_NAME = "pharmacy"

        const val PREFIX = "pharmacy_"
        const val ID = PREFIX + "id"
        const val ADDRESS = PREFIX + "address"
        const val ADDRESS_SEARCH = PREFIX + "address_search"
        const val NAME = PREFIX + "name"
        const val NAME_SEARCH = PREFIX + "name_search"
        const val PHONE_NUMBER = PREFIX + "phone"
        const val DAY_NIGHT = PREFIX + "day_night"
        const val AVAILABLE_ORDER = PREFIX + "available_orders"
        const val HAS_RAMP = PREFIX + "has_ramp"
        const val HAS_COSMETICS = PREFIX + "has_cosmetics"
        const val HAS_HOMEOPATHY = PREFIX + "has_homeopathy"
        const val HAS_OPTICS = PREFIX + "has_optics"
        const val HAS_ORTHOPEDICS = PREFIX + "has_orthopedics"
        const val HAS_PRESCRIPTION = PREFIX + "has_prescription"
        const val HAS_SPORT_FOOD = PREFIX + "has_sport_food"
        const val STATUS = PREFIX + "status"
        const val IS_NEW = PREFIX + "is_new"
        const val IS_FAVORITE = PREFIX + "is_favorite"
        const val SOON_OPEN = PREFIX + "soon_open"
        const val PAYMENTS_BANK_CARD = PREFIX + "payments_bank_card"
        const val PAYMENTS_TERMINAL = PREFIX + "payments_terminal"
        const val EMAIL = PREFIX + "email"
        const val DESCRIPTION = PREFIX + "description"
        const val SCHEDULE = PREFIX + "schedule"
        const val METRO_ID = PREFIX + "metro_id"
        const val NEAR_METRO = PREFIX + "near_metro"
        const val CITY_ID = PREFIX + "city_id"
    }

    /**
     * REGION_ID evaluates to "crw_city_regionId", while Region.ID is "crw_region_id", so the two
     * strings never coincide.
     */
    object City {
        const val TABLE_NAME = "city"

        const val PREFIX = "crw_city_"
        const val ID = PREFIX + "id"
        const val NAME = PREFIX + "name"
        const val NAME_SEARCH = PREFIX + "name_search"
        const val REGION_ID = PREFIX + "regionId"
    }

    object Region {
        const val TABLE_NAME = "region"
        const val PREFIX = "crw_region_"

        const val ID = PREFIX + "id"
        const val NAME = PREFIX + "name"
        const val NAME_SEARCH = PREFIX + "name_search"
    }

    /**
     * The "metro_" prefix yields "metro_color" for COLOR. Pharmacy.METRO_ID is a different string,
     * "pharmacy_metro_id".
     */
    object Metro {
        const val TABLE_NAME = "metro"
        const val PREFIX = "metro_"

        const val ID = PREFIX + "id"
        const val NAME = PREFIX + "name"
        const val NAME_SEARCH = PREFIX + "name_search"
        const val COLOR = PREFIX + "color"
    }

    /**
     * PHARMACY_ID evaluates to "wt_pharmacy_id", which differs from Pharmacy.ID ("pharmacy_id").
     * START and END become "wt_start_time" and "wt_end_time".
     */
    object WorkTime {
        const val TABLE_NAME = "work_time"

        const val PREFIX = "wt_"
        const val ID = PREFIX + "id"
        const val PHARMACY_ID = PREFIX + "pharmacy_id"
        const val DAY = PREFIX + "day"
        const val START = PREFIX + "start_time"
        const val END = PREFIX + "end_time"
    }

    /**
     * Uses bare names with no prefix. ID is plain "id", the same string used by several objects
     * below.
     */
    object PharmaciesSync {
        const val TABLE_NAME = "pharmacies_sync"

        const val ID = "id"
        const val TIMESTAMP = "last_time_sync"
    }

    /**
     * The table name "emailRequests" and its column names use camel case, unlike the snake case of
     * most other objects here.
     */
    object EmailCodeRequest {
        const val TABLE_NAME = "emailRequests"

        const val ID = "id"
        const val EMAIL = "email"
        const val NEXT_REQUEST = "nextRequest"
        const val EXPIRATION = "expiration"
    }

    /**
     * Values follow the "ccp_" prefix; for example, COUNT_UNIT is "ccp_count_unit".
     */
    object CloudCartProduct {
        const val TABLE_NAME = "cloud_cart_product"

        const val PREFIX = "ccp_"

        const val ID = PREFIX + "id"
        const val COUNT_NEED = PREFIX + "count_need"
        const val COUNT_AVAILABLE = PREFIX + "count_available"
        const val COUNT_UNIT = PREFIX + "count_unit"
    }

    /**
     * PREFIX has no trailing underscore, so ID evaluates to "cpp_partpart_id" and PRODUCT_ID to
     * "cpp_partproduct_id".
     */
    object CloudCartPart {
        const val TABLE_NAME = "cloud_cart_product_bad_parts"

        const val PREFIX = "cpp_part"

        const val ID = PREFIX + "part_id"
        const val PRODUCT_ID = PREFIX + "product_id"
        const val PRODUCT_COUNT = PREFIX + "product_count"
    }

    object FavoriteProducts {
        const val TABLE_NAME = "favorite_products"

        const val ID = "id"
    }

    object JetBanners {
        const val TABLE_NAME = "jet_banners"

        const val ID = "id"
        const val RECEIVED_DATE = "received_date"
        const val SHOW_COUNT = "show_count"
        const val SESSION_SHOW_COUNT = "session_show_count"
        const val TOTAL_TO_SHOW = "total_to_show"
        const val MAX_SESSION_SHOW_COUNT = "max_session_show_count"
    }

    /**
     * The column constants here are bare names. The four *_PREFIX values are not joined to
     * anything inside this object, and PHARMACY_PREFIX equals Pharmacy.PREFIX ("pharmacy_").
     */
    object ActiveOrders {
            const val TABLE_NAME = "active_orders"

            const val DRUGS = "drugs"
            const val NAME = "name"
            const val ITEM_COUNT = "item_count"
            const val PRICE = "price"
            const val QR_CODE = "qr_code"
            const val DATE = "date"
            const val ADDRESS = "address"
            const val BACKGROUND = "background"
            const val COLOR = "color"
            const val IS_GIFT = "is_gift"
            const val IS_DELIVERY = "is_delviery"
            const val ORDER_NUMBER = "order_number"
            const val ID = "id"
            const val TEXT = "text"

            const val COLOR_TAG_PREFIX = "colortag_"

            const val STATUS_PREFIX = "status_"
            const val EXPIRATION_STATUS = "status"
            /**
             * Holds "date", the same string as DATE above.
             */
            const val EXPIRATION_DATE = "date"
            const val EXPIRATION_IS_ALLOW = "is_allow"
            const val EXPIRATION_PREFIX = "expiration_"

            const val PHARMACY_PREFIX = "pharmacy_"
    }
}
