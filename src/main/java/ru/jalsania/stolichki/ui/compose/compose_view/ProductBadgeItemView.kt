/*
 * Draws one product badge as a rounded, colored chip. The chip holds a single line of text and,
 * when the badge asks for it, a small help icon tinted like the text.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.products.ProductBadge

@Composable
fun ProductBadgeItemView(badge: ProductBadge, modifier: Modifier) {
    // Clip comes before background so the fill takes the 5 dp rounded corners, and padding comes
    // after so the fill also covers the padded area around the content.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(5.dp))
            .background(color = badge.backgroundColor)
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        // The 4 dp gap goes only between children, so a badge without the icon gets no trailing
        // space.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null text becomes an empty string, and long text is cut to one line ending with an
            // ellipsis.
            Text(
                text = badge.text ?: "",
                color = badge.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            if (badge.showIcon) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_help),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = badge.textColor
                )
            }
        }
    }
}
