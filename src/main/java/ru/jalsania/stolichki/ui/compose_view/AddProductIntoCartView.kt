/*
 * Draws a product's cart control in one of three states: a loading animation while the count
 * updates, a remove/count/add stepper once the product is in the cart, or a single buy button
 * otherwise. The caller supplies the add and remove callbacks and the modifier, which goes on the
 * outer element of each state. The view keeps no state of its own and redraws from ProductVO
 * fields.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.JetTheme
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R

@Composable
fun AddProductIntoCartView(
    productVO: ProductVO,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier
) {
    // In Kotlin, && binds tighter than ||, so a product is buyable when it has stock, or when it
    // has both a nonzero price and a nonzero quantity. In either case it must also not be a gift
    // and must be age-confirmed. For example, hasStock false, price 99f, quantity 2, isGift false
    // and isAgeConfirmed true give true.
    val canBuy =
        (productVO.hasStock || productVO.price != 0f && productVO.quantity != 0) &&
            !productVO.isGift && productVO.isAgeConfirmed

    when {
        // This flag is checked first, so the animation wins even when productCount is above zero.
        productVO.isProductCountUpdating -> {
            LottieDotAnimationView(
                modifier = modifier
            )
        }
        // canBuy is not checked here, so the stepper appears for any positive count, even if the
        // product is no longer buyable.
        productVO.productCount > 0 -> {
            Row(
                modifier = modifier
                    .background(
                        color = Color.d,
                        shape = RoundedCornerShape(8)
                    ),
                horizontalArrangement = Arrangement.a,
                verticalAlignment = Alignment.Companion.k
            ) {
                IconButton(
                    onClick = onRemoveClick,
                    modifier = Modifier.aspectRatio(1f).clickable { onRemoveClick() }
                ) {
                    Image(
                        modifier = Modifier.aspectRatio(1f, true),
                        painter = painterResource(id = R.drawable.round_remove_black_24),
                        contentDescription = null
                    )
                }
                Text(
                    text = productVO.productCount.toString(),
                    modifier = Modifier.alignByBaseline().padding(horizontal = 4.dp),
                    color = Color(0xFF4CAF50),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.i,
                    textAlign = TextAlign.Center
                )
                IconButton(
                    onClick = onAddClick,
                    modifier = Modifier.aspectRatio(1f).clickable { onAddClick() }
                ) {
                    Image(
                        modifier = Modifier.aspectRatio(1f, true),
                        painter = painterResource(id = R.drawable.round_add_black_24),
                        contentDescription = null
                    )
                }
            }
        }
        else -> {
            // When canBuy is false, the box stays clickable but onAddClick is not called, and the
            // background switches to grey.
            Box(
                modifier = modifier
                    .background(
                        color = Color(if (canBuy) 0xFF27AB74 else 0x80A0A0A0),
                        shape = RoundedCornerShape(6)
                    )
                    .clickable { if (canBuy) onAddClick() },
                contentAlignment = Alignment.a
            ) {
                // The label follows the same canBuy flag as the background: it shows R.string.buy
                // when buyable, and R.string.button__choose in grey text otherwise.
                Text(
                    text = stringResource(if (canBuy) R.string.buy else R.string.button__choose),
                    modifier = Modifier.align(Alignment.Companion.e),
                    style = ExtendedJetTheme.typography.button.copy(
                        color = if (canBuy) Color.d else Color(0xFF8F9199),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.sf_text))
                    )
                )
            }
        }
    }
}

/**
 * Shows a default-constructed ProductVO inside JetTheme, so which branch appears depends on that
 * constructor's defaults.
 */
@Preview
@Composable
private fun AddProductIntoCartViewPreview() {
    JetTheme {
        AddProductIntoCartView(
            productVO = ProductVO(),
            onAddClick = {},
            onRemoveClick = {},
            modifier = Modifier
        )
    }
}
