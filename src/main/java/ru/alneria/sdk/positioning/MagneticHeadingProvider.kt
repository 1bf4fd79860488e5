/*
 * Chooses and holds the sensor-based heading implementation. activate tries the rotation vector
 * version first. If its constructor throws, activate falls back to the accelerometer and magnetic
 * field version. It then reports availability according to whether an implementation is held.
 * deactivate closes the held implementation and drops it. Both methods are synchronized on the
 * provider, so they never interleave.
 */
package ru.alneria.sdk.positioning

import android.content.Context
import android.hardware.SensorManager
import java.io.IOException
import ru.alneria.sdk.Logger

// Converts the azimuth of an orientation vector into a heading in degrees.
internal fun FloatArray.toHeading(): Float =
    ((Math.toDegrees(this[0].toDouble())).toFloat() + 360.0f) % 360.0f

class MagneticHeadingProvider(
    val context: Context,
): MagneticHeadingSource {
    private var impl: AutoCloseable? = null

    @Synchronized
    override fun activate(listener: MagneticChangeListener) {
        try {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

            impl = try {
                MagneticHeadingImpl(sensorManager, listener)
            } catch (e: Exception) {
                Logger.i("${e.message}. Fallback to accelerometer and magnetic field sensors")
                MagneticHeadingFallbackImpl(sensorManager, listener)
            }
        } catch (e: Exception) {
            Logger.e("Failed to activate MagneticHeadingProvider", e)
        }

        // This is reported after every activation attempt, whether it succeeded or failed.
        listener.onAvailabilityChanged(impl != null)
    }

    @Synchronized
    @Throws(IOException::class)
    override fun deactivate() {
        impl?.close()
        impl = null
    }
}
