/*
 * Shows a multi-choice dialog of family members for a user event, where the user ticks existing
 * members and may type a new one, then hands the chosen list back. The base class feeds in the
 * event details, all members and the current selection through the three setters, and reads them
 * back through getItems, getSelectedVOs and the adapter from createAdapter. On confirmation
 * applySelection rebuilds the selection from the ticked adapter items, uploads any typed-in
 * member, writes the list into targetField on target and dismisses. The selected flag of
 * relationMale serves as the new member's gender choice.
 */
package ru.jalsania.medkit.ui.dialogs.user_event.family

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentEditFamilyMemberBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.equality.FamilyMemberEditableEquality
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberEditableVO
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseMultiChoiceDialogFragment
import ru.jalsania.medkit.ui.dialogs.user_event.family.adapter.UserEventFamilyMemberAdapter
import ru.jalsania.medkit.viewmodel.dialogs.user_event.family.UserEventFamilyMemberDialogViewModel
import ru.jalsania.core.viewmodel.BaseViewModel

class UserEventFamilyMemberDialogFragment :
    BaseMultiChoiceDialogFragment<UserEventDetailsVO, FamilyMemberVO, FamilyMemberEditableVO>(R.layout.dialog_fragment_edit_family_member) {

    /**
     * Supplies the identity and content comparisons for the adapter, so it must be injected before
     * createAdapter runs.
     */
    @Inject
    lateinit var familyMemberEquality: FamilyMemberEditableEquality
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vb: DialogFragmentEditFamilyMemberBinding
    /**
     * Created lazily with the injected factory on first access, so inject must have run before
     * anything reads viewModel.
     */
    public override val viewModel: UserEventFamilyMemberDialogViewModel by viewModels { viewModelFactory }

    private var details: UserEventDetailsVO = UserEventDetailsVO()
    private var allItems: List<FamilyMemberEditableVO> = listOf()
    /**
     * The setters keep the caller's list instance; because the casts are unchecked, a list of
     * another element type fails only when an element is read.
     */
    private var selectedMembers: ArrayList<FamilyMemberVO> = ArrayList()

    override fun setInputList(list: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        allItems = list as List<FamilyMemberEditableVO>
    }

    override fun setSelectedItems(list: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        selectedMembers = list as ArrayList<FamilyMemberVO>
    }

    override fun setInputVO(parcelable: Parcelable) {
        // Any other parcelable type throws ClassCastException here.
        details = parcelable as UserEventDetailsVO
    }

    override fun setupViews() {
        with(vb) {
            super.setupViews()
            // Male is the default; tapping the text view restores it and tapping the image view
            // clears it, which changes the new member's gender from 0 to 1.
            relationMale.isSelected = true
            addFamilyMemberTextView.setOnClickListener {
                relationMale.isSelected = true
            }
            addFamilyMemberImageView.setOnClickListener {
                relationMale.isSelected = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every view of the layout must be present; the first missing one is reported by its resource name
        vb = DialogFragmentEditFamilyMemberBinding.bind(view)
        // vb is bound before the base call, so anything that call triggers finds the lateinit
        // already set.
        super.onViewCreated(view, savedInstanceState)
    }


    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectUserEventFamilyMemberDialogFragment(this)
    }

    override fun createAdapter(): UserEventFamilyMemberAdapter =
        UserEventFamilyMemberAdapter(familyMemberEquality.identityEquality, familyMemberEquality.contentEquality, true)

    override fun getItems(): List<FamilyMemberEditableVO> = allItems

    override fun getSelectedVOs(): MutableList<FamilyMemberVO> = selectedMembers

    override fun getResultVO(): Parcelable = details

    override fun applySelection() {
        with(vb) {
            // This mutates the same list received by setSelectedItems, replacing earlier choices
            // with whatever the adapter items now mark as selected.
            selectedMembers.clear()
            adapter?.diffList?.items?.forEach { if ((it as FamilyMemberEditableVO).selected) selectedMembers.add(it.parseToVO()) }
            if (addFamilyMemberEditText.text.isNotEmpty()) {
                // The scope belongs to the view, so once dismiss destroys the view these
                // collections are cancelled too.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The id is 0L here; the member actually added to the selection is the one
                    // found in the refreshed list below, with that list's id.
                    val newMember = FamilyMemberVO(
                        id = 0L,
                        name = addFamilyMemberEditText.text.toString(),
                        gender = if (relationMale.isSelected) 0 else 1
                    )
                    try {
                        viewModel.uploadFamilyMember(newMember)
                            .catch {
                                // If the upload fails, the selection is still returned, without
                                // the new member, and the dialog closes.
                                targetField?.set(target, selectedMembers)
                                dismiss()
                            }.collectLatest {
                                viewModel.familyMemberInteractor.getFamilyMembers()
                                    .catch {
                                        targetField?.set(target, selectedMembers)
                                        dismiss()
                                    }
                                    .collectLatest {
                                        // Matching is by name only: with two members of the same
                                        // name the earlier one in the list is added, and with no
                                        // match nothing is added.
                                        it.find { member ->
                                            member.name == newMember.name
                                        }?.let { member -> selectedMembers.add(member) }
                                        targetField?.set(target, selectedMembers)
                                        dismiss()
                                    }
                            }
                    } catch (e: Exception) {
                        // Exceptions thrown inside the collect bodies bypass the catch operators
                        // and land here, where they are only printed and the dialog stays open.
                        e.printStackTrace()
                    }
                }
            } else {
                // With no typed name the selection is written back at once, without starting a
                // coroutine.
                targetField?.set(target, selectedMembers)
                dismiss()
            }
        }
    }

}
