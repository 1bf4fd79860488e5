/*
 * Top-level stateless helpers of three kinds: string assembly over StringBuilder, small numeric
 * helpers for animation timing, scaling and hashing, and thin wrappers that forward their
 * arguments to Composer, ComposerImpl, Updater and animation spec members in a fixed order. Every
 * helper that takes a StringBuilder appends to the caller's builder and returns its whole content.
 */
package unnamed

import android.net.Uri

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration

import java.util.ArrayList

fun emitSegmentState(number: Number, segment: Transition.Segment<*>, name: String, composer: Composer, key: Int) {
    number.toInt()
    composer.v(key)
}

fun emitModifierState(number: Number, modifier: Modifier, name: String, composer: Composer, key: Int) {
    number.toInt()
    composer.v(key)
}

fun concat(first: String, second: String): String {
    return first + second
}

fun durationNanos(
    spec: VectorizedDurationBasedAnimationSpec<*>,
    i: AnimationVector,
    t: AnimationVector,
    velocity: AnimationVector,
): Long {
    // The sum of the two spec values is scaled by 1,000,000; a sum of 300 gives 300,000,000.
    return (spec.b() + spec.d()) * 1_000_000L
}

fun <V : AnimationVector> valueFromSpec(
    spec: VectorizedAnimationSpec<V>,
    i: V,
    t: V,
    velocity: V,
): V {
    // The result of spec.f is handed to spec.e together with the same three input vectors, so f
    // always runs first.
    val v = spec.f(i, t, velocity)
    return spec.e(v, i, t, velocity)
}

fun isFinished(animation: Animation<*, *>, playTimeNanos: Long): Boolean {
    // Equality counts as finished, so a play time exactly at animation.d() returns true.
    return playTimeNanos >= animation.d()
}

fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    // Shifts by origin, scales, then adds offset: value 5, origin 2, scale 3, offset 1 gives 10.
    return (value - origin) * scale + offset
}

/**
 * Adds the bits of [value] to the running hash [hash] and multiplies the sum by [multiplier].
 */
fun combineHash(hash: Int, value: Float, multiplier: Int): Int {
    // Raw float bits make 0.0f and -0.0f hash differently while all NaNs share one code; sums wrap
    // on overflow, so hash 0, value 1.0f (bits 1065353216) and multiplier 31 give -1333788672.
    val code = java.lang.Float.floatToIntBits(value)
    return (hash + code) * multiplier
}

fun <T> createUpdater(
    composer: Composer,
    configuration: ViewConfiguration,
    block: Function2<*, *, *>,
    target: Composer,
): SkippableUpdater<T> {
    // Updater.b runs before composer.c, and the returned updater wraps target, which need not be
    // the composer passed first.
    Updater.b(composer, configuration, block)
    composer.c()
    return SkippableUpdater(target)
}

fun createImplUpdater(
    composer: androidx.compose.runtime.ComposerImpl,
    v: ViewConfiguration,
    block: Function2<*, *, *>,
    target: androidx.compose.runtime.ComposerImpl,
): SkippableUpdater<*> {
    Updater.b(composer, v, block)
    composer.c()
    return SkippableUpdater<Any?>(target)
}

/**
 * Offset 1 returns the last element; offset 0 or above the list size throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(list: ArrayList<*>, offset: Int) = list[list.size - offset]

/**
 * Builds pre, index, mid, start, post in that order; (3, 7, "item ", " at ", "!") gives "item 3 at
 * 7!".
 */
fun buildIndexedString(index: Int, start: Int, pre: String, mid: String, post: String): String {
    val sb = StringBuilder(pre)
    sb.append(index)
    sb.append(mid)
    sb.append(start)
    sb.append(post)
    return sb.toString()
}

fun appendInt(v: Int, prefix: String): String = StringBuilder(prefix).append(v).toString()

/**
 * A null Uri is appended as the text "null".
 */
fun appendUri(v: Uri?, prefix: String): String = StringBuilder(prefix).append(v).toString()

fun joinWithFloat(prefix: String, value: Float, suffix: String): String {
    val sb = StringBuilder(prefix)
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendString(prefix: String, value: String): String {
    val sb = StringBuilder(prefix)
    sb.append(value)
    return sb.toString()
}

fun concatThree(first: String, second: String, third: String): String {
    val sb = StringBuilder(first)
    sb.append(second)
    sb.append(third)
    return sb.toString()
}

/**
 * The caller's builder keeps the appended text, and the returned string includes whatever it held
 * before.
 */
fun appendFloatChar(sb: StringBuilder, value: Float, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendIntString(sb: StringBuilder, value: Int, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendLongString(sb: StringBuilder, value: Long, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, first: String, second: String): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
}

fun appendBooleanChar(sb: StringBuilder, value: Boolean, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendBooleanString(sb: StringBuilder, value: Boolean, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * Returns the builder rather than a string so callers can keep appending.
 */
fun newBuilderWithInt(i: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(i).append(suffix)
}

fun newBuilderWithPair(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun newBuilderWithStrings(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

/**
 * The calls run in a fixed order: two J calls, then q, then two more J calls.
 */
fun endGroups(composer: Composer) {
    composer.J()
    composer.J()
    composer.q()
    composer.J()
    composer.J()
}

// Passes four booleans to ComposerImpl.U in order
fun updateBooleans(composer: androidx.compose.runtime.ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.U(first)
    composer.U(second)
    composer.U(third)
    composer.U(fourth)
}
