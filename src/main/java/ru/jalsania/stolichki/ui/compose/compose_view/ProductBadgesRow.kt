/*
 * Works out which badges apply to a product and shows them side by side, each one clickable and
 * passing its own badge to the caller's callback. Badge texts come from string resources read
 * through the current context, and ProductBadgeItemView draws each badge.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.products.ProductBadge

/**
 * Список бейджев товаров
 */
@Composable
fun ProductBadgesRow(
    vo: ProductVO, onBadgeClick: (ProductBadge) -> Unit,
    modifier: Modifier = Modifier
) {
    val resources = LocalContext.current.resources
    // Keyed on vo, the list is rebuilt only when vo changes. Badges are added in a fixed order:
    // bad price, prescription, PKU, allow unit.
    val badges = remember(vo) {
        mutableListOf<ProductBadge>().also { list ->
            if (vo.badPrice > 0F) {
                // Added only for a price strictly above zero, so 0F or a negative value shows no
                // badge. The formatted price is inserted into the resource text.
                list.add(
                    ProductBadge
                        .BadPrice(
                            text = resources.getString(
                                R.string.act_bad_price,
                                StringUtils.formatPrice(vo.badPrice)
                            )
                        )
                )
            }
            if (vo.isPrescriptionDrug) {
                list.add(
                    ProductBadge
                        .Prescription(
                            text = resources.getString(R.string.product_receipt_title)
                        )
                )
            }
            if (vo.isPKU) {
                list.add(
                    ProductBadge
                        .PKU(
                            text = resources.getString(R.string.product_pku_title)
                        )
                )
            }
            if (vo.isAllowUnit) {
                list.add(
                    ProductBadge
                        .AllowUnit(
                            text = resources.getString(R.string.product_unit_title)
                        )
                )
            }
        }
    }
    // With no matching flags nothing is emitted, so the caller's modifier and its spacing are not
    // applied.
    if (badges.isNotEmpty()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each click lambda captures its own badge, so the callback receives the exact badge
            // tapped.
            badges.forEach { badge ->
                ProductBadgeItemView(
                    badge = badge,
                    modifier = Modifier.clickable(
                        onClick = { onBadgeClick.invoke(badge) }
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun ProductBadgesRowPreview() {
    MainTheme {
    }
}
