/*
 * Renders a small tappable chip for one product type: a rounded card 22dp tall, holding the type's
 * label text followed by a fixed icon. Which ProductType subtype is passed decides the background
 * colour and the colour of both text and icon. A tap anywhere on the card passes the same
 * productType back through onProductTypeClick, so the caller decides what the tap does.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Blush
import ru.jalsania.stolichki.ui.compose.theme.Coral
import ru.jalsania.stolichki.ui.compose.theme.Rose
import ru.jalsania.stolichki.ui.compose.theme.Slate
import ru.jalsania.stolichki.ui.compose.theme.Snow
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

@Composable
fun ProductTypeView(productType: ProductType, onProductTypeClick: ((ProductType) -> Unit)) {
    // wrapContentWidth lets the chip grow with its label, while the fixed height keeps every chip
    // the same height whatever the text.
    Card(
        Modifier
            .wrapContentWidth()
            .height(22.dp)
            .clickable(
                onClick = {
                    onProductTypeClick(productType)
                }
            ),
        shape = RoundedCornerShape(5.dp)
    ) {
        // Each when here names every subtype with no else branch. If ProductType is sealed, adding
        // a subtype stops this from compiling until a branch is added.
        val cardColor = when (productType) {
            is ProductType.UnitType -> Coral
            is ProductType.DeliveryType -> Rose
            is ProductType.BadType -> Blush
        }

        // The colour is drawn on the Row with a square shape, so the card's 5dp rounded corners
        // are what give the chip its rounded edges.
        Row(
            modifier = Modifier.background(
                color = cardColor,
                shape = RectangleShape
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text and icon use the same colour rule, so UnitType shows both in Slate and the
            // other two types show both in Snow.
            Text(
                text = stringResource(productType.titleRes),
                modifier = Modifier.padding(horizontal = 6.dp),
                fontSize = 12.sp,
                color = when (productType) {
                    is ProductType.UnitType -> Slate
                    is ProductType.DeliveryType, is ProductType.BadType -> Snow
                },
                fontWeight = FontWeight.W500
            )

            // A null contentDescription leaves the icon without its own label for accessibility.
            // The end padding matches the 6dp side padding of the text.
            Icon(
                painter = painterResource(R.drawable.ic_add_bonus),
                contentDescription = null,
                tint = when (productType) {
                    is ProductType.UnitType -> Slate
                    is ProductType.DeliveryType, is ProductType.BadType -> Snow
                },
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(16.dp)
            )
        }
    }
}
