package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Контроллер перемещения камеры
 * Должен предоставлять анимационное время для камеры
 */
interface CameraMoveController {
    /**
     * Возвращает итоговое анимационное время
     * @return [Duration] an instance of [Duration]
     */
    fun animationTime(): Duration

    /**
     * Вычисление позиции в заданный момент
     * @return [CameraPosition] an instance of [CameraPosition]
     */
    fun position(duration: Duration): CameraPosition
}
