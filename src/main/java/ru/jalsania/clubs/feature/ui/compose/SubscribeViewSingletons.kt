/*
 * Holds composable lambdas as top-level values. One renders SubscribeView for the first club from
 * FakeVOs, with empty text and a no-op change handler. The others render an Email label or the
 * my_quiz_done button text. The three Email labels build identical Text calls, and the two button
 * texts differ only in font size and padding.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.domain.FakeVOs
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle
import ru.jalsania.clubs.R

/**
 * The [0] index needs clubs() to return at least one element; otherwise the lambda throws
 * IndexOutOfBoundsException.
 */
val subscribeViewLambda: @Composable () -> Unit = {
    SubscribeView(club = FakeVOs.clubs()[0], onValueChange = {}, text = "")
}
val emailLabelLambda: @Composable () -> Unit = {
    Text("Email", style = bodyStyle.copy(color = Color(0xFF787878), fontSize = 15.sp))
}
/**
 * The RowScope receiver fits a Button content slot. This version uses 15.34 sp and 8 dp vertical
 * padding, where subscribeButtonTextLambda uses 15 sp and 6 dp.
 */
val subscribeButtonLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.my_quiz_done),
        style = bodyStyle.copy(color = Color(0xFFFFFFFF), fontSize = 15.34.sp, fontWeight=FontWeight(600)),
        modifier = Modifier.padding(vertical = 8.dp),
    )
}
val emailLabelPlainLambda: @Composable () -> Unit = {
    Text("Email", style = bodyStyle.copy(color = Color(0xFF787878), fontSize = 15.sp))
}
val subscribeButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.my_quiz_done),
        style = bodyStyle.copy(color = Color(0xFFFFFFFF), fontSize = 15.sp, fontWeight=FontWeight(600)),
        modifier = Modifier.padding(vertical = 6.dp),
    )
}
val emailLabelSmallLambda: @Composable () -> Unit = {
    Text("Email", style = bodyStyle.copy(color = Color(0xFF787878), fontSize = 15.sp))
}
