/*
 * Draws a small coral rounded-square button holding a heart icon, placed in the top-end corner of
 * whatever area the caller's modifier gives it. The drawable and tint both come from
 * product.product.isFavorite. A tap hands the whole product back through onFavoriteClick. The
 * composable keeps no state of its own, so the icon only changes when the caller recomposes it
 * with an updated product.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Coral
import ru.jalsania.stolichki.ui.compose.theme.Rose
import ru.jalsania.stolichki.ui.compose.theme.Slate
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

@Composable
internal fun FavoriteSmallView(
    modifier: Modifier,
    product: ProductData.Product,
    onFavoriteClick: (ProductData.Product) -> Unit
) {
    // The caller's modifier sets the Box's size and position. TopEnd pins the button to the
    // top-right corner in left-to-right layouts and to the top-left in right-to-left ones.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        // Size comes before background, so the coral fill covers exactly the 28dp square. The
        // trailing padding(0.dp) adds no inset.
        IconButton(
            onClick = { onFavoriteClick(product) },
            modifier = Modifier
                .size(28.dp)
                .background(
                    color = Coral,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(0.dp)
        ) {
            Icon(
                modifier = Modifier.size(18.dp),
                painter = painterResource(
                    id = if (product.product.isFavorite) {
                        R.drawable.ic_heart_red_circle
                    }
                    else {
                        R.drawable.ic_favorite_circle
                    }
                ),
                contentDescription = null,
                tint = if (product.product.isFavorite) {
                    Rose
                }
                else {
                    Slate
                }
            )
        }
    }
}
