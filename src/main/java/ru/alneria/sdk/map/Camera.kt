package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Every member is implemented natively against the handle passed to BaseCamera. The Kotlin side
 * keeps no camera state of its own.
 */
class Camera(handle: Long): BaseCamera(handle) {
    /**
     * Текущее состояние камеры
     */
    val state: CameraState
        get() = _state()

    /**
     * Изменения состояния камеры
     */
    val stateChannel: StatefulChannel<CameraState>
        get() = _stateChannel()

    /**
     * Устанавливает поведение камеры
     */
    external fun setBehaviour(behaviour: CameraBehaviour)

    /**
     * Текущее поведение
     */
    val behaviour: CameraBehaviourChange
        get() = _behaviour()

    /**
     * Поведение изменилось
     */
    val behaviourChannel: StatefulChannel<CameraBehaviourChange>
        get() = _behaviourChannel()

    /**
     * Позволяет перехватывать процесс движения камеры и позицию, которая доставляется до рендера.
     */
    external fun setCustomFollowController(followController: CustomFollowController)

    /**
     * Сбрасывает кастомный контроллер
     *
     */
    external fun removeCustomFollowController()

    /**
     * Приминяет актуальное состояние камеры к рендеру.
     *
     */
    external fun processMovementAndStop()

    /**
     * Добавляет дополнительные функции к камере
     */
    external fun addFollowController(followController: FollowController)

    /**
     * Удаляет дополнительные функции
     */
    external fun removeFollowController(followController: FollowController)

    /**
     * Анимированное перемещение камеры.
     *
     * @return [Future] an instance of [Future]
     */
    external fun move(point: GeoPoint, zoom: Zoom, tilt: Tilt?, bearing: Bearing, duration: Duration = Duration.ofMilliseconds(300), type: CameraAnimationType = CameraAnimationType.DEFAULT): Future<CameraAnimatedMoveResult>

    /**
     * Анимированное перемещение камеры
     *
     * @return [Future] an instance of [Future]
     */
    external fun move(position: CameraPosition, duration: Duration = Duration.ofMilliseconds(300), type: CameraAnimationType = CameraAnimationType.DEFAULT): Future<CameraAnimatedMoveResult>

    /**
     * Анимированное перемещение камеры.
     *
     * @return [Future] an instance of [Future]
     */
    external fun move(moveController: CameraMoveController): Future<CameraAnimatedMoveResult>

    /**
     * The state getter calls this on every read and caches nothing, so two reads can differ. Read
     * once into a local when consistent values are needed.
     */
    private external fun _state(): CameraState

    /**
     * Like state, stateChannel fetches its channel from native code on every access.
     */
    private external fun _stateChannel(): StatefulChannel<CameraState>

    private external fun _behaviour(): CameraBehaviourChange

    /**
     * The behaviour property is only a snapshot taken at read time. Subscribe through
     * behaviourChannel to follow changes.
     */
    private external fun _behaviourChannel(): StatefulChannel<CameraBehaviourChange>

    companion object
}
