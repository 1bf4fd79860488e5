package ru.jalsania.core.ui.builder

/**
 * Корневой интерфейс для кастомных реализаций фабрики для билдера [CommonViewBuilder].
 */
interface CommonViewFactory
