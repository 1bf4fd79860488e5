/*
 * Draws one product row of a list as a Compose card, with an image, discount chips, the name and
 * type badges on top, and a price area with an order control below. Everything it shows comes from
 * the ProductData.Product passed in and its nested product value. The view keeps no state of its
 * own beyond the scroll positions of its two chip rows. Taps leave only through the four
 * callbacks, so the caller decides what opening the item, toggling a favorite or changing the cart
 * count does, and must pass in a new product to show the result.
 */
package ru.jalsania.stolichki.ui.compose.view

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Ink
import ru.jalsania.stolichki.ui.compose.theme.AppTheme
import ru.jalsania.stolichki.ui.compose.theme.Pearl
import ru.jalsania.stolichki.ui.compose.theme.Rose
import ru.jalsania.stolichki.ui.compose.theme.White
import ru.jalsania.stolichki.ui.compose.theme.Navy
import ru.jalsania.stolichki.ui.compose.theme.Slate
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

/**
 * Whole-card taps and both "add to cart" buttons hand onItemClick the inner product value.
 * onFavoriteClick and onCartBthClick instead receive the outer ProductData.Product, which also
 * carries isAnimated. The caller's modifier is applied to the Card before this function's own
 * width, padding and click handling.
 */
@Composable
fun ProductListItemView(
    modifier: Modifier,
    product: ProductData.Product,
    onItemClick: (ProductVO) -> Unit,
    onProductTypeClick: (ProductType) -> Unit,
    onFavoriteClick: (ProductData.Product) -> Unit,
    onCartBthClick: (ProductData.Product, Int) -> Unit,
) {
    // The clickable on the Card opens the item for any tap that a nested clickable element does
    // not take. Because padding comes before clickable in the chain, the 8dp top and 4dp bottom
    // padding lie outside the tappable area. FavoriteSmallView is emitted before the Column, so
    // the Column's content is drawn over it where the two overlap.
    Card(
        elevation = 1.dp,
        shape = RoundedCornerShape(10),
        backgroundColor = White,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 8.dp, bottom = 4.dp)
            .clickable(
                enabled = true,
                onClick = {
                    onItemClick(product.product)
                }
            ),
        content = {
            FavoriteSmallView(
                modifier = Modifier.fillMaxSize().padding(12.dp),
                product = product,
                onFavoriteClick = { onFavoriteClick(it) }
            )
            Column {
                // IntrinsicSize.Max makes this row as tall as its tallest child's maximum
                // intrinsic height, either the 73dp image or the text column, whichever is taller.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(IntrinsicSize.Max)
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                ) {
                    // Placeholder and error use the same drawable, so a missing or failed imageUrl
                    // looks the same as an image still loading; a failure is only logged with the
                    // throwable's message. Scale.FILL together with ContentScale.Crop fill the
                    // 73dp square and cut off any overflow. The null contentDescription keeps the
                    // image out of accessibility announcements.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data = product.product.imageUrl)
                            .placeholder(R.drawable.bg_product_image_placeholder)
                            .error(R.drawable.bg_product_image_placeholder)
                            .crossfade(true)
                            .scale(Scale.FILL)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(73.dp).clip(RoundedCornerShape(6)),
                        onError = {
                            Log.d("Coil", "Ошибка загрузки ${it.result.throwable.message}")
                        },
                        contentScale = ContentScale.Crop
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // fillMaxWidth here takes whatever width is left after the image and the
                    // spacer.
                    Column(modifier = Modifier.fillMaxWidth(1f)) {
                        // The chip row scrolls sideways instead of wrapping. Its fixed 22dp height
                        // keeps the name at the same offset even when there are no discounts, in
                        // which case the row is an empty strip.
                        Row(
                            modifier = Modifier
                                .horizontalScroll(rememberScrollState())
                                .height(22.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // One DiscountSmallView is drawn per entry of discounts, in list
                            // order.
                            product.product.discounts.forEach {
                                DiscountSmallView(
                                    discount = it,
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(4.dp))

                        // Long names are cut to two lines ending in an ellipsis, which keeps the
                        // row height bounded.
                        Text(
                            product.product.name,
                            color = Navy,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        // This is the same scrolling 22dp strip as the discount row, holding a
                        // badge for each of the three flags below that holds.
                        Row(
                            modifier = Modifier
                                .horizontalScroll(rememberScrollState())
                                .height(22.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The three checks are independent, so a product can show the unit
                            // badge, the bad-type badge and the PKU view together, or none of
                            // them.
                            if (product.product.isAllowUnit) {
                                ProductTypeView(
                                    productType = ProductType.UnitType,
                                    onProductTypeClick = onProductTypeClick,
                                )
                            }
                            // Any nonzero badPrice, negative included, shows the BadType badge;
                            // only exactly 0f hides it.
                            if (product.product.badPrice != 0f) {
                                ProductTypeView(productType = ProductType.BadType, onProductTypeClick = onProductTypeClick)
                            }
                            if (product.product.isPKU) {
                                PkuView()
                            }
                        }
                    }
                }

                // IntrinsicSize.Max again bounds the row height by its tallest child. This gives
                // the fillMaxSize box in the isOnlyBad branch a finite height, so its bottom-end
                // alignment has a defined area. SpaceBetween pushes the price column and the order
                // control to opposite ends.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(IntrinsicSize.Max)
                        .padding(top = 0.dp, start = 12.dp, bottom = 12.dp, end = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A priceWithDiscount of exactly 0f replaces the whole price area with the
                    // full-width "not available" box, so neither a price nor an order control is
                    // shown. Every other value, negative included, goes to the price branch.
                    when {
                        //когда нет в наличии
                        product.product.priceWithDiscount == 0f -> {
                            Box(
                                modifier = Modifier
                                    .background(
                                        color = Pearl,
                                        shape = RoundedCornerShape(5),
                                    )
                                    .fillMaxWidth(1f)
                                    .height(40.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = stringResource(R.string.product_item_card_not_available),
                                    color = Slate,
                                    fontWeight = FontWeight.W400,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                        else -> {
                            Column {

                                // When priceWithDiscount is below minPrice, volumeText is shown
                                // struck through above the price. For example, 90f against 100f
                                // shows the line, while 100f against 100f does not.
                                if (product.product.priceWithDiscount < product.product.minPrice) {
                                    Text(
                                        product.product.volumeText,
                                        color = Slate,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.W400,
                                        style = TextStyle(
                                            textDecoration = TextDecoration.LineThrough,
                                        ),
                                    )
                                }

                                // Only a positive priceWithDiscount yields text. That text is
                                // oldPriceText, prefixed by the product_item_card_from_text string
                                // when isOnlyBad is set. A negative value leaves the price line
                                // empty.
                                val priceText = when {
                                    product.product.priceWithDiscount > 0 -> (
                                            if (product.product.isOnlyBad) {
                                                stringResource(R.string.product_item_card_from_text) + product.product.oldPriceText
                                            } else {
                                                product.product.oldPriceText
                                            }
                                            )
                                    else -> ""
                                }

                                // This uses the same priceWithDiscount < minPrice test as the
                                // struck-through line, so the Rose colour and that line always
                                // appear together; otherwise the price is Ink.
                                Text(
                                    priceText,
                                    color = if (product.product.priceWithDiscount < product.product.minPrice) Rose else Ink,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.W500
                                )
                            }
                            // Since && binds tighter than ||, this reads as (!isPKU &&
                            // isAllowOrder) || isOnlyBad. isOnlyBad alone is enough; otherwise the
                            // product must be orderable and not PKU. For example, isPKU=true,
                            // isAllowOrder=true and isOnlyBad=false fall through to the else
                            // button below.
                            if (!product.product.isPKU && product.product.isAllowOrder || product.product.isOnlyBad) {
                                // isOnlyBad is tested first, so such a product gets the button
                                // that opens the item even when isAllowOrder would otherwise show
                                // the counter.
                                if (product.product.isOnlyBad) {
                                    // The outer box fills the space the row leaves it and pins the
                                    // 136x36dp button to its bottom-end corner.
                                    Box(modifier = Modifier.fillMaxSize()) {
                                        Box(
                                            modifier = Modifier
                                                .align(Alignment.BottomEnd)
                                                .background(
                                                    color = Ink,
                                                    shape = RoundedCornerShape(5),
                                                )
                                                .width(136.dp)
                                                .height(36.dp)
                                                .clickable(onClick = { onItemClick(product.product) }),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = stringResource(R.string.product_item_card_add_to_cart),
                                                color = White,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.W400,
                                                textAlign = TextAlign.Center,
                                            )
                                        }
                                    }
                                } else if (product.product.isAllowOrder) {
                                    // The counter shows quantityInCart. Each change passes the new
                                    // count together with the product to onCartBthClick, and
                                    // isAnimated (a count update under way) disables it.
                                    AddToCardBtnView(
                                        count = product.product.quantityInCart,
                                        visible = product.isAnimated,
                                        onChange = { onCartBthClick(product, it) },
                                    )
                                } else {
                                    // Не возможно добавить в корзину
                                }
                            } else {
                                // PKU products and products that can't be ordered get a button
                                // that looks the same, but it only opens the item through
                                // onItemClick; nothing is added to the cart here.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            color = Ink,
                                            shape = RoundedCornerShape(5),
                                        )
                                        .width(136.dp)
                                        .height(36.dp)
                                        .clickable(onClick = { onItemClick(product.product) }),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.product_item_card_add_to_cart),
                                        color = White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W400,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Entry point for the Compose preview tooling, which needs a function without parameters; being
 * private keeps it out of the file's public functions.
 */
@Composable
@Preview
private fun ProductListItemViewPreview() {
    AppTheme {
    }
}
