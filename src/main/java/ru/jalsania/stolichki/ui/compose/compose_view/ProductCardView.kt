/*
 * Renders one product as a card with its image, name, discounted price and an add-to-cart button.
 * Tapping the card outside the button starts an ACTION_VIEW intent built from the product id.
 * Tapping the button sends a requested new quantity to the caller through onQuantityChanged and
 * sets a local flag that switches the button label. That flag starts from the product's cart
 * quantity, so a product already in the cart shows the added label and its button does nothing. A
 * preview wraps the card in MainTheme with a sample product.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R

/**
 * The caller keeps the cart state and applies the change; the card only reports the product id and
 * the quantity it wants. modifier has no default, so every call site must pass one.
 */
@Composable
fun ProductCardView(
    product: ProductVO,
    onQuantityChanged: (productId: Long, newQuantity: Int) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Coil loads imageUrl asynchronously, and the painter is remembered across recompositions.
    val painter = rememberAsyncImagePainter(model = product.imageUrl)
    // remember has no key, so the flag is computed once when the card enters composition:
    // quantityInCart 0 gives false, 2 gives true. A later change to product.quantityInCart does
    // not reset it.
    val addedToCart = remember { mutableStateOf(product.quantityInCart > 0) }
    Card(
        border = BorderStroke(1.dp, Color(13)),
        modifier = modifier
    ) {
        // The border and the clip use the same 8dp rounded shape. clip comes before clickable, so
        // the touch ripple stays inside the rounded corners.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .border(
                    1.dp, Color(13), RoundedCornerShape(8.dp)
                )
                .clip(
                    RoundedCornerShape(
                        8.dp
                    )
                )
                .clickable {
                    // The intent is started from the composition's context. If no installed app
                    // handles the URI, startActivity throws ActivityNotFoundException.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://shop.example/drugs/${product.id}"
                            )
                        )
                    )
                }
        ) {
            // A null contentDescription makes accessibility services skip the image. Crop scales
            // the image to fill the 138dp height and cuts off whatever overflows.
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .height(138.dp),
            )
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 60dp height holds the price at the same offset for short and long
                // names, so cards placed side by side line up.
                Text(
                    text = product.name,
                    style = ExtendedJetTheme.currentTypography.body.copy(
                        color = Color(0xFF414141),
                        fontFamily = FontListFontFamily(
                            Font(R.font.roboto_bold)
                        ),
                        fontWeight = FontWeight(
                            700
                        ),
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    ),
                    modifier = Modifier.height(60.dp)
                )
                // toInt truncates toward zero, so 999.99 shows as "999₽" and 1000.0 shows as
                // "1000₽".
                Text(
                    text = "${product.priceWithDiscount.toInt()}₽",
                    style = ExtendedJetTheme.currentTypography.body.copy(
                        color = Color(0xFF414141),
                        fontFamily = FontListFontFamily(
                            Font(R.font.roboto_bold)
                        ),
                        fontWeight = FontWeight(
                            700
                        ),
                        fontSize = 15.sp
                    ),
                    modifier = Modifier.padding(top = 10.dp)
                )
                // background is drawn before the clip with the same 4dp shape. clickable comes
                // last, so the whole green strip is the tap target.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .background(
                            color = Color(0xFF20A971),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clip(shape = RoundedCornerShape(4.dp))
                        .clickable {
                            // Only the first click adds the product; later clicks are ignored
                            if (!addedToCart.value) {
                                // inc adds one to the quantity the card was given. This branch
                                // runs only while the flag is false, which at first composition
                                // means the quantity was 0, so the callback normally receives 1.
                                onQuantityChanged(product.id, product.quantityInCart.inc())
                                // The flag is written after the callback. Because Text below reads
                                // this state, the label switches on the next recomposition.
                                addedToCart.value = true
                            }
                        }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_to_cart),
                        contentDescription = null,
                        tint = Color.Yellow,
                        modifier = Modifier.padding(vertical = 8.5.dp)
                    )
                    // Reading addedToCart.value here is what ties the label to clicks handled
                    // above.
                    Text(
                        text = if (!addedToCart.value) stringResource(id = R.string.dialog_add_to_cart)
                        else stringResource(id = R.string.dialog_added_into_cart),
                        style = ExtendedJetTheme.currentTypography.body.copy(
                            color = Color.LightGray,
                            fontFamily = FontListFontFamily(
                                Font(R.font.roboto_medium)
                            ),
                            fontWeight = FontWeight(
                                700
                            ),
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.padding(start = 5.dp)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = false, showSystemUi = true)
@Composable
fun PreviewProductCardView() {
    MainTheme {
        // quantityInCart is 0, so the preview shows the not-yet-added label. The long name fills
        // the fixed-height name box.
        val mockProduct = ProductVO(
            name = "Витамин D3 в деталях и Магний глицинат. Всё о пользе и лучших формах.",
            structure = "...",
            indications = "...",
            contraindications = "...",
            description = "...",
            priceWithoutDiscount = "1500.0",
            priceWithDiscount = 1000.0,
            oldPrice = "...",
            yourEconom = "...",
            canAdd = true,
            reason = null,
            reasonText = null,
            quantityInCart = 0,
            available = true,
            id = 0,
            imageUrl = "https://images.example/products/1.jpg",
        )
        // The callback ignores its arguments, so a tap in an interactive preview only flips the
        // label.
        ProductCardView(
            product = mockProduct,
            onQuantityChanged = { productId, newQuantity ->
            },
            modifier = Modifier
        )
    }
}
