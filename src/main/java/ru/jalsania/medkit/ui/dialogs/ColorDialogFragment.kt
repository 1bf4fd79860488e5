/*
 * A bottom sheet that lets the user pick an event colour from ten radio buttons. In onViewCreated
 * it checks that the layout holds every required view and reads UserEventDetailsVO from the
 * arguments. It then checks the button whose colour string matches details.color, and only after
 * that attaches listeners. Because of that order, the preselection does not report a choice
 * straight away. Checking any button calls returnSelectedColor, which writes the colour into
 * selectedDetails, hands it back through the saved state and closes the sheet.
 */
package ru.jalsania.medkit.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class ColorDialogFragment :
    BaseBottomSheetFragment(R.layout.layout_color_picker_dialog) {
    /**
     * A bare BaseViewModel, since the sheet keeps no screen state of its own.
     */
    public override val viewModel = BaseViewModel()
    /**
     * Replaced by the argument when one is given. Without one, the chosen colour is written into
     * this fresh object.
     */
    private var selectedDetails: UserEventDetailsVO = UserEventDetailsVO()

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Все view разметки обязательны: при отсутствии любой из них бросается исключение
        val requiredViewIds = intArrayOf(
            R.id.tv_title,
            R.id.iv_blue,
            R.id.iv_borgundy,
            R.id.iv_brown,
            R.id.iv_green,
            R.id.iv_lime,
            R.id.iv_mint,
            R.id.iv_red,
            R.id.iv_sky_blue,
            R.id.iv_violet,
            R.id.iv_yellow,
            R.id.RB_Violet,
            R.id.RB_Brown,
            R.id.RB_Blue,
            R.id.RB_Red,
            R.id.RB_Sky_blue,
            R.id.RB_Mint,
            R.id.RB_Borgundy,
            R.id.RB_Lime,
            R.id.RB_Yellow,
            R.id.RB_Green
        )
        for (requiredViewId in requiredViewIds) {
            if (ViewBindings.findChildViewById<View>(root, requiredViewId) == null) {
                // getResourceName gives the full entry name, so the message says exactly which id
                // is absent from the layout.
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(requiredViewId)
                )
            }
        }
        // The !! cannot fail here because the loop above has already thrown for any missing radio
        // button.
        val RB_Brown = root.findViewById<AppCompatRadioButton>(R.id.RB_Brown)!!
        val RB_Borgundy = root.findViewById<AppCompatRadioButton>(R.id.RB_Borgundy)!!
        val RB_Violet = root.findViewById<AppCompatRadioButton>(R.id.RB_Violet)!!
        val RB_Blue = root.findViewById<AppCompatRadioButton>(R.id.RB_Blue)!!
        val RB_Sky_blue = root.findViewById<AppCompatRadioButton>(R.id.RB_Sky_blue)!!
        val RB_Green = root.findViewById<AppCompatRadioButton>(R.id.RB_Green)!!
        val RB_Mint = root.findViewById<AppCompatRadioButton>(R.id.RB_Mint)!!
        val RB_Lime = root.findViewById<AppCompatRadioButton>(R.id.RB_Lime)!!
        val RB_Yellow = root.findViewById<AppCompatRadioButton>(R.id.RB_Yellow)!!
        val RB_Red = root.findViewById<AppCompatRadioButton>(R.id.RB_Red)!!
        // The same key is read by DatePickerDialogFragment, so both dialogs accept the same
        // argument bundle.
        val details = arguments?.getParcelable<UserEventDetailsVO>("ExtraData.UserEventDetails.Data")
        if (details != null) {
            selectedDetails = details
            // The match is exact and case-sensitive. For opaque colours toHexString gives eight
            // lowercase digits, so a stored "#FF00FF00" or a six-digit "#00ff00" matches no
            // branch. If details is null, no button is checked.
            when (details.color) {
                "#" + Integer.toHexString(resources.getColor(R.color.yellow)) -> RB_Yellow.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.lime)) -> RB_Lime.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.green)) -> RB_Green.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.mint)) -> RB_Mint.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.sky_blue)) -> RB_Sky_blue.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.blue)) -> RB_Blue.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.violet)) -> RB_Violet.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.brown)) -> RB_Brown.isChecked =
                    true
                "#" + Integer.toHexString(resources.getColor(R.color.borgundy)) -> RB_Borgundy.isChecked =
                    true

                else -> {
                    // Red has no branch of its own, so it lands here together with every colour
                    // string that matches none of the nine above.
                    RB_Red.isChecked = true
                }
            }
        }
        // Only a change to checked returns a colour, so a button being unchecked when another one
        // is chosen does not fire a second result.
        RB_Yellow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Yellow.id)
        }
        RB_Lime.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Lime.id)
        }
        RB_Green.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Green.id)
        }
        RB_Mint.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Mint.id)
        }
        RB_Sky_blue.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Sky_blue.id)
        }
        RB_Blue.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Blue.id)
        }
        RB_Violet.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Violet.id)
        }
        RB_Red.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Red.id)
        }
        RB_Brown.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Brown.id)
        }
        RB_Borgundy.setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) returnSelectedColor(RB_Borgundy.id)
        })
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    /**
     * Writes the colour for the given button id into selectedDetails. It stores that object under
     * "Dialog.OutputVO" in the saved state of the screen that opened the sheet, then dismisses.
     */
    fun returnSelectedColor(id: Int) {
        // The branches build the same lowercase eight-digit strings that the preselection compares
        // against, so a colour saved here is recognised when the sheet opens again. An unknown id
        // gives "#00000000".
        val colorEnd = when (id) {
            R.id.RB_Yellow -> Integer.toHexString(resources.getColor(R.color.yellow))
            R.id.RB_Lime -> Integer.toHexString(resources.getColor(R.color.lime))
            R.id.RB_Green -> Integer.toHexString(resources.getColor(R.color.green))
            R.id.RB_Mint -> Integer.toHexString(resources.getColor(R.color.mint))
            R.id.RB_Sky_blue -> Integer.toHexString(resources.getColor(R.color.sky_blue))
            R.id.RB_Blue -> Integer.toHexString(resources.getColor(R.color.blue))
            R.id.RB_Violet -> Integer.toHexString(resources.getColor(R.color.violet))
            R.id.RB_Brown -> Integer.toHexString(resources.getColor(R.color.brown))
            R.id.RB_Borgundy -> Integer.toHexString(resources.getColor(R.color.borgundy))
            R.id.RB_Red -> Integer.toHexString(resources.getColor(R.color.red))
            else -> "00000000"
        }

        // Changes selectedDetails in place, so every other field of the argument passes through
        // unchanged.
        selectedDetails.color = "#$colorEnd"
        // With the safe call, a null savedStateHandle means nothing is published, yet the sheet is
        // still dismissed.
        savedStateHandle?.set(
            "Dialog.OutputVO",
            selectedDetails
        )
        dismiss()
    }
}
