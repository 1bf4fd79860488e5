/*
 * Collects the observable properties that make up the product details screen state, extending the
 * shared base view model state. Each field is a bindable property from the core module, typed by
 * what it carries: a city, paging data, spanned text, lists, numbers or flags. Both list
 * properties are created with empty lists, while the other properties get no argument here.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.text.Spanned
import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.FloatBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.LongBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.jalsania.stolichki.ui.catalog.details.data.ProductCountTypeData
import ru.jalsania.stolichki.ui.catalog.details.data.ProductTypes
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData

class ProductDetailsInfoState: BaseViewModelState() {

    val titleProperty = ObjectBindableProperty<CityVO>()
    /**
     * Paging data of list item models; errorProperty below holds the same type.
     */
    val imageProperty = ObjectBindableProperty<PagingData<ListItemModel>>()
    val detailsProperty = ObjectBindableProperty<Spanned?>()
    /**
     * Preview page data, an empty list until a value is set.
     */
    val items = ListBindableProperty<PreviewPageData>(emptyList())
    val delay = LongBindableProperty()
    val progress = FloatBindableProperty()
    val visibleProperty = BooleanBindableProperty()
    /**
     * Promotion entries, likewise starting as an empty list.
     */
    val extraItems = ListBindableProperty<PromotionData>(emptyList())
    val errorProperty = ObjectBindableProperty<PagingData<ListItemModel>>()
    val enabledProperty = BooleanBindableProperty()
    val selectedProperty = ObjectBindableProperty<Spanned?>()
    val loadingProperty = BooleanBindableProperty()
    /**
     * The product of the screen's params until its card (drugs/{id}) has loaded, then the card.
     */
    val productProperty = ObjectBindableProperty<ProductWrapper>()
    /**
     * Price, count and selected button of the chosen count type (whole packs, units or bads).
     */
    val productCountTypeProperty = ObjectBindableProperty<ProductCountTypeData>()
    /**
     * Holds the ProductTypes data next to the chosen count type above.
     */
    val productTypesProperty = ObjectBindableProperty<ProductTypes>()
}
