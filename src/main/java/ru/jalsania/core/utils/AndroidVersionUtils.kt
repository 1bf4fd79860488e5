package ru.jalsania.core.utils

/**
 * Утилита для проверки версии API, установленного на устройстве
 *
 */
class AndroidVersionUtils
