/*
 * Reads the cached default card and turns it into the CardData held in state.selectedItem,
 * rotating the code image along the way. If there is no card, or the lookup falls back to its null
 * default, selectedItem becomes null.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import android.graphics.Bitmap
import android.graphics.Matrix
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.stolichki.ui.main.v2.data.CardData

internal suspend fun ProfileListViewModel.runLoadCachedCard() {
    // getOrDefault(null) means a failed cache read leaves the card slot empty.
    val card = cardInteractor.getCachedCardDefault().getOrDefault(null)
    val selected = state.selectedItem
    selected.value = card?.let {
        val bitmap = it.codeImage
        val maskedNumber = it.maskedCode
        // The code image is shown rotated by 90 degrees
        val rotatedBitmap = bitmap?.run {
            // The rotation swaps the dimensions, so a 400×100 code image becomes 100×400; the true
            // flag turns on filtering.
            Matrix().apply { postRotate(90f) }.let { matrix ->
                Bitmap.createBitmap(
                    this,
                    0, 0,
                    width, height,
                    matrix, true
                )
            }
        }
        val balance = it.balance
        val formattedBalance = it.formattedBalance
        val isLocked = it.isLocked

        // The masked code, not a full number, goes into CardData.number.
        CardData(
            number = maskedNumber,
            codeImage = rotatedBitmap,
            balanceValue = balance,
            balanceString = formattedBalance,
            isLocked = isLocked,
        )
    }
}
