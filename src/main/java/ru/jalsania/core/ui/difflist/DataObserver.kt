package ru.jalsania.core.ui.difflist

/**
 * Представляет наблюдатель за данными списка.
 */
interface DataObserver
