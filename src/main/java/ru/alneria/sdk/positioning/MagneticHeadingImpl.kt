/*
 * Derives a heading from the fused rotation vector sensor. Construction registers at UI rate, or
 * throws if the sensor is absent. Each event becomes a rotation matrix and then an orientation,
 * and the azimuth of that orientation is sent to the listener with the event's timestamp and no
 * accuracy. close unregisters the listener.
 */
package ru.alneria.sdk.positioning

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class MagneticHeadingImpl(
    private val sensorManager: SensorManager,
    private val listener: MagneticChangeListener,
) : SensorEventListener, AutoCloseable {
    /**
     * A three-by-three matrix, a size that both getRotationMatrixFromVector and getOrientation
     * accept.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationVector = FloatArray(3)

    init {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            ?: throw IllegalStateException("Rotation sensor is unavailable")

        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun close() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientationVector)
        listener.onValueChanged(orientationVector.toHeading(), null, event.timestamp)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
