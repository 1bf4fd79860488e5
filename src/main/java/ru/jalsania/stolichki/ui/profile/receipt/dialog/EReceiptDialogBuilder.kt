/*
 * Builds E-receipt dialogs by handing a shared EReceiptDialogFactory to the generic
 * CommonViewWithDialogBuilder. The companion keeps one ready instance, which Java code sees as a
 * static field because of @JvmField.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory

/**
 * Dialog builder for E-receipt screen
 */
class EReceiptDialogBuilder(factory: CommonViewWithDialogFactory) :
    CommonViewWithDialogBuilder<CommonViewWithDialogFactory>(factory) {

    companion object {
        @JvmField
        val instance = EReceiptDialogBuilder(EReceiptDialogFactory.instance)
    }
}
