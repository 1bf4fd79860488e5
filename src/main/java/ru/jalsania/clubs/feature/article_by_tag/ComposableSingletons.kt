/*
 * Defines two reusable lazy-list item contents as top-level lambdas: an error message row and a
 * centred loading spinner.
 */
package ru.jalsania.clubs.feature.article_by_tag

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.MessageView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3

/**
 * Shows the club history error string stretched across the full item width.
 */
val messageLambda: @Composable LazyItemScope.() -> Unit = {
    MessageView(Modifier.fillMaxWidth(), stringResource(R.string.club_history_error))
}

/**
 * Draws a 50 dp spinner tinted with palette3, centred within a Box that fills the item's available
 * size.
 */
val progressIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            Modifier
                .size(50.dp)
                .align(Alignment.Center),
            color = palette3
        )
    }
}
