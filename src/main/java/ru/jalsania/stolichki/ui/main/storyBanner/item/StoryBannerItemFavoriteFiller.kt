/*
 * Fills a two-column GridLayout with up to four card thumbnails, each loading one image URL with
 * Picasso. Cell size comes from the screen width, so the grid keeps the same proportion on every
 * device.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.item

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.GridLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.squareup.picasso.Picasso
import ru.jalsania.stolichki.R

object StoryBannerItemFavoriteFiller {
    fun fillGrid(context: Context, list: ArrayList<String>, gridLayout: GridLayout) {
        // Reads the display metrics from the window manager so the cells can be sized from the
        // screen width in pixels.
        val displayMetrics = DisplayMetrics()
        (context.getSystemService("window") as WindowManager).apply {
            defaultDisplay.getMetrics(displayMetrics)
        }

        // Each cell is the screen width divided by 8.2. For example, a 1080 px wide screen gives
        // 131 px, which is used for both the cell's width and height.
        val columnWidth: Int = (displayMetrics.widthPixels / 8.2).toInt()

        gridLayout.apply {
            columnCount = 2
            // The row count uses the whole list, not just the four drawn cells. For example, 3
            // URLs give 2 rows and 6 URLs give 4.
            rowCount = list.size / columnCount + 1
            alignmentMode = GridLayout.ALIGN_BOUNDS
            useDefaultMargins = true
        }

        // Only the first four URLs are drawn, which fills at most a 2 by 2 grid.
        val size = if (list.size > 4) 4 else list.size

        for (i in 0 until size) {
            val imageContainer = CardView(context)
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // An empty URL becomes null, so that cell shows the placeholder without a request.
            Picasso.with(context)
                .load(if (TextUtils.isEmpty(list[i])) null else list[i])
                .apply {
                    fit()
                    noFade()
                    placeholder(R.mipmap.ic_medkit_launcher)
                    error(R.mipmap.ic_medkit_launcher)
                    // Tagging with the context lets its requests be paused or cancelled together.
                    tag(context)
                    into(imageView, null)
                }

            imageContainer.addView(imageView)

            // Cells are added in order, so with two columns the grid places them left to right,
            // then down.
            gridLayout.addView(
                imageContainer,
                columnWidth, columnWidth
            )
        }
    }
}
