package ru.jalsania.medkit.ui.meds.details.child_fragments

import android.os.Bundle
import android.view.View
import ru.jalsania.core.ui.fragment.BaseItemFragment
import ru.jalsania.medkit.databinding.RvUserEventPropertieItemBinding
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

abstract class BaseMedsDetailsItemFragment(resId: Int) : BaseItemFragment<MedsDetailsVO>(resId) {
    lateinit var vb: RvUserEventPropertieItemBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super runs so vb is set for anything it triggers; getBinding() throws if
        // read before this.
        vb = RvUserEventPropertieItemBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Final so every item fragment reacts to the same "Dialog.OutputVO" key the same way.
     */
    final override fun refreshContent() {
        navEntry?.savedStateHandle?.let {
            // The handle stores a result after handing it to the LiveData, so the remove on
            // receipt is undone: an earlier sheet's result is dropped before this one opens.
            it.remove<Any>("Dialog.OutputVO")
            it.getLiveData<MedsDetailsVO>("Dialog.OutputVO").observe(viewLifecycleOwner) { result ->
                itemViewModel.itemLiveData.value = result
                // Consume the dialog result so it is not delivered again
                navEntry?.savedStateHandle?.remove<MedsDetailsVO>("Dialog.OutputVO")
            }
        }
    }

    fun getBinding() = vb

    final override fun onItemLoaded(requestResult: Any) = onItemLoaded(requestResult as MedsDetailsVO)

    abstract fun onItemLoaded(item: MedsDetailsVO)
}
