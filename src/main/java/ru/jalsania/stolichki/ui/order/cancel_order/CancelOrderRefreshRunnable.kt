package ru.jalsania.stolichki.ui.order.cancel_order

class CancelOrderRefreshRunnable(
    private val fragment: CancelOrderFragment,
) : Runnable {
    override fun run() {
        // Only position 130 is notified on each run; no other item is touched.
        fragment.viewBinding.content.notifyItemChanged(130)
    }
}
