/*
 * Draws a horizontal row of text tabs above a thin gray baseline, and lets a tap change which tab
 * is selected. The selected tab is the item equal to the caller-owned currentPage string; it is
 * drawn green and underlined, and the others are dark gray. On a tap, currentPage is updated and
 * onClick receives the tapped label along with the first visible index of the given grid state.
 * The preview wires that callback to animate the grid to the received index.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

/**
 * The lint suppression relies on the caller owning and remembering currentPage; the preview
 * creates it with remember.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ProductPagerView(
    items: List<String>,
    onClick: (String, Int) -> Unit,
    currentPage: MutableState<String>,
    lazyState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 20.dp, end = 10.dp)
                .height(25.dp)
                .drawBehind {
                    // The line is drawn with a fixed 1px stroke, so this sp-based width only
                    // shifts it upward. For example, at density 2 and font scale 1 it is 2px, so a
                    // 25dp row (50px) puts y at 48px.
                    val strokeWidth = 1.sp.toPx()
                    val y = size.height - strokeWidth
                    drawLine(
                        color = Color(0xCB8F8F8F),
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 1f,
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first tab sits flush at the start and each later tab gets 15dp of leading space.
            itemsIndexed(items) { index, item ->
                val padding = when (index) {
                    0 -> 0.dp
                    else -> 15.dp
                }

                // Selection is matched by string equality, so duplicate labels would all highlight
                // together. Reading currentPage.value here recomposes the row whenever the
                // selection changes.
                val textStyle = ExtendedJetTheme.typography.body.copy(
                    color = if (item == currentPage.value) Color(0xFF20A971) else Color(0xFF2F2F2F),
                    fontSize = 12.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight(600),
                    lineHeight = 26.sp,
                )

                Text(
                    text = item,
                    style = textStyle,
                    modifier = Modifier
                        .padding(start = padding)
                        .fillMaxHeight()
                        .drawBehind {
                            // Underline the selected tab
                            if (item == currentPage.value) {
                                // A 2dp stroke centered 1dp above the bottom covers exactly the
                                // last 2dp of the text height.
                                val strokeWidth = 2.dp.toPx()
                                val y = size.height - 1.dp.toPx()
                                drawLine(
                                    color = Color(0xFF20A971),
                                    start = Offset(0f, y),
                                    end = Offset(size.width, y),
                                    strokeWidth = strokeWidth,
                                )
                            }
                        }
                        .clickable {
                            // The selection is set before the callback runs. The second argument
                            // is the grid's firstVisibleItemIndex, not the tab's index.
                            currentPage.value = item
                            onClick(item, lazyState.firstVisibleItemIndex)
                        }
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewCurrentText() {
    MainTheme {
        // The scroll animation is a suspend call, so the callback launches it in a
        // composition-scoped coroutine.
        val rememberCoroutineScope = rememberCoroutineScope()
        val listState = rememberLazyGridState()
        val currentPage = remember { mutableStateOf("Категории 1") }
        ProductPagerView(
            listOf("Категории 1", "Категория 2", "Категория 3", "Категория 4", "Категория 5", ""),
            { _, scrollPosition ->
                rememberCoroutineScope.launch { listState.animateScrollToItem(scrollPosition) }
            },
            currentPage,
            listState
        )
    }
}
