/*
 * Draws a 56.dp white search bar for product search: an optional back button, then either an
 * editable field or a tappable read-only box, then scan and voice buttons shown only while the
 * query is empty. The composable keeps its own copy of the query text. That copy starts from
 * searchQueryOutside and is re-synced by a LaunchedEffect whenever that argument changes. Typing,
 * clearing and external syncs report the query upward through onSearchQueryChanged, while every
 * other button only forwards its click to a callback. The preview wraps the bar in MainTheme in
 * its collapsed state.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Coral
import ru.jalsania.stolichki.ui.compose.theme.Graphite
import ru.jalsania.stolichki.ui.compose.theme.Navy
import ru.jalsania.stolichki.ui.compose.theme.Slate

/**
 * modifier has no default but follows parameters that do, so a caller who skips the defaults must
 * use named arguments. isCollapsed chooses between the editable field and a clickable box that
 * calls onSearchClicked instead of accepting input.
 */
@Composable
internal fun SearchProductsTopBarView(
    showBackButton: Boolean = true,
    isCollapsed: Boolean = false,
    modifier: Modifier,
    hint: String,
    searchQueryOutside: String,
    onSearchQueryChanged: (String) -> Unit,
    onScanClick: () -> Unit,
    onVoiceInputClick: () -> Unit,
    onBackClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    showVoiceInput: Boolean
) {
    // Local copy of the query that drives every branch below. remember keeps it across
    // recompositions, so later values of searchQueryOutside reach it only through the
    // LaunchedEffect.
    var text by remember { mutableStateOf(searchQueryOutside) }
    // Last query that onValueChange passed to onSearchQueryChanged. Comparing against it skips the
    // callback when the field reports the same string again.
    var currentSearchQuery by remember {
        mutableStateOf(searchQueryOutside)
    }
    // Width for the scan/voice row: 44.dp with the scan button only, 92.dp with both, 0.dp while
    // text is present. That row is composed only while text is empty, so after clearing it grows
    // from 0.dp to 92.dp over 500 ms instead of popping in.
    val searchBarWidth by animateDpAsState(
        targetValue = if (text.isNotEmpty()) 0.dp else if (!showVoiceInput) 44.dp else 92.dp,
        animationSpec = tween(durationMillis = 500)
    )
    // Runs on first composition and again whenever searchQueryOutside changes, overwriting
    // whatever the user typed. A non-empty value is reported upward: "aspirin" becomes text and
    // triggers onSearchQueryChanged("aspirin"). An empty value clears text without any callback.
    LaunchedEffect(key1 = searchQueryOutside){
        text = searchQueryOutside
        if (text.isNotEmpty()) onSearchQueryChanged(text)
    }
    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(Color.White, shape = RectangleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without the back button, the field below gets 16.dp of start padding instead, so its box
        // does not touch the screen edge.
        if (showBackButton) {
            IconButton(
                content = { Icon(painter = painterResource(id = R.drawable.icon_back), contentDescription = null, tint = Navy) },
                onClick = { onBackClicked() }
            )
        }
        if (!isCollapsed) {
            BasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (showBackButton) 0.dp else 16.dp),
                value = text,
                textStyle = TextStyle(color = Navy, fontSize = 16.sp),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .background(Coral, shape = RoundedCornerShape(10.dp))
                            .height(40.dp)
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = null,
                            tint = Graphite
                        )
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp)
                        ) {
                            // The hint and innerTextField share this Box, so the hint sits under
                            // the cursor and disappears with the first typed character.
                            if (text.isEmpty()) {
                                Text(
                                    text = hint,
                                    color = Slate,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                            innerTextField()
                        }
                        // Clearing empties text, which removes this button and brings back the
                        // scan/voice row below. The empty string is reported directly, bypassing
                        // onValueChange and leaving currentSearchQuery unchanged.
                        if (text.isNotEmpty()){
                            IconButton(
                                content = {
                                    Icon(
                                        modifier = Modifier.size(16.dp),
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        tint = Graphite
                                    )
                                },
                                onClick = {
                                    text = ""
                                    onSearchQueryChanged(text)
                                }
                            )
                        }
                    }
                },
                onValueChange = {
                    text = it
                    if (currentSearchQuery != it){
                        // Reached only when the text differs from the last reported value. Typing
                        // "a" then "ab" reports both, while a repeated callback with "ab" is
                        // dropped.
                        currentSearchQuery = it
                        onSearchQueryChanged(currentSearchQuery)
                    }
                }
            )
        }else{
            // The collapsed box draws the query, or the hint while it is empty. With non-empty text
            // the scan/voice buttons are hidden.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Coral, shape = RoundedCornerShape(10.dp))
                    .height(40.dp)
                    .padding(start = 16.dp)
                    .clickable { onSearchClicked() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = Graphite
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                ) {
                    if (text.isEmpty()) {
                        Text(
                            text = hint,
                            color = Slate,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                    } else {
                        // maxLines = 1 keeps a long query on one line inside the 40.dp box,
                        // matching singleLine in the editable field.
                        Text(
                            text = text,
                            color = Navy,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1
                        )
                    }
                }
            }
        }

        // The field's weight(1f) takes whatever this row leaves. With the scan button alone the
        // row claims 8 + 44 = 52.dp, and with voice input 8 + 92 = 100.dp once the width animation
        // finishes.
        if (text.isEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            //scan
            Row(
                modifier = Modifier.width(searchBarWidth),
                horizontalArrangement = Arrangement.Start
            ) {
                // When it stands alone, this 42.dp button leaves 2.dp spare inside the 44.dp row
                // width.
                IconButton(
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_scan),
                            contentDescription = null,
                            tint = Graphite
                        )
                    },
                    onClick = { onScanClick() },
                    modifier = Modifier
                        .background(Coral, shape = RoundedCornerShape(10.dp))
                        .height(40.dp)
                        .width(42.dp)
                )
                //speechRecognizer
                if (showVoiceInput) {
                    // With both buttons the content is 42 + 8 + 42 = 92.dp inside a row animated
                    // toward 92.dp.
                    Spacer(modifier = Modifier.width(8.dp))
                    // Composed only when showVoiceInput is true, so the caller decides whether
                    // voice input is offered at all.
                    IconButton(
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speak_mic),
                                contentDescription = null,
                                tint = Graphite
                            )
                        },
                        onClick = { onVoiceInputClick() },
                        modifier = Modifier
                            .background(Coral, shape = RoundedCornerShape(10.dp))
                            .height(40.dp)
                            .width(42.dp),
                    )
                }
            }
        }
    }
}

/**
 * Renders collapsed mode with an empty query, so it shows the default back button, the hint in the
 * read-only box, and both the scan and voice buttons.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
internal fun SearchProductsTopBarViewPreview() {
    MainTheme {
        SearchProductsTopBarView(
            modifier = Modifier,
            hint = "Найти лекарство",
            isCollapsed = true,
            searchQueryOutside = "",
            onSearchQueryChanged = {},
            onScanClick = { },
            onVoiceInputClick = { },
            onBackClicked = { },
            onSearchClicked = { },
            showVoiceInput = true,
        )
    }
}
