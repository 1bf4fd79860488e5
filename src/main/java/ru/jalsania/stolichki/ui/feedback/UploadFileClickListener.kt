/*
 * Click listener that passes its stored URI to the controller's onFileClick callback.
 */
package ru.jalsania.stolichki.ui.feedback

import android.net.Uri
import android.view.View

class UploadFileClickListener(private val controller: FeedbackUploadFileController, private val uri: Uri) : View.OnClickListener {
    override fun onClick(view: View?) {
        controller.onFileClick(uri)
    }
}
