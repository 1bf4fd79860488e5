/*
 * Polls a geolocation API on a coroutine and turns each located answer into an android Location
 * passed to onLocation. Construction wires the three collectors into one GeolocationDataCollector,
 * builds the client in init and starts polling at once, so callers make no separate start call.
 * Each loop pass asks the collector for a request, sends it through the client and, on failure,
 * calls onError and waits a growing delay; a success or a skipped pass waits pollIntervalMs
 * instead. The loop, setPollIntervalMs and close share isActive and pollJob, and once close runs
 * the source never polls again.
 */
package ru.alneria.sdk.positioning

import android.content.Context
import android.location.Location
import android.os.SystemClock

import java.util.concurrent.CancellationException

import kotlin.math.pow
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.alneria.sdk.Logger
import ru.alneria.sdk.positioning.radar.RadarApiSettings
import ru.alneria.sdk.positioning.radar.internal.CellTowerDataCollector
import ru.alneria.sdk.positioning.radar.internal.GeolocationDataCollector
import ru.alneria.sdk.positioning.radar.internal.IpAddressDataCollector
import ru.alneria.sdk.positioning.radar.internal.RadarGeolocationClient
import ru.alneria.sdk.positioning.radar.internal.WifiDataCollector

/**
 * Radar location source implementation with exponential backoff retry and configurable polling
 */
class RadarLocationSource(
    context: Context,
    private val settings: RadarApiSettings.ON,
    private val coroutineScope: CoroutineScope,
    private val onLocation: (Location) -> Unit,
    private val onError: (Exception) -> Unit,
    private val locationProvider: () -> Location?,
) : AutoCloseable {
    /**
     * This is the only collector given the coroutine scope and the only one close stops.
     */
    private val wifiCollector =
        WifiDataCollector(
            context = context,
            coroutineScope = coroutineScope,
        )
    private val cellTowerCollector = CellTowerDataCollector(context = context)
    private val ipAddressCollector = IpAddressDataCollector(context = context)
    /**
     * requestRadarLocation asks this combined collector for every request, passing it the
     * provider's location.
     */
    private val geolocationCollector =
        GeolocationDataCollector(
            wifiCollector = wifiCollector,
            cellTowerCollector = cellTowerCollector,
            ipAddressCollector = ipAddressCollector,
        )

    private val geolocationClient: RadarGeolocationClient

    /**
     * Each startPolling cancels the job held here before launching the next; close cancels it and
     * clears it.
     */
    private var pollJob: Job? = null

    /**
     * Starts at settings.idlePollTimeoutMs and is read after every pass without an error.
     */
    private var pollIntervalMs: Long = settings.idlePollTimeoutMs

    /**
     * Only close writes this, setting it to false, so a closed source cannot be restarted by
     * setPollIntervalMs.
     */
    private var isActive = true

    /**
     * Property initializers above run before this block, so the collectors and the client exist
     * before startPolling launches the first pass.
     */
    init {
        geolocationClient =
            RadarGeolocationClient(
                apiKey = settings.apiKey,
                baseUrl = settings.baseUrl,
                appId = settings.appId,
                httpClient = settings.httpClient,
            )
        Logger.i("RadarLocationService initialized")
        startPolling()
    }

    /**
     * Make a single geolocation request to Radar API
     */
    private suspend fun requestRadarLocation() {
        try {
            // The provider may return null; the value goes to the collector unchanged.
            val location = locationProvider()
            val geoRequest = geolocationCollector.collectGeolocationRequest(location)

            // Returning normally here makes the poll loop treat a skip as a success: backoff
            // resets and the full interval is waited.
            if (geoRequest == null) {
                Logger.v("Skipping Radar API request - no significant sensor changes")
                return
            }

            val response = geolocationClient.getGeolocation(geoRequest)
            // A success without a location is dropped silently. A failed result is thrown
            // wrapped, so the poll loop reports it and backs off.
            response.fold(
                onSuccess = { geoResponse ->
                    geoResponse.location?.let { radarLocation ->
                        val deviceLocation =
                            Location("radar").apply {
                                latitude = radarLocation.latitude
                                longitude = radarLocation.longitude
                                accuracy = radarLocation.accuracy
                                // Both timestamps are taken when the answer arrives, from the wall
                                // clock and the monotonic clock.
                                time = System.currentTimeMillis()
                                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            }
                        onLocation(deviceLocation)
                    }
                },
                onFailure = { error ->
                    throw Exception("Radar API error: $error")
                },
            )
        } catch (e: Exception) {
            // Errors are rethrown, so startPolling reports them and backs off; a cancellation
            // goes on up from there.
            throw e
        }
    }

    /**
     * Set the polling interval for Radar API requests
     */
    fun setPollIntervalMs(intervalMs: Long) {
        // An unchanged value returns early, so repeated calls neither restart the loop nor reset
        // backoff.
        if (pollIntervalMs == intervalMs) return

        pollIntervalMs = intervalMs
        if (isActive) {
            // Restarting cuts short any pending interval or backoff wait; the new loop requests at
            // once with a fresh ExponentialBackoff.
            pollJob?.cancel()
            startPolling()
        }
        Logger.i("Radar polling interval set to $intervalMs ms")
    }

    /**
     * Start or restart polling cycle for Radar API with backoff
     */
    private fun startPolling() {
        pollJob?.cancel()
        pollJob =
            coroutineScope.launch {
                // A new object per launch, so backoff progress never carries over a restart.
                val backoffStrategy = ExponentialBackoff()

                while (true) {
                    try {
                        // Checked at the top of every pass, so a loop still running after close
                        // ends on its next turn.
                        if (!isActive) {
                            return@launch
                        }
                        requestRadarLocation()
                        // After any success the next failure starts again from the smallest delay.
                        backoffStrategy.attempt = 0
                        delay(pollIntervalMs)
                    } catch (e: Exception) {
                        // Cancelled delay and request calls throw this and it lands in this catch;
                        // rethrowing ends the job instead of reporting cancellation through
                        // onError and retrying.
                        if (e is CancellationException) throw e

                        Logger.w("Error during Radar polling", e)
                        onError(e)

                        // 2^attempt seconds, capped at 60 s, with +-10% jitter and a floor of 1 s
                        var baseDelayMs = (2.0.pow(backoffStrategy.attempt++) * 1000L).toLong()
                        if (baseDelayMs > 60000L) {
                            baseDelayMs = 60000L
                        }
                        val jitter = baseDelayMs * 0.1
                        val delayMs = baseDelayMs + ((Random.nextDouble() * 2 - 1) * jitter).toLong()
                        delay(delayMs.coerceAtLeast(1000L))
                    }
                }
            }
    }

    override fun close() {
        if (!isActive) {
            return
        }

        // The Wi-Fi collector is stopped before the flag flips and the loop is cancelled.
        wifiCollector.stop()

        isActive = false

        pollJob?.cancel()
        pollJob = null
        Logger.i("RadarLocationService deactivated")
    }
}
