/*
 * Base for note item view models: `refresh` is fixed as a no-op and subclasses supply the note
 * dialog.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import android.os.Parcelable

import ru.jalsania.core.viewmodel.BaseItemViewModel

abstract class BaseNoteViewModel<VO : Parcelable> : BaseItemViewModel<VO>() {

    final override fun refresh() {
        // this viewModel never refreshes data
    }

    abstract fun showNoteDialog()
}
