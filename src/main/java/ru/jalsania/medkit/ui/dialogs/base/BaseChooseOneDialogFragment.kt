/*
 * Bottom sheet that shows a one-choice list and writes the chosen item's id, by reflection, into a
 * field of the result VO named by the "ExtraData.Dialog.FieldName" argument. When the view is
 * created, the arguments go to setInputVO and setInputList first. Then getResultVO() is resolved
 * through MedkitUtils.findVOField into the object to write on and its Field, the adapter is built
 * once, and its selection flow is collected. A selection writes the id and dismisses, and
 * onDismiss stores getResultVO() again under "Dialog.OutputVO", so the write only shows in the
 * output if getResultVO returns the object resolved earlier.
 */
package ru.jalsania.medkit.ui.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.interfaces.ChooseItemVO
import ru.jalsania.medkit.ui.dialogs.base.adapter.BaseSimpleChooseAdapter
import ru.jalsania.medkit.utils.MedkitUtils
import java.lang.reflect.Field

abstract class BaseChooseOneDialogFragment<VO : Parcelable, LIST_ITEM_VO> :
    BaseBottomSheetFragment(R.layout.fragment_base_simple_choose) where LIST_ITEM_VO : Parcelable, LIST_ITEM_VO : ChooseItemVO {

    protected var adapter: BaseSimpleChooseAdapter<LIST_ITEM_VO>? = null
    private var targetField: Field? = null

    /**
     * Placeholder that is replaced first by getResultVO() and then by the object that owns
     * targetField.
     */
    private var target: Any = Any()
    private var fieldName: String = String()

    abstract fun createAdapter(): BaseSimpleChooseAdapter<LIST_ITEM_VO>

    abstract fun setInputVO(input: Parcelable)

    abstract fun setInputList(input: ArrayList<*>)

    abstract fun getResultVO(): Parcelable

    abstract fun getItems(): List<LIST_ITEM_VO>

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )

        arguments?.let { args ->
            args.getParcelable<VO>("ExtraData.Dialog.Input.VO")?.let { setInputVO(it) }
            args.getParcelableArrayList<Parcelable>("ExtraData.Dialog.Input.LIST")?.apply {
                setInputList(this)
            }
            fieldName = args.getString("ExtraData.Dialog.FieldName") ?: String()

            try {
                target = getResultVO()
                val field =
                    MedkitUtils.findVOField(fieldName, (target as Parcelable))
                target = field.first
                targetField = field.second

                targetField?.let {
                    it.isAccessible = true
                    // This only checks that the field reads as a Long; another type throws into
                    // the catch below, and targetField stays set from the line above.
                    val value = it.get(target) as Long
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If the adapter was already built, a second view creation skips the list setup and the
        // selection collector below.
        if (adapter != null) return

        adapter = createAdapter().also {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = it

            // Fills the list once from getItems() and redraws every row.
            it.items = getItems()
            it.notifyDataSetChanged()
        }

        lifecycleScope.launch {
            // collectLatest cancels a handler that has not finished when a newer selection
            // arrives. Each handled selection writes the id, then calls dismiss().
            adapter?.selectionFlow?.collectLatest {
                // it.first is the chosen item, and its id goes into the field that was read above
                // as a Long; with no resolved field nothing is written, but the sheet still
                // dismisses.
                targetField?.set(target, it.first.id)
                dismiss()
            }
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // savedStateHandle comes from the base class; when it is null, no result is stored.
        savedStateHandle?.apply {
            this["Dialog.OutputVO"] = getResultVO()
        }

        super.onDismiss(dialog)
    }

}
