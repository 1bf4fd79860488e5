/*
 * Derives a heading from separate accelerometer and magnetic field sensors. Construction registers
 * for both sensors at UI rate and throws if either sensor is missing. Each event updates that
 * sensor's cached three-axis reading. When the event is newer than the last heading sent and a
 * rotation matrix can be built, the azimuth is sent to the listener. close unregisters both
 * sensors.
 */
package ru.alneria.sdk.positioning

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class MagneticHeadingFallbackImpl(
    private val sensorManager: SensorManager,
    private val listener: MagneticChangeListener,
) : SensorEventListener, AutoCloseable {
    private val geoData = FloatArray(3)
    private val magneticData = FloatArray(3)
    private val rotationMatrix = FloatArray(16)
    private val orientationVector = FloatArray(3)

    /**
     * Timestamp of the last heading sent. It stays null until the first heading is sent, so the
     * first usable event is never skipped.
     */
    private var eventTimestamp: Long? = null

    init {
        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            ?: throw IllegalStateException("Accelerometer sensor is unavailable")

        val magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            ?: throw IllegalStateException("Magnetic sensor is unavailable")

        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun close() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val data = when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> geoData
            Sensor.TYPE_MAGNETIC_FIELD -> magneticData
            else -> return
        }

        event.values.copyInto(data, endIndex = 3)

        // An event that is no newer than the last heading sent still refreshes its cached reading,
        // but it emits nothing.
        if (eventTimestamp != null && eventTimestamp!! >= event.timestamp) return

        if (SensorManager.getRotationMatrix(rotationMatrix, null, geoData, magneticData)) {
            SensorManager.getOrientation(rotationMatrix, orientationVector)
            listener.onValueChanged(orientationVector.toHeading(), null, event.timestamp)
            eventTimestamp = event.timestamp
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
