package ru.jalsania.stolichki.ui.catalog.details

import android.graphics.Bitmap
import android.text.Spanned
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.FloatBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.LongBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Holds the screen's bindable values; the text, image, error and product properties accept null.
 */
class ProductDetailsInfoState: BaseViewModelState() {

    val titleProperty = ObjectBindableProperty<String?>()
    val imageProperty = ObjectBindableProperty<String?>()
    val detailsProperty = ObjectBindableProperty<Spanned?>()
    /**
     * Both list properties start as empty lists.
     */
    val items = ListBindableProperty<Bitmap>(emptyList())
    val delay = LongBindableProperty()
    val progress = FloatBindableProperty()
    val visibleProperty = BooleanBindableProperty()
    val extraItems = ListBindableProperty<String>(emptyList())
    val errorProperty = ObjectBindableProperty<String?>()
    val enabledProperty = BooleanBindableProperty()
    val selectedProperty = ObjectBindableProperty<Spanned?>()
    val loadingProperty = BooleanBindableProperty()
    /**
     * Same ProductVO type that ProductDetailsInfoScreen.Params and Result carry.
     */
    val productProperty = ObjectBindableProperty<ProductVO?>()
}
