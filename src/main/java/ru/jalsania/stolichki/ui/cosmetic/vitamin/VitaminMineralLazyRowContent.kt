/*
 * Fills a lazy row with the cosmetic brands found among one list item's children. Each brand cell
 * gets a key, a content type and content from the vitamin item helpers, and every cell shares the
 * same listener and context.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralLazyRowContent(
    private val item: ListItemVO,
    private val listener: CosmeticsListener,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The cast checks only for BaseTypeVO, so any other item kind throws here. Children that
        // are not CosmeticBrandVO are dropped: three children with two brands give two cells.
        val items =
            (item as BaseTypeVO<ListItemVO>).children.filterIsInstance<CosmeticBrandVO>()
        // The key and content-type functions get the same filtered list that sets count, so their
        // indexes match the cells.
        p1.items(
            count = items.size,
            key = VitaminItemsKeyFunction(items),
            contentType = VitaminItemsContentType(items),
            itemContent = ComposableLambdaKt.c(
                -1091073711,
                VitaminItemsContent(items, listener, context),
                true
            )
        )
        p1.c(
            `ComposableSingletons$VitaminMineralScreenKt`.a
        )
    }
}
