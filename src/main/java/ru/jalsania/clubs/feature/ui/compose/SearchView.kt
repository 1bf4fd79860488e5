/*
 * Renders a single-line search field that keeps its own TextFieldValue (text plus cursor) and
 * reports only text edits to the caller through onValueChange. The caller's SearchQuery seeds that
 * local state, and a new query resets the text with the cursor at its end. The trailing icon is a
 * plain search glyph while the field is empty and a clickable clear button otherwise. The
 * keyboard's Search action calls onSearch and then hides the keyboard.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.styles.backgroundColor
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.styles.textColor
import ru.jalsania.clubs.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchView(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    query: SearchQuery,
    onSearch: () -> Unit = {}
) {

    // The controller is nullable, so the calls below use safe calls and do nothing when no
    // controller is available.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The state is keyed on query, so it is rebuilt only when the query changes; recompositions
    // with the same query keep the typed text and selection. The cursor starts at the end: for
    // "club" the selection is TextRange(4).
    val textFieldValue = remember(query) {
        mutableStateOf(
            TextFieldValue(text = query.text, selection = TextRange(query.text.length))
        )
    }

    Box(modifier = modifier.fillMaxWidth()) {
        TextField(
            value = textFieldValue.value,
            onValueChange = {
                val hasChanges = textFieldValue.value.text != it.text
                if (hasChanges) {
                    // The caller is told only about text changes. Moving the cursor in "club" from
                    // 4 to 2 updates local state without calling onValueChange.
                    onValueChange(it.text)
                }
                textFieldValue.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, backgroundColor, RoundedCornerShape(8.dp)),
            textStyle = bodyStyle.copy(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            placeholder = {
                Text(text = stringResource(id = R.string.search))
            },
            trailingIcon = {
                if (textFieldValue.value.text.isEmpty()) {
                    // With empty text this icon has no click handler, so it only decorates the
                    // field.
                    Icon(
                        painterResource(id = R.drawable.ic_search_24),
                        contentDescription = "search icon"
                    )
                } else {
                    Icon(
                        painterResource(id = R.drawable.ic_close_24),
                        contentDescription = "clear search icon",
                        modifier = Modifier.clickable {
                            // Clearing notifies the caller with an empty string, resets the local
                            // value and its cursor, and reopens the keyboard so the user can type
                            // again.
                            onValueChange("")
                            textFieldValue.value = TextFieldValue("")
                            softwareKeyboardController?.show()
                        }
                    )
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onSearch()
                    softwareKeyboardController?.hide()
                }
            ),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = bodyStyle.color,
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * An empty query shows the placeholder text and the search icon rather than the clear button.
 */
@Preview
@Composable
fun PreviewSearchTextField() {
    SearchView(
        modifier = Modifier,
        onValueChange = {},
        query = SearchQuery(""),
        onSearch = {}
    )
}
