package ru.jalsania.core.utils

/**
 * Класс-обертка на методы Android SDK, которые
 * содержат в себе работу с правами доступа.
 *
 */
class PermissionUtils
