package ru.jalsania.stolichki.ui.catalog.details

/**
 * Cancels the running auto-scroll job and forgets it.
 */
internal class JobCancelAction(
    private val fragment: ProductDetailsInfoFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.autoScrollJob?.cancel()
        // After this, a repeated call does nothing because the job is null.
        fragment.autoScrollJob = null
    }
}
