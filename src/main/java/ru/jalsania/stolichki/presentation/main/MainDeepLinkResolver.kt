/*
 * Turns an incoming app or web link into a navigation call, an external link, or a user message.
 * MainDeepLinkResolver holds a fixed set of regexes over the link text. handleIntent checks them
 * in a set order, and the first match decides the branch. Branches either build a Bundle of screen
 * Params and call navigate with a destination name, or call openLink or showMessage. Some branches
 * first check authorization or look up an id from a slug through DeepLinkInteractor. The companion
 * parsers read search filters from the same link string for the search and catalog branches.
 */
package ru.jalsania.stolichki.presentation.main

import android.net.Uri
import android.os.Bundle

import retrofit2.HttpException

import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError
import ru.jalsania.medkit.MedkitEntranceEventScreens
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.DeepLinkInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.MainNavigationMenuModel
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Keeps no state between calls beyond its injected collaborators and the precompiled regexes.
 * Every result goes out through the callbacks passed to handleIntent.
 */
class MainDeepLinkResolver(
    private val authInteractor: AuthInteractor,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val yandexMetricaController: YandexMetricaController,
    private val mainNavigationMenuModel: MainNavigationMenuModel
) {

    /**
     * Most patterns below anchor to one of two prefixes, the custom scheme or the https host, so
     * the same path works from either source. This one also matches the start of sales detail
     * links, which is why handleIntent checks salesDetailsRegex first.
     */
    private val salesRegex = "(^pharmacyapp://|^https://pharmacy.example/)sales".toRegex()
    /**
     * Covers the query form with an optional trailing s, for example sale?id=5 or sales?id=5, and
     * the path forms sales/5 and sales/5?.
     */
    private val salesDetailsRegex =
        "(^pharmacyapp://|^https://pharmacy.example/)(sales?\\?id=\\d+|sales/\\d+|sales/\\d+\\?)".toRegex()
    /**
     * Accepts a numeric or slug id after drug?id=, or a drugs/ path segment. The drug branch tells
     * the numeric form from the slug form.
     */
    private val drugRegex =
        "(^pharmacyapp://|^https://pharmacy.example/)(drug(\\?id=\\d+|\\?id=[-\\w]+)|drugs/[-\\w]+|drugs/\\d+\\?)".toRegex()
    /**
     * Requires a scheme of http, https, ftp or file after web?url=. The handleIntent branch
     * extracts the target again with an equivalent pattern.
     */
    private val webUrlRegex =
        "(^pharmacyapp://|^https://pharmacy.example/)web\\?url=(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]".toRegex()
    /**
     * Matching is case-sensitive, so a favouriteStores link does not satisfy this pattern, and the
     * two branches do not shadow each other.
     */
    private val favouritesRegex =
        "(^pharmacyapp://|^https://pharmacy.example/)favourites".toRegex()
    private val favouriteStoresRegex =
        "(^pharmacyapp://|^https://pharmacy.example/)favouriteStores".toRegex()
    /**
     * Anchored only to the custom scheme, so a https receipt link falls through to later checks.
     */
    private val receiptRegex = "^pharmacyapp://receipt".toRegex()
    private val medkitRegex = "(^pharmacyapp://|^https://pharmacy.example/)medkit".toRegex()
    /**
     * Needs at least one path-like character right after clubs, so a bare clubs link or clubs?
     * goes to clubsListRegex instead.
     */
    private val clubsRegex = "(^pharmacyapp://|^https://pharmacy.example/)clubs([-/_\\w]+)".toRegex()
    /**
     * The club alternative followed by [-/_\w]+ also matches clubs links, such as clubs or
     * clubs/x. That is why both clubs checks come before this one in handleIntent.
     */
    private val clubDetailsRegex =
        "(^pharmacyapp://|^https://pharmacy.example/)(club//\\d+/club_category|club|club_article)(/\\d+|[-/_\\w]+)".toRegex()
    private val clubsListRegex = "(^pharmacyapp://|^https://pharmacy.example/)clubs($|\\?)".toRegex()
    /**
     * Not anchored to a prefix, so a search?name= segment anywhere in the link matches. The name
     * must be followed by the end of the link, a ? or an &.
     */
    private val searchRegex =
        "search\\?name=[a-zA-ZА-Яа-я0-9+%|,]+($|\\?|&)".toRegex()
    private val brandRegex = "(^pharmacyapp://|^https://pharmacy.example/)brand".toRegex()
    private val catalogRegex = "(^pharmacyapp://|^https://pharmacy.example/)catalog.*".toRegex()
    private val idRegex = "".toRegex()
    private val slugRegex = "".toRegex()
    /**
     * These three have no prefix anchor and match the word anywhere in the link. They are checked
     * only after every prefixed pattern has failed.
     */
    private val dermaRegex = "derma".toRegex()
    private val vitaminyRegex = "vitaminy".toRegex()
    private val moreThanPharmacyRegex = "bolshe-chem-apteka".toRegex()
    private val getAppRegex = "(^pharmacyapp://|^https://pharmacy.example/)getapp".toRegex()

    /**
     * Takes the first matching branch of the when. Branch order is part of the contract: moving a
     * broader pattern above a narrower one changes the destination, as with sales before sales
     * details. Suspends for authorization checks, slug lookups and showMessage. Links that match
     * nothing are handed to openLink unchanged.
     */
    suspend fun handleIntent(
        uri: Uri,
        navigate: (args: Bundle?, destination: String) -> Unit,
        openLink: (String) -> Unit,
        showMessage: suspend (messageId: Int) -> Unit
    ) {
        val intentUrl = uri.toString()

        when {
            // Must stay above salesRegex. A link like sales/42 matches both, and only this branch
            // opens the promotion details screen.
            salesDetailsRegex.containsMatchIn(input = intentUrl) -> {
                if (idRegex.containsMatchIn(input = intentUrl)) {
                    // parseId can come back null, and in that case the branch ends without
                    // navigating.
                    val id: Long? = parseId(intentUrl)

                    if (id != null) {
                        val promotionParams = Bundle().apply {
                            putParcelable(
                                "promotion_details_arg_params",
                                PromotionDetailsScreen.Params(
                                    promotionId = id
                                )
                            )
                        }

                        navigate(promotionParams, "promotion_details_fragment_screen")
                    }
                }
            }
            // Numeric ids open product details directly. The slug form needs a network lookup for
            // the product id first.
            drugRegex.containsMatchIn(input = intentUrl) -> {
                if (idRegex.containsMatchIn(input = intentUrl)) {
                    val id = parseId(intentUrl)

                    if (id != null) {
                        openProductDetails(
                            parameter = id,
                            navigate = navigate
                        )
                    }
                } else if (slugRegex.containsMatchIn(input = intentUrl)) {
                    // Cuts the slug out of the drugs/ path, for example drugs/cold-syrup becomes
                    // cold-syrup. The query form drug?id= has no drugs/ segment, so slug stays
                    // null there.
                    val slug = "drugs/[-\\w]+".toRegex()
                        .find(intentUrl)
                        ?.value
                        ?.removePrefix("drugs/")

                    if (slug != null) {
                        // An HTTP 404 shows the page error message. Every other failure is passed
                        // through silently. Any failure maps to null through getOrDefault, so
                        // nothing is opened.
                        val productId = deepLinkInteractor
                            .getProductIdBySlugSuspend(slug)
                            .mapError {
                                if (it is HttpException && it.code() == 404) {
                                    showMessage(R.string.general_page_error)
                                }
                                it
                            }
                            .getOrDefault(null)

                        if(productId != null) {
                            openProductDetails(
                                parameter = productId,
                                navigate = navigate
                            )
                        }
                    }
                }
            }
            // Reached only when the details pattern failed, so this opens the promotions list with
            // empty arguments.
            salesRegex.containsMatchIn(input = intentUrl) -> {
                navigate(Bundle(), "promotions_fragment_screen")
            }
            webUrlRegex.containsMatchIn(input = intentUrl) -> {
                val url = "\\?url=(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
                    .toRegex()
                    .find(intentUrl)
                    ?.value
                    ?.let {
                        "(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
                            .toRegex()
                            .find(it)
                            ?.value
                    }

                // A missing URL shows the incorrect-URL message instead of opening anything.
                if (url == null) {
                    showMessage(R.string.incorrect_url)
                } else {
                    openLink(url)
                }
            }
            favouritesRegex.containsMatchIn(input = intentUrl) -> {
                // A failed authorization check counts as unauthorized. Authorized users get an
                // analytics profile-screen report first. The name comes from the navigation menu
                // model for a fixed item value.
                if (authInteractor.isAuthorized().getOrDefault(false)) {
                    val screenName = mainNavigationMenuModel.getScreenNameByItem(128)
                    yandexMetricaController.reportProfileScreen(screenName)

                    navigate(Bundle(), "favorite_fragment_screen")
                } else {
                    // Unauthorized users are sent to the root tabs screen, and the message is
                    // shown after that navigation. The favourite stores, receipt and medkit
                    // branches follow the same pattern.
                    navigate(Bundle(), "root_tabs_main_screen")

                    showMessage(R.string.go_back_to_menu)
                }
            }
            favouriteStoresRegex.containsMatchIn(input = intentUrl) -> {
                if (authInteractor.isAuthorized().getOrDefault(false)) {
                    navigate(Bundle(), "favorite_pharmacies_fragment_screen")
                } else {
                    navigate(Bundle(), "root_tabs_main_screen")

                    showMessage(R.string.go_back_to_menu)
                }
            }
            receiptRegex.containsMatchIn(input = intentUrl) -> {
                if (authInteractor.isAuthorized().getOrDefault(false)) {
                    // Same gate as favourites. The analytics screen name uses a different fixed
                    // menu item value.
                    val screenName = mainNavigationMenuModel.getScreenNameByItem(67108864)
                    yandexMetricaController.reportProfileScreen(screenName)

                    navigate(
                        Bundle(),
                        "electronic_receipt_fragment_screen"
                    )
                } else {
                    navigate(Bundle(), "root_tabs_main_screen")

                    showMessage(R.string.go_back_to_menu)
                }
            }
            medkitRegex.containsMatchIn(input = intentUrl) -> {
                if (authInteractor.isAuthorized().getOrDefault(false)) {
                    // Reports a client action tied to the main-screen entrance before opening the
                    // medkit screen.
                    yandexMetricaController.reportClientAction(
                        "transition_to_medkit",
                        MedkitEntranceEventScreens.MAIN_SCREEN.value
                    )

                    navigate(Bundle(), "my_drugs_kit_fragment_screen")
                } else {
                    navigate(Bundle(), "root_tabs_main_screen")

                    showMessage(R.string.go_back_to_menu)
                }
            }
            // Must stay above clubsRegex and clubDetailsRegex. A bare clubs link would otherwise
            // fall into the club details branch through its club alternative.
            clubsListRegex.containsMatchIn(input = intentUrl) -> {
                navigate(Bundle(), "clubs_fragment_screen")
            }
            clubsRegex.containsMatchIn(input = intentUrl) -> {
                if (slugRegex.containsMatchIn(input = intentUrl)) {
                    // substringAfter returns the whole match when it has no '?', so the slug is
                    // either the text after '?' or the entire match.
                    val slug = slugRegex.find(intentUrl)?.value?.substringAfter('?')
                        ?: slugRegex.find(intentUrl)?.value

                    if (slug != null) {
                        // The number of parts after '?' decides which club screen is opened
                        when {
                            // Only the seven-or-more case passes arguments: an article addressed
                            // by slug, with articleId -1. The other two cases open the clubs
                            // screen with an empty Bundle.
                            intentUrl.substringAfter('?').split(*charArrayOf()).size >= 7 -> {
                                val params = Bundle().apply {
                                    putParcelable(
                                        "article_details_arg_params",
                                        ArticleDetailsScreen.Params(
                                            articleId = -1,
                                            articleSlug = slug
                                        )
                                    )
                                }
                                navigate(params, "clubs_fragment_screen")
                            }
                            intentUrl.substringAfter('?').split(*charArrayOf()).size >= 6 -> {
                                navigate(Bundle(), "clubs_fragment_screen")
                            }
                            else -> {
                                navigate(Bundle(), "clubs_fragment_screen")
                            }
                        }
                    }
                }
            }
            // Every outcome targets the clubs screen. Only the Params class and its Bundle key
            // change, chosen by a substring in the link.
            clubDetailsRegex.containsMatchIn(input = intentUrl) -> {
                if (idRegex.containsMatchIn(input = intentUrl)) {
                    val id = parseId(intentUrl)

                    if (id != null) {
                        when {
                            // Checked before club_category, so a link with club_article opens the
                            // article by numeric id with no slug.
                            intentUrl.contains(other = "club_article") -> {
                                val params = Bundle().apply {
                                    putParcelable(
                                        "article_details_arg_params",
                                        ArticleDetailsScreen.Params(
                                            articleId = id.toInt(),
                                            articleSlug = ""
                                        )
                                    )
                                }

                                navigate(params, "clubs_fragment_screen")
                            }
                            intentUrl.contains(other = "club_category") -> {
                                // Takes the third part after '?' as the category id. first()
                                // throws when fewer than three parts exist, and toInt throws when
                                // that part is not numeric. Either way handleIntent fails with an
                                // exception.
                                val categoryId = intentUrl
                                    .substringAfter('?')
                                    .split(*charArrayOf())
                                    .drop(2)
                                    .first()
                                    .toInt()

                                val params = Bundle().apply {
                                    putParcelable(
                                        "club_category_arg_params",
                                        ArticleCategoriesScreen.Params(
                                            categoryId = categoryId,
                                            clubId = id.toInt()
                                        )
                                    )
                                }

                                navigate(params, "clubs_fragment_screen")
                            }
                            else -> {
                                // Any other club link opens club details. toInt keeps only the low
                                // 32 bits of the parsed Long.
                                val params = Bundle().apply {
                                    putParcelable(
                                        "club_details_arg_params",
                                        ClubDetailsScreen.Params(
                                            clubId = id.toInt()
                                        )
                                    )
                                }

                                navigate(params, "clubs_fragment_screen")
                            }
                        }
                    }
                }
            }
            // Builds the search screen arguments from the link's own query text. The category id
            // is fixed at 0 here, unlike the catalog branch. An empty parsed name marks the search
            // as empty.
            searchRegex.containsMatchIn(input = intentUrl) -> {
                val params = Bundle().apply {
                    putParcelable(
                        "search_product_result_params",
                        SearchProductResultScreen.Params(
                            extraSearchQuery = parseSearchName(intentUrl),
                            priceTo = parsePrices(intentUrl).maxPrice,
                            priceFrom = parsePrices(intentUrl).minPrice,
                            productManufacturerFilterList = parseBrandIds(intentUrl),
                            productManufacturerLinesFilterList = parseBrandLineIds(intentUrl),
                            productCategoriesFilterList = parseCategoryIds(intentUrl),
                            productFormsFilterList = parseMforms(intentUrl),
                            categoryId = 0,
                            extraEmptySearch = parseSearchName(intentUrl).isEmpty()
                        )
                    )
                }
                navigate(params, "product_search_fragment_screen")
            }
            // Mirrors the drug branch. A numeric id goes straight to the manufacturer screen, and
            // a slug is resolved through the interactor first.
            brandRegex.containsMatchIn(input = intentUrl) -> {
                if (idRegex.containsMatchIn(input = intentUrl)) {
                    val id = parseId(intentUrl)

                    if (id != null) {
                        val params = Bundle().apply {
                            putParcelable(
                                "manufacturer_result_params",
                                ManufacturerScreen.Params(
                                    manufacturer = ManufacturerVO(
                                        id = id
                                    )
                                )
                            )
                        }
                        navigate(params, "manufacturer_fragment_screen")
                    }
                } else if (slugRegex.containsMatchIn(input = intentUrl)) {
                    // For brand/some-line, the slug is some-line. As with drugs, only a 404
                    // failure shows a message, and any failure opens nothing.
                    val slug = "brand/[-\\w]+".toRegex()
                        .find(intentUrl)
                        ?.value
                        ?.removePrefix("brand/")

                    if (slug != null) {
                        val id = deepLinkInteractor
                            .getManufacturerIdBySlugSuspend(slug)
                            .mapError {
                                if (it is HttpException && it.code() == 404) {
                                    showMessage(R.string.general_page_error)
                                }
                                it
                            }
                            .getOrDefault(null)

                        if(id != null) {
                            val params = Bundle().apply {
                                putParcelable(
                                    "manufacturer_result_params",
                                    ManufacturerScreen.Params(
                                        manufacturer = ManufacturerVO(
                                            id = id
                                        )
                                    )
                                )
                            }
                            navigate(params, "manufacturer_fragment_screen")
                        }
                    }
                }
            }
            catalogRegex.containsMatchIn(input = intentUrl) -> {
                // Catalog links reach the same search screen as search links, but with a category
                // id looked up from the catalog path.
                openSearchByCatalogId(intentUrl, navigate)
            }
            dermaRegex.containsMatchIn(input = intentUrl) -> {
                navigate(Bundle(), "cosmetic_banner_fragment_screen")
            }
            vitaminyRegex.containsMatchIn(input = intentUrl) -> {
                navigate(Bundle(), "vitamin_mineral_screen")
            }
            moreThanPharmacyRegex.containsMatchIn(input = intentUrl) -> {
                navigate(Bundle(), "more_then_pharmacy_screen")
            }
            getAppRegex.containsMatchIn(input = intentUrl) -> {
                navigate(Bundle(), "root_tabs_main_screen")
            }
            else -> openLink(intentUrl)
        }
    }

    /**
     * Resolves the catalog path to a product group id, then builds the same search Params as the
     * search branch. The filters are read from the same link.
     */
    private suspend fun openSearchByCatalogId(
        link: String,
        navigate: (args: Bundle?, destination: String) -> Unit
    ) {
        // Takes everything after catalog/ up to the first '?'. For example,
        // catalog/vitamins/kids?minPrice=100 gives vitamins/kids.
        val catalogId = "catalog/[^?]+".toRegex()
            .find(link)
            ?.value
            ?.removePrefix("catalog/")
            .toString()

        // A failed lookup falls back to 0L, so the search still opens with category id 0 rather
        // than stopping.
        val productGroupId =
            deepLinkInteractor.getDeepLinkBySlug(
                slug = catalogId
            ).getOrDefault(0L)

        val params = Bundle().apply {
            putParcelable(
                "search_product_result_params",
                SearchProductResultScreen.Params(
                    extraSearchQuery = parseSearchName(link),
                    priceTo = parsePrices(link).maxPrice,
                    priceFrom = parsePrices(link).minPrice,
                    productManufacturerFilterList = parseBrandIds(link),
                    productManufacturerLinesFilterList = parseBrandLineIds(link),
                    productCategoriesFilterList = parseCategoryIds(link),
                    productFormsFilterList = parseMforms(link),
                    categoryId = productGroupId,
                    extraEmptySearch = parseSearchName(link).isEmpty()
                )
            )
        }

        navigate(params, "product_search_fragment_screen")
    }

    /**
     * Shared by the numeric and slug drug paths, so both open the product screen with the same
     * Params shape. Only the product id is filled in.
     */
    private fun openProductDetails(
        parameter: Long,
        navigate: (args: Bundle?, destination: String) -> Unit
    ) {
        val params = Bundle().apply {
            putParcelable(
                "product_details_arg_params",
                ProductDetailsInfoScreen.Params(
                    product = ProductVO(
                        id = parameter
                    ),
                    requestKey = ""
                )
            )
        }
        navigate(params, "product_fragment_screen")
    }

    companion object {

        /**
         * The name is skipped only when the text after ignoreSearchQuery= runs to the end of the
         * link and reads true, ignoring case. toBoolean is false for anything else, including the
         * "null" text produced when the key is absent.
         */
        private fun parseSearchName(link: String): String {
            val ignoreSearchQuery =
                "(?<=ignoreSearchQuery=).*".toRegex().find(link)?.value.toString().toBoolean()

            // Takes the text from the first name= to the end of the link. It then strips one
            // trailing ? and one trailing & and URL-decodes the result.
            val name: String? = Uri.decode(
                "name=.*".toRegex()
                    .find(link)
                    ?.value
                    ?.removePrefix("name=")
                    ?.removeSuffix("?")
                    ?.removeSuffix("&")
            )

            return if (ignoreSearchQuery || name == null) "" else name
        }

        /**
         * A missing price defaults to 0. A digit run past the Int range makes toInt throw
         * NumberFormatException.
         */
        private fun parsePrices(link: String): FilterPricesVO {
            val minPrice = "minPrice=\\d+".toRegex()
                .find(link)
                ?.value
                ?.removePrefix("minPrice=")
                ?.toInt() ?: 0
            val maxPrice = "maxPrice=\\d+".toRegex()
                .find(link)
                ?.value
                ?.removePrefix("maxPrice=")
                ?.toInt() ?: 0
            return FilterPricesVO(minPrice = minPrice, maxPrice = maxPrice)
        }

        /**
         * The character class allows commas, so a raw list works: brandIds=12,34& gives 12,34,
         * which becomes [12, 34]. The encoded form 12%2C34 decodes to the same list. Letters are
         * allowed by the pattern, but any non-numeric item makes toInt throw.
         */
        private fun parseBrandIds(link: String): ArrayList<Int> {
            val brands: String? = "brandIds=[a-zA-ZА-Яа-я0-9+%|,]+($|\\?|&)"
                .toRegex()
                .find(link)
                ?.value
                ?.removePrefix("brandIds=")
                ?.removeSuffix("?")
                ?.removeSuffix("&")

            return if (brands != null) {
                ArrayList(Uri.decode(brands).split(",").map { it.toInt() })
            } else {
                arrayListOf()
            }
        }

        /**
         * Same rules as parseBrandIds, applied to the brandLineIds key.
         */
        private fun parseBrandLineIds(link: String): ArrayList<Int> {
            val brands = "brandLineIds=[a-zA-ZА-Яа-я0-9+%|,]+($|\\?|&)".toRegex()
                .find(link)
                ?.value
                ?.removePrefix("brandLineIds=")
                ?.removeSuffix("?")
                ?.removeSuffix("&")

            return if (brands != null) {
                ArrayList(Uri.decode(brands).split(",").map { it.toInt() })
            } else {
                arrayListOf()
            }
        }

        /**
         * Unlike the brand parsers, the pattern has no raw comma, so several ids must be encoded.
         * For example, categoryIds=5%2C7 decodes to 5,7, which becomes [5, 7]. With
         * categoryIds=5,7 the match fails on the comma, and the list comes back empty.
         */
        private fun parseCategoryIds(link: String): ArrayList<Int> {
            val categories = "categoryIds=[a-zA-Z0-9+%]+($|\\?|&)".toRegex()
                .find(link)
                ?.value
                ?.removePrefix("categoryIds=")
                ?.removeSuffix("?")
                ?.removeSuffix("&")

            return if (categories != null) {
                ArrayList(Uri.decode(categories).split(",").map { it.toInt() })
            } else {
                arrayListOf()
            }
        }

        /**
         * Same rules as parseCategoryIds: form ids must be comma-separated in encoded form, and
         * any non-numeric item throws.
         */
        private fun parseMforms(link: String): ArrayList<Int> {
            val mforms = "mforms=[a-zA-Z0-9+%]+($|\\?|&)".toRegex()
                .find(link)
                ?.value
                ?.removePrefix("mforms=")
                ?.removeSuffix("?")
                ?.removeSuffix("&")

            return if (mforms != null) {
                ArrayList(Uri.decode(mforms).split(",").map { it.toInt() })
            } else {
                arrayListOf()
            }
        }

        /**
         * Tries the part of the match after '?' first, or the whole match when it has no '?'. The
         * second search runs only when the first found no match at all. toLong throws
         * NumberFormatException on non-digit text instead of returning null.
         */
        private fun parseId(link: String): Long? {
            val id: Long? = ("".toRegex()
                .find(link)
                ?.value
                ?.substringAfter('?')
                ?.toLong())
            return id ?: ("".toRegex()
                .find(link)
                ?.value
                ?.toLong())
        }
    }
}
