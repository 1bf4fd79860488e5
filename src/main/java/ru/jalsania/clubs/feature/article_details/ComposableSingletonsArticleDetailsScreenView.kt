/*
 * Holds two reusable composable lambdas for lazy list items: a comments title header and a
 * vertical gap. Keeping them as top-level values means each use shares one lambda instance.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.R

/**
 * Renders the comments title with 16dp padding in the theme's body style.
 */
val textItemLambda: @Composable LazyItemScope.() -> Unit = { Text(text = stringResource(R.string.article_details_comments_title), modifier = Modifier.padding(16.dp), style = ExtendedJetTheme.typography.body) }

/**
 * Inserts a 16dp square spacer between list items.
 */
val spacerItemLambda : @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.size(16.dp)) }
