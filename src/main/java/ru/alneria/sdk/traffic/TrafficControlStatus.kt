package ru.alneria.sdk.traffic

/**
 * Состояние элемента управления пробками.
 */
enum class TrafficControlStatus {
    HIDDEN,
    DISABLED,
    ENABLED,
    LOADING;

    companion object
}
