package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Layout for positioning views above map coordinates. To position views on a [MapView]
 * place this layout inside the MapView.
 *
 * <code>
 * &lt;ru.alneria.sdk.map.MapView
 *     android:id="@+id/map_view"
 *     android:layout_width="match_parent"
 *     android:layout_height="match_parent"&gt;
 *     &lt;ru.alneria.sdk.map.SnapToMapLayout
 *         android:layout_width="match_parent"
 *         android:layout_height="match_parent"&gt;
 *         &lt;com.example.MyTextView
 *              android:layout_width="wrap_content"
 *              android:layout_height="wrap_content"
 *         /&gt;
 *     &lt;/ru.alneria.sdk.map.SnapToMapLayout&gt;
 * &lt;/ru.alneria.sdk.map.MapView&gt;
 * </code>
 *
 * @param context Context to create layout in.
 * @param attrs Attributes for this layout.
 * @param defStyle Default style for this layout.
 */
class SnapToMapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Holds the camera and its position subscription so that onDetachedFromWindow can close both.
     */
    private val closeables = mutableListOf<AutoCloseable>()
    private var camera: Camera? = null
    /**
     * Starts as true so that the first layout pass after the camera arrives positions every child.
     */
    private var needUpdateAllChildren = true

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams? {
        return if (attrs == null) null else LayoutParams(context, attrs)
    }

    override fun checkLayoutParams(params: ViewGroup.LayoutParams?): Boolean {
        // Only this class's LayoutParams pass the check, so other params are converted through
        // generateLayoutParams. The cast in onLayout relies on this.
        return params is LayoutParams
    }

    override fun generateLayoutParams(params: ViewGroup.LayoutParams?): ViewGroup.LayoutParams? {
        return if (params == null) null else LayoutParams(params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The layout editor preview has no MapView or map, so the lookup and subscription are
        // skipped there.
        if (isInEditMode) return

        val mapView = findMapView(this)
            ?: throw RuntimeException("SnapToMapLayout should be placed inside MapView")

        mapView.getMapAsync { map ->
            if (!isAttachedToWindow) {
                return@getMapAsync
            }
            val camera = map.camera
            this.camera = camera
            closeables.add(camera)
            closeables.add(
                camera.positionChannel.connect {
                    // A camera move shifts where every child projects to, so all children are
                    // repositioned, not only the remeasured ones.
                    needUpdateAllChildren = true
                    requestLayout()
                },
            )
        }
    }

    override fun onDetachedFromWindow() {
        camera = null
        closeables.forEach { it.close() }
        closeables.clear()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children keep their current translation until the map delivers a camera.
        val camera = camera ?: return
        camera.projection.use { projection ->
            for (index in 0 until childCount) {
                val view = getChildAt(index)

                if (view.visibility != GONE) {
                    // Children are measured at their wrap size and laid out at the origin. Their
                    // place on the map is applied only through translation.
                    if (view.isLayoutRequested) {
                        val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        view.measure(wrapSpec, wrapSpec)
                        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    } else if (!needUpdateAllChildren) {
                        continue
                    }

                    val lp = view.layoutParams as LayoutParams
                    val screen = projection.mapToScreen(lp.position)

                    if (screen != null) {
                        // For example, width 100, anchor.x 0.5 and offsetX 10 give -50 + 10 = -40.
                        // With screen.x 300, translationX becomes 260.
                        val xOffset = -view.width * lp.anchor.x + lp.offsetX
                        val yOffset = -view.height * lp.anchor.y + lp.offsetY

                        view.translationX = screen.x + xOffset
                        view.translationY = screen.y + yOffset
                    } else {
                        // When the point has no screen projection, the view is pushed far
                        // off-screen instead of changing its visibility.
                        view.translationX = 1_000_000.0F
                        view.translationY = 1_000_000.0F
                    }
                }
            }
        }
        // This is cleared only after the pass, so the next camera event triggers a full update
        // again.
        needUpdateAllChildren = false
    }

    /**
     * LayoutParams governing how child views of the SnapToMapLayout are arranged.
     */
    class LayoutParams : ViewGroup.LayoutParams {

        /**
         * Position of marker at map in 3d coordinates.
         */
        var position: GeoPointWithElevation

        /**
         * Anchor point for placing child view above map coordinates.
         */
        var anchor: Anchor

        /**
         * Offset of child view in screen coordinates in pixels.
         */
        var offsetX: Float

        /**
         * Offset of child view in screen coordinates in pixels.
         */
        var offsetY: Float

        /**
         * Creates new LayoutParams from passed params.
         *
         * @param source LayoutParams to wrap to.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source) {
            // Map fields are copied only from another SnapToMapLayout.LayoutParams. Any other
            // source gets position (0, 0), a default anchor and zero offsets.
            with(source as? LayoutParams) {
                this@LayoutParams.position = this?.position ?: GeoPointWithElevation(0.0, 0.0)
                this@LayoutParams.anchor = this?.anchor ?: Anchor()
                this@LayoutParams.offsetX = this?.offsetX ?: 0f
                this@LayoutParams.offsetY = this?.offsetY ?: 0f
            }
        }

        /**
         * Creates new LayoutParams with given parameters to wrap content.
         *
         * @param width Width of child view.
         * @param height Height of child view.
         * @param position Position of view above map coordinates.
         * @param anchor Anchor of child view in range ([0f;1f], [0f;1f]).
         * @param offsetX Offset of child view in screen coordinates in pixels.
         * @param offsetY Offset of child view in screen coordinates in pixels.
         */
        constructor(
            width: Int,
            height: Int,
            position: GeoPointWithElevation,
            anchor: Anchor = Anchor(),
            offsetX: Float = 0f,
            offsetY: Float = 0f,
        ) : super(width, height) {
            this.position = position
            this.anchor = anchor
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /**
         * No custom XML attributes are read here, so children inflated from XML sit at (0, 0)
         * until position is set in code.
         */
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            this.position = GeoPointWithElevation(0.0, 0.0)
            this.anchor = Anchor()
            this.offsetX = 0f
            this.offsetY = 0f
        }
    }
}
