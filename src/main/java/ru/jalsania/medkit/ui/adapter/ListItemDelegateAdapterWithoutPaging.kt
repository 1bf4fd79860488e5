package ru.jalsania.medkit.ui.adapter

import android.util.SparseArray
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.adapter.composite.CompositeDiffListAdapterDelegateWithoutSticky
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

/**
 * Делегат для отображения элементов списка ListItemModel
 */
class ListItemDelegateAdapterWithoutPaging(
    identityEquality: EqualityFunction<ListItemModel>,
    contentEquality: EqualityFunction<ListItemModel>,
    inflatedResourcesMap: SparseArray<Any>
) : CompositeDiffListAdapterDelegateWithoutSticky<BaseViewHolder<ListItemModel>, ListItemModel>(
    identityEquality,
    contentEquality,
    inflatedResourcesMap
) {

    class Builder :
        CompositeDiffListAdapterDelegateWithoutSticky.Builder<ListItemModel, BaseViewHolder<ListItemModel>, Builder>()

    /**
     * Both functions compare runtime classes first. Items of different model classes are never
     * equal, and an item's own equality function only ever sees two instances of its own class.
     */
    companion object : Equality<ListItemModel> {

        override val identityEquality: EqualityFunction<ListItemModel> =
            EqualityFunction { first, second -> first.javaClass == second.javaClass && first.identityEquality.equal(first, second) }

        override val contentEquality: EqualityFunction<ListItemModel> =
            EqualityFunction { first, second -> first.javaClass == second.javaClass && first.contentEquality.equal(first, second) }

    }

}
