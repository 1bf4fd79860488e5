/*
 * Wraps two injected key-value stores behind one singleton. Flags, filters, sort modes and UI
 * state go to the Preference instance. The session token, captcha token, buyer card and fact cart
 * go to the SecurePreference instance. Most setters pair with a getter that reads the same key
 * from the same store, so both sides must spell the key identically. The session token is the only
 * value that crosses stores: reading and writing it both empty any copy left in the default store
 * once the secure store holds it. The class also supplies the token and captcha members of
 * CoreAuthPrefs.
 */
package ru.jalsania.model.data.local.preference

import android.view.View

import javax.inject.Inject
import javax.inject.Singleton

import ru.jalsania.core.di.CoreAuthPrefs

@Singleton
class ApplicationPreference @Inject constructor(
    private val mDefaultPreference: Preference,
    private val mSecurePreference: SecurePreference
) : CoreAuthPrefs {

    /**
     * Key names for stored values. The accessors below spell keys as string literals equal to
     * these constants, and DeviceTokenSent exists only as a literal. Editing a constant alone
     * changes nothing that is read or written; the literal must be changed too.
     */
    companion object {
        private const val PREF_ORDER_PHARMACY_FILTER_KEY = "ApplicationPreference.OrderPharmacyFilter"
        private const val PREF_ORDER_DATE_FROM_FILTER_KEY = "ApplicationPreference.OrderDateFromFilter"
        private const val PREF_ORDER_DATE_TO_FILTER_KEY = "ApplicationPreference.OrderDateToFilter"
        private const val PREF_ORDER_FLEX_PERIOD_FILTER_KEY = "ApplicationPreference.OrderFlexPeriodFilter"
        private const val PREF_ORDER_FLEX_DATE_FROM_FILTER_KEY = "ApplicationPreference.OrderFlexDateFromFilter"
        private const val PREF_ORDER_FLEX_DATE_TO_FILTER_KEY = "ApplicationPreference.OrderFlexDateToFilter"
        private const val PREF_ORDER_PERIOD_TYPE_FILTER_KEY = "ApplicationPreference.OrderPeriodTypeFilter"
        private const val PREF_ORDER_SORT_FILTER_KEY = "ApplicationPreference.OrderSortFilter"
        private const val PREF_PRODUCT_FILTER_KEY = "ApplicationPreference.ProductFilter"
        private const val PREF_PRODUCT_FILTER_V2_KEY = "ApplicationPreference.ProductFilter.V2"
        private const val PREF_PHARMACY_FILTER_KEY = "ApplicationPreference.PharmacyFilter"
        private const val PREF_PHARMACY_FILTER_V2_KEY = "ApplicationPreference.PharmacyFilter.V2"
        private const val PREF_COMMON_FILTER_KEY = "ApplicationPreference.CommonFilter"
        private const val PREF_COMMON_FILTER_V2_KEY = "ApplicationPreference.CommonFilter.V2"
        private const val PREF_PRODUCT_SORTING_KEY = "ApplicationPreference.ProductSorting"
        private const val PREF_FIRST_START_APP = "ApplicationPreference.FirstStartApp"
        private const val PREF_FIRST_SIGN_IN = "ApplicationPreference.FirstSignIn"
        private const val PREF_SESSION_TOKEN_KEY = "ApplicationPreference.SessionToken"
        private const val PREF_FIRST_CARD_QUESTION_DIALOG_SHOW = "ApplicationPreference.FirstCardQuestionDialogShow"
        private const val PREF_BUYER_CARD_KEY = "ApplicationPreference.Buyer.Card"
        private const val PREF_CITY_AUTO_DETECT_KEY = "ApplicationPreference.City.AutoDetect"
        private const val PREF_FACT_CART_KEY = "ApplicationPreference.Fact.Cart"
        private const val PREF_CAPTCHA_KEY = "Pref.Captcha.Key"
        private const val PREF_IS_USER_JUST_REGISTERED = "ApplicationPreference.UserJustRegistered"
        private const val PREF_START_APP_AFTER_USER_REGISTRATION = "ApplicationPreference.StartAppAfterUserRegistration"
        private const val PREF_LASTED_VERSION_REQUEST_UPDATE = "ApplicationPreference.Update.LastedVersionRequestUpdate"
        private const val PREF_RUSTORE_QUESTION_LAST_TIME = "ApplicationPreference.Rustore.Question.LastTime"
        private const val PREF_HOTLINE_DEMO_COMPLETED = "ApplicationPreference.HotlineDemoCompleted"
        private const val PREF_BANNER_VIEW_KEY = "ApplicationPreference.Banner.View"
        private const val PREF_FACT_CART_PHARMACY_ID = "ApplicationPreference.FactCart.PharmacyId"
        private const val PREF_SKIP_CARD_DEMONSTRATION_QUESTION = "ApplicationPreference.CardDemonstration.Question"
        private const val PREF_PROMOTION_90PERCENT_DISCOUNT_700R_0321 =
            "ApplicationPreference.Promotion.90PercentDiscount_700r_0321"
        private const val PREF_CART_SELECT_PHARMACY_STATE_TYPE = "ApplicationPreference.CartSelectPharmacyStateType"
        private const val PREF_CART_SELECT_PHARMACY_STATE_MAP_ZOOM =
            "ApplicationPreference.CartSelectPharmacyStateMapZoom"
    }

    /**
     * Stores false under FirstSignIn. isFirstSignIn reads that key with true as its default
     * argument, so it reports true until this has run once.
     */
    fun signedIn() {
        mDefaultPreference.store("ApplicationPreference.FirstSignIn", false)
    }

    /**
     * Stores false under FirstStartApp. In this class it is the only writer of that key, so
     * isFirstStartApp never returns to true afterwards.
     */
    fun appStarted() {
        mDefaultPreference.store("ApplicationPreference.FirstStartApp", false)
    }

    val isFirstStartApp: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.FirstStartApp", true)

    val isFirstSignIn: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.FirstSignIn", true)

    /**
     * Read with false as the default argument. In this class only cardQuestionShown (true) and
     * clearCardQuestionShown (false) write this key.
     */
    val isFirstCardQuestionShown: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.FirstCardQuestionDialogShow", false)

    fun cardQuestionShown() {
        mDefaultPreference.store("ApplicationPreference.FirstCardQuestionDialogShow", true)
    }

    fun clearCardQuestionShown() {
        mDefaultPreference.store("ApplicationPreference.FirstCardQuestionDialogShow", false)
    }

    /**
     * One-way flag here: only this setter writes the key, and it always writes true.
     * skipCardDemonstrationQuestion reads false until then.
     */
    fun setSkipCardDemonstrationQuestion() {
        mDefaultPreference.store("ApplicationPreference.CardDemonstration.Question", true)
    }

    val skipCardDemonstrationQuestion: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.CardDemonstration.Question", false)

    /**
     * Goes through the migration helper so that a token still left in the default store is emptied
     * once the new one is in the secure store.
     */
    fun storeToken(token: String) {
        storeTokenWithSecureMigration(token)
    }

    /**
     * Reading can write: the getter may copy a token from the default store into the secure store
     * and empty the default copy.
     */
    override val token: String
        get() = getTokenWithSecureMigration()

    // The token is kept in the secure storage; a value left in the default storage is moved there.
    private fun getTokenWithSecureMigration(): String {
        // The secure value wins; the default store is read only when the secure value is blank
        // (empty or whitespace only).
        var token = mSecurePreference.restoreString("ApplicationPreference.SessionToken")
        if (token.isBlank()) {
            token = mDefaultPreference.restoreString("ApplicationPreference.SessionToken")
            // Example: secure holds "" and default holds "abc". Then "abc" is written to secure,
            // default is set to "", and "abc" is returned. The next read finds "abc" in secure
            // directly.
            if (token.isNotBlank()) {
                mSecurePreference.store("ApplicationPreference.SessionToken", token)
                // Emptying the old copy stops the default store from supplying this token again on
                // later reads.
                mDefaultPreference.store("ApplicationPreference.SessionToken", "")
            }
        }
        // With both stores blank, the blank default value is returned, so callers get a blank
        // string and never null.
        return token
    }

    private fun storeTokenWithSecureMigration(token: String) {
        // Secure is written first, then the default copy is emptied. Without that emptying,
        // storing a blank token would leave secure blank, and the next getter call would migrate
        // the stale default token back in.
        mSecurePreference.store("ApplicationPreference.SessionToken", token)
        // The default store is rewritten only while it still holds a non-blank value, so calls
        // after migration skip that write.
        if (mDefaultPreference.restoreString("ApplicationPreference.SessionToken").isNotBlank()) {
            mDefaultPreference.store("ApplicationPreference.SessionToken", "")
        }
    }

    /**
     * A null argument throws NullPointerException at !! before anything is stored. Only the .V2
     * pharmacy key is written, and it is the key pharmacyFilter reads.
     */
    fun storePharmacyFilter(metadata: String?) {
        mDefaultPreference.store("ApplicationPreference.PharmacyFilter.V2", metadata!!)
    }

    val pharmacyFilter: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.PharmacyFilter.V2")

    /**
     * Same rule as storePharmacyFilter: null throws at !!, and otherwise the text goes under the
     * .V2 common-filter key that commonFilter reads.
     */
    fun storeCommonFilter(commonFilterMetadata: String?) {
        mDefaultPreference.store("ApplicationPreference.CommonFilter.V2", commonFilterMetadata!!)
    }

    val commonFilter: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.CommonFilter.V2")

    /**
     * A null id throws NullPointerException at !!. orderPharmacyFilter reads the value back with
     * restoreLong and no explicit default.
     */
    fun storeOrderPharmacyFilter(pharmacyId: Long?) {
        mDefaultPreference.store("ApplicationPreference.OrderPharmacyFilter", pharmacyId!!)
    }

    /**
     * This and startAppAfterUserRegistration toggle the flag that isStartAppAfterUserRegistration
     * reads with default false.
     */
    fun clearStartAppAfterUserRegistration() {
        mDefaultPreference.store("ApplicationPreference.StartAppAfterUserRegistration", false)
    }

    fun startAppAfterUserRegistration() {
        mDefaultPreference.store("ApplicationPreference.StartAppAfterUserRegistration", true)
    }

    /**
     * Only ever sets true. Nothing in this class writes false back, and isUserJustRegistered reads
     * the key with default false.
     */
    fun userJustRegistered() {
        mDefaultPreference.store("ApplicationPreference.UserJustRegistered", true)
    }

    val orderPharmacyFilter: Long
        get() = mDefaultPreference.restoreLong("ApplicationPreference.OrderPharmacyFilter")

    /**
     * Order filters are split over keys by type: date bounds and flex period as String, flex dates
     * as Long, period type and sort as Int. Each getter below reads with the restore method of the
     * matching type.
     */
    fun storeOrderDateFromFilter(filterMetadata: String) {
        mDefaultPreference.store("ApplicationPreference.OrderDateFromFilter", filterMetadata)
    }

    fun storeOrderDateToFilter(filterMetadata: String) {
        mDefaultPreference.store("ApplicationPreference.OrderDateToFilter", filterMetadata)
    }

    fun storeOrderFlexPeriodFilter(filterMetadata: String) {
        mDefaultPreference.store("ApplicationPreference.OrderFlexPeriodFilter", filterMetadata)
    }

    fun storeOrderFlexDateFromFilter(date: Long) {
        mDefaultPreference.store("ApplicationPreference.OrderFlexDateFromFilter", date)
    }

    fun storeOrderFlexDateToFilter(date: Long) {
        mDefaultPreference.store("ApplicationPreference.OrderFlexDateToFilter", date)
    }

    fun storeOrderPeriodTypeFilter(type: Int) {
        mDefaultPreference.store("ApplicationPreference.OrderPeriodTypeFilter", type)
    }

    fun storeOrderSortFilter(sort: Int) {
        mDefaultPreference.store("ApplicationPreference.OrderSortFilter", sort)
    }

    val orderDateFromFilter: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.OrderDateFromFilter")

    val orderDateToFilter: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.OrderDateToFilter")

    val orderFlexPeriodFilter: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.OrderFlexPeriodFilter")

    /**
     * Both flex-date getters call restoreLong with no explicit default, so a key never stored
     * yields whatever Preference supplies.
     */
    val orderFlexDateFromFilter: Long
        get() = mDefaultPreference.restoreLong("ApplicationPreference.OrderFlexDateFromFilter")

    val orderFlexDateToFilter: Long
        get() = mDefaultPreference.restoreLong("ApplicationPreference.OrderFlexDateToFilter")

    val orderPeriodTypeFilter: Int
        get() = mDefaultPreference.restoreInt("ApplicationPreference.OrderPeriodTypeFilter")

    val orderSortFilter: Int
        get() = mDefaultPreference.restoreInt("ApplicationPreference.OrderSortFilter")

    val isStartAppAfterUserRegistration: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.StartAppAfterUserRegistration", false)

    val isUserJustRegistered: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.UserJustRegistered", false)

    /**
     * Null throws at !!. The text goes under ProductFilter.V2, the same key productFilter reads.
     */
    fun storeProductFilter(metadata: String?) {
        mDefaultPreference.store("ApplicationPreference.ProductFilter.V2", metadata!!)
    }

    val productFilter: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.ProductFilter.V2")

    /**
     * The sort is stored as Int; productSorting reads it back with restoreInt and no explicit
     * default.
     */
    fun storeProductSorting(sort: Int) {
        mDefaultPreference.store("ApplicationPreference.ProductSorting", sort)
    }

    val productSorting: Int
        get() = mDefaultPreference.restoreInt("ApplicationPreference.ProductSorting")

    /**
     * Buyer card data goes to the secure store, unlike the filters. buyerCardData reads it from
     * that same store.
     */
    fun storeBuyerCard(cardData: String) {
        mSecurePreference.store("ApplicationPreference.Buyer.Card", cardData)
    }

    val buyerCardData: String
        get() = mSecurePreference.restoreString("ApplicationPreference.Buyer.Card")

    /**
     * The fact cart itself is kept in the secure store, but factCartPharmacyId below keeps its
     * pharmacy id in the default store.
     */
    fun storeFactCart(cartData: String) {
        mSecurePreference.store("ApplicationPreference.Fact.Cart", cartData)
    }

    val factCartData: String
        get() = mSecurePreference.restoreString("ApplicationPreference.Fact.Cart")

    /**
     * isCityAutoDetectEnabled reads this key with default true, so auto-detect counts as on until
     * false is stored here.
     */
    fun storeCityAutoDetectEnabled(enabled: Boolean) {
        mDefaultPreference.store("ApplicationPreference.City.AutoDetect", enabled)
    }

    val isCityAutoDetectEnabled: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.City.AutoDetect", true)

    /**
     * Read from the secure store. storeCaptchaToken maps null to "", so a cleared token reads back
     * as an empty string.
     */
    override val captchaToken: String
        get() = mSecurePreference.restoreString("Pref.Captcha.Key")

    override fun storeCaptchaToken(token: String?) {
        mSecurePreference.store("Pref.Captcha.Key", token ?: "")
    }

    /**
     * lastedVersionRequestUpdate reads this Int with default 0, so it returns 0 until a version
     * has been stored.
     */
    fun setLastedVersionRequestUpdate(version: Int) {
        mDefaultPreference.store("ApplicationPreference.Update.LastedVersionRequestUpdate", version)
    }

    val lastedVersionRequestUpdate: Int
        get() = mDefaultPreference.restoreInt("ApplicationPreference.Update.LastedVersionRequestUpdate", 0)

    /**
     * Getter and setter share one key. The getter uses the one-argument restoreBoolean, so the
     * value before any write depends on Preference.
     */
    var promotion90percentDiscount700r0321: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.Promotion.90PercentDiscount_700r_0321")
        set(value) {
            mDefaultPreference.store("ApplicationPreference.Promotion.90PercentDiscount_700r_0321", value)
        }

    val rustoreQuestionLastTime: Long
        get() = mDefaultPreference.restoreLong("ApplicationPreference.Rustore.Question.LastTime")

    fun storeRustoreQuestionLastTime(value: Long) {
        mDefaultPreference.store("ApplicationPreference.Rustore.Question.LastTime", value)
    }

    fun storeHotlineDemoCompleted(completed: Boolean) {
        mDefaultPreference.store("ApplicationPreference.HotlineDemoCompleted", completed)
    }

    /**
     * Like the promotion flag, this uses the one-argument restoreBoolean, with no default given
     * here.
     */
    fun getHotlineDemoCompleted(): Boolean =
        mDefaultPreference.restoreBoolean("ApplicationPreference.HotlineDemoCompleted")

    /**
     * The stored Int is read back by bannerViewStateVisibility with View.GONE as the default
     * argument.
     */
    fun storeBannerViewStateVisibility(visibility: Int) {
        mDefaultPreference.store("ApplicationPreference.Banner.View", visibility)
    }

    fun bannerViewStateVisibility(): Int =
        mDefaultPreference.restoreInt("ApplicationPreference.Banner.View", View.GONE)

    /**
     * Getter and setter share the literal key "ApplicationPreference.DeviceTokenSent", which has
     * no constant in the companion.
     */
    var deviceTokenSent: Boolean
        get() = mDefaultPreference.restoreBoolean("ApplicationPreference.DeviceTokenSent")
        set(value) {
            mDefaultPreference.store("ApplicationPreference.DeviceTokenSent", value)
        }

    var factCartPharmacyId: Long
        get() = mDefaultPreference.restoreLong("ApplicationPreference.FactCart.PharmacyId")
        set(value) {
            mDefaultPreference.store("ApplicationPreference.FactCart.PharmacyId", value)
        }

    /**
     * Cart pharmacy-selection state is a String type plus a Float map zoom. The getters below read
     * both back with no explicit default.
     */
    fun storeCartSelectPharmacyStateType(value: String) {
        mDefaultPreference.store("ApplicationPreference.CartSelectPharmacyStateType", value)
    }

    fun storeCartSelectPharmacyStateMapZoom(value: Float) {
        mDefaultPreference.store("ApplicationPreference.CartSelectPharmacyStateMapZoom", value)
    }

    val cartSelectPharmacyStateType: String
        get() = mDefaultPreference.restoreString("ApplicationPreference.CartSelectPharmacyStateType")

    val cartSelectPharmacyStateMapZoom: Float
        get() = mDefaultPreference.restoreFloat("ApplicationPreference.CartSelectPharmacyStateMapZoom")
}
