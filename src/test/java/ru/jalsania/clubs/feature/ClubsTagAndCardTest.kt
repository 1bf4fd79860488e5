package ru.jalsania.clubs.feature

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagFragment
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp

/**
 * From the app's start (signed in, the profile tab's "Клубы"): a tag of the main clubs screen lists
 * its articles, and a tag toggled there adds its own; an article card of a club's page opens the
 * article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ClubsTagAndCardTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartApp.stopBackend()
    }

    private lateinit var activity: FragmentActivity

    /**
     * The screens' compositions end with their activity (their progress indicators ask for frames
     * without end); left running, the next test's screens in this sandbox compose nothing.
     */
    @After
    fun closeScreens() {
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity)
            callActivityOnStop(activity)
            callActivityOnDestroy(activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openClubs() {
        // the clubs graph is built once a process; each test has an app of its own
        ClubsComponent.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        StartApp.signIn("79990001122")
        activity = StartApp.launch()
        activity.findViewById<View>(R.id.profile_item)!!.performClick()
        val row = waitFor("the clubs row") { textViews(activity.window.decorView).firstOrNull { it.text == "Клубы" } }
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        screen<MainClubsFragment>()
    }

    /** Turns the main looper, frames included, a bounded number of tasks a step, until [get] gives a value. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            repeat(300) { if (!looper.isIdle) looper.runOneTask() }
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("no $what; the screen shows ${texts()}")
        throw AssertionError()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> screen(): F =
        waitFor(F::class.java.simpleName) { all(activity.supportFragmentManager).lastOrNull { it is F && it.isResumed } as F? }

    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown Compose nodes with a size, and the root each is in. */
    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // every window shown, the last shown (a dialog) first
        val global = Class.forName("android.view.WindowManagerGlobal")
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            .filterIsInstance<View>().reversed().forEach(::walk)
        // Robolectric draws no frames, and Compose lays out on drawing
        roots.forEach { it.measureAndLayoutForTest() }
        return roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { it.boundsInRoot.width > 0 && it.boundsInRoot.height > 0 }.map { root to it }
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsNode.labels() = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts the clubs screens show. */
    private fun texts() = nodes().flatMap { it.second.texts() }

    private fun waitForTexts(vararg wanted: String) = waitFor(wanted.joinToString()) { texts().takeIf { it.containsAll(wanted.toList()) } }

    /** Touches the middle of the first shown node of the text (or picture description), as a finger does. */
    private fun tap(label: String) {
        val (root, node) = waitFor("\"$label\" on screen") { nodes().firstOrNull { label in it.second.labels() } }
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        waitFor("the tap") { true }
    }

    @Test
    fun tagListsItsArticlesAndATagToggledThereAddsItsOwn() {
        openClubs()
        tap("Давление")
        screen<ArticleByTagFragment>()
        waitForTexts("Давление без паники")
        assertFalse("Витамины при беременности" in texts())

        tap("Показать ещё")
        tap("Витамины")
        waitForTexts("Давление без паники", "Витамины при беременности")
    }

    @Test
    fun clubPagesArticleCardOpensTheArticle() {
        openClubs()
        tap("Здоровое сердце")
        screen<ClubDetailsFragment>()
        waitForTexts("Давление без паники")
        // the card's picture
        tap("Content")
        screen<ArticleDetailsFragment>()
        waitFor("the article's request") { StartApp.backend.received().firstOrNull { it.startsWith("GET clubs/articles/2001 ") } }
    }
}
