/*
 * Renders the content of a bottom sheet that asks the user to authenticate: a drag handle, a
 * title, a body text and two full-width buttons, stacked top-down in a horizontally centered
 * column. The composable holds no state and decides nothing itself; each button tap is only
 * forwarded to the onClose or onConfirm callback supplied by the caller. Colors come from hex
 * strings converted with parseHexColor, and every text style is a copy of the shared bodyStyle
 * with a few fields overridden.
 */
package ru.jalsania.clubs.feature.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle

@Composable
fun AuthBottomSheetView(
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    // The 4dp top padding is smaller than the other sides, so the handle sits close to the sheet's
    // top edge. wrapContentHeight keeps the column only as tall as its children.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The handle is only drawn; it has no click handler, so tapping it triggers neither
        // callback.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_sheet_menu_handle),
            contentDescription = "close dialog",
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Title and body use the same dark color and differ only in weight and size: W600 at 18sp
        // here, default weight at 16sp below.
        Text(
            text = stringResource(id = R.string.auth_bottom_sheet_title),
            style = bodyStyle.copy(
                color = Color(parseHexColor("#212123")),
                fontWeight = FontWeight.W600,
                fontSize = 18.sp
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(id = R.string.auth_bottom_sheet_body),
            style = bodyStyle.copy(
                color = Color(parseHexColor("#212123")),
                fontSize = 16.sp
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This filled green button calls onClose. Its 12dp top padding adds to the 8dp spacer
        // above, leaving a 20dp gap below the body text.
        Button(
            onClick = { onClose() },
            modifier = Modifier
                .padding(top = 12.dp)
                .height(44.dp)
                .fillMaxWidth(),
            elevation = ButtonDefaults.elevation(4.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(parseHexColor("#27AB74"))
            ),
            shape = RoundedCornerShape(10.dp)
        ) {
            Text(
                text = stringResource(id = R.string.auth_bottom_sheet_cancel_cta),
                style = bodyStyle.copy(color = Color.White)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // This button uses the first button's colors swapped: a light background with green text.
        // Its 8dp padding plus the spacer gives a 16dp gap between the buttons.
        Button(
            onClick = { onConfirm() },
            modifier = Modifier
                .padding(top = 8.dp)
                .height(44.dp)
                .fillMaxWidth(),
            elevation = ButtonDefaults.elevation(4.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(parseHexColor("#F7FAFC"))
            ),
            shape = RoundedCornerShape(10.dp)
        ) {
            Text(
                text = stringResource(id = R.string.auth_bottom_sheet_confirm_cta),
                style = bodyStyle.copy(color = Color(parseHexColor("#27AB74")))
            )
        }
    }
}

@Preview
@Composable
private fun PreviewAuthBottomSheet() {
    // No-op lambdas are enough here, because the view keeps no state that a tap could change.
    AuthBottomSheetView(
        onClose = {},
        onConfirm = {}
    )
}
