/*
 * Suspending helper that emits true into the delegate's events flow.
 */
package ru.jalsania.medkit.ui.meds

suspend fun ArchiveAdapterDelegate.emitTrue() = events.emit(true)
