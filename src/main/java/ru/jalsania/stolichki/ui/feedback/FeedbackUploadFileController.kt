/*
 * Adapter item controller that shows each attached file URI as a row with its file name and an
 * icon. Both the name and the icon pass taps to the onFileClick callback through
 * UploadFileClickListener.
 */
package ru.jalsania.stolichki.ui.feedback

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import java.io.File

import ru.jalsania.stolichki.databinding.RvUploadFileItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FeedbackUploadFileController(val onFileClick: (Uri) -> Unit) : BindableItemController<Uri, FeedbackUploadFileController.Holder>() {
    /**
     * The id is the URI's hash code as a string, so equal URIs give equal ids.
     */
    override fun getItemId(data: Uri): String = data.hashCode().toString()
    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(RvUploadFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(val binding: RvUploadFileItemBinding) : BindableViewHolder<Uri>(binding.root) {

        override fun bind(data: Uri) {
            binding.apply {
                labelText.setOnClickListener(UploadFileClickListener(this@FeedbackUploadFileController, data))
                // Shows only the last path segment. A URI with no path gives an empty name.
                labelText.text = File(data.path ?: "").name
                iconImage.setOnClickListener(UploadFileClickListener(this@FeedbackUploadFileController, data))
            }
        }

    }
}
