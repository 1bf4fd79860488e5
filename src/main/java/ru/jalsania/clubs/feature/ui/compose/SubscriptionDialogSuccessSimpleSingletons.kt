/*
 * Holds one composable lambda that draws the inner_membership drawable as an Icon with 15 dp top
 * padding. painterResource works only inside composition, which the @Composable lambda type
 * provides.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.R

val subscriptionSuccessIconContentInstance: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.inner_membership), contentDescription = "", modifier = Modifier.padding(top = 15.dp))
}
