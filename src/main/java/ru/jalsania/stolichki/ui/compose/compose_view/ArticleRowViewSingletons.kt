/*
 * Composes a horizontally scrolling row with one ArticleStaticSizeView per item of
 * FakeVOs.newArticles(), with click and add-to-cart callbacks left empty.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import ru.jalsania.clubs.domain.FakeVOs

internal val articleRowLambda = @Composable {
    LazyRow {
        items(FakeVOs.newArticles()) { vo ->
            ArticleStaticSizeView(
                articleVO = vo,
                onItemClick = {},
                onAddToCartClick = {_, _ ->}
            )
        }
    }
}
