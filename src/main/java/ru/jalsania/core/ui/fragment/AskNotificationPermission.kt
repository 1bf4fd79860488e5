package ru.jalsania.core.ui.fragment

/**
 * Фрагмент, на котором может запрашиваться разрешение на отправку уведомлений.
 */
interface AskNotificationPermission
