/*
 * Composable lambdas stored as top-level values: increase and decrease icon contents, and a card
 * that renders AddProductIntoCartView with empty callbacks. They hold no state, so each use
 * composes fresh content.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R

/**
 * Color.Unspecified keeps the vector's own colors instead of tinting it.
 */
internal val increaseIconLambda = @Composable {
    Icon(
        painter = painterResource(R.drawable.vec_plus_gradient),
        contentDescription = "Увеличить",
        tint = Color.Unspecified,
    )
}

/**
 * Unlike the increase icon, a fixed tint replaces the vector's colors, so this icon draws in one
 * flat color.
 */
internal val decreaseIconLambda = @Composable {
    Icon(
        painter = painterResource(R.drawable.vec_minus_gradient),
        contentDescription = "Уменьшить",
        tint = Color(0xFF8F9199),
    )
}

internal val productCardLambda = @Composable  {
    // The same view with quantityInCart 2 and then 0, so both the filled and the empty cart states
    // are drawn.
    Column {
        // The callbacks are empty, so taps never change the quantity given in ProductVO. Padding
        // comes after the 145×44 dp size, so it insets the content within that box rather than
        // enlarging it.
        AddProductIntoCartView(
            productVO = ProductVO(quantityInCart = 2),
            onIncrease = {},
            onDecrease = {},
            modifier = Modifier
                .width(145.dp)
                .height(44.dp)
                .padding(horizontal = 10.dp))
        Spacer(modifier = Modifier.fillMaxWidth(1f).height(50.dp))
        AddProductIntoCartView(
            productVO = ProductVO(quantityInCart = 0),
            onIncrease = {},
            onDecrease = {},
            modifier = Modifier
                .width(145.dp)
                .height(44.dp)
                .padding(horizontal = 10.dp))
    }
}
