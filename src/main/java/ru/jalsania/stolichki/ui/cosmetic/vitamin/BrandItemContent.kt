/*
 * Draws one brand image per lazy-list index and handles taps on it. Brands marked as JSON pages
 * with a slug go to the listener's search. Others open their link in an external viewer.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.util.ArrayList

import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.compose.compose_view.BrandImage

internal class BrandItemContent(
	private val brands: ArrayList<CosmeticBrandVO>,
	private val listener: CosmeticsListener,
	private val context: Context,
) {
	@Composable
	fun LazyItemScope.Content(
		index: Int,
	) {
		val entity = brands[index]
		BrandImage(
			brand = entity,
			modifier = Modifier
				.padding(
					start = when (index) {
						// The first item gets 20 dp start padding, so the row is inset more than
						// the 12 dp gap between later items.
						0 -> 20.0.dp
						else -> 12.0.dp
					},
				).heightIn(max = 51.0.dp),
		) { link, title, slug ->
			if (entity.isJsonPage && !entity.slug.isNullOrEmpty()) {
				// Reached only for a JSON-page brand with a non-empty slug. The link, title and
				// slug from the image callback are passed on unchanged.
				listener.onSearchSubmit(
					link,
					title,
					slug,
				)
			} else if (link.length > 0) {
				// An empty link falls through both branches, so the tap does nothing.
				context.startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse(link),
					),
				)
			}
		}
	}
}
