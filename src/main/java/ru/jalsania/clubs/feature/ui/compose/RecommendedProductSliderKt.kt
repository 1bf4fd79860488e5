/*
 * Shows recommended products as a carousel, one card at a time, with back and forward arrow icons,
 * plus the card composable and a preview. The slider keeps the current index in remembered state.
 * Arrow clicks move the index within bounds and scroll the LazyRow to it, and only the item at
 * that position draws its card. An effect keyed on the index hides and then re-shows every item's
 * AnimatedVisibility, which replays the transition on each step. The card sends cart additions
 * upward through the callback as the product id with the new quantity.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.jalsania.clubs.R
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * The background hex string tints both arrows through parseHexColor. The function callback is
 * passed unchanged to each card, which calls it with the product id and the requested cart
 * quantity.
 */
@Composable
fun RecommendProductViewSlider(
    productVOs: List<ProductVO>,
    background: String,
    function: (Long, Int) -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Index of the displayed product, starting at 0. The arrow handlers keep it between 0 and
    // productVOs.size - 1, and it stays 0 for an empty list.
    val currentItemState = remember { mutableStateOf(0) }
    // Shared by every item's AnimatedVisibility and toggled only by the LaunchedEffect below.
    val isVisible = remember { mutableStateOf(true) }

    // Sets the card width: on a 360dp screen the card is 302dp wide, and with 35dp horizontal
    // padding on each side its content is 232dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.back),
            contentDescription = "",
            modifier = Modifier
                .width(13.dp)
                .height(22.dp)
                .clickable {
                    // scrollToItem is a suspend function, so the index change and the scroll run
                    // in a coroutine. At index 0 the decrement is skipped, but the click still
                    // scrolls to item 0.
                    coroutineScope.launch {
                        if (currentItemState.value != 0) {
                            currentItemState.value -= 1
                        }
                        listState.scrollToItem(currentItemState.value,0)
                    }
                },
            tint = Color(parseHexColor(background))
        )
        // Each product gets a slot, but only the slot whose position equals the current index puts
        // a card inside its AnimatedVisibility. The other slots have no content.
        LazyRow(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            state = listState
        ) {
            itemsIndexed(productVOs) {
                    position,
                    item ->
                AnimatedVisibility(
                    visible = isVisible.value,
                    enter = slideInHorizontally() + expandHorizontally() + fadeIn(),
                    exit = slideOutHorizontally(targetOffsetX = { it }) + shrinkHorizontally() + fadeOut(),
                ) {
                    // показываем только товар с текущим индексом
                    if (position == currentItemState.value)
                        RecommendProductWithCart(
                            item,
                            function,
                            modifier = Modifier
                                .width((screenWidth - 58).dp)
                                .padding(horizontal = 35.dp)
                        )
                }
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.forward),
            contentDescription = "",
            modifier = Modifier
                .width(13.dp)
                .height(22.dp)
                .clickable {
                    coroutineScope.launch {
                        // With 5 products the index stops at 4. For an empty list the check is 0 <
                        // -1, which is false, so the index stays 0.
                        if (currentItemState.value < productVOs.size - 1) {
                            currentItemState.value += 1
                        }
                        // Jumps with no scroll animation and an offset of 0. The visible
                        // transition comes from the visibility toggle instead.
                        listState.scrollToItem(currentItemState.value,0)
                    }
                },
            tint = Color(parseHexColor(background))
        )
        // перезапускаем анимацию появления при смене текущего товара
        LaunchedEffect(key1 = currentItemState.value) {
            // Keyed on the index, so each change cancels any pending delay and restarts the
            // effect. It hides the items for 200 ms and then shows them again, which plays the
            // exit and then the enter transition. It also runs on first composition, so the first
            // card appears after the same delay.
            isVisible.value = false
            delay(200)
            isVisible.value = true
        }
    }
}

/**
 * Draws a fixed 265dp-high card with the product image, name, volume text and a plus icon that
 * requests one more unit in the cart.
 */
@Composable
fun RecommendProductWithCart(
    product: ProductVO,
    function: (Long, Int) -> Unit,
    modifier: Modifier
) {
    // Coil loads imageUrl asynchronously, and the painter is remembered across recompositions.
    val painter = rememberAsyncImagePainter(product.imageUrl)

    Column(
        modifier = modifier
            .background(Color(parseHexColor("#F9F1F1")), shape = RoundedCornerShape(6.dp))
            .fillMaxWidth(1f)
            .height(265.dp)
    ) {
        // Takes 70% of the card height, about 185.5dp of 265dp, including its 16dp padding. The
        // image is fitted inside, not cropped.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxHeight(0.7f)
                .padding(16.dp)
                .fillMaxWidth(1f)
                .background(Color.White, shape = RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Fit
        )
        val typography = ExtendedJetTheme.typography
        Text(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 12.dp),
            text = product.name,
            style = typography.body.copy(
                color = Color(0xFF353535),
                fontSize = 10.sp,
                letterSpacing = 0.05.sp,
                lineHeight = 16.sp
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 3.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = product.volumeText,
                style = typography.body.copy(
                    color = Color(0xFF515A64),
                    fontSize = 12.sp,
                    letterSpacing = 0.06.sp,
                    lineHeight = 19.56.sp
                )
            )
            Icon(
                modifier = Modifier
                    .width(32.dp)
                    .height(28.dp)
                    .clickable {
                        // Sends the current cart quantity plus one, so with 2 in the cart the call
                        // is function(id, 3). The card does not change the quantity itself; it
                        // shows a new value only when it receives a new ProductVO.
                        function(product.id, product.quantityInCart+1)
                    },
                painter = painterResource(id = R.drawable.buy_plus),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Renders the slider in MainTheme with five identical products that all have id 0, and a callback
 * that does nothing.
 */
@Preview
@Composable
fun RecommendProductSliderPreview() {
    val list: ArrayList<ProductVO> = arrayListOf()
    repeat(5) {
        list.add(
            ProductVO(
                id = 0,
                name = "Ля рош позе Эфаклар набор "
                        + "гель микроотшелушивающий 200мл+крем Эфаклар Дуо+ 15мл",
                imageUrl = "https://images.example/s/drugs/medium/7/7529.jpg",
                minPrice = 640f
            )
        )
    }
    MainTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            RecommendProductViewSlider(
                list,
                "#CFF5E0"
            ) { _, _ ->
            }
        }
    }
}
