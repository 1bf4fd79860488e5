/*
 * Sets the screen title. A compilation chosen by id brings its own title text, and every other
 * type resolves its title resource through resourcesManager.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.stolichki.data.local.entity.v2.CompilationType

internal suspend fun CompilationVerticalV2ViewModel.getCompilationTitle() {
    when (val compilationType = params.compilationType) {
        is CompilationType.CompilationId -> {
            state.compilation.value = compilationType.title
        }

        else -> {
            state.compilation.value =
                resourcesManager.getString(compilationType.titleRes)
        }
    }
}
