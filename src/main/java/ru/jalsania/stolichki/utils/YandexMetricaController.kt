/*
 * Sends app analytics to the YandexMetrica SDK: sign-in and launch actions, profile screen views,
 * client clicks and searches, and e-commerce cart, product-view and checkout events. The nested
 * classes hold the string constants used as event keys, account names and screen titles. Most
 * payloads are JSON strings, built by buildJsonParams or put together from fragments.
 * reportProfileScreen sends a map instead, and cart and product views also send ECommerceEvent
 * objects through reportECommerce. The instance methods reportClientAction and reportCheckoutEvent
 * first call checkAndRecordStep, which reads and writes lastStep, while the companion methods keep
 * no state. Each call to the YandexMetrica report methods sits in a try/catch that discards the
 * exception.
 */
package ru.jalsania.stolichki.utils

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceReferrer
import com.yandex.metrica.ecommerce.ECommerceScreen
import javax.inject.Singleton
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData

/**
 * With javax.inject scoping the injector hands out one instance per scope, so callers that share
 * it also share lastStep.
 */
@Singleton
class YandexMetricaController() {

    /**
     * Shared by reportClientAction and reportCheckoutEvent on this instance. It holds the last
     * key that passed checkAndRecordStep.
     */
    var lastStep: String? = null
    var payload: Any? = null

    /**
     * Returns true when a repeated checkout step should not be reported again
     */
    fun checkAndRecordStep(eventKey: String): Boolean {
        // Only STEP_ONE can be suppressed, and only when the last recorded key was STEP_ONE or
        // STEP_TWO. For example STEP_ONE, STEP_ONE suppresses the second call, and STEP_ONE,
        // STEP_TWO, STEP_ONE suppresses the third.
        if (eventKey == Ecommerce.STEP_ONE && (lastStep == Ecommerce.STEP_TWO || lastStep == Ecommerce.STEP_ONE)) {
            return true
        }
        // Every key that is not suppressed overwrites lastStep, including search or click keys
        // from reportClientAction. So STEP_ONE, GOODS_SEARCH, STEP_ONE lets the second STEP_ONE
        // through.
        lastStep = eventKey
        return false
    }

    class Screens

    class AuthAction {
        companion object {
            /**
             * Account name used by reportAuthAction, which sends each action constant below as
             * both the key and the value of its JSON payload.
             */
            const val eventKey = "Authentication_actions"

            const val signIn = "Sign_in"
            const val signUp = "Sign_up"
            const val authCardReleased = "Auth card released"
            const val launchAppUnauthorized = "Launch_app_unauthorized"
            const val launchAppAuthorized = "Launch_app_authorized"
        }
    }

    class ProfileActions {
        companion object {
            /**
             * Account name used by reportProfileScreen; the constants below are the screen ids it
             * maps to Title entries.
             */
            const val eventKey = "Profile actions"

            const val myOrdersFragmentScreen = "my_orders_fragment_screen"
            const val myDrugsKitFragmentScreen = "my_drugs_kit_fragment_screen"
            const val cardFragmentScreen = "card_fragment_screen"
            const val cardNotRegisteredFragmentScreen = "card_not_registered_fragment_screen"
            const val myBonusFragmentScreen = "my_purchases_fragment_screen"
            const val pointsExpirationScreen = "my_points_fragment_screen"
            const val electronicReceiptFragmentScreen = "electronic_receipt_fragment_screen"
            const val myFavoriteDrugsFragmentScreen = "favorite_fragment_screen"
            const val myFavoritePharmaciesFragmentScreen = "favorite_pharmacies_fragment_screen"
            const val myRemindersFragmentScreen = "my_reminder_fragment_screen"
            const val myFamilyFragmentScreen = "family_fragment_screen"

            const val profileFragmentScreen = "profile_fragment_screen"
            const val feedbackProfileFragment = "feedback_profile_fragment_screen"
            const val contactUsFragment = "contact_us_dialog_fragment_screen"
            const val logoutFragment = "logout_dialog_fragment_screen"
        }
    }

    /**
     * Strings used as both map keys and values by reportProfileScreen; most screens use the same
     * title for key and value.
     */
    class Title {
        companion object {

            const val myDrugsKit = "Drugs kit (medcab)"
            const val card = "My card of consumer"
            const val cardNotRegistered = "My card of consumer (not registered)"
            const val myDrugs = "My favorite drugs"
            const val myPharmacies = "My favorite stores"
            const val myRemindersFragmentScreen = "Reminders"
            const val myBonus = "My points for purchases"
            const val pointsExpirationScreen = "My points"
            const val electronicReceipt = "Electronic receipt"
            const val myFamilyFragmentScreen = "Family details"
            const val feedback = "Feedback"
            const val contactUs = "Contact with us"
            const val profileDetails = "Profile details"
            const val myOrders = "My orders"
            const val logout = "Logout"
            const val unknownError = "Unknown error"
        }
    }

    class ContactUs {
        companion object {
            /**
             * Matched in reportClientAction and reported under the "Clients actions" account, not
             * under this name.
             */
            const val eventKey = "ContactUs"
        }
    }

    class BottomNavigationTabs

    class Ecommerce {
        companion object {
            /**
             * Account name for the capitalized cart keys and the checkout steps in
             * reportCheckoutEvent, and for the plain view event in reportProductView.
             */
            const val eventKey = "Ecommerce"

            // Checkout process tracking steps
            const val STEP_ONE = "Step_one"
            const val STEP_TWO = "Step_two"
            /**
             * JSON key under which reportCheckoutEvent sends the step name, giving
             * {"Checkout":"Step_one"}.
             */
            const val checkout = "Checkout"

            // Cart actions with products
            const val ADD_TO_CART = "Add_to_cart"
            /**
             * The lower-case keys are reported under the Medkit events account, and the
             * capitalized pair under Ecommerce. reportCartEvent builds an e-commerce event only
             * for the capitalized pair, so the lower-case keys produce just the plain event.
             */
            const val addToCart = "add_to_cart"
            const val removeFromCart = "remove_from_cart"
            const val REMOVE_FROM_CART = "Remove_from_cart"

            // Screens views
            const val VIEW_PRODUCT = "View_product"
        }
    }

    /**
     * Keys matched in reportClientAction. Most are sent with the key itself as the JSON field
     * name, while searches, promotions and story events get their own payload shapes.
     */
    class Event {
        companion object {
            // Clicks on analytics
            const val ANALOG_PRODUCT = "Click_analog_product"
            const val CUSTOMER_CHOICE = "Click_customer_choice"
            const val profitOffers = "Click_profit_offers"
            const val markedSales = "Click_sales"
            const val markedNewItems = "Click_new_items"
            const val CLICK_SPONSOR_PRODUCT = "Click_sponsor_product"
            const val CLICK_CART_BANNER = "Click_cart_banner"
            const val PROMOTION_FRAGMENT = "PromotionFragment"
            const val PROMOTION_BANNER = "PromotionBanner"

            // Views on analytics
            const val VIEW_sponsorProducts = "View_sponsor_product"
            const val VIEW_ANALOG_PRODUCT = "View_analog_product"
            const val VIEW_CUSTOMER_CHOICE = "View_customer_choice"
            const val VIEW_NEW_ITEMS = "View_new_items"
            const val VIEW_PROFIT_OFFERS = "View_profit_offers"
            const val VIEW_SALES = "View_sales"
            const val VIEW_CART_BANNER = "View_cart_banner"

            const val GOODS_SEARCH = "GoodsSearch"
            const val SEARCH_BY_CODE = "SearchByCode"

            const val PHARMACY_SEARCH = "PharmacySearch"

            // Story Slides
            const val viewStory = "ViewStorySlide"
            const val openingStoryLink = "Opening a link from story slides"
            const val storiesClickButtonUnderSearch = "Click_button_under_search"
            const val storiesViewButtonUnderSearch = "View_button_under_search"
        }
    }

    class MedkitEvent {
        companion object {
            /**
             * Account name also used by reportClientAction and reportCheckoutEvent for the
             * lower-case cart keys.
             */
            const val eventKey = "Medkit events"

            const val ADDITION = "addition"
            const val successAddition = "success_addition"
            const val transitionToMedkit = "transition_to_medkit"
        }
    }

    companion object {
        /**
         * Generate JSON string for struct ("key" : "value") with recursively elements
         */
        fun buildJsonParams(params: List<Any?>): String {
            // Elements are inserted through string templates with toString and no escaping.
            return when {
                // An empty list gives a JSON string literal holding nothing, i.e. two quote
                // characters.
                params.isEmpty() -> "\"\""
                // With three or more elements, the first becomes a key and the value is built from
                // the remaining elements by recursion.
                params.size > 2 -> {
                    val nextParams = params.subList(1, params.size).run { buildJsonParams(this) }
                    "{\"${params[0]}\":" + nextParams.toString()
                }

                // Two elements give one key/value object, e.g. ["Sign_in", "Sign_in"] →
                // {"Sign_in":"Sign_in"}; a single element gives just a quoted string.
                params.size == 2 -> "{\"${params[0]}\":\"${params[1]}\"}"
                else -> "\"${params[0]}\""
            }
        }

        /**
         * Each known key sends its own constant as both key and value under
         * Authentication_actions, e.g. signIn yields {"Sign_in":"Sign_in"}. Keys not listed send
         * nothing, and SDK exceptions are dropped.
         */
        fun reportAuthAction(eventKey: String) {
            when (eventKey) {
                AuthAction.signIn -> {
                    try {
                        YandexMetrica.reportEvent(
                            AuthAction.eventKey,
                            buildJsonParams(listOf(AuthAction.signIn, AuthAction.signIn))
                        )
                    } catch (exception: Exception) {
                    }
                }

                AuthAction.signUp -> {
                    try {
                        YandexMetrica.reportEvent(
                            AuthAction.eventKey,
                            buildJsonParams(listOf(AuthAction.signUp, AuthAction.signUp))
                        )
                    } catch (exception: Exception) {
                    }
                }

                AuthAction.authCardReleased -> {
                    try {
                        YandexMetrica.reportEvent(
                            AuthAction.eventKey,
                            buildJsonParams(
                                listOf(
                                    AuthAction.authCardReleased,
                                    AuthAction.authCardReleased
                                )
                            )
                        )
                    } catch (exception: Exception) {
                    }
                }

                AuthAction.launchAppAuthorized -> {
                    try {
                        YandexMetrica.reportEvent(
                            AuthAction.eventKey,
                            buildJsonParams(
                                listOf(
                                    AuthAction.launchAppAuthorized,
                                    AuthAction.launchAppAuthorized
                                )
                            )
                        )
                    } catch (exception: Exception) {
                    }
                }

                AuthAction.launchAppUnauthorized -> {
                    try {
                        YandexMetrica.reportEvent(
                            AuthAction.eventKey,
                            buildJsonParams(
                                listOf(
                                    AuthAction.launchAppUnauthorized,
                                    AuthAction.launchAppUnauthorized

                                )
                            )
                        )
                    } catch (exception: Exception) {
                    }
                }
            }
        }

        /**
         * Add/remove products from cart analytic account
         */
        fun reportCartEvent(eventKey: String, product: MetricaReportProductData) {
            // Building happens inside a try, so a failure is printed and ends the call with
            // nothing sent. The when's else also returns, so only ADD_TO_CART and REMOVE_FROM_CART
            // reach the SDK.
            val event = try {
                // No fields are set on this screen; it only fills the referrer.
                val screen = ECommerceScreen()

                // Both amounts share product.currency, and the actual price serves as both the
                // product price and the cart item price.
                val actualPrice = ECommercePrice(
                    ECommerceAmount(
                        product.actualPrice,
                        product.currency
                    )
                )
                val originalPrice = ECommercePrice(
                    ECommerceAmount(
                        product.originalPrice,
                        product.currency
                    )
                )

                // The product id turned into a string is the identifier passed to
                // ECommerceProduct.
                val yaProduct = ECommerceProduct(product.id.toString()).apply {
                    this.actualPrice = actualPrice
                    this.originalPrice = originalPrice
                    this.name = product.name

                    // A category is attached only when its id is non-zero. Its name becomes the
                    // single entry of the path.
                    if (product.category.id != 0L) {
                        this.categoriesPath = listOf(product.category.name)
                    }
                }

                val referrer = ECommerceReferrer().apply { this.screen = screen }

                // Quantity is fixed at 1.0, so each call counts one unit priced at the actual
                // price.
                val cartItem = ECommerceCartItem(
                    yaProduct,
                    actualPrice,
                    1.0,
                ).apply { this.referrer = referrer }

                when (eventKey) {
                    Ecommerce.ADD_TO_CART -> ECommerceEvent.addCartItemEvent(cartItem)
                    Ecommerce.REMOVE_FROM_CART -> ECommerceEvent.removeCartItemEvent(cartItem)
                    else -> return
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                return
            }
            // Reporting has its own try, so SDK failures are dropped silently rather than printed
            // like the building failures above.
            try {
                YandexMetrica.reportECommerce(event)
            } catch (exception: Exception) {
            }
        }

        /**
         * Product details views analytic account
         */
        fun reportProductView(product: MetricaReportProductData) {
            // Price building sits outside any try. When called from reportCheckoutEvent, that
            // caller's try catches failures from it.
            val actualPrice = ECommercePrice(
                ECommerceAmount(
                    product.actualPrice,
                    product.currency
                )
            )
            // Prices and the category path are mapped the same way as in reportCartEvent.
            val regularPrice = ECommercePrice(
                ECommerceAmount(
                    product.originalPrice,
                    product.currency
                )
            )

            val yaProduct = ECommerceProduct(product.id.toString()).apply {
                this.actualPrice = actualPrice
                this.originalPrice = regularPrice
                this.name = product.name

                if (product.category.id != 0L) {
                    this.categoriesPath = listOf(product.category.name)
                }
            }

            // The null second argument means no referrer is attached to the product-details event.
            ECommerceEvent.showProductDetailsEvent(
                yaProduct,
                null
            ).also {
                try {
                    YandexMetrica.reportECommerce(it)
                } catch (exception: Exception) {
                }
            }

            // A second, plain event is sent under Ecommerce whether or not the report above
            // failed, e.g. name "X" → {"View_product":"X"}.
            with(listOf(Ecommerce.VIEW_PRODUCT, product.name)) {
                try {
                    YandexMetrica.reportEvent(Ecommerce.eventKey, buildJsonParams(this))
                } catch (exception: Exception) {
                }
            }
        }

        /**
         * Screen views analytic account
         * @param screen - screen event
         */
        fun reportProfileScreen(screen: String?) {
            // reportEvent receives this map directly rather than a JSON string, with Title strings
            // as keys and values.
            val screenData = HashMap<String, Any>()

            // A null or unrecognized screen falls to else and reports "Unknown error", so exactly
            // one event is sent per call.
            when (screen) {
                ProfileActions.myOrdersFragmentScreen -> screenData[Title.myOrders] = Title.myOrders
                ProfileActions.myDrugsKitFragmentScreen -> screenData[Title.myDrugsKit] =Title.myDrugsKit
                ProfileActions.cardFragmentScreen -> screenData[Title.card] = Title.card
                // The unregistered card screen reuses the card title as its key but sends a
                // different value.
                ProfileActions.cardNotRegisteredFragmentScreen -> screenData[Title.card] = Title.cardNotRegistered
                ProfileActions.myBonusFragmentScreen -> screenData[Title.myBonus] = Title.myBonus
                ProfileActions.pointsExpirationScreen -> screenData[Title.pointsExpirationScreen] = Title.pointsExpirationScreen
                // This screen adds two entries, the second being the favorite drugs title.
                ProfileActions.electronicReceiptFragmentScreen -> {
                    screenData[Title.electronicReceipt] = Title.electronicReceipt
                    screenData[Title.myDrugs] = Title.myDrugs
                }
                ProfileActions.myFavoriteDrugsFragmentScreen -> screenData[Title.myDrugs] = Title.myDrugs
                ProfileActions.myFavoritePharmaciesFragmentScreen -> screenData[Title.myPharmacies] = Title.myPharmacies
                ProfileActions.myRemindersFragmentScreen -> screenData[Title.myRemindersFragmentScreen] = Title.myRemindersFragmentScreen
                ProfileActions.myFamilyFragmentScreen -> screenData[Title.myFamilyFragmentScreen] = Title.myFamilyFragmentScreen
                ProfileActions.feedbackProfileFragment -> screenData[Title.feedback] = Title.feedback
                ProfileActions.contactUsFragment -> screenData[Title.contactUs] = Title.contactUs
                ProfileActions.profileFragmentScreen -> screenData[Title.profileDetails] = Title.profileDetails
                ProfileActions.logoutFragment -> screenData[Title.logout] = Title.logout

                else -> screenData[Title.unknownError] = Title.unknownError
            }
            try {
                YandexMetrica.reportEvent(ProfileActions.eventKey, screenData)
            } catch (exception: Exception) {
            }
        }
    }

    // The companion's reports, reachable through an injected instance as the screens call them.
    fun reportAuthAction(eventKey: String) = Companion.reportAuthAction(eventKey)

    fun reportCartEvent(eventKey: String, product: MetricaReportProductData) = Companion.reportCartEvent(eventKey, product)

    fun reportProfileScreen(screen: String?) = Companion.reportProfileScreen(screen)

    /**
     * Puts together a JSON string from five fragments chosen per key and reports it under the
     * chosen account; keys outside the listed groups return without sending. The step check runs
     * first, so even an ignored key is recorded in lastStep.
     */
    fun reportClientAction(eventKey: String, message: String) {
        if (checkAndRecordStep(eventKey)) return

        val analyticsAccountName: String
        val params: MutableList<String>

        when (eventKey) {
            // The message becomes a nested key, e.g. "Sale" → {"Click discounts":
            // {"Sale":"MainFragment"}}.
            Event.PROMOTION_BANNER -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Click discounts\": {\""
                params[1] = message
                params[2] = "\":"
                params[3] = "\"MainFragment\""
                params[4] = "}}"
            }

            // E.g. "123" → {"Goods Search": {"Code":"123"}}. The message is not passed through
            // escapeJson here, unlike the two text searches.
            Event.SEARCH_BY_CODE -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Goods Search\": {\"Code\":\""
                params[1] = message
                params[2] = "\"}"
                params[3] = "}"
                params[4] = ""
            }

            // Free text is escaped, e.g. a"b → {"Pharmacy Search": {"Request":"a\"b"}}.
            Event.PHARMACY_SEARCH -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Pharmacy Search\": {\"Request\":\""
                params[1] = escapeJson(message)
                params[2] = "\"}"
                params[3] = "}"
                params[4] = ""
            }
            // Same shape as PROMOTION_BANNER, with "PromotionFragment" as the value.
            Event.PROMOTION_FRAGMENT -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Click discounts\": {\""
                params[1] = message
                params[2] = "\":"
                params[3] = "\"PromotionFragment\""
                params[4] = "}}"
            }

            // params[2] closes both objects, so the last two slots stay empty.
            Event.GOODS_SEARCH -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Goods Search\": {\"Request\":\""
                params[1] = escapeJson(message)
                params[2] = "\"}}"
                params[3] = ""
                params[4] = ""
            }

            // E.g. "hi" → {"Contact with us": "hi"}.
            ContactUs.eventKey -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Contact with us\": \""
                params[1] = message
                params[2] = "\"}"
                params[3] = ""
                params[4] = ""
            }

            // The message is inserted unquoted as the value, so it must already be valid JSON,
            // e.g. message {"id":1} with add_to_cart → {"add_to_cart": {"id":1}}.
            Ecommerce.addToCart,
            MedkitEvent.successAddition,
            Ecommerce.removeFromCart -> {
                analyticsAccountName = MedkitEvent.eventKey
                params = MutableList(5) { "" }
                params[0] = "{\""
                params[1] = eventKey
                params[2] = "\": "
                params[3] = message
                params[4] = "}"
            }

            // Same payload shape as the group above, under the same Medkit events account.
            MedkitEvent.ADDITION,
            MedkitEvent.transitionToMedkit -> {
                analyticsAccountName = MedkitEvent.eventKey
                params = MutableList(5) { "" }
                params[0] = "{\""
                params[1] = eventKey
                params[2] = "\": "
                params[3] = message
                params[4] = "}"
            }

            // The message is wrapped in quotes, e.g. "s1" → {"View story slide": "s1"}.
            Event.viewStory -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"View story slide\": \""
                params[1] = message
                params[2] = "\"}"
                params[3] = ""
                params[4] = ""
            }

            Event.openingStoryLink -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\"Opening a link from story slides\": \""
                params[1] = message
                params[2] = "\"}"
                params[3] = ""
                params[4] = ""
            }

            // The key is the field name and the message goes in unquoted, as in the Medkit groups,
            // but under "Clients actions".
            Event.VIEW_NEW_ITEMS,
            Event.VIEW_SALES,
            Event.VIEW_CUSTOMER_CHOICE,
            Event.VIEW_PROFIT_OFFERS,
            Event.VIEW_ANALOG_PRODUCT,
            Event.VIEW_sponsorProducts,
            Event.VIEW_CART_BANNER,
            Event.storiesClickButtonUnderSearch,
            Event.markedNewItems,
            Event.markedSales,
            Event.CUSTOMER_CHOICE,
            Event.profitOffers,
            Event.ANALOG_PRODUCT,
            Event.CLICK_SPONSOR_PRODUCT,
            Event.CLICK_CART_BANNER,
            Event.storiesViewButtonUnderSearch -> {
                analyticsAccountName = "Clients actions"
                params = MutableList(5) { "" }
                params[0] = "{\""
                params[1] = eventKey
                params[2] = "\": "
                params[3] = message
                params[4] = "}"
            }

            else -> return
        }

        // joinToString with an empty separator joins the five fragments, and empty slots add
        // nothing.
        try {
            YandexMetrica.reportEvent(analyticsAccountName, params.joinToString(""))
        } catch (exception: Exception) {
        }
    }

    /**
     * Backslashes are doubled before quotes are escaped, because the reverse order would double
     * the backslash added for each quote. Newlines and other control characters are left as they
     * are.
     */
    private fun escapeJson(text: String): String =
        text.replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * Runs the step check, then picks an account and a JSON payload per key. Cart keys also send
     * an e-commerce cart event, and VIEW_PRODUCT hands the whole job to reportProductView. A null
     * product for those keys ends the call with nothing sent.
     */
    fun reportCheckoutEvent(eventKey: String, product: MetricaReportProductData?) {
        if (checkAndRecordStep(eventKey)) return

        // The when yields a Pair that is split into account and payload; a return inside it leaves
        // reportCheckoutEvent entirely.
        val (analyticsAccountName, params) = try {
            when (eventKey) {
                Ecommerce.addToCart,
                Ecommerce.removeFromCart -> {
                    if (product == null) return
                    // For the lower-case keys reportCartEvent sends nothing, so only the Medkit
                    // events JSON is reported.
                    reportCartEvent(eventKey, product)
                    MedkitEvent.eventKey to buildJsonParams(listOf(eventKey, product.name))
                }

                Ecommerce.ADD_TO_CART,
                Ecommerce.REMOVE_FROM_CART -> {
                    if (product == null) return
                    reportCartEvent(eventKey, product)
                    Ecommerce.eventKey to buildJsonParams(listOf(eventKey, product.name))
                }

                // E.g. STEP_TWO → {"Checkout":"Step_two"} under Ecommerce; a repeated STEP_ONE was
                // already stopped by the check above.
                Ecommerce.STEP_ONE,
                Ecommerce.STEP_TWO -> Ecommerce.eventKey to "{\"${Ecommerce.checkout}\":\"$eventKey\"}"

                Ecommerce.VIEW_PRODUCT -> {
                    if (product == null) return
                    // reportProductView sends both of its events itself, so returning skips the
                    // final report.
                    reportProductView(product)
                    return
                }

                else -> return
            }
        } catch (exception: Exception) {
            // Only building failures land here; reportProductView's own price building is covered
            // by this try.
            exception.printStackTrace()
            return
        }

        try {
            YandexMetrica.reportEvent(analyticsAccountName, params)
        } catch (exception: Exception) {
        }
    }
}
