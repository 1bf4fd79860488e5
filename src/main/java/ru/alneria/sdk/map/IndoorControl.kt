/*
 * Shows a scrollable column of floor buttons for a building on the map, with the highest floor at
 * the top, and keeps it in step with a native IndoorControlModel. attachToMap creates the model
 * and subscribes to its level-name and active-level channels. Name updates rebuild the rows
 * through updateLevels, and active-level updates restyle and scroll them through
 * updateActiveLevel. Model indices count from the bottom (0 is the lowest floor) while rows are
 * added top-down, so row position p maps to index childCount - 1 - p. Tapping a row writes its
 * index back to the model, and detachFromMap closes everything and drops the model.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.R
import ru.alneria.sdk.ui.dp
import ru.alneria.sdk.ui.layoutParams

/**
 * Контрол для отображении этажей в здании.
 */
@Suppress("TooManyFunctions")
public open class IndoorControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MapControl(context, attrs, defStyleAttr) {
    private var model: IndoorControlModel? = null

    /**
     * Holds everything opened in attachToMap (the model, the channel subscriptions and the indoor
     * manager); detachFromMap closes and empties it.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    private val control: View
    private val scrollView: ScrollView
    private val levelsContainer: ViewGroup
    private val topFade: View
    private val bottomFade: View

    /**
     * Row height passed to the dp and layoutParams helpers; scrollToShowLevel assumes every row
     * has this height.
     */
    private val elementHeight: Int = 40

    /**
     * Список этажей, которые должны быть отмечены.
     */
    public var markedLevels: Set<LevelId> = setOf()
        set(value) {
            // Equal sets are skipped so the model is not rewritten. With no model attached, the
            // set is only stored here and attachToMap pushes it later.
            if (field == value) return
            field = value

            model?.markedLevels = field

            updateMarks()
        }

    init {
        inflate(context, R.layout.dgis_indoor_control, this)

        control = findViewById<View>(R.id.dgisIndoorControl)!!.apply {
            clipToOutline = true
        }

        scrollView = findViewById<ScrollView>(R.id.dgisIndoorControlScrollView)!!
        levelsContainer = findViewById<ViewGroup>(R.id.dgisIndoorControlLevelsContainer)!!

        topFade = findViewById<View>(R.id.dgisIndoorControlTopFade)!!.apply {
            alpha = 0f
        }
        bottomFade = findViewById<View>(R.id.dgisIndoorControlBottomFade)!!.apply {
            alpha = 0f
        }

        // Fades follow both scrolling and layout, because the content height changes whenever rows
        // are rebuilt.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            updateFade()
        }

        scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            updateFade()
        }

        // Starts with no levels, so the control stays hidden until the model sends names.
        updateLevels(emptyList())
    }

    private fun highlightLevel(levelIndex: Int?) {
        // Only level views are counted, top view is the highest level
        var levelPosition = 0
        for (i in 0 until levelsContainer.childCount) {
            (levelsContainer.getChildAt(i) as? IndoorControlLevelView)?.run {
                // Example: with 3 rows, position 0 is index 2 (the top floor). A null index
                // matches no row, so every highlight is cleared.
                val isLevelActive = levelsContainer.childCount - 1 - levelPosition == levelIndex
                setIsActive(isLevelActive)
                levelPosition++
            }
        }
    }

    /**
     * Scrolls only when there are more than five rows. It keeps the target row at least one row
     * below the top edge and at most three rows down. Example with 8 rows of height h: maxScroll =
     * 3h. Index 0 sits at 7h, so from scrollY 0 it scrolls to min(4h, 3h) = 3h. Index 7 sits at 0,
     * so from 3h it scrolls to max(-h, 0) = 0.
     */
    private fun scrollToShowLevel(levelIndex: Int) {
        val numberOfLevels = levelsContainer.childCount
        val displayedLevels = 5 // 5 levels max displayed in scroll view at the same time
        if (numberOfLevels <= displayedLevels) {
            return
        }
        val levelHeight = dp(context, elementHeight)
        val margin = 3 * levelHeight
        val maxScroll = levelHeight * (numberOfLevels - displayedLevels)
        val position = levelHeight * (numberOfLevels - 1 - levelIndex)
        if (position - scrollView.scrollY < levelHeight) {
            scrollView.scrollY = (position - levelHeight).coerceAtLeast(0)
        }
        if (position - scrollView.scrollY > margin) {
            scrollView.scrollY = (position - margin).coerceAtMost(maxScroll)
        }
    }

    private fun updateActiveLevel(levelIndex: Int?) {
        highlightLevel(levelIndex)
        if (levelIndex != null) {
            scrollToShowLevel(levelIndex)
        }
    }

    /**
     * Each fade's alpha is the distance still hidden on its side divided by the fade's own height,
     * clamped to 0..1. A fade is fully opaque once at least its own height of content is hidden.
     */
    private fun updateFade() {
        val top = scrollView.scrollY
        // Remaining scroll distance below the visible area.
        val bottom = (scrollView.getChildAt(0).height - scrollView.height - scrollView.scrollY)

        topFade.alpha = (top.toFloat() / topFade.height.toFloat()).coerceAtLeast(0f).coerceAtMost(1f)
        bottomFade.alpha = (bottom.toFloat() / bottomFade.height.toFloat()).coerceAtLeast(0f).coerceAtMost(1f)
    }

    private fun updateLevels(names: List<String>) {
        // Rows are rebuilt from scratch and the scroll is reset, so the list always matches the
        // latest names.
        levelsContainer.removeAllViews()
        scrollView.scrollY = 0

        control.visibility = if (names.isEmpty()) GONE else VISIBLE

        // Levels are shown from the highest to the lowest
        for ((i, name) in names.reversed().withIndex()) {
            val levelView = IndoorControlLevelView(context).apply {
                levelName = name
                layoutParams = layoutParams(context, ViewGroup.LayoutParams.MATCH_PARENT, elementHeight)
                setOnClickListener {
                    val model = model ?: return@setOnClickListener
                    // i counts from the top of the reversed list, and this converts it back to the
                    // model's bottom-up index; e.g. i = 0 of 3 names is index 2.
                    model.activeLevelIndex = (names.size - 1 - i).toLong()
                }
            }

            levelsContainer.addView(levelView)
        }

        // New rows start unhighlighted, so the current active level is applied again; it is null
        // while no model is attached.
        val activeLevelIndex = model?.activeLevelIndex?.toInt()
        highlightLevel(activeLevelIndex)

        // Scrolling waits, through post, until the new rows are laid out.
        post {
            if (activeLevelIndex != null) {
                scrollToShowLevel(activeLevelIndex)
            }
        }

        updateMarks()
    }

    private fun updateMarks() {
        val model = model ?: return
        var levelPosition = 0
        for (i in 0 until levelsContainer.childCount) {
            (levelsContainer.getChildAt(i) as? IndoorControlLevelView)?.run {
                val levelIndex = levelsContainer.childCount - 1 - levelPosition
                val isMarked = model.isLevelMarked(levelIndex.toLong())
                setIsMarked(isMarked)
                levelPosition++
            }
        }
    }

    override fun attachToMap(map: Map) {
        val manager = map.indoorManager

        val model = IndoorControlModel(map).also { model ->
            closeables.add(model)

            closeables.add(
                model.levelNamesChannel.connect { levels ->
                    updateLevels(levels)
                },
            )

            closeables.add(
                model.activeLevelIndexChannel.connect { levelIndex ->
                    updateActiveLevel(levelIndex?.toInt())
                },
            )
        }
        this.model = model
        // Hands over marks set before attaching, then shows them.
        model.markedLevels = markedLevels
        updateMarks()
        // The map's indoor manager is closed together with the rest on detach.
        closeables.add(manager)
    }

    override fun detachFromMap(map: Map) {
        // Closes in the order added: the model, the two subscriptions, then the manager.
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
        // With no model, row clicks and updateMarks do nothing until the next attach.
        model = null
    }
}
