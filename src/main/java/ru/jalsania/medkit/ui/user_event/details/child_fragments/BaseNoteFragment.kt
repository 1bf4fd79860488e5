/*
 * Base for a note row whose notice text is edited in a dialog. A click re-subscribes to the dialog
 * result under the saved-state key and then asks the view model to show the note dialog. The
 * returned item is posted to itemLiveData, and onItemLoaded shows its notice as the row's title.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import android.view.View

import ru.jalsania.core.ui.fragment.BaseItemFragment
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUserEventPropertieItemBinding
import ru.jalsania.medkit.model.ItemWithNoticeVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseNoteViewModel

abstract class BaseNoteFragment<VO : ItemWithNoticeVO>()
    : BaseItemFragment<VO>(R.layout.rv_user_event_propertie_item) {

    abstract override val viewModel: BaseNoteViewModel<VO>
    abstract val vb: RvUserEventPropertieItemBinding

    final override fun setupClickListener() {
        vb.icon.setImageResource(R.drawable.ic_pen_draw)
        vb.value.setText(getString(R.string.user_event_note_hint_title))
        // The whole row is the click target, not only the icon. It subscribes first, as the base does.
        view?.setOnClickListener {
            // Subscribing before the dialog opens means its result is already observed when it is
            // written back.
            refreshContent()
            viewModel.showNoteDialog()
        }
    }

    final override fun refreshContent() {
        navEntry
            ?.savedStateHandle
            ?.let { savedStateHandle ->
                // An earlier sheet's result is dropped before this one opens.
                savedStateHandle.remove<Any>("Dialog.OutputVO")
                savedStateHandle
                    .getLiveData<VO>("Dialog.OutputVO")
                    .observe(viewLifecycleOwner) {
                        viewModel.itemLiveData.postValue(it)
                        // The key is removed after posting, so one result is delivered only once.
                        navEntry
                            ?.savedStateHandle
                            ?.remove<VO>("Dialog.OutputVO")
                    }
            }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onItemLoaded(requestResult: Any) {
        val item = requestResult as VO
        vb.title.text = item.notice
        // The title is hidden for an empty notice, so an unset note shows only the icon and hint.
        if(item.notice.isNotEmpty()) vb.title.visibility =
            View.VISIBLE
        else vb.title.visibility =
            View.GONE
    }
}
