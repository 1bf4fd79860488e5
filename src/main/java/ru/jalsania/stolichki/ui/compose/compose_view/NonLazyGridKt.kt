/*
 * Declares two private composable lambdas whose bodies emit no content.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable

private val gridItems2: @Composable () -> Unit = {  }
private val gridItems4: @Composable () -> Unit = {  }
