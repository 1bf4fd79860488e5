package ru.jalsania.stolichki.ui.common

/**
 * Интерфейс для обозначения вьюшки тулбара.
 */
interface ToolbarView
