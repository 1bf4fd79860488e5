package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import android.widget.CompoundButton
import ru.jalsania.stolichki.databinding.DialogFragmentUserGenderBinding

class GenderRadioListener(private val binding: DialogFragmentUserGenderBinding, private val fragment: UserGenderFragment, private val type: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(type) {
            0 -> {
                // Order matters here. Unchecking the other box first runs its listener, which sets
                // selectedGender to 2. The value is then set to 0 last, so it wins.
                if (isChecked) { binding.femaleCheckBox.isChecked = false; fragment.viewModel.selectedGender = 0 } // Если в данный момент выбран этот чекбокс, он меняет другой чекбокс на `false` и меняет значение 'selectedGender' у `viewModel`
                else { fragment.viewModel.selectedGender = 2 } // Если чекбокс в данный момент не выбран, то ничего не делает и меняет значение 'selectedGender' на 2 (пол не выбран)
            }

            else -> {
                // For the same reason, 1 is assigned after the male box is cleared.
                if (isChecked) { binding.maleCheckBox.isChecked = false; fragment.viewModel.selectedGender = 1 } // Полная аналогия с самой верхней операцией, только для второго чекбокса и значения 1
                else { fragment.viewModel.selectedGender = 2 }
            }
        }
    }
}
