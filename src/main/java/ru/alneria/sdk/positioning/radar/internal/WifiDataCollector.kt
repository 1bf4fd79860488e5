/*
 * Periodically requests Wi-Fi scans, turns each delivered scan into a list of WifiAccessPoint
 * entries held in a state flow, and on Android P and later adds round-trip-time distances for
 * access points that answer ranging. start registers a broadcast receiver and launches a scan loop
 * and an optional ranging loop. The receiver rebuilds the list from the latest scan results, and
 * the ranging loop reads that list and writes distances back. collect returns a snapshot with ages
 * computed from two timestamp maps that the receiver and collect share. The scan loop also counts
 * scan requests and accepted scans so it can slow down when requests keep failing.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.rtt.RangingRequest
import android.net.wifi.rtt.RangingResult
import android.net.wifi.rtt.WifiRttManager
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.alneria.sdk.Logger

/**
 * Returns the value as an Int only when it lies in 1..Int.MAX_VALUE. For example 5000L gives 5000,
 * while 0L, a negative value or anything above Int.MAX_VALUE gives null.
 */
private fun Long.toPositiveIntOrNull(): Int? =
    takeIf { it in 1..Int.MAX_VALUE.toLong() }?.toInt()

/**
 * Collects Wi-Fi signal data
 */
@Suppress("MagicNumber")
class WifiDataCollector(
    private val context: Context,
    private val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
) : DataCollector<List<WifiAccessPoint>> {
    // Resolved once on first use. It stays null below Android P or when the service is not a
    // WifiRttManager, and either case disables all ranging.
    private val rttManager: WifiRttManager? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.getSystemService(Context.WIFI_RTT_RANGING_SERVICE) as? WifiRttManager
        } else {
            null
        }
    }

    // Gates the ranging loop in start. It is true only on Android P or later when a ranging
    // service is present.
    private val isRttSupported: Boolean by lazy {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            rttManager != null
    }

    // Written by the scan receiver and the ranging loop, both under synchronized(_wifiData), and
    // read by collect.
    private val _wifiData = MutableStateFlow<List<WifiAccessPoint>>(emptyList())
    private val wifiData: StateFlow<List<WifiAccessPoint>> = _wifiData.asStateFlow()

    private var wifiScanJob: Job? = null
    private var rttMeasurementJob: Job? = null

    // Holds the latest successful distance for each MAC string, with the time it was taken.
    // Entries are overwritten but never removed, and access is guarded by locking the map itself.
    private val rttMeasurements = mutableMapOf<String, RttMeasurement>()

    // Elapsed-realtime times for each BSSID. They are set during a scan rebuild, cleared when the
    // BSSID drops out of a scan, and turned into ages by collect.
    private val accessPointFirstSeen = mutableMapOf<String, Long>()
    private val accessPointLastSeen = mutableMapOf<String, Long>()

    // Changed only through getAndSet in start and stop, so concurrent calls start or stop the
    // collector just once. Both loops exit when it turns false.
    private val isCollectorActive = AtomicBoolean(false)

    // Runs for every scan-results broadcast, including scans this collector did not request.
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            scanWifiAccessPoints()
        }
    }

    // Times of scan requests and of requests the platform accepted, kept in a rolling four-minute
    // window.
    private val scanRequestTimes = mutableListOf<Long>()
    private val scanSuccessTimes = mutableListOf<Long>()
    private var isThrottlingDetected = false

    // Drops times older than 240000 ms. Once at least four requests remain, it flags throttling
    // when fewer than 75% were accepted; for example, 2 accepted out of 4 gives 0.5 and sets the
    // flag. With fewer than four requests the old flag stays.
    private fun detectThrottling() {
        val currentTime = SystemClock.elapsedRealtime()

        scanRequestTimes.removeAll { it < currentTime - 4 * 60 * 1000 }
        scanSuccessTimes.removeAll { it < currentTime - 4 * 60 * 1000 }

        if (scanRequestTimes.size >= 4) { // Требуем минимум 4 попытки для статистики
            val successRate = scanSuccessTimes.size.toFloat() / scanRequestTimes.size
            isThrottlingDetected = successRate < 0.75f && scanRequestTimes.size > scanSuccessTimes.size

            Logger.v(
                "WiFi scan success rate: $successRate (${scanSuccessTimes.size}/${scanRequestTimes.size}), " +
                    "throttling detected: $isThrottlingDetected",
            )
        }
    }

    // The timestamp defaults to creation time, which lets a scan rebuild ignore readings older
    // than 10 s.
    data class RttMeasurement(val distanceMm: Int, val timestampMs: Long = SystemClock.elapsedRealtime())

    @Suppress("CyclomaticComplexMethod", "MagicNumber")
    private fun getWifiStandard(result: ScanResult): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                when (result.wifiStandard) {
                    ScanResult.WIFI_STANDARD_LEGACY -> "IEEE 802.11a/b/g"
                    ScanResult.WIFI_STANDARD_11N -> "IEEE 802.11n"
                    ScanResult.WIFI_STANDARD_11AC -> "IEEE 802.11ac"
                    ScanResult.WIFI_STANDARD_11AX -> "IEEE 802.11ax" // Wi-Fi 6
                    ScanResult.WIFI_STANDARD_11AD -> "IEEE 802.11ad"
                    else -> "IEEE 802.11"
                }
            }
            // From 6000 MHz up the label is 802.11ax. Below 5000 MHz, only 2400..2500 is inspected
            // further, and 5000 to 5999 falls to the last branch; for example, 5180 MHz with
            // "[ac]" gives 802.11ac.
            result.frequency >= 6000 -> "IEEE 802.11ax" // Wi-Fi 6E
            result.frequency < 5000 -> {
                if (result.frequency in 2400..2500) {
                    when {
                        // "[ax]" is checked first, so a result that carries both tags is labelled
                        // 802.11ax.
                        result.capabilities?.contains("[ax]") == true -> "IEEE 802.11ax"
                        result.capabilities?.contains("[n]") == true -> "IEEE 802.11n"
                        else -> "IEEE 802.11b/g"
                    }
                } else {
                    "IEEE 802.11"
                }
            }
            else -> {
                when {
                    result.capabilities?.contains("[ax]") == true -> "IEEE 802.11ax"
                    result.capabilities?.contains("[ac]") == true -> "IEEE 802.11ac"
                    result.capabilities?.contains("[n]") == true -> "IEEE 802.11n"
                    else -> "IEEE 802.11a"
                }
            }
        }
    }

    // Android 13 and later needs NEARBY_WIFI_DEVICES, and earlier versions need
    // ACCESS_FINE_LOCATION. This check is separate from requiredPermissions.
    private fun hasRttPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.NEARBY_WIFI_DEVICES) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    // Runs one ranging round and returns early if the permission, the manager, the scan results or
    // capable devices are missing.
    @RequiresApi(Build.VERSION_CODES.P)
    @SuppressLint("MissingPermission")
    private suspend fun performRttMeasurements(accessPoints: List<WifiAccessPoint>) {
        if (!hasRttPermissions()) {
            return
        }

        val currentRttManager = rttManager ?: return

        // Ranging needs ScanResult objects, so the platform results are matched by BSSID against
        // the given entries. Only 802.11mc responders are kept.
        val rttCapableDevices = wifiManager.scanResults?.filter {
            it.is80211mcResponder && accessPoints.any { ap -> ap.macAddress == it.BSSID }
        } ?: return

        if (rttCapableDevices.isEmpty()) {
            return
        }

        val rangingRequestBuilder = RangingRequest.Builder()

        // Ranges at most the peer limit that the builder accepts. Any extra capable devices are
        // left out of this round.
        rangingRequestBuilder.addAccessPoints(rttCapableDevices.take(RangingRequest.getMaxPeers()))

        val rangingRequest = rangingRequestBuilder.build()

        try {
            // Suspends until RangingCallback, which is handed the continuation, resumes it on the
            // main executor. The empty cancellation handler takes no action.
            val rangingResults = suspendCancellableCoroutine<List<RangingResult>> { continuation ->
                currentRttManager.startRanging(
                    rangingRequest,
                    context.mainExecutor,
                    RangingCallback(continuation),
                )
                continuation.invokeOnCancellation { }
            }

            // Failed peers keep whatever earlier measurement they had.
            val successfulResults = rangingResults.filter { it.status == RangingResult.STATUS_SUCCESS }

            synchronized(rttMeasurements) {
                successfulResults.forEach { result ->
                    rttMeasurements[result.macAddress.toString()] = RttMeasurement(result.distanceMm)
                }
            }

            // Copies the stored distances into the published list under the same lock the scan
            // rebuild uses. Unlike the scan path, no 10 s age check applies here.
            synchronized(_wifiData) {
                val updatedAccessPoints = _wifiData.value.map { accessPoint ->
                    val rttMeasurement = rttMeasurements[accessPoint.macAddress]
                    if (rttMeasurement != null) {
                        accessPoint.copy(distanceMm = rttMeasurement.distanceMm)
                    } else {
                        accessPoint
                    }
                }

                _wifiData.value = updatedAccessPoints
            }
        } catch (e: SecurityException) {
            Logger.w("Security exception during RTT ranging", e)
        } catch (e: Exception) {
            // Cancellation is rethrown so stop can end the loop. Any other error is logged and
            // swallowed.
            if (e is CancellationException) {
                throw e
            }
            Logger.w("Error during RTT ranging", e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun scanWifiAccessPoints() {
        if (!hasPermissions()) {
            return
        }

        val scanResults = wifiManager.scanResults ?: return
        if (scanResults.isEmpty()) return

        val currentTime = SystemClock.elapsedRealtime()

        // Returns null for a null or empty BSSID and for that fixed address. Such results are
        // skipped and do not count as present.
        fun getNormalizedBSSID(result: ScanResult): String? {
            val bssid = result.BSSID
            if (bssid.isNullOrEmpty() || bssid == "02:00:00:00:00:00") {
                return null
            }
            return bssid
        }

        // Used after the loop to decide which earlier entries are removed.
        val currentBSSIDs = scanResults.mapNotNull { getNormalizedBSSID(it) }.toSet()

        synchronized(_wifiData) {
            val existingMap = _wifiData.value.associateBy { it.macAddress }.toMutableMap()

            scanResults.forEach { result ->
                val macAddress = getNormalizedBSSID(result) ?: return@forEach

                // Отслеживаем время первого видения
                if (!accessPointFirstSeen.containsKey(macAddress)) {
                    accessPointFirstSeen[macAddress] = currentTime
                }
                accessPointLastSeen[macAddress] = currentTime

                // A distance is attached only when it is younger than 10000 ms. Measured at
                // 100000, it is kept for a scan at 108000 (8000 ms old) and dropped for a scan at
                // 111000.
                val rttMeasurement = synchronized(rttMeasurements) { rttMeasurements[macAddress] }
                val distanceMm = if (rttMeasurement != null &&
                    currentTime - rttMeasurement.timestampMs < 10000
                ) {
                    rttMeasurement.distanceMm
                } else {
                    null
                }

                // Every entry seen in this scan is rebuilt from scratch. The SSID comes from
                // wifiSsid on Android 13 and later and from the deprecated SSID field before that.
                existingMap[macAddress] = WifiAccessPoint(
                    macAddress = macAddress,
                    rssi = result.level.toDouble(),
                    sinceLastSeenMs = 0,
                    distanceMm = distanceMm,
                    frequencyMHz = result.frequency / 1000.0,
                    standard = getWifiStandard(result),
                    ssid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.wifiSsid?.toString()
                    } else {
                        @Suppress("DEPRECATION")
                        result.SSID
                    },
                    sinceFirstSeenMs = 0,
                )
            }

            // Удаляем устаревшие точки доступа
            val expiredBSSIDs = existingMap.keys.filter { it !in currentBSSIDs }
            // Clearing the timestamps means an access point that reappears later gets a new
            // first-seen time.
            expiredBSSIDs.forEach {
                existingMap.remove(it)
                accessPointLastSeen.remove(it)
                accessPointFirstSeen.remove(it)
            }

            _wifiData.value = existingMap.values.toList()
        }
    }

    // Ranges the current access points every 3 s while the collector is active, and waits 2 s
    // after an unexpected error. It does nothing below Android P.
    private fun startRttMeasurementJob() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return

        rttMeasurementJob = coroutineScope.launch {
            while (isCollectorActive.get() && isActive) {
                try {
                    val currentAccessPoints = wifiData.value
                    if (currentAccessPoints.isNotEmpty()) {
                        performRttMeasurements(currentAccessPoints)
                    }

                    delay(3.seconds)
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    Logger.w("Error during RTT measurement", e)
                    delay(2.seconds)
                }
            }
        }
    }

    private fun startWifiScanJob() {
        // Each pass records the request time and asks the platform to scan. The results arrive
        // later through the receiver, not from this call.
        wifiScanJob = coroutineScope.launch {
            while (isCollectorActive.get() && isActive) {
                try {
                    val currentTime = SystemClock.elapsedRealtime()
                    scanRequestTimes.add(currentTime)

                    // A false return counts as a failed request. detectThrottling runs only after
                    // an accepted request, so the window is pruned and the flag updated only then.
                    val scanStarted = wifiManager.startScan()
                    if (scanStarted) {
                        scanSuccessTimes.add(currentTime)
                        detectThrottling()
                    }

                    // Если обнаружено скользящее ограничение - делаем профилактические паузы
                    val nextScanDelay = if (isThrottlingDetected) {
                        30.seconds
                    } else {
                        5.seconds
                    }

                    delay(nextScanDelay)
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    Logger.w("Error during WiFi scan", e)
                    delay(1.seconds)
                }
            }
        }
    }

    // True only when every permission from requiredPermissions is granted. It is checked by start,
    // collect and each scan rebuild.
    override fun hasPermissions(): Boolean {
        return requiredPermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun requiredPermissions(): List<String> {
        return listOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }

    /**
     * Starts collecting data.
     */
    fun start() {
        // Continues only for the first call after construction or after stop.
        if (isCollectorActive.getAndSet(true)) return

        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        // The receiver is registered before the permission check. When permissions are missing,
        // the receiver is unregistered and the collector is marked inactive, so a later call can
        // start it.
        context.registerReceiver(wifiScanReceiver, intentFilter)

        if (!hasPermissions()) {
            Logger.w("Cannot start WiFi data collection: missing permissions")
            context.unregisterReceiver(wifiScanReceiver)
            isCollectorActive.set(false)
            return
        }

        // The scan loop always starts here. The ranging loop starts only when a ranging service
        // exists.
        startWifiScanJob()

        if (isRttSupported) {
            startRttMeasurementJob()
        }
    }

    /**
     * Stops collecting data.
     */
    fun stop() {
        // A second stop, or a stop without a start, returns at once.
        if (!isCollectorActive.getAndSet(false)) return

        try {
            context.unregisterReceiver(wifiScanReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
        }

        // Both loops end at their next suspension point. The published list and the timestamp maps
        // are left as they are.
        wifiScanJob?.cancel()
        rttMeasurementJob?.cancel()
        wifiScanJob = null
        rttMeasurementJob = null
    }

    /**
     * Gets current Wi-Fi data.
     */
    override fun collect(): List<WifiAccessPoint>? {
        // A stopped collector is restarted on demand when permissions are granted, so calling
        // collect after stop resumes scanning.
        if (!isCollectorActive.get() && hasPermissions()) {
            start()
        }

        val currentTime = SystemClock.elapsedRealtime()
        synchronized(_wifiData) {
            val currentData = wifiData.value
            // Returns null instead of an empty list while no access point is known.
            if (currentData.isEmpty()) return null

            // All ages are measured against one current time. For example, first seen at 100000
            // and last seen at 112000, with the time now 115000, gives 15000 and 3000 ms.
            val enrichedData = currentData.map { ap ->
                val firstSeenTime = accessPointFirstSeen[ap.macAddress] ?: currentTime
                val lastSeenTime = accessPointLastSeen[ap.macAddress] ?: currentTime
                val sinceFirstSeenMs = (currentTime - firstSeenTime).toPositiveIntOrNull()
                val sinceLastSeenMs = (currentTime - lastSeenTime).toPositiveIntOrNull()

                // A zero or out-of-range age gives null and drops the timestamp. The next scan
                // that sees this BSSID then records a new first-seen time.
                if (sinceFirstSeenMs == null) {
                    accessPointFirstSeen.remove(ap.macAddress)
                }

                if (sinceLastSeenMs == null) {
                    accessPointLastSeen.remove(ap.macAddress)
                }

                ap.copy(
                    sinceFirstSeenMs = sinceFirstSeenMs,
                    sinceLastSeenMs = sinceLastSeenMs,
                )
            }

            return enrichedData
        }
    }
}
