package ru.jalsania.clubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.di.component.DaggerClubsComponent
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp

/**
 * The app's start for the clubs part's tests: the backend stand-in, the seeded user signed in, the
 * app launched from its splash and the profile tab's "Клубы" tapped, as a user opens the clubs.
 * The clubs screens are Compose: their visible texts are read from their semantics, and a text is
 * tapped with a touch at the middle of its node on screen.
 */
abstract class ClubsAppStart {

    lateinit var activity: FragmentActivity

    val backend get() = StartApp.backend

    /** Signs the seeded user in, starts the app and opens "Клубы" on the profile tab. */
    fun openClubs() {
        // the clubs graph is built once a process; each test has an app of its own
        ClubsComponent.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        requeueComposeTurn()
        StartApp.signIn("79990001122")
        activity = StartApp.launch()
        tapClubsRow()
    }

    /**
     * Ends the test's activity: its screens' compositions and endless progress animations stop
     * with it, as they do when the app leaves them, and take no turns of a later test's looper.
     */
    @After
    fun closeApp() = StartApp.closeLaunched()

    /**
     * Compose's main dispatcher is one a process, as in the app, and so is the work it keeps queued
     * (the watch that tells compositions of state changes among it). Between tests Robolectric
     * empties the main looper and drops the dispatcher's turn queued on it, while the dispatcher
     * still counts it as queued: then no later test's screen composes or recomposes. The turn is
     * queued again.
     */
    private fun requeueComposeTurn() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val turn = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        Handler(Looper.getMainLooper()).post(turn as Runnable)
        dispatcher.choreographer.postFrameCallback(turn as Choreographer.FrameCallback)
    }

    /** Taps the profile tab and its "Клубы" row. */
    fun tapClubsRow() {
        activity.findViewById<View>(R.id.profile_item)!!.performClick()
        val row = waitFor("the profile's clubs row") { textViews(activity.window.decorView).firstOrNull { it.text == "Клубы" } }
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        screen<MainClubsFragment>()
    }

    /** The clubs graph the screens are injected from. */
    fun clubs() = ClubsComponent.Builder.getInstance((activity.application as StolichkiApp).applicationComponent)
        as DaggerClubsComponent.ClubsComponentImpl

    /**
     * Turns the main looper, frames included, until [get] gives a value (requests run on other
     * threads); the screens' progress indicators ask for frames without end, so each step runs a
     * bounded number of tasks.
     */
    fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            repeat(300) { if (!looper.isIdle) looper.runOneTask() }
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("no $what; the screen shows ${texts()}; the backend got ${backend.received()}")
        throw AssertionError()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified F : Fragment> screen(): F = waitFor(F::class.java.simpleName) { shown(F::class.java) }

    fun <F : Fragment> shown(type: Class<F>): F? =
        all(activity.supportFragmentManager).lastOrNull { type.isInstance(it) && it.isResumed }?.let(type::cast)

    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose roots of every window shown (the activity's and the dialogs'). */
    private fun composeRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // the windows shown last (dialogs) first
        windows.filterIsInstance<View>().reversed().forEach(::walk)
        // Robolectric draws no frames, and Compose lays out on drawing: lay the roots out first
        roots.forEach { it.measureAndLayoutForTest() }
        return roots
    }

    private fun visibleNodes(): List<Pair<ViewRootForTest, SemanticsNode>> = composeRoots().flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { it.boundsInRoot.width > 0 && it.boundsInRoot.height > 0 }
            .map { root to it }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsNode.labels() = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts the clubs screens show, in their order on screen (a dialog's first). */
    fun texts(): List<String> = visibleNodes().flatMap { it.second.texts() }

    /** Waits until the screen shows every one of the texts. */
    fun waitForTexts(vararg wanted: String) = waitFor(wanted.joinToString()) { texts().takeIf { it.containsAll(wanted.toList()) } }

    /**
     * Taps the middle of the shown text (or picture, by its description), as a finger does: the
     * [index]th one on screen, a dialog's first.
     */
    fun tap(text: String, index: Int = 0) {
        val (root, node) = waitFor("\"$text\" on screen") { visibleNodes().filter { text in it.second.labels() }.getOrNull(index) }
        touch(root, node.boundsInRoot.center)
    }

    /** Taps the button without words in the row of the shown text (the [index]th one), to its right (an icon). */
    fun tapIconRightOf(text: String, index: Int = 0) {
        val (root, button) = waitFor("a button right of \"$text\"") {
            val label = visibleNodes().filter { text in it.second.labels() }.getOrNull(index)?.second?.boundsInRoot ?: return@waitFor null
            visibleNodes().firstOrNull { (_, node) ->
                SemanticsActions.OnClick in node.config && node.labels().isEmpty() &&
                    node.boundsInRoot.left >= label.right && node.boundsInRoot.center.y in label.top..label.bottom
            }
        }
        touch(root, button.boundsInRoot.center)
    }

    private fun touch(root: ViewRootForTest, at: Offset) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        waitFor("the tap") { true }
    }

    /**
     * Draws the shown pictures once, as a device's frame does: a picture starts loading when it is
     * drawn and knows its size. Robolectric draws no frames, and its canvas can't draw Compose's
     * icons (their cache's bitmap), so the pictures are drawn one by one and an icon is passed over.
     */
    fun drawPictures() {
        val canvas = androidx.compose.ui.graphics.Canvas(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        visibleNodes().filter { it.second.config.getOrNull(SemanticsProperties.Role) == Role.Image }.forEach { (_, node) ->
            val layoutNode = node.layoutInfo
            runCatching { layoutNode.javaClass.getMethod("draw\$ui", androidx.compose.ui.graphics.Canvas::class.java, GraphicsLayer::class.java).invoke(layoutNode, canvas, null) }
        }
        waitFor("the pictures drawn") { true }
    }

    /** Scrolls the screen's list (its tallest scrolling node) down by [by] pixels, as a swipe up does. */
    fun scrollDown(by: Float = 1500f) {
        val list = waitFor("a list") { visibleNodes().filter { SemanticsActions.ScrollBy in it.second.config }.maxByOrNull { it.second.boundsInRoot.height }?.second }
        list.config[SemanticsActions.ScrollBy].action!!(0f, by)
        waitFor("the scroll") { true }
    }

    /** Types the text into the screen's text field and presses the keyboard's search key. */
    fun search(text: String) {
        fun field() = waitFor("a text field") { visibleNodes().lastOrNull { SemanticsProperties.EditableText in it.second.config }?.second }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        waitFor("the typing") { true }
        field().config[SemanticsActions.OnImeAction].action!!()
        waitFor("the search key") { true }
    }

    /** Device Back, as the activity's back dispatcher gets it. */
    fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Back") { true }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }
}
