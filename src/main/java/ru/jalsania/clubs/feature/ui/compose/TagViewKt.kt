/*
 * Renders a list of tags as wrapping rows of chips that the user can expand and collapse.
 * ListTagView reads and writes a MutableState<Boolean> owned by the caller. When it is true, every
 * tag is shown. When it is false, the view shows either the first four tags (if nothing is
 * selected) or only the selected tags. Tapping any chip first sets that state to false and then
 * passes the tag's id to the callback, so the caller applies the selection and sends back a new
 * tagList. TagView draws one chip whose colours follow isSelected, and the preview feeds it sample
 * tags with a no-op callback.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import ru.jalsania.clubs.domain.tag.TagVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette11
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle

/**
 * The caller owns expandedTags, and both the chip clicks and the toggle button below write to it.
 * Because it is shared state, the caller can also read it or reset it.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ListTagView(
    tagList: List<TagVO>,
    modifier: Modifier = Modifier,
    function: (Int) -> Unit,
    expandedTags: MutableState<Boolean>
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    var textWidth = 0.dp
    var paddingWidth = 0.dp
    tagList.forEach { vo ->
        if (vo.isSelected) {
            paddingWidth += 16.dp + 24.dp
            textWidth += (vo.name.length * 10).dp
        }
    }
    val noSelectedWidth = textWidth == 0.dp && paddingWidth == 0.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Switches content on the expanded flag. The old and new rows cross-fade in 150 ms each,
        // while the size change is spread over 300 ms by the SizeTransform keyframes.
        AnimatedContent(
            targetState = expandedTags.value,
            transitionSpec = {
                fadeIn(animationSpec = tween(150)) with
                        fadeOut(animationSpec = tween(150)) using
                        SizeTransform { initialSize, targetSize ->
                            if (targetState) {
                                // When expanding, the size is pinned to the initial size at 150
                                // ms. So the container only grows during the last 150 ms, after
                                // the collapsed row has faded out.
                                keyframes {
                                    durationMillis = 300
                                    initialSize at 150
                                }
                            } else {
                                // When collapsing, the size already reaches the target size at 150
                                // ms and holds it for the rest. So the container shrinks while the
                                // old content is still fading.
                                keyframes {
                                    durationMillis = 300
                                    targetSize at 150
                                }
                            }
                        }
            }
        ) { targetState ->
            if (targetState) {
                // The expanded branch lists every tag in order, whether or not it is selected.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    mainAxisAlignment = MainAxisAlignment.Start,
                    mainAxisSpacing = 8.dp,
                    crossAxisAlignment = FlowCrossAxisAlignment.Start,
                    crossAxisSpacing = 8.dp,
                ) {
                    tagList.forEach { vo ->
                        TagView(
                            tagVO = vo,
                            modifier = Modifier.clickable {
                                // Collapsing before calling the callback closes the list on any
                                // pick, including a tap on a chip that is already selected.
                                expandedTags.value = false
                                function(vo.id)
                            }
                        )
                    }
                }
            } else {
                // Whether this list is empty decides which of the two collapsed modes the loop
                // below uses.
                val selectedTags = tagList.filter { it.isSelected }
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    mainAxisAlignment = MainAxisAlignment.Start,
                    mainAxisSpacing = 8.dp,
                    crossAxisAlignment = FlowCrossAxisAlignment.Start,
                    crossAxisSpacing = 8.dp,
                ) {
                    // Without a selection only the first four tags are shown collapsed
                    tagList.forEachIndexed { index, vo ->
                        if (index < 4 && selectedTags.isEmpty()) {
                            TagView(
                                tagVO = vo,
                                modifier = Modifier.clickable {
                                    expandedTags.value = false
                                    function(vo.id)
                                }
                            )
                        } else {
                            // With a selection, only selected chips are drawn, even among the
                            // first four. For example, with six tags and only index 5 selected,
                            // just that one chip appears. Without a selection, indices 4 and above
                            // land here and are skipped.
                            if (vo.isSelected) {
                                TagView(
                                    tagVO = vo,
                                    modifier = Modifier.clickable {
                                        expandedTags.value = false
                                        function(vo.id)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        // With an empty tagList the toggle is hidden, and the animated area renders only an empty
        // row.
        if (tagList.isNotEmpty()) {
            Text(
                text = if (expandedTags.value) "Свернуть" else "Показать ещё",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(
                        Color.Transparent, RoundedCornerShape(6.dp)
                    )
                    .border(
                        1.dp,
                        Color(0xFF656565), RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 50.dp, vertical = 5.dp)
                    .clickable {
                        // The label above reads the same state, so the text and the animated
                        // content always switch together.
                        expandedTags.value = !expandedTags.value
                    },
                style = bodyStyle.copy(color = Color(0xFF707070))
            )
        }
    }
}

/**
 * Click handling comes in through modifier and sits before background and border in the chain. The
 * clickable area therefore covers the whole rounded chip. Selected chips get a palette11 fill with
 * light text, unselected chips are transparent with grey text, and both keep the 20 dp light
 * border.
 */
@Composable
fun TagView(tagVO: TagVO, modifier: Modifier) {
    Row(
        modifier = modifier
            .background(
                if (tagVO.isSelected) palette11 else Color.Transparent,
                RoundedCornerShape(20.dp)
            )
            .border(
                1.dp,
                Color(0xFFE5E5E5),
                RoundedCornerShape(20.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12 dp horizontal padding sits inside the border, so the chip width follows the
        // length of the name.
        Text(
            text = tagVO.name,
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 4.5.dp
            ),
            style = bodyStyle.copy(
                color = if (tagVO.isSelected) Color(0xFFF2F2F2) else Color(
                    0xFF787878
                ), fontSize = 14.sp
            )
        )
    }
}

private fun onTagClick(id: Int) {
}

@Preview
@Composable
fun PreviewTagView() {
    // Only the first entry sets isSelected explicitly. The rest rely on TagVO's defaults for every
    // field except name.
    val list = listOf(
        TagVO(
            name = "Медицина альтернативная",
            isSelected = false
        ),
        TagVO(
            name = "Анализы"
        ),
        TagVO(
            name = "Анализы"
        ),
        TagVO(
            name = "Анализы"
        ),
        TagVO(
            name = "Анализы"
        ),
        TagVO(
            name = "Аутоиммунные"
        ),
        TagVO(
            name = "Витамины и микроэлементы "
        ),
        TagVO(
            name = "Медицина альтернативная"
        )
    )
    MainTheme {
        // The preview passes a fresh state set to false, so it opens in the collapsed branch.
        ListTagView(
            list,
            function = ::onTagClick,
            expandedTags = mutableStateOf(false)
        )
    }
}
