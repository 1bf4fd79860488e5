/*
 * Renders a page described by a mixed list of cosmetic value objects as one vertical Compose
 * column, picking a widget for each entry by its runtime type and a string type tag. Entries are
 * drawn in list order, so the page layout follows the order of jsonPage.list. Every tappable entry
 * reports through the single onJsonItemClick callback with the compilation id converted to Int and
 * its title, and does nothing when that id is null. Entries whose type or tag matches no branch
 * produce no UI.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import java.util.Locale
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.stolichki.ui.compose.compose_view.SubTitleBannerView
import ru.jalsania.stolichki.ui.compose.theme.CoralDeep
import ru.jalsania.stolichki.ui.compose.theme.White
import ru.jalsania.stolichki.ui.manufacturer.compose.JsonPageItemView
import ru.jalsania.stolichki.ui.compose.view.BlockSquareView
import ru.jalsania.stolichki.ui.compose.view.BrandGridCardView
import ru.jalsania.stolichki.ui.compose.view.BrandPosterView
import ru.jalsania.stolichki.ui.compose.view.LogoAndDescriptionView

/**
 * The caller's modifier is applied only to the outer column. Each child builds its own modifier
 * from scratch, so the horizontal 16.dp insets are set per widget rather than inherited.
 */
@Composable
fun JsonPageView(
    modifier: Modifier,
    jsonPage: JsonPageItemView,
    onJsonItemClick: (Int, String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each element is composed directly inside the column. Nothing is lazy here, so every
        // entry is composed at once however long the list is.
        jsonPage.list.forEach {
            when (it) {
                is CosmeticBannerVO -> {
                    // Only the two poster tags get the plain, non-clickable poster. Any other tag,
                    // including unknown ones, falls through to the subtitle banner.
                    when (it.typeBanner) {
                        "banner_1", "banner_2" -> {
                            BrandPosterView(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                cosmeticBannerVO = it
                            )
                        }

                        else -> {
                            // The subtitle banner is the only banner form wired to the click
                            // callback. It uses a smaller top inset (5.dp) and no bottom inset,
                            // unlike the poster's 8.dp vertical padding.
                            SubTitleBannerView(
                                cosmeticBannerVO = it,
                                context = LocalContext.current,
                                cosmeticScreen = CosmeticResource.NONE,
                                modifier = Modifier
                                    .padding(
                                        start = 16.dp,
                                        top = 5.dp,
                                        end = 16.dp,
                                        bottom = 0.dp
                                    )
                                    .clickable(
                                        onClick = {
                                            it.compilationId?.let { id ->
                                                onJsonItemClick(
                                                    id.toInt(),
                                                    it.compilationTitle.orEmpty()
                                                )
                                            }
                                        }
                                    )
                            )
                        }
                    }
                }

                is TextContentVO -> {
                    // The style choice comes from the outer TextContentVO's type, not from the
                    // child. For that reason all children of one block share the same size and
                    // weight.
                    it.children.forEach { item ->
                        val isStrong = it.type == "text"
                        // Only TextColorVO children are drawn. Other child types are skipped
                        // without leaving any space.
                        when (item) {
                            is TextColorVO -> {
                                // For a block typed "text", children render at 9.sp bold. For any
                                // other type, they render at 18.sp normal weight.
                                val styleText = bodyStyle.copy(
                                    color = Color(parseHexColor(item.color)),
                                    fontSize = if (isStrong) 9.sp else 18.sp,
                                    fontWeight = if (isStrong) FontWeight.Bold else FontWeight.Normal
                                )
                                Text(
                                    text = if (isStrong) {
                                        // With the 9.sp style the content is shown as given, and a
                                        // null content becomes an empty string.
                                        item.content.orEmpty()
                                    } else {
                                        // With the 18.sp style the content is upper-cased using
                                        // the device's default locale. A null content still yields
                                        // an empty Text, because orEmpty runs after the safe call.
                                        item.content?.uppercase(Locale.getDefault()).orEmpty()
                                    },
                                    modifier = Modifier
                                        .padding(
                                            top = if (isStrong) 0.dp else 20.dp,
                                            bottom = if (isStrong) 0.dp else 8.dp,
                                            start = 16.dp,
                                            end = 16.dp
                                        ),
                                    style = styleText
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }

                is StyleTypeListVO -> {
                    // The first match decides the layout for the whole list. If any child is
                    // tagged "block", every child is drawn as a grid card, whatever its own tag.
                    val block = it.children.firstOrNull { item -> (item as StyleTypeListVO).type == "block" }
                    // This grid path takes priority over "block_big". When a list holds both tags,
                    // the grid is drawn.
                    if (block != null) {
                        // Two cards per row
                        it.children.chunked(2).forEach { itemChildren ->
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // chunked(2) yields rows of at most two. With five children, for
                                // example, the rows hold 2, 2 and 1, and the lone last card takes
                                // the index-0 padding: 16.dp start and 4.dp end.
                                itemChildren.forEachIndexed { index, item ->
                                    item as StyleTypeListVO
                                    // clickable comes before weight and padding, so the tap area
                                    // includes the padding around the card. Weight 1f splits each
                                    // two-card row evenly. The 4.dp inner ends of two neighbouring
                                    // cards add up to an 8.dp gap between them.
                                    BrandGridCardView(
                                        vo = item,
                                        modifier = Modifier
                                            .clickable(
                                                onClick = {
                                                    item.compilationId?.let { id ->
                                                        onJsonItemClick(
                                                            id.toInt(),
                                                            item.compilationTitle.orEmpty()
                                                        )
                                                    }
                                                }
                                            )
                                            .weight(1f)
                                            .padding(
                                                start = if (index == 0) 16.dp else 4.dp,
                                                top = 4.dp,
                                                end = if (index == 0) 4.dp else 16.dp,
                                                bottom = 4.dp
                                            )
                                    )
                                }
                            }
                        }
                    } else {
                        // This is reached only when no child is tagged "block". If no child is
                        // tagged "block_big" either, the whole list draws nothing.
                        val blockBig =
                            it.children.firstOrNull { item -> (item as StyleTypeListVO).type == "block_big" }
                        if (blockBig != null) {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Each child is itself a list whose children are scanned for
                                // images. The click uses that child's compilation id and title,
                                // not anything on the image.
                                it.children.forEach { list ->
                                    list as StyleTypeListVO
                                    // Only ImageListVO entries become visible boxes. Other entries
                                    // in the nested list are ignored.
                                    list.children.forEach { child ->
                                        if (child is ImageListVO) {
                                            // Coil loads the mobile variant of the image source
                                            // asynchronously. It is remembered per composition
                                            // position, so a reordered list may reuse the wrong
                                            // painter slot.
                                            val image = rememberAsyncImagePainter(
                                                model = child.src.mobile
                                            )
                                            // Padding is applied before clickable here, so the tap
                                            // area excludes the 16.dp side insets, unlike the grid
                                            // cards.
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(
                                                        horizontal = 16.dp,
                                                        vertical = 4.dp
                                                    )
                                                    .clickable(
                                                        onClick = {
                                                            list.compilationId?.let { id ->
                                                                onJsonItemClick(
                                                                    id.toInt(),
                                                                    list.compilationTitle.orEmpty()
                                                                )
                                                            }
                                                        }
                                                    ),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // Content is shown at a fixed 143.dp height with
                                                // crop scaling, so images of any aspect ratio fill
                                                // the rounded 8.dp frame. contentDescription is
                                                // null.
                                                Image(
                                                    painter = image,
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .height(143.dp)
                                                        .clip(RoundedCornerShape(8.dp)),
                                                    contentScale = ContentScale.Crop
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is BaseTypeVO -> {
                    // Both tag checks run independently. Since one string can't equal both tags,
                    // at most one of the two views appears for each entry.
                    if (it.type == "card") {
                        // The card view is centred horizontally inside the column. It gets a 1.dp
                        // shadow under a white rounded background, and the shadow is drawn before
                        // the background so it sits beneath it.
                        LogoAndDescriptionView(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .shadow(
                                    elevation = 1.dp,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .background(
                                    color = White,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .align(Alignment.CenterHorizontally),
                            item = it
                        )
                    }
                    if (it.type == "block_square") {
                        // Only the square block gets this 16.dp gap above it. A "card" entry
                        // placed right before it therefore ends up separated from it by this
                        // spacer.
                        Spacer(Modifier.height(16.dp))
                        // This is drawn on a CoralDeep rounded background with the same 16.dp side
                        // insets as the card. It has no click handler, so it never triggers
                        // onJsonItemClick.
                        BlockSquareView(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .background(
                                    color = CoralDeep,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .align(Alignment.CenterHorizontally),
                            item = it
                        )
                    }
                }

                else -> {

                }
            }
        }
    }
}
