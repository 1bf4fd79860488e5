/*
 * Bridges a Wi-Fi RTT ranging request into a suspended coroutine, resuming its continuation with
 * the measured results, or with an empty list on failure.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.net.wifi.rtt.RangingResult
import android.net.wifi.rtt.RangingResultCallback
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CancellableContinuation

@RequiresApi(Build.VERSION_CODES.P)
internal class RangingCallback(
    private val continuation: CancellableContinuation<List<RangingResult>>,
) : RangingResultCallback() {
    override fun onRangingFailure(code: Int) {
        if (continuation.isActive) {
            // The failure code is dropped, so callers cannot tell a failed ranging from one with
            // no results.
            continuation.resume(emptyList()) {}
        }
    }

    override fun onRangingResults(results: List<RangingResult>) {
        if (continuation.isActive) {
            continuation.resume(results) {}
        }
    }
}
