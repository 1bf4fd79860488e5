/*
 * A source-only annotation whose companion holds the pharmacy sync work name.
 */
package ru.jalsania.stolichki.domain.job

@Retention(AnnotationRetention.SOURCE)
annotation class AllJobs {
    companion object {
        /** Sync pharmacies */
        const val JOB_SYNC_PHARMACIES = "pharmacy_sync_job"
    }
}
