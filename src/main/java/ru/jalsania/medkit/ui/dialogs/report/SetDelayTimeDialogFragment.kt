/*
 * Bottom sheet with three delay rows. Each row has its own title, and its container gets a
 * DelayTimeClickListener with index 0, 1 or 2. When the sheet closes, the Long of
 * selectedDelayTime is written to savedStateHandle under "Dialog.DelayedTime", but only if a
 * choice was set. The view model comes from the injected factory, so inject() must run before
 * viewModel is first read.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentSetDelayTimeBinding
import ru.jalsania.medkit.di.component.MedKitComponent

class SetDelayTimeDialogFragment : BaseBottomSheetFragment(R.layout.fragment_set_delay_time) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate builds the model lazily and calls the lambda at that point, so the
     * lateinit factory must already be set.
     */
    public override val viewModel: BaseViewModel by viewModels { viewModelFactory }

    /**
     * Public so it can be set from outside the class; while it is null, onDismiss writes nothing.
     */
    var selectedDelayTime: DelayedTime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.SetDelayTimeDialogTheme
        )
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectSetDelayTimeDialogFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentSetDelayTimeBinding.bind(view).apply {
            // All three rows bind the same included layout, so only the title text tells them
            // apart.
            firstDelayTime.labelDelayTitle.text = getString(R.string.delayText)
            secondDelayTime.labelDelayTitle.text = getString(R.string.second_delayText)
            thirdDelayTime.labelDelayTitle.text = getString(R.string.third_delayText)

            firstDelayTime.containerFrame.setOnClickListener(DelayTimeClickListener(this@SetDelayTimeDialogFragment, 0))
            secondDelayTime.containerFrame.setOnClickListener(
                DelayTimeClickListener(
                    this@SetDelayTimeDialogFragment, 1
                )
            )
            thirdDelayTime.containerFrame.setOnClickListener(
                DelayTimeClickListener(
                    this@SetDelayTimeDialogFragment,
                    2
                )
            )
        }
        // Back presses and taps outside also close the sheet and run onDismiss, which passes on a
        // result only if a choice was made.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The check keeps a dismissal without a choice from writing a null value under the key.
        if (selectedDelayTime != null) {
            savedStateHandle?.set("Dialog.DelayedTime", selectedDelayTime?.time)
        }
        super.onDismiss(dialog)
    }

    /**
     * Only the Long reaches the caller: FIRST_TIME gives 15, SECOND_TIME gives 30 and THIRD_TIME
     * gives 60.
     */
    enum class DelayedTime(val time: Long) {
        FIRST_TIME(15),
        SECOND_TIME(30),
        THIRD_TIME(60)
    }
}
