/*
 * Renders one product as a fixed-height, tappable card: a cropped image with a favorite toggle and
 * two rows of discount stickers, then the name, badges, an optional struck-through old price, the
 * current price, and either cart counter controls or a button that opens the product. The
 * composable keeps no state of its own. Every user action is reported upward through the callbacks
 * with the product or its id, so what is shown only changes when the caller recomposes with an
 * updated ProductVO. Discounts are split by sale type: SIMPLE ones go to the top of the image and
 * all others to the bottom.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.products.ProductBadge
import ru.jalsania.stolichki.ui.compose.theme.Ink
import ru.jalsania.stolichki.ui.compose.theme.Snow

/**
 * Both the card itself and the choose-pharmacy button call onClick with product.id. onCountChange
 * receives the requested new quantity rather than a delta, so the caller decides what a given
 * quantity means. The modifier has no default, and the card's 355dp height is applied on top of
 * whatever the caller passes.
 */
@Composable
fun NewProductCardView(
    product: ProductVO,
    onClick: (Long) -> Unit,
    onCountChange: (ProductVO, Int) -> Unit,
    onFavoriteClick: (ProductVO) -> Unit,
    onBadgeClick: (ProductBadge) -> Unit,
    modifier: Modifier,
) {
    // These two filters split the discounts so that each one lands in exactly one list, keeping
    // the original order. For example, [SIMPLE a, other b, SIMPLE c] gives simple [a, c] and other
    // [b].
    val otherDiscounts = product.discounts.filter { it.saleType != DiscountVO.SaleType.SIMPLE }
    val simpleDiscounts = product.discounts.filter { it.saleType == DiscountVO.SaleType.SIMPLE }

    // Coil loads the image asynchronously, so the image area stays blank until loading finishes.
    // The painter is remembered across recompositions for the same URL.
    val painter = rememberAsyncImagePainter(product.imageUrl)

    Card(
        modifier = modifier
            .height(355.dp)
            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
            .clickable { onClick(product.id) },
        elevation = 6.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The Box draws its children in order, each over the image. The favorite toggle sits
            // at the top end, and the sticker rows sit at the top-start and bottom-start corners.
            // Their 34dp end padding keeps the top row from running under the toggle.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painter,
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .height(155.dp)
                        .align(Alignment.TopCenter),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                // The new checked value is ignored and only the product is reported. The heart
                // flips only after the caller supplies a product with a changed isFavorite.
                CheckableFavoriteView(
                    checked = product.isFavorite,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 6.dp, end = 6.dp),
                    onCheckedChange = { onFavoriteClick(product) }
                )
                StickerFlexboxView(
                    discounts = ArrayList(simpleDiscounts),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 6.dp, top = 6.dp, end = 34.dp)
                )
                StickerFlexboxView(
                    discounts = ArrayList(otherDiscounts),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 6.dp, bottom = 6.dp, end = 34.dp)
                )
            }
            // fillMaxHeight lets this lower section take all the height left under the image,
            // which the weighted Spacer below depends on.
            Column(
                modifier = Modifier
                    .border(1.dp, Color(13), RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .padding(10.dp)
                    .fillMaxHeight()
            ) {
                Text(
                    product.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style =     ExtendedJetTheme.typography.body.copy(
                        color = Color(0xFF2F2F2F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.sf_text)),
                        lineHeight = 17.sp,
                    )
                )
                ProductBadgesRow(
                    vo = product,
                    onBadgeClick = onBadgeClick,
                    modifier = Modifier
                        .padding(top = 4.dp)
                )
                // The weighted Spacer takes up the leftover height. This pins the prices and the
                // cart controls to the bottom of the card, whether the name uses one line or two
                // and whether badges are present.
                Spacer(modifier = Modifier.weight(1f))
                // The old price is struck through only when the discounted price is below minPrice
                // and at least one store carries the product. For example, minPrice 500,
                // priceWithDiscount 450 and storesCount 3 show 500 crossed out above 450.
                if (product.priceWithDiscount < product.minPrice && product.storesCount != 0) {
                    if (product.name.contains("Урьяж Бебе Первые салфетки")) {
                        println()
                    }
                    StrikeThroughTextView(
                        text = StringUtils.formatPrice(product.minPrice),
                        modifier = Modifier,
                        style = ExtendedJetTheme.typography.body.copy(
                            color = Color(0xFF414141),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.sf_text)),
                            lineHeight = 20.sp,
                        )
                    )
                }
                // The price row appears for delivery products, or when a nonzero minPrice exists
                // and storesCount is nonzero. Otherwise no price is shown at all.
                if (product.isDelivery || (product.minPrice != 0f && product.storesCount != 0)) {
                    // For isOnlyBad products, the for_pharmacy string is joined directly in front
                    // of the formatted price, with no separator added here.
                    val price = if (!product.isOnlyBad) {
                        StringUtils.formatPrice(product.priceWithDiscount)
                    } else {
                        stringResource(R.string.for_pharmacy) +
                          StringUtils.formatPrice(product.priceWithDiscount)
                    }
                    // The color check repeats the discount comparison without the storesCount
                    // condition. A discounted delivery product with storesCount 0 therefore gets
                    // the secondary color even though no struck-through price is shown.
                    Text(
                        price,
                        modifier = Modifier.padding(bottom = 10.dp),
                        style =
                        ExtendedJetTheme.typography.body.copy(
                            color = if (product.priceWithDiscount < product.minPrice) colorResource(
                                id = R.color.secondary
                            ) else {
                                colorResource(
                                    id = R.color.primary
                                )
                            },
                            fontSize = 18.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.sf_text)),
                        )
                    )
                }
                // isOnlyBad chooses between the cart counter and the choose-pharmacy button. The
                // counter's new quantity is computed from the quantityInCart captured in this
                // composition, so 2 becomes 3 on increase and 1 on decrease.
                if (!product.isOnlyBad) {
                    AddProductIntoCartView(
                        productVO = product,
                        onIncrease = {
                            onCountChange(
                                product,
                                product.quantityInCart + 1
                            )
                        },
                        onDecrease = {
                            onCountChange(
                                product,
                                product.quantityInCart - 1
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                    )
                } else {
                    // This button reuses onClick(product.id), so tapping it behaves exactly like
                    // tapping the card. Its own clickable takes the tap before the card's
                    // clickable can.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                            .background(color = Ink, shape = RoundedCornerShape(8.dp))
                            .clickable { onClick(product.id) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.choose_pharmacy),
                            color = Snow,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun NewProductCardViewPreview() {
    MainTheme {
    }
}
