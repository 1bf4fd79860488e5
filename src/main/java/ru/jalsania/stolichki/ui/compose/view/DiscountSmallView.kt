/*
 * Draws a small discount badge from a DiscountVO, picking the layout from its sale type and the
 * sliceText flag. SIMPLE, LOYALTY, COMPLEX and SPONSOR sales show either a single filled pill with
 * the whole text, or a split pill: the text up to the first space sits on a filled segment and the
 * rest sits inside an outline of the same colour. IMAGE draws nothing but requires text to be
 * non-null, and NONE draws nothing. Both colours come from hex strings passed through
 * parseHexColor.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.DiscountVO.SaleType

@Composable
fun DiscountSmallView(discount: DiscountVO) = with(discount) {
    // Listed without else, so every SaleType value must be handled here; NONE shows no badge.
    when (saleType) {
        SaleType.SIMPLE,
        SaleType.LOYALTY,
        SaleType.COMPLEX,
        SaleType.SPONSOR -> {
            // In the plain badge, size(22.dp) fixes both width and height at 22dp, and the padding
            // that follows is applied inside that box.
            if (!sliceText) {
                Text(
                    modifier = Modifier
                        .background(Color(parseHexColor(backgroundColor)), RoundedCornerShape(100.dp))
                        .size(22.dp)
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    text = text.orEmpty(),
                    color = Color(parseHexColor(textColor)),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                )
            } else {
                // This local shadows the string property with the parsed Color, which is then used
                // for the border, the left fill and the right text colour.
                val backgroundColor = Color(parseHexColor(backgroundColor))
                // Both halves need a non-null text, or the !! throws. For example, "-15% sale"
                // gives "-15%" on the left and "sale" on the right. If there is no space, each
                // call returns the whole string, so both segments show the same text.
                val beforePercents = text!!.substringBefore(" ")
                val afterPercents = text!!.substringAfter(" ")

                // The Card provides the 22dp-high rounded outer shape. The Row inside draws a 1dp
                // border in the badge colour, so the right segment looks like an outline around
                // transparent space.
                Card(modifier = Modifier.wrapContentWidth().height(22.dp), shape = RoundedCornerShape(22.dp)) {
                    Row(
                        modifier = Modifier
                            .border(1.dp, backgroundColor, RoundedCornerShape(20.dp))
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.Transparent),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The left segment is filled with the badge colour and uses white text.
                        Text(
                            modifier = Modifier
                                .background(backgroundColor, RoundedCornerShape(20.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                                .wrapContentWidth(),
                            text = beforePercents,
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight(500),
                        )

                        // The right segment has no fill, so its text takes the badge colour to
                        // stay visible against the transparent background.
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = afterPercents,
                            color = backgroundColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
        SaleType.IMAGE -> {
            // Image discounts require a text value
            text!!
            // Returning Unit makes this branch produce the same type as the others; the line above
            // only throws NullPointerException when text is null.
            Unit
        }
        SaleType.NONE -> Unit
    }
}
