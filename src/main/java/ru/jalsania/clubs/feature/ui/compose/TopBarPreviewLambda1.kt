package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette7

// Content of a dropdown menu item in the top bar preview
internal val topBarPreviewLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.app_name),
        style = ExtendedJetTheme.typography.body.copy(
            color = palette7,
            fontSize = 16.sp
        ),
        modifier = Modifier.padding(start = 16.dp, top = 15.dp, bottom = 15.dp).fillMaxWidth(),
    )
}
