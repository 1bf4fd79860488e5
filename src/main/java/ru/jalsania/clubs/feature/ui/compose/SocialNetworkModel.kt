/*
 * Pairs a drawable resource id with the URL it belongs to.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.annotation.DrawableRes

data class SocialNetworkModel(
   @DrawableRes val imageId: Int,
    val url: String
)
