/*
 * Renders a content tree as a padded column centered in the given modifier's box. Banner children
 * become a fixed-size cropped image loaded asynchronously from the banner's mobile source.
 * Text-content children are opened one level deeper, and each colored run becomes its own line in
 * regular or bold weight. Children of any other type, at either level, are skipped and take no
 * space. A preview shows the view inside the app theme.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorBoldVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

/**
 * Children are drawn in list order, so the order of item.children is the top-to-bottom order on
 * screen, with no extra spacing between entries.
 */
@Composable
fun LogoAndDescriptionView(
    modifier: Modifier,
    item: BaseTypeVO,
) {
    Box(modifier = modifier) {
        // The column is centered inside the Box while its entries align to the start, so text
        // lines sit on the left and the banner overrides this with CenterHorizontally.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            item.children.forEach { child ->
                when (child) {
                    is CosmeticBannerVO -> {
                        // The slot is fixed at 177 by 99 dp whatever the source size; Crop fills
                        // it and trims whatever overflows the slot's aspect ratio. With a null
                        // content description, accessibility services get no label.
                        Image(
                            modifier = Modifier
                                .width(177.dp)
                                .height(99.dp)
                                .align(Alignment.CenterHorizontally),
                            painter = rememberAsyncImagePainter(child.src.mobile),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        )
                    }
                    is TextContentVO -> {
                        // Each run becomes a separate Text, so the runs of one TextContentVO stack
                        // as lines rather than flowing into one paragraph.
                        child.children.forEach { grandChild ->
                            when (grandChild) {
                                is TextColorVO -> {
                                    // The run's color string goes through parseHexColor, and Color
                                    // builds the text color from that result; size and line height
                                    // are fixed here rather than taken from bodyStyle.
                                    Text(
                                        text = grandChild.content,
                                        style = bodyStyle.copy(
                                            color = Color(parseHexColor(grandChild.color)),
                                            lineHeight = 18.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontSize = 14.sp,
                                        )
                                    )
                                }
                                is TextColorBoldVO -> {
                                    // This matches the regular branch except for FontWeight.Bold,
                                    // so a change to size, line height or color handling must be
                                    // made in both.
                                    Text(
                                        text = grandChild.content,
                                        style = bodyStyle.copy(
                                            color = Color(parseHexColor(grandChild.color)),
                                            lineHeight = 18.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontSize = 14.sp,
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}

@Preview(
    device = Devices.PIXEL_2,
)
@Composable
fun PreviewLogoAndDescriptionView() {
    MainTheme {
        // Only the type is passed, so the preview renders whatever children BaseTypeVO supplies by
        // default.
        LogoAndDescriptionView(
            modifier = Modifier.fillMaxSize(),
            item = BaseTypeVO(type = "card"),
        )
    }
}
