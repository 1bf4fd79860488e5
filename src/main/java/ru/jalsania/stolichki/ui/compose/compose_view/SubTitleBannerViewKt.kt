/*
 * Holds a private composable lambda that stacks two SubTitleBannerView instances in a Column, fed
 * with hard-coded CosmeticBannerVO data. Both banners are tagged CosmeticResource.DERMA and use
 * type banner_4. They cover different field combinations: the first has a subtitle and a title but
 * an empty background, while the second has a hex background and a subtitle but an empty title.
 * Each call reads the Android Context from LocalContext.current at composition time.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO

private val content =
    @Composable {
        Column {
            // This local content shadows the file-level content inside the lambda, so the first
            // call below receives the banner data, not the lambda.
            val content =
                CosmeticBannerVO(
                    text = "",
                    type = "banner_4",
                    background = "",
                    subtitle = "ДЕРМАКОСМЕТИКА",
                    title = "Профессиональный подход к вашей красоте",
                    position = "",
                    image =
                        SrcCosmeticVO(
                            "https://cdn.pharmacy.example/s/media/dermatology/mobile/main.jpg",
                        ),
                    delay = 0,
                    link = "",
                )
            SubTitleBannerView(
                context = LocalContext.current,
                modifier =
                    Modifier.padding(
                        horizontal = 10.dp,
                    ),
                content = content,
                resource = CosmeticResource.DERMA,
            )
            // The banner data is built inline instead of through a local. It also adds 10 dp of
            // vertical padding to the shared 10 dp horizontal padding, which puts space between
            // the two banners.
            SubTitleBannerView(
                context = LocalContext.current,
                modifier =
                    Modifier.padding(
                        horizontal = 10.dp,
                        vertical = 10.dp,
                    ),
                content =
                    CosmeticBannerVO(
                        text = "",
                        type = "banner_4",
                        background = "#A3D7B0",
                        subtitle = "Для детей",
                        title = "",
                        position = "",
                        image =
                            SrcCosmeticVO(
                                "https://cdn.pharmacy.example/s/media/dermatology/mobile/dlya-detey.jpg",
                            ),
                        delay = 0,
                        link = "",
                    ),
                resource = CosmeticResource.DERMA,
            )
        }
    }
