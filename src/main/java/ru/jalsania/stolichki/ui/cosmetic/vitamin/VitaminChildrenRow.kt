/*
 * Adds one lazy-list entry per child of the item, which must be a BaseTypeVO, or the cast throws.
 * Each SrcBanner child is shown as a centered banner loaded from its mobile URL. While the list is
 * idle, each composed entry first calls scrollBasic depending on whether the list is at its top.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import kotlinx.coroutines.CoroutineScope

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.SrcBanner
import ru.jalsania.stolichki.ui.cosmetic.isAtTop
import ru.jalsania.stolichki.ui.cosmetic.isNotAtTop
import ru.jalsania.stolichki.ui.cosmetic.scrollBasic

internal class VitaminChildrenRow(
	private val item: ListItemVO,
	private val listState: LazyListState,
	private val scope: CoroutineScope,
	private val widthFraction: Float,
) : (LazyListScope) -> Unit {
	override fun invoke(listScope: LazyListScope) {
		listScope.itemsIndexed((item as BaseTypeVO).children) { _, entity ->
			if (!listState.isScrollInProgress) {
				// Passes true when isAtTop holds, false otherwise.
				if (listState.isAtTop()) {
					scope.scrollBasic(listState, true)
				} else {
					scope.scrollBasic(listState, false)
				}

				// A second check through isNotAtTop. With both blocks, scrollBasic runs twice for
				// each idle composition of an entry.
				if (listState.isNotAtTop()) {
					scope.scrollBasic(listState, false)
				} else {
					scope.scrollBasic(listState, true)
				}
			}
			// Children of any other type produce an entry with no content.
			if (entity is SrcBanner) {
				Box(
					modifier = Modifier.fillMaxSize(
						fraction = 1.0f,
					),
					contentAlignment = Alignment.Center,
				) {
					// Width is widthFraction of the space, e.g. 0.9 gives 90 percent. Height is
					// fixed at 130 dp, with a crop to fill and 10 dp rounded corners.
					Image(
						modifier = Modifier
							.fillMaxWidth(fraction = widthFraction)
							.height(height = 130.0.dp)
							.clip(shape = RoundedCornerShape(10.0.dp)),
						painter = rememberAsyncImagePainter(model = entity.src.mobile),
						contentDescription = null,
						contentScale = ContentScale.Crop,
					)
				}
			}
		}
	}
}
