/*
 * Keeps a callback that takes a block index and a progress fraction; it starts as a no-op.
 */
package ru.jalsania.stolichki.ui.story.slider

class AutoScrollController {
    private var onProgressUpdate: (blockIndex: Int, progress: Float) -> Unit = { _, _ -> }
}
