/*
 * Draws a product card from a single ProductVO. The top section stacks the product image, a
 * favorite toggle and two groups of discount stickers. The lower column shows the name, badges,
 * the old and current prices, and cart controls. The card keeps no state of its own: every tap
 * goes to a caller callback, so favorites and cart counts only change on screen once the caller
 * recomposes the card with an updated product.
 */
@file:JvmName("NewProductCardViewKt")

package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberImagePainter

import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R

@Composable
fun NewProductCardView(productVO: ProductVO,
                       onClick: (Long) -> Unit,
                       onCountChange: (product: ProductVO, newCount: Int) -> Unit,
                       onFavoriteClick: (product: ProductVO) -> Unit,
                       onBadgeClick: (product: ProductVO) -> Unit,
                       modifier: Modifier) {
    // These two filters split the discounts by saleType, so each discount lands in exactly one
    // list. SIMPLE discounts become the top-left stickers and all other types become the
    // bottom-left stickers.
    val standardBadges = productVO.discounts.filter { it.saleType != DiscountVO.SaleType.SIMPLE }
    val simpleBadges = productVO.discounts.filter { it.saleType == DiscountVO.SaleType.SIMPLE }
    // The painter is remembered across recompositions and loads imageUrl through Coil, so the
    // image is not requested again on every recomposition.
    val painter = rememberImagePainter(data = productVO.imageUrl)
    // The card has a fixed height of 355dp. A tap anywhere on the card that is not consumed by an
    // inner control reports only the product id.
    Card(
        modifier = modifier.height(height = 355.dp)
                .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                .clickable { onClick(productVO.id) },
        elevation = 6.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Box draws its children in order, so the favorite toggle and both sticker groups are
            // painted on top of the image.
            Box(
                modifier = Modifier.clip(shape = RoundedCornerShape(10.dp))
                    .fillMaxWidth(1f)
            ) {
                Image(
                    modifier = Modifier.clip(shape = RoundedCornerShape(10.dp)).height(height = 155.dp)
                        .align(alignment = Alignment.TopCenter),
                    painter = painter,
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
                // The new checked value is ignored and the whole product is passed up instead, so
                // the caller works out the toggled state from productVO.isFavorite.
                CheckableFavoriteView(
                    checked = productVO.isFavorite,
                    onCheckedChange = { onFavoriteClick(productVO) },
                    modifier = Modifier.align(alignment = Alignment.TopEnd)
                                .padding(top = 6.dp, end = 6.dp)
                )
                // The 34dp end padding keeps this row clear of the favorite toggle in the top-end
                // corner; the bottom sticker row keeps the same margin.
                StickerFlexboxView(
                    modifier = Modifier.align(alignment = Alignment.TopStart)
                        .padding(start = 6.dp, top = 6.dp, end = 34.dp),
                    stickers = simpleBadges
                )
                StickerFlexboxView(
                    modifier = Modifier.align(alignment = Alignment.BottomStart).padding(start = 6.dp, end = 34.dp, bottom = 6.dp),
                    stickers = standardBadges
                )
            }
            Column(
                modifier = Modifier.border(
                        width = 1.dp,
                        color = Color(13),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clip(shape = RoundedCornerShape(8.dp))
                    .padding(all = 10.dp)
                    .fillMaxSize()
            ) {
                Text(
                    text = productVO.name,
                    style = ExtendedJetTheme.typography.bodyTextRegularBold.copy(
                        color = Color(0xFF2F2F2F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.sf_text)),
                        lineHeight = 17.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                ProductBadgesRow(
                    modifier = Modifier.padding(top = 4.dp),
                    product = productVO,
                    onBadgeClick = onBadgeClick
                )
                // This weighted spacer fills the leftover height of the fixed-size card, which
                // pins the prices and cart controls to the bottom whatever the name length.
                Spacer(modifier = Modifier.weight(1f, true))
                // The crossed-out old price appears only when there is a discount and the stock
                // count is not zero. For example, price 90, oldPrice 100 and availableCount 3
                // shows "100" struck through, but availableCount 0 hides it.
                if (productVO.price < productVO.oldPrice && productVO.availableCount != 0) {
                    if (productVO.name.contains("Урьяж Бебе Первые салфетки")) {
                        println()
                    }
                    StrikeThroughTextView(
                        text = StringUtils.formatPrice(productVO.oldPrice),
                        textStyle = ExtendedJetTheme.typography.bodyTextRegularBold.copy(
                            color = Color(0xFF414141),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.sf_text)),
                            lineHeight = 20.sp
                        )
                    )
                }
                // The price is shown when showPrice is set, or when an old price exists and stock
                // is not zero. With showPrice false and oldPrice 0, no price is shown at all.
                if (productVO.showPrice || (productVO.oldPrice != 0f && productVO.availableCount != 0)) {
                    // The price turns the secondary color when discounted (price below oldPrice)
                    // and stays the primary color otherwise.
                    Text(
                        modifier = Modifier.padding(bottom = 10.dp),
                        text = StringUtils.formatPrice(
                            productVO.price
                        ),
                        style = ExtendedJetTheme.typography.bodyTextRegularBold.copy(
                            color = if (productVO.price < productVO.oldPrice) colorResource(id = R.color.secondary) else colorResource(id = R.color.primary),
                            fontSize = 18.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.sf_text))
                        )
                    )
                }
                // The new count is cartCount plus or minus one, read from the current productVO.
                // Until the caller supplies an updated product, repeated taps send the same value
                // again.
                AddProductIntoCartView(
                    onAdd = {
                        onCountChange(productVO, productVO.cartCount.inc())
                    },
                    onRemove = {
                        onCountChange(productVO, productVO.cartCount.dec())
                    },
                    modifier = Modifier.fillMaxWidth(1f).height(height = 44.dp),
                    product = productVO
                )
            }
        }
    }
}
