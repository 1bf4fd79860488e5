/*
 * Merges fixes from a primary provider (GMS or the platform) with an optional RADAR network source
 * and forwards the better one to a single native listener. activate registers a receiver for
 * provider changes, starts RADAR when its settings are ON, and builds the primary service on a
 * dedicated HandlerThread. deactivate tears all of this down and clears the cached fixes. Each
 * primary fix, RADAR fix, RADAR error or availability flip goes through selectBestLocationSource,
 * which either re-reports the current source or calls switchToSource; switchToSource also retunes
 * the RADAR poll interval. Availability goes out through sendAvailability, which forwards only
 * changes, and shared state is guarded by locking this instance.
 */
package ru.alneria.sdk.positioning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.HandlerThread

import androidx.core.content.ContextCompat

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.alneria.sdk.Logger
import ru.alneria.sdk.positioning.radar.DefaultHttpClient
import ru.alneria.sdk.positioning.radar.RadarApiSettings

/**
 * Реализация на базе [android.location.LocationManager], возвращает данные о местоположении устройства.
 * Если GMS доступен, данные приходят из него.
 *
 * @param context - контекст приложения.
 * @param radarApiSettings - настройки сервиса RADAR.
 * Если задано [RadarApiSettings.OFF], то сервис не используется.
 */
public class DefaultLocationSource @JvmOverloads public constructor(
    private val context: Context,
    private val radarApiSettings: RadarApiSettings = RadarApiSettings.OFF
) : LocationSource, LocationService {
    /**
     * Использование сервиса Google Mobile Services
     *
     * Подключение GMS происходит, только если разрешение задано в `true` и в устройстве присутствует
     * содержимое соответствующего типа.
     */
    public var isGMSAllowed: Boolean = true
        /**
         * Установить разрешение на использование Google Mobile Services
         *
         * Подключение GMS происходит, только если разрешение задано в `true` и в устройстве присутствует
         * содержимое соответствующего типа.
         *
         * @param value - флаг разрешения использования GMS
         */
        @Synchronized
        set(value) {
            // The primary service is rebuilt only on an actual change, so assigning the same value
            // again does nothing; initializePrimarySource reads the new flag when it chooses
            // between GMS and the platform source.
            if (field != value) {
                field = value
                initializePrimarySource()
            }
        }

    /**
     * Non-null exactly while activated: activate rejects a second call by checking it, deactivate
     * clears it, and every report to the caller goes through it.
     */
    private var nativeListener: LocationChangeListener? = null
        private set
    /**
     * Null until setDesiredAccuracy is called, and initializePrimarySource builds nothing without
     * it, so a source activated before an accuracy is set reports unavailable.
     */
    private var accuracy: DesiredAccuracy? = null
        private set
    private var primarySourceListener: LocationChangeListener? = null
    private var primaryLocationService: LocationService? = null
    /**
     * Cached result of isLocationAvailable, refreshed in activate and whenever the provider-change
     * receiver fires.
     */
    private var isLocationServicesAvailable = false
    private var radarService: RadarLocationSource? = null
    /**
     * RADAR is usable only while radarServiceActive is true and radarServiceError is false;
     * onRadarError sets the error flag and the next RADAR fix clears it.
     */
    private var radarServiceActive = false
    private var radarServiceError = false
    private var lastPrimaryLocation: Location? = null
    private var lastRadarLocation: Location? = null
    /**
     * Null means nothing has been sent yet, so the first sendAvailability after activation always
     * reaches the listener.
     */
    private var sentAvailability: Boolean? = null
    /**
     * Created lazily by initializePrimarySource and reused by every rebuilt primary service; it is
     * quit when no service could be built and on deactivate.
     */
    private var thread: HandlerThread? = null

    private val coroutineScope = CoroutineScope(Job())
    /**
     * Changed only by switchToSource; lastLocation and reportLocationFromCurrentSource use it to
     * pick which cached fix to return.
     */
    private var currentSource = LocationSourceType.PRIMARY

    private val providersStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onLocationServicesChanged()
        }
    }

    @Synchronized
    override fun setDesiredAccuracy(accuracy: DesiredAccuracy) {
        // When activate has not run yet, the accuracy is only stored, because
        // initializePrimarySource builds nothing while nativeListener is null.
        if (this.accuracy == accuracy) {
            return
        }

        this.accuracy = accuracy
        initializePrimarySource()
    }

    /**
     * Null until the current source has delivered a fix, and again after deactivate clears both
     * caches.
     */
    override val lastLocation: Location?
        get() = when (currentSource) {
            LocationSourceType.PRIMARY -> lastPrimaryLocation
            LocationSourceType.RADAR -> lastRadarLocation
        }

    @Synchronized
    override fun activate(nativeListener: LocationChangeListener) {
        if (this.nativeListener != null) {
            throw IllegalStateException("This source is already activated")
        }
        // This must be read before initializePrimarySource, which skips building when location is
        // unavailable.
        isLocationServicesAvailable = isLocationAvailable(context)
        ContextCompat.registerReceiver(
            context,
            providersStateReceiver,
            IntentFilter().apply { addAction(LocationManager.PROVIDERS_CHANGED_ACTION) },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The listener is stored before initializePrimarySource runs, since that method returns
        // without building while nativeListener is null.
        this.nativeListener = nativeListener
        initializeRadarSource()
        initializePrimarySource()
    }

    @Synchronized
    override fun deactivate() {
        // Availability false is sent while the listener is still attached, and sentAvailability is
        // then reset so the next activation starts fresh.
        sendAvailability(false)

        nativeListener = null
        sentAvailability = null
        accuracy = null
        closePrimarySource()
        thread?.quitSafely()
        thread = null
        // unregisterReceiver throws if the receiver is not registered, so deactivate needs a prior
        // activate.
        context.unregisterReceiver(providersStateReceiver)

        closeRadarSource()
        lastRadarLocation = null
        lastPrimaryLocation = null
    }

    /**
     * Only services that implement AutoCloseable are closed (GMSLocationSource does, dropping its
     * update request); any other service is simply released.
     */
    private fun closePrimarySource() {
        (primaryLocationService as? AutoCloseable)?.close()

        primaryLocationService = null
    }

    /**
     * Resetting both flags makes selectBestLocationSource ignore RADAR until initializeRadarSource
     * runs again.
     */
    private fun closeRadarSource() {
        radarService?.close()

        radarService = null
        radarServiceActive = false
        radarServiceError = false
    }

    /**
     * A new listener is built for each rebuild. Its callbacks can arrive on the location thread,
     * so both lock the outer instance before touching shared state.
     */
    private fun createPrimarySourceListener(): LocationChangeListener =
        object : LocationChangeListener {
            override fun onAvailabilityChanged(available: Boolean) {
                synchronized(this@DefaultLocationSource) {
                    sendAvailability(available)
                }
            }

            override fun onLocationChanged(locations: Array<out Location>) {
                synchronized(this@DefaultLocationSource) {
                    // Only the newest fix of a batch is kept; an empty array would make last()
                    // throw NoSuchElementException.
                    lastPrimaryLocation = locations.last()
                    selectBestLocationSource()
                }
            }
        }

    /**
     * Primary wins outright when its accuracy radius is within the threshold, and it also wins
     * ties. With a threshold of 20: primary 15, RADAR 5 gives PRIMARY; primary 40, RADAR 40 gives
     * PRIMARY; primary 40, RADAR 30 gives RADAR.
     */
    private fun determineBestSource(
        primaryLocation: Location,
        radarLocation: Location,
        settings: RadarApiSettings.ON
    ): LocationSourceType {
        // compairing location and accuracy from RADAR and Primary:
        Logger.v("Compairing location and accuracy from RADAR and Primary")
        Logger.v("Primary location: Location(lat: ${primaryLocation.latitude}, lon: ${primaryLocation.longitude}, accuracy: ${primaryLocation.accuracy})")
        Logger.v("RADAR location: Location(lat: ${radarLocation.latitude}, lon: ${radarLocation.longitude}, accuracy: ${radarLocation.accuracy})")
        return when {
            primaryLocation.accuracy <= settings.minimalAcceptableGpsAccuracyM -> LocationSourceType.PRIMARY
            primaryLocation.accuracy <= radarLocation.accuracy -> LocationSourceType.PRIMARY
            else -> LocationSourceType.RADAR
        }
    }

    /**
     * Every call tears the old service down first, so changes to the flag, the accuracy or
     * provider state all rebuild from scratch. Building needs a listener, an accuracy and
     * available location services.
     */
    private fun initializePrimarySource() {
        closePrimarySource()

        val listener = nativeListener
        val accuracy = accuracy
        if (listener != null && accuracy != null && isLocationServicesAvailable) {
            try {
                // The existing thread is reused when present; otherwise one is created and
                // started, which makes its looper available.
                val looper = (thread ?: HandlerThread("DgisLocation").apply {
                    thread = this
                    start()
                }).looper
                primarySourceListener = createPrimarySourceListener()

                // GMS is used only when it is allowed and the Play services check returns 0;
                // otherwise the platform source is built.
                primaryLocationService = if (
                    isGMSAllowed &&
                    GoogleApiAvailability.e.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.a) == 0
                ) {
                    GMSLocationSource(accuracy, context, primarySourceListener!!, looper)
                } else {
                    SystemLocationSource(accuracy, context, primarySourceListener!!, looper)
                }
            } catch (ex: Exception) {
                // A failure leaves primaryLocationService null, which the steps below report as
                // unavailable.
                Logger.e("Failed to create location source", ex)
            }
        }

        // This reports only whether a primary service exists, not whether it has produced a fix.
        sendAvailability(primaryLocationService != null)

        // Without a service the thread and listener are released, so the next rebuild starts a new
        // thread.
        if (primaryLocationService == null) {
            thread?.quitSafely()
            thread = null
            primarySourceListener = null
        }
    }

    private fun initializeRadarSource() {
        val settings = radarApiSettings
        // With OFF settings, radarService stays null and radarServiceActive stays false, so
        // selectBestLocationSource never picks RADAR.
        if (settings !is RadarApiSettings.ON) {
            return
        }
        // onGetPrimaryLocation is a lambda, so it reads the newest primary fix each time it is
        // called.
        radarService = RadarLocationSource(
            context,
            settings,
            coroutineScope,
            onRadarLocationChanged = ::onRadarLocationChanged,
            onRadarError = ::onRadarError,
            onGetPrimaryLocation = { lastPrimaryLocation }
        )
        // Polling begins at the idle interval; switchToSource moves it to activePollTimeoutMs
        // while RADAR is current.
        radarService?.setPollIntervalMs(settings.idlePollTimeoutMs.toLong())
        radarService?.let { service ->
            // The service is started only once
            if (!service.isStarted) {
                service.isStarted = true
                service.worker.start()
                service.schedulePoll()
                Logger.i("RadarLocationService activated")
                val serviceSettings = service.settings
                // Only whether appId and the HTTP client are custom is logged, never their values.
                val appIdType = if (serviceSettings.appId != null) "custom" else "default"
                val httpClientType = if (serviceSettings.httpClient is DefaultHttpClient) "default" else "custom"
                Logger.v(
                    "Radar initialized with settings:\nbaseUrl: ${serviceSettings.baseUrl}" +
                        "\nappId: $appIdType" +
                        "\nhttpClient: $httpClientType" +
                        "\nminimalAcceptableGpsAccuracyM: ${serviceSettings.minimalAcceptableGpsAccuracyM}" +
                        "\nactivePollTimeoutMs: ${serviceSettings.activePollTimeoutMs}" +
                        "\nidlePollTimeoutMs: ${serviceSettings.idlePollTimeoutMs}\n"
                )
            }
        }
        radarServiceActive = true
    }

    @Synchronized
    public fun onLocationServicesChanged() {
        // Acting only on a real change keeps repeated broadcasts from rebuilding the primary
        // service.
        val locationAvailable = isLocationAvailable(context)

        if (isLocationServicesAvailable != locationAvailable) {
            isLocationServicesAvailable = locationAvailable
            initializePrimarySource()
            // Selection is rerun so that losing location services moves reporting to RADAR when it
            // has a fix.
            selectBestLocationSource()
        }
    }

    private fun onRadarError(ex: Exception) {
        Logger.w("RADAR message: Radar service error", ex)
        // The cached RADAR fix is kept; the flag just excludes RADAR until the next RADAR fix
        // clears it.
        radarServiceError = true
        selectBestLocationSource()
    }

    private fun onRadarLocationChanged(location: Location) {
        lastRadarLocation = location
        radarServiceError = false
        selectBestLocationSource()
    }

    @Synchronized
    private fun reportLocationFromCurrentSource() {
        // If the current source has no fix, nothing is forwarded but availability becomes false.
        // For example, PRIMARY current with lastPrimaryLocation null sends false.
        val location = when (currentSource) {
            LocationSourceType.PRIMARY -> lastPrimaryLocation
            LocationSourceType.RADAR -> lastRadarLocation
        }

        if (location != null) {
            nativeListener?.onLocationChanged(arrayOf(location))
        }

        sendAvailability(location != null)
    }

    /**
     * RADAR is considered only when its settings are ON, it has no error, it is active and it has
     * a fix. A threshold of -1 then always picks RADAR; otherwise RADAR is chosen when primary has
     * no fix or services are off, and determineBestSource decides the rest. Without usable RADAR,
     * selection falls back to PRIMARY.
     */
    private fun selectBestLocationSource() {
        val radarSettings = radarApiSettings as? RadarApiSettings.ON
        val primaryLocation = lastPrimaryLocation
        val radarLocation = lastRadarLocation

        when {
            radarSettings != null
                    && !radarServiceError
                    && radarServiceActive
                    && radarLocation != null -> when (radarSettings.minimalAcceptableGpsAccuracyM) {
                -1 -> when (currentSource) {
                    // With a threshold of -1, primary accuracy is never compared.
                    LocationSourceType.RADAR -> reportLocationFromCurrentSource()
                    else -> switchToSource(LocationSourceType.RADAR)
                }

                else -> when {
                    primaryLocation == null || !isLocationServicesAvailable -> when (currentSource) {
                        LocationSourceType.RADAR -> reportLocationFromCurrentSource()
                        else -> switchToSource(LocationSourceType.RADAR)
                    }

                    else -> when (determineBestSource(
                        primaryLocation,
                        radarLocation,
                        radarSettings
                    )) {
                        LocationSourceType.PRIMARY -> when {
                            currentSource == LocationSourceType.PRIMARY -> reportLocationFromCurrentSource()
                            else -> switchToSource(LocationSourceType.PRIMARY)
                        }

                        LocationSourceType.RADAR -> when (currentSource) {
                            LocationSourceType.RADAR -> reportLocationFromCurrentSource()
                            else -> switchToSource(LocationSourceType.RADAR)
                        }
                    }
                }
            }

            else -> when {
                // If primary has no fix yet, the current source keeps reporting even when that is
                // RADAR's cached fix.
                currentSource == LocationSourceType.PRIMARY || primaryLocation == null -> reportLocationFromCurrentSource()
                else -> switchToSource(LocationSourceType.PRIMARY)
            }
        }
    }

    private fun sendAvailability(availability: Boolean) {
        // Repeated values are dropped, so the listener sees only transitions.
        if (sentAvailability != availability) {
            sentAvailability = availability
            nativeListener?.onAvailabilityChanged(availability)
        }
    }

    private fun switchToSource(source: LocationSourceType) {
        val previousSource = currentSource
        currentSource = source

        val radarSettings = radarApiSettings as? RadarApiSettings.ON
        // Switching to RADAR polls at activePollTimeoutMs and any other switch polls at
        // idlePollTimeoutMs; the new source's fix is reported immediately afterwards.
        val pollIntervalMs = when (source) {
            LocationSourceType.RADAR -> radarSettings?.activePollTimeoutMs
            else -> radarSettings?.idlePollTimeoutMs
        }
        if (radarSettings != null && pollIntervalMs != null) {
            radarService?.setPollIntervalMs(pollIntervalMs.toLong())
        }
        Logger.i("Switching geolocation from ${previousSource.name} to ${source.name}")

        reportLocationFromCurrentSource()
    }

    public fun onPermissionGranted() {
        // Rechecks location availability right away so a newly granted permission takes effect
        // without waiting for a provider broadcast.
        onLocationServicesChanged()
    }

    public enum class LocationSourceType {
        PRIMARY,
        RADAR,
    }
}
