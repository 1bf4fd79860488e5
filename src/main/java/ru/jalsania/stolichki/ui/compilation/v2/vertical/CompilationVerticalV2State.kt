package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

class CompilationVerticalV2State : BaseViewModelState() {

    val compilation = ObjectBindableProperty<CompilationV2?>()
    /**
     * Nullable, so null stays distinct from an empty list; isEmpty is a separate flag, set
     * independently.
     */
    val products = ObjectBindableProperty<List<Product>?>()
    val sortOrder = ObjectBindableProperty<SortType?>()
    val isLoading = BooleanBindableProperty()
    val isEmpty = BooleanBindableProperty()
    val isRefreshing = BooleanBindableProperty()
}
