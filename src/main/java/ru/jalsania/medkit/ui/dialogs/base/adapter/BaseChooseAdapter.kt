/*
 * Declares a generic base for choose-list adapters that passes its item equality, content equality
 * and stable-id flag straight to DiffListAdapter and adds nothing of its own.
 */
package ru.jalsania.medkit.ui.dialogs.base.adapter

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

abstract class BaseChooseAdapter<VH : BaseViewHolder<T>, T>(
    itemEquality: EqualityFunction<*>?,
    contentEquality: EqualityFunction<*>?,
    stableIds: Boolean
) : DiffListAdapter<VH, T>(itemEquality, contentEquality, stableIds) {

}
