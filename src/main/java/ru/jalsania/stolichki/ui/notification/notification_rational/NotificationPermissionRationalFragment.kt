/*
 * Bottom sheet that shows a message about the notification permission and, whenever it is
 * dismissed, asks the hosting activity to launch the permission request. Tapping the message text
 * closes the sheet, which leads into that same dismissal path.
 */
package ru.jalsania.stolichki.ui.notification.notification_rational

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentNotificationPermissionRationalBinding
import ru.jalsania.stolichki.ui.main.MainListener

class NotificationPermissionRationalFragment : BaseBottomSheetFragment(
    layoutId = R.layout.fragment_notification_permission_rational
) {

    override val viewModel: BaseViewModel = BaseViewModel()

    private val vb by viewBinding(FragmentNotificationPermissionRationalBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog is created, or it would not apply to the
        // sheet.
        setStyle(STYLE_NORMAL, R.style.TransparentStatusBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.messageText.setOnClickListener {
            dismiss()
        }
    }

    override fun inject() = Unit

    override fun onDismiss(dialog: DialogInterface) {
        (this.requireActivity() as? MainListener)?.launchNotificationPermission()

        super.onDismiss(dialog)
    }

    companion object

}
