/*
 * Loads the pharmacy cosmetics page once, when the view model is created, and publishes it through
 * MoreThanPharmacyState: typeProperty moves from Loading to Content or Error, and articlesProperty
 * receives the articles for club blocks. The listener object turns screen actions into navigations
 * on the main-tabs local router, packing each target's arguments into a Bundle under a key that
 * screen reads. It also stores the last Pair handed to setPair or resetPair. Instances come from
 * the assisted Factory, whose create takes no arguments.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy

import android.os.Bundle

import androidx.core.os.bundleOf

import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.ClubListVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsListener
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.products.ProductBadge
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

class MoreThanPharmacyViewModel @AssistedInject constructor(
    private val dispatchers: DispatchersProvider,
    private val cosmeticInteractor: CosmeticInteractor,
    private val articlesInteractor: ArticlesInteractor,
    private val mLocalNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<MoreThanPharmacyState>(MoreThanPharmacyState(), dispatchers) {

    @AssistedInject.Factory
    interface Factory {
        fun create(): MoreThanPharmacyViewModel
    }

    val events = createChannel<DermaCosmeticEvent>()
    /**
     * Looked up again on every access rather than cached; the cast throws ClassCastException if
     * the holder returns a router of another type.
     */
    private val router: Router
        get() = mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
    /**
     * Starts as Pair(0, 0) until the screen reports a value; only the listener can change it.
     */
    var pair: Pair<*, *> = Pair(0, 0)
        private set

    /**
     * The screen calls this object for user actions; members with empty bodies react to nothing.
     */
    val listener = object : DermaCosmeticsListener {
        override fun onProductClick(productVO: ProductVO) {

        }

        override fun onProductItemClick(productVO: ProductVO, tab: Int) {
        }

        override fun onBadgeClick(productBadge: ProductBadge) {
        }

        override fun onCompilationClick(id: Int?, name: String) {
            // A null id means no navigation at all; otherwise the id passes through Long and back
            // to Int, so for example 42 arrives as itemId 42.
            id?.toLong()?.let {
                router.navigateTo(
                    "compilation_vertical_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "compilation_arg_params" to CompilationVerticalV2Screen.Params(
                                compilationType = CompilationType.CompilationId(
                                    title = name
                                ),
                                itemId = it.toInt()
                            )
                        )
                    )
                )
            }
        }

        override fun onTabSelected(tabName: String) {

        }

        override fun onSearchClick() {
            // Opens the search screen with an empty Bundle, so it starts with no preset query.
            router.navigateTo(
                "product_search_fragment_screen",
                TransitionData(Bundle())
            )
        }

        override fun onVoiceSearchClick() {
            // The integer put under the initiator key tells the scan screen which view opened it.
            router.navigateTo(
                "scan_product_fragment_screen",
                TransitionData(
                    Bundle().apply {
                        putInt("ExtraData.Initiator.View", 2)
                    }
                )
            )
        }

        override fun onSearchCancel() {
            // Opens the search results screen with isOpenSpeechRecognizer set, so that screen
            // starts speech recognition on arrival.
            router.navigateTo(
                "search_product_results_fragment_screen",
                TransitionData(
                    bundleOf(
                        "search_product_result_params" to SearchProductResultScreen.Params(
                            isOpenSpeechRecognizer = true
                        )
                    )
                )
            )
        }

        override fun onItemIdClick(id: Long) {
        }

        // setPair and resetPair both simply overwrite pair, so whichever is called last wins.
        override fun setPair(pair: Pair<*, *>) {
            this@MoreThanPharmacyViewModel.pair = pair
        }

        override fun resetPair(pair: Pair<*, *>) {
            this@MoreThanPharmacyViewModel.pair = pair
        }

        override fun onBrandLinkClick(link: String, name: String, slug: String) {
            // Links without the substring brand are ignored; so are brand links with no trailing
            // digits, because find returns null and the let block is skipped. Example: a link
            // ending in brand/315 navigates with id 315.
            if (link.contains(Regex("brand"))) {
                // The manufacturer id is the number at the end of the link
                Regex("\\d+\$").find(link)?.value?.toLong()
                    ?.let {
                        router.navigateTo(
                            "manufacturer_fragment_screen",
                            TransitionData(
                                Bundle().apply {
                                    // The manufacturer is built only from the link id and the
                                    // given name and slug, so the target screen gets no other
                                    // manufacturer fields from here.
                                    putParcelable(
                                        "manufacturer_result_params",
                                        ManufacturerScreen.Params(
                                            manufacturer = ManufacturerVO(
                                                id = it,
                                                nameRus = name,
                                                slug = slug
                                            )
                                        )
                                    )
                                }
                            )
                        )
                    }
            }
        }
    }

    init {
        // Runs once per view model instance, right after construction, so the page loads without
        // any call from the screen.
        launch {
            state.run {
                // Loading is set before the request so the screen can show progress while
                // getCosmetic suspends.
                typeProperty.value = MoreThanPharmacyState.MoreThanPharmacyType.Loading
                // A failed or empty request ends as null here, which falls through to the Error
                // branch below.
                val cosmeticVO = cosmeticInteractor.getCosmetic(CosmeticResource.APTEKA)
                    .getOrDefault(null)

                cosmeticVO?.let { currentCosmeticVO ->
                    typeProperty.value =
                        MoreThanPharmacyState.MoreThanPharmacyType.Content(cosmetic = currentCosmeticVO)
                    currentCosmeticVO.list.forEach {
                        if (it is ClubListVO) {
                            val list = mutableListOf<Any>()
                            // Asks for page 1 with a page size equal to the number of article ids,
                            // so every requested article fits in one page; a failed request adds
                            // an empty list.
                            list.addAll(
                                articlesInteractor.getArticlesByFilterIds(
                                    it.articles,
                                    1,
                                    it.articles.size
                                ).getOrDefault(
                                    defaultValue = emptyList()
                                )
                            )
                            // Each ClubListVO replaces the previous value, so when the list holds
                            // several club blocks only the last one's articles remain.
                            articlesProperty.value = list
                        }
                    }
                } ?: run {
                    // Reached only when no CosmeticVO was loaded; articlesProperty is then left
                    // unset.
                    typeProperty.value = MoreThanPharmacyState.MoreThanPharmacyType.Error
                }
            }
        }
    }
}
