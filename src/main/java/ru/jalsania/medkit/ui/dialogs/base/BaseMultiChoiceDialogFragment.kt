package ru.jalsania.medkit.ui.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentEditMultichoiceBinding
import ru.jalsania.medkit.model.interfaces.IParselableToVO
import ru.jalsania.medkit.model.interfaces.ISelectable
import ru.jalsania.medkit.model.interfaces.IVOWithID
import ru.jalsania.medkit.ui.dialogs.base.adapter.BaseChooseAdapter
import ru.jalsania.medkit.ui.dialogs.user_event.family.adapter.UserEventFamilyMemberAdapter
import ru.jalsania.medkit.utils.MedkitUtils
import java.lang.reflect.Field

/**
 * Bottom sheet that edits a List field of the result VO. Selected items are turned back into
 * LIST_ITEM_VO through parseToVO.
 */
abstract class BaseMultiChoiceDialogFragment<VO : Parcelable, LIST_ITEM_VO, LIST_SELECTABLE_ITEM_VO>(layoutId: Int) :
    BaseBottomSheetFragment(layoutId) where LIST_ITEM_VO : Parcelable,
                                            LIST_ITEM_VO : IVOWithID,
                                            LIST_SELECTABLE_ITEM_VO : Parcelable,
                                            LIST_SELECTABLE_ITEM_VO : IVOWithID,
                                            LIST_SELECTABLE_ITEM_VO : ISelectable,
                                            LIST_SELECTABLE_ITEM_VO : IParselableToVO<LIST_ITEM_VO> {

    /**
     * Any other layout passed in must hold the views that DialogFragmentEditMultichoiceBinding
     * binds.
     */
    constructor() : this(R.layout.dialog_fragment_edit_multichoice)

    var adapter: BaseChooseAdapter? = null
    private lateinit var vb: DialogFragmentEditMultichoiceBinding
    var targetField: Field? = null

    var target: Any = Any()
    private var fieldName: String = ""

    final override fun onDismiss(dialog: DialogInterface) {
        // The result is published on every dismiss, even when the selection was never applied.
        savedStateHandle?.apply { this["Dialog.OutputVO"] = getResultVO() }

        super.onDismiss(dialog)
    }

    final override fun getTheme(): Int = R.style.Theme_App_Bottomsheet_EditMultichoiceView

    abstract fun createAdapter(): UserEventFamilyMemberAdapter?

    abstract fun setInputVO(input: Parcelable)

    abstract fun setInputList(input: ArrayList<*>)

    abstract fun setSelectedItems(items: ArrayList<*>)

    abstract fun getResultVO(): Parcelable

    abstract fun getSelectedVOs(): MutableList<LIST_ITEM_VO>

    abstract fun getItems(): List<LIST_SELECTABLE_ITEM_VO>

    /**
     * vb must already be bound, so this may run only after onViewCreated has bound it.
     */
    open fun setupViews() {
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
                    val value = it.get(target) as List<LIST_ITEM_VO>
                    // The field's list is copied, so the field is unchanged until applySelection
                    // writes it.
                    setSelectedItems(ArrayList(value))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (adapter == null) {
            adapter = createAdapter().also {
                val dividerDecorator =
                    HorizontalDividerItemDecoration.Builder(activity)
                        .sizeResId(R.dimen.filter_divider_size)
                        .showLastDivider()
                        .colorResId(R.color.grey)
                        .build()

                vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                vb.recyclerView.adapter = it
                vb.recyclerView.addItemDecoration(dividerDecorator)
                // createAdapter may return null, and then the list stays empty.
                it?.submitList(getItems())
            }
        }

        vb.textView.setOnClickListener { applySelection() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding comes first because setupViews reads vb.
        vb = DialogFragmentEditMultichoiceBinding.bind(view)

        setupViews()
    }

    open fun applySelection() {
        // getSelectedVOs must return the same mutable list on each call. It is cleared here and
        // rebuilt from the adapter's current selection.
        getSelectedVOs().clear()

        adapter?.getItems()?.forEach {
            // These casts require the adapter's items to be LIST_SELECTABLE_ITEM_VO.
            if ((it as ISelectable).selected) {
                (it as IParselableToVO<LIST_ITEM_VO>).parseToVO().let { vo ->
                    getSelectedVOs().add(vo)
                }
            }
        }

        // The field gets the list itself, not a copy, so later changes to getSelectedVOs show
        // through it.
        targetField?.set(target, getSelectedVOs())

        dismiss()
    }
}
