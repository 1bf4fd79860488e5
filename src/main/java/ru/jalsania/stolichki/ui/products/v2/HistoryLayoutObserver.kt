package ru.jalsania.stolichki.ui.products.v2

import androidx.core.view.isVisible

/**
 * Реактивный UI-callback для видимости блока истории поиска.
 * Показывает/скрывает layout в зависимости от полученного флага.
 */
internal class HistoryLayoutObserver(
    private val fragment: SearchProductResultV2Fragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // Setting isVisible to false means GONE, so the hidden history block takes no layout
        // space.
        fragment.historyBinding.historyLayout.isVisible = visible
    }
}
