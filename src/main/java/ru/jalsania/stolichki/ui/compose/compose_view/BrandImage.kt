/*
 * Loads the brand's mobile image and makes it clickable, forwarding the brand's link, title and
 * slug to the caller.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO

@Composable
fun BrandImage(
    brand: CosmeticBrandVO,
    modifier: Modifier,
    callback: (deeplink: String, title: String, brandSlug: String) -> Unit
) {
    AsyncImage(
        model = brand.src.mobile,
        contentDescription = null,
        modifier = modifier.clickable {
            // A null slug is passed as an empty string, so the callback always gets three non-null
            // values.
            callback.invoke(brand.link, brand.title, brand.slug ?: "")
        }
    )
}
