package ru.jalsania.stolichki.ui.order.cancel_order

class CancelOrderRefreshRunnable(
    private val fragment: CancelOrderFragment,
) : Runnable {
    override fun run() {
        // 130 is View.FOCUS_DOWN: scrolls to the bottom so the error under the comment shows.
        fragment.vb.scroll.fullScroll(130)
    }
}
