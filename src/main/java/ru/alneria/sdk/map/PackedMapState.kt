package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Состояние карты
 *
 */
public class PackedMapState internal constructor(id: Long) : NativeObject(id) {

    /** Поведение камеры */
    public var cameraBehaviour: CameraBehaviour
        get() = _cameraBehaviour()
        set(value) {
            // Every setter here writes straight into the native state. This class holds no copy of
            // these values.
            _setCameraBehaviour(value)
        }

    /** Позиция камеры */
    public var cameraPosition: ru.alneria.sdk.map.CameraPosition
        get() = _cameraPosition()
        set(value) {
            _setCameraPosition(value)
        }

    /** Включен ли трафик */
    public var showTraffic: Boolean
        get() = _showTraffic()
        set(value) {
            _setShowTraffic(value)
        }

    /** Преобразовать состояние в массив байт. */
    public external fun toBytes(): ByteArray

    /**
     * Getters call into native code on each read, so a read reflects any change made on the native
     * side since the last one.
     */
    private external fun _cameraBehaviour(): CameraBehaviour

    private external fun _cameraPosition(): ru.alneria.sdk.map.CameraPosition

    private external fun _setCameraBehaviour(value: CameraBehaviour)

    private external fun _setCameraPosition(value: ru.alneria.sdk.map.CameraPosition)

    private external fun _setShowTraffic(value: Boolean)

    private external fun _showTraffic(): Boolean

    /**
     * There are three ways to get a state: from explicit values, from bytes that toBytes produced,
     * or from a live map. Keep fromBytes input to arrays that came from toBytes.
     */
    public companion object {
        /**
         * Конструктор состояния карты.
         *
         * @param cameraPosition Позиция камеры.
         * @param showTraffic Включен ли трафик.
         * @param cameraBehaviour Поведение камеры.
         */
        @JvmStatic
        public external fun of(
            cameraPosition: ru.alneria.sdk.map.CameraPosition,
            showTraffic: Boolean,
            cameraBehaviour: CameraBehaviour,
        ): PackedMapState

        /** Восстановить состояние камеры из массива байт. */
        @JvmStatic
        public external fun fromBytes(bytes: ByteArray): PackedMapState

        /** Восстановить состояние камеры из карты. */
        @JvmStatic
        public external fun fromMap(map: Map): PackedMapState
    }
}
