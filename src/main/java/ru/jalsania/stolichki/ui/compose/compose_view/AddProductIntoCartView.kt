/*
 * Draws a product's cart control in one of three states: a loading animation, a quantity stepper,
 * or a single add button. When the product cannot be offered, the add button is greyed out and
 * shows an inactive label. The view holds no quantity of its own. It only calls `onIncrease` or
 * `onDecrease` and redraws from the next `productVO` the caller supplies.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R

@Composable
fun AddProductIntoCartView(
    productVO: ProductVO,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    modifier: Modifier,
) {

    // A product is offerable when it is deliverable, or when it has a non-zero `minPrice` and a
    // non-zero `storesCount`. It must also not be `isPKU` and must have `isAllowOrder`. For
    // example, `isDelivery` false with `minPrice` 0 gives false whatever `storesCount` is.
    val isAbleOffer = (productVO.isDelivery ||
            (productVO.minPrice.toDouble() != 0.0 && productVO.storesCount != 0)) && !productVO.isPKU && productVO.isAllowOrder

    // The branches are checked in order, so `isLoading` wins even when the cart already holds
    // units.
    when {
        productVO.isLoading -> {
            LottieDotAnimationView(
                modifier = modifier,
            )
        }

        // The stepper shows whenever units are in the cart, without checking `isAbleOffer`.
        productVO.quantityInCart > 0 -> {

            Row(
                modifier = modifier.background(color = Color.White, shape = RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left-hand square button calls `onIncrease`, and `aspectRatio(1f)` sizes it
                // from the row's height.
                IconButton(
                    onClick = onIncrease,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickable(onClick = onIncrease),
                    content = increaseIconLambda,
                )
                // `weight(1f)` gives the count all the width left between the two square buttons.
                Text(
                    text = productVO.quantityInCart.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    color = Color(0xFF4CAF50),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // The right-hand square button calls `onDecrease`.
                IconButton(
                    onClick = onDecrease,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickable(onClick = onDecrease),
                    content = decreaseIconLambda,
                )
            }
        }

        else -> {
            // When the product is not offerable, the background is a semi-transparent grey, and
            // the click stays enabled but does nothing.
            Box(
                modifier = modifier
                    .background(
                        color = Color(if (isAbleOffer) 0xFF27AB74 else 0x80A0A0A0),
                        shape = RoundedCornerShape(6.dp),
                    )
                    .clickable(onClick = {
                        if (isAbleOffer) onIncrease()
                    })
            ) {
                // The label and its colour follow the same `isAbleOffer` flag as the background.
                Text(
                    text = stringResource(if (isAbleOffer) R.string.to_bascket else R.string.not_active),
                    modifier = Modifier.align(Alignment.Center),
                    style = ExtendedJetTheme.typography.body.copy(
                        color = if (isAbleOffer) Color.White else Color(0xFF8F9199),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.sf_text)),
                    )
                )
            }
        }
    }
}

@Composable
@Preview
fun AddProductIntoCartViewPreview() {
    MainTheme {
        productCardLambda()
    }
}
