/*
 * Turns a screen name and an optional TransitionData into a newly created fragment, and closes the
 * hosting activity when exit is called. The class is a FragmentCommand built from a fragment
 * manager and the R.id.content view id. Its createFragment override is one string switch in which
 * each known name builds one fragment type. Arguments reach the new fragment in one of four ways:
 * the applyTransitionData helper, the applyArgumentsFromData helper, a fragment's own newInstance
 * factory, or a direct assignment for RankInfoFragment. A few screens take no arguments at all.
 * Each call creates a new instance, so calls share no state except the fragment reference kept for
 * exit.
 */
package ru.jalsania.stolichki.navigation.main_tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.jalsania.clubs.feature.ClubsHostFragment
import ru.jalsania.medkit.ui.MedkitHostFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand
import ru.jalsania.stolichki.ui.about.AboutCompanyFragment
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment
import ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment
import ru.jalsania.stolichki.ui.captcha.CaptchaFragment
import ru.jalsania.stolichki.ui.card.BuyerCardFragment
import ru.jalsania.stolichki.ui.card.mycards.MyCardsFragment
import ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment
import ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragment
import ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationFragment
import ru.jalsania.stolichki.ui.cart.CartFragment
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2Fragment
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragment
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Fragment
import ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyFragment
import ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsFragment
import ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragment
import ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment
import ru.jalsania.stolichki.ui.debug_menu.DebugMenuFragment
import ru.jalsania.stolichki.ui.feedback.FeedbackFragment
import ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryFragment
import ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragment
import ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragment
import ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragment
import ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragment
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerV3Fragment
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment
import ru.jalsania.stolichki.ui.order.details.OrderDetailsFragment
import ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragment
import ru.jalsania.stolichki.ui.order.list.OrderFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2Fragment
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterFragment
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragment
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment
import ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragment
import ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragment
import ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragment
import ru.jalsania.stolichki.ui.profile.rank.RankInfoFragment
import ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragment
import ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment
import ru.jalsania.stolichki.ui.promotion.PromotionsFragment
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragment
import ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragment

/**
 * The fragment parameter is stored only for exit, which reaches its activity. The fragment manager
 * and the R.id.content id go straight to the FragmentCommand constructor and are not kept here.
 */
class MainTabsCommand(
    fragmentManager: FragmentManager,
    private val fragment: Fragment,
) : FragmentCommand(fragmentManager, R.id.content) {

    /**
     * Maps each screen name to a new fragment, and several names are aliases of one screen. For
     * example, "orders_fragment_screen" and "my_orders_fragment_screen" both yield an
     * OrderFragment. "promotions_fragment_screen", "pharmacy_promotions_screen" and
     * "pharmacy_discounts_fragment_screen" all yield a PromotionsFragment. RankInfoFragment gets
     * the arguments of data, or of a new TransitionData wrapping an empty Bundle when data is
     * null; a non-null data whose arguments are null still leaves its arguments null. To add a
     * screen, add a branch here, because a name without a branch fails only at runtime.
     */
    @Suppress("OverlyLongMethod", "OverlyComplexMethod")
    override fun createFragment(screenName: String?, data: TransitionData?): Fragment {
        // Names are compared as exact, case-sensitive strings. A null screenName matches no branch
        // and reaches else, which throws RuntimeException, as any unknown name does. The branches
        // for "root_tabs_catalog_screen", "catalog_root_fragment_screen", "about_fragment_screen"
        // and "tutorial_fragment_screen" ignore data, so arguments passed to those screens are
        // dropped. Branches using applyTransitionData leave arguments null when data or its
        // arguments are null, while branches using applyArgumentsFromData always end with a
        // Bundle. Moving a screen from one helper to the other therefore changes what it receives
        // when data is null.
        return when (screenName) {
            "root_tabs_main_screen" ->
                MainV2Fragment().applyTransitionData(data)

            "root_tabs_catalog_screen" -> CatalogRootFragment()

            "root_tabs_pharmacies_screen" ->
                PharmaciesFragment().applyTransitionData(data)

            "root_tabs_cart_screen" ->
                CartFragment().applyTransitionData(data)

            "root_tabs_profile_screen" ->
                ProfileListFragment().applyTransitionData(data)

            "promotions_fragment_screen" ->
                PromotionsFragment().applyTransitionData(data)

            "pharmacy_promotions_screen" ->
                PromotionsFragment().applyTransitionData(data)

            "pharmacy_discounts_fragment_screen" ->
                PromotionsFragment().applyTransitionData(data)

            "promotion_details_fragment_screen" ->
                PromotionDetailsFragment().applyTransitionData(data)

            "orders_fragment_screen",
            "my_orders_fragment_screen",
            ->
                OrderFragment().applyTransitionData(data)

            "order_details_fragment_screen" ->
                OrderDetailsFragment().applyTransitionData(data)

            "cancel_order_confirmation_screen" ->
                CancelOrderFragment().applyTransitionData(data)

            "order_expiration_screen" ->
                ExpirationOrderFragment().applyTransitionData(data)

            "favorite_products_fragment_screen",
            "favorite_fragment_screen",
            ->
                FavoriteProductsFragment().applyTransitionData(data)

            "favorite_pharmacies_fragment_screen" ->
                FavoritePharmaciesInListFragment().applyTransitionData(data)

            "product_search_fragment_screen",
            "pharmacy_product_search_fragment_screen",
            ->
                SearchProductResultV2Fragment.newInstance(data)

            "product_filters_screen" ->
                SearchProductFilterFragment().applyTransitionData(data)

            "pharmacy_search_fragment_screen" ->
                PharmaciesFragment().applyTransitionData(data)

            "search_pharmacies_in_fragment_screen" ->
                PharmaciesProductV2Fragment().applyTransitionData(data)

            "pharmacy_promotion_fragment_screen" ->
                PharmaciesPromotionV2Fragment().applyTransitionData(data)

            "feedback_fragment" ->
                FeedbackFragment().applyTransitionData(data)

            "feedback_theme_fragment" ->
                FeedbackCategoryFragment().applyTransitionData(data)

            "feedback_message_fragment_screen" ->
                FeedbackProfileMessageFragment().applyTransitionData(data)

            "feedback_profile_fragment_screen" ->
                FeedbackProfileFragment().applyTransitionData(data)

            "my_cards_fragment_screen" ->
                MyCardsFragment().applyTransitionData(data)

            "card_registration_fragment_screen" ->
                BuyerCardRegistrationFragment().applyTransitionData(data)

            "card_not_registered_fragment_screen" ->
                BuyerCardNotRegisteredFragment().applyTransitionData(data)

            "card_registration_user_profile_fragment_screen" ->
                BuyerCardUserProfileRegistrationFragment().applyTransitionData(data)

            "card_fragment_screen",
            "buyer_card_fragment_screen",
            ->
                BuyerCardFragment().applyTransitionData(data)

            "city_fragment_screen" ->
                CitySelectableV2Fragment.newInstance(data)

            "my_children_screen" ->
                MyChildrenFragment().applyTransitionData(data)

            "debug_menu_fragment_screen" ->
                DebugMenuFragment().applyArgumentsFromData(data)

            "my_points_fragment_screen" ->
                PointsTabFragment().applyTransitionData(data)

            "message_details_fragment_screen" ->
                MessageDetailsFragment().applyTransitionData(data)

            "my_purchases_fragment_screen" ->
                PurchasesTabFragment().applyTransitionData(data)

            "purchase_fragment_screen" ->
                PurchaseFragment().applyTransitionData(data)

            "points_details_fragment_screen" ->
                PointsDetailsFragment().applyTransitionData(data)

            "rank_info_fragment_screen" ->
                RankInfoFragment().apply { arguments = (data ?: TransitionData(Bundle())).arguments }

            "pharmacy_fragment_screen" ->
                PharmaciesSelectableV2Fragment().applyTransitionData(data)

            "about_fragment_screen" ->
                AboutCompanyFragment()

            "profile_fragment_screen" ->
                UserProfileEditNewFragment().applyTransitionData(data)

            "electronic_receipt_fragment_screen" ->
                EReceiptFragment().applyTransitionData(data)

            "detect_user_city_fragment_screen" ->
                DetectUserCityFragment().applyTransitionData(data)

            "auth_flow_screen" ->
                AuthFlowFragment().applyTransitionData(data)

            "tutorial_fragment_screen" ->
                TutorialFragment()

            "my_drugs_kit_fragment_screen" ->
                MedkitHostFragment().applyArgumentsFromData(data)

            "my_points_burnout_fragment_screen" ->
                PointsBurnoutFragment().applyTransitionData(data)

            "clubs_fragment_screen" ->
                ClubsHostFragment().applyArgumentsFromData(data)

            "cart_pharmacy_list_fragment_screen" ->
                PharmaciesCartListV2Fragment().applyTransitionData(data)

            "cart_pharmacy_map_fragment_screen" ->
                PharmaciesCartDGisMapV2Fragment().applyTransitionData(data)

            "cart_pharmacy_details_fragment_screen" ->
                CartCompositionV2Fragment().applyTransitionData(data)

            "catalog_fragment_screen" ->
                CatalogFragment().applyTransitionData(data)

            "manufacturer_fragment_screen" ->
                ManufacturerV3Fragment().applyTransitionData(data)

            "catalog_root_fragment_screen" ->
                CatalogRootFragment()

            "brand_fragment_screen" ->
                FilterItemListFragment().applyTransitionData(data)

            "compilation_vertical_fragment_screen" ->
                CompilationVerticalV2Fragment().applyTransitionData(data)

            "cart_product_details_info_fragment_screen",
            "product_fragment_screen",
            ->
                ProductDetailsInfoFragment().applyTransitionData(data)

            "cart_product_fragment_screen" ->
                SearchProductResultV2Fragment.newInstance(data)

            "cart_scan_product_fragment_screen",
            "scan_product_fragment_screen",
            ->
                ScanProductV2Fragment().applyTransitionData(data)

            "more_then_pharmacy_screen" ->
                MoreThanPharmacyFragment().applyTransitionData(data)

            "cosmetic_banner_fragment_screen" ->
                DermaCosmeticsFragment().applyTransitionData(data)

            "vitamin_mineral_screen" ->
                VitaminMineralFragment().applyTransitionData(data)

            "search_product_results_fragment_screen" ->
                SearchProductResultV2Fragment.newInstance(data)

            "story_favourite_fragment_screen" ->
                FavoriteStoriesFragment().applyTransitionData(data)

            "captcha_screen" ->
                CaptchaFragment().applyTransitionData(data)

            else -> throw RuntimeException("Root tabs navigation screen is unknown")
        }
    }

    /**
     * Ends this navigation by finishing the activity that hosts the fragment given at
     * construction, rather than popping a screen.
     */
    override fun exit() {
        // Because of the ?. call, nothing happens when the fragment is not attached and activity
        // is null, so an exit after detachment finishes no activity.
        fragment.activity?.finish()
    }

    // Passes the transition arguments on only when there are any.
    private fun Fragment.applyTransitionData(data: TransitionData?): Fragment {
        // If either data or data.arguments is null, the fragment keeps the arguments it already
        // had. For the new instances built in createFragment, that is a null Bundle. For example,
        // a null data on "order_details_fragment_screen" gives an OrderDetailsFragment with no
        // arguments.
        data?.arguments?.let { arguments = it }
        // Returns the receiver so the call can be the value of a when branch, which must yield a
        // Fragment.
        return this
    }

    // Always sets arguments, falling back to an empty bundle.
    private fun Fragment.applyArgumentsFromData(data: TransitionData?): Fragment {
        // Unlike applyTransitionData, this replaces any earlier arguments. A null data gives an
        // empty Bundle, and so does a data whose arguments are null. A data carrying a Bundle with
        // two keys passes that Bundle on. For the debug menu, medkit and clubs screens, arguments
        // are therefore never null right after creation.
        arguments = data?.arguments ?: Bundle()
        // Returning this lets the call close a when branch in the same way as applyTransitionData.
        return this
    }
}
