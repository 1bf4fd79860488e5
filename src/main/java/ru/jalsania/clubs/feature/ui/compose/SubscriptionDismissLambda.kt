package ru.jalsania.clubs.feature.ui.compose

// Dismiss requests (back press, tap outside) are ignored, so the dialog stays open.
internal val SubscriptionDismissLambda: () -> Unit = {}
