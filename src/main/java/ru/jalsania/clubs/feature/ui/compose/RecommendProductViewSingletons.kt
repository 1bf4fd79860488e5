/*
 * Holds two composable lambdas as top-level values, so every read returns the same lambda object.
 * One fills a row with fixed text and a trailing arrow icon. The other renders
 * RecommendProductView for a hard-coded ProductVO at 350 dp width, passing a string and an empty
 * lambda positionally.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.clubs.R

/**
 * Needs a RowScope receiver, such as a Button content slot. The icon passes a null content
 * description, so accessibility services treat it as decorative.
 */
val detailsButtonLambda: @Composable RowScope.() -> Unit = {
    Text(fontSize = 16.sp, text = "Подробнее")
    Icon(
        painter = painterResource(id = R.drawable.ic_keyboard_arrow_right),
        modifier = Modifier.padding(start = 16.dp),
        contentDescription = null,
    )
}
val recommendProductCardLambda: @Composable () -> Unit = {
    RecommendProductView(
        product = ProductVO(
            id = 0L,
            name = "АЦЦ",
            minPrice = 640f,
            imageUrl = "https://cdn.example/drugs/medium/7/7529.jpg",
        ),
        "#CFF5E0",
        {},
        modifier = Modifier.width(350.dp),
    )
}
