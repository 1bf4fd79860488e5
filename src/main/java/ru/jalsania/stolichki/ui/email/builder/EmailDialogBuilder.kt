/*
 * Wraps EmailDialogFactory in a CommonViewWithDialogBuilder and exposes one shared builder through
 * the companion object.
 */
package ru.jalsania.stolichki.ui.email.builder

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory

@StabilityInferred(parameters = 1)
class EmailDialogBuilder(factory: CommonViewWithDialogFactory) :
    CommonViewWithDialogBuilder<CommonViewWithDialogFactory>(factory) {
    companion object {
        /**
         * Created once, when the companion is first used, so every caller shares this builder and
         * its factory.
         */
        val instance = EmailDialogBuilder(EmailDialogFactory)
    }
}
