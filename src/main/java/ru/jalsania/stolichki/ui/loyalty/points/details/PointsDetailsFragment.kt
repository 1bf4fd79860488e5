/*
 * Shows one bonus-points operation: its comment, a debit or credit label, a signed amount coloured
 * by direction, and its dates. The view model is built lazily from the fragment's arguments, and
 * onViewReady binds its bonus property to the views. Injection in setupComponent must therefore
 * finish before the view model is first read, because the factory lambda dereferences the lateinit
 * viewModelFactory.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory
import ru.jalsania.stolichki.databinding.FragmentBonusPointsDetailsBinding
import ru.jalsania.stolichki.utils.AndroidUtils

class PointsDetailsFragment : BaseFlowFragment(R.layout.fragment_bonus_points_details) {

    @Inject
    lateinit var viewModelFactory: PointsDetailsViewModel_AssistedFactory

    @Inject
    lateinit var mLoyaltyResourceFactory: LoyaltyResourceFactory

    /**
     * The factory ignores modelClass and always builds PointsDetailsViewModel from the fragment
     * arguments and the injected providers. ViewModelProvider caches the result, so later reads
     * return the same instance. NONE skips locking, which assumes access only from the main
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PointsDetailsViewModel(
                    arguments,
                    viewModelFactory.localNavigationHolder.get(),
                    viewModelFactory.dispatchersProvider.get(),
                ) as T
            }

        })[PointsDetailsViewModel::class.java]
    }

    private val vb by viewBinding(FragmentBonusPointsDetailsBinding::bind)

    override fun setupComponent() {
        // This must run before viewModel is touched, otherwise the lateinit viewModelFactory is
        // read while uninitialised.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirst: Boolean) {
        with(vb) {
            actionButton.setOnClickListener {
                // This closes the whole hosting activity rather than only this fragment.
                requireActivity().finish()
            }
        }

        // The block fills every view from a single BonusVO.
        bindProperty(viewModel.state.bonus) { bonus ->
            with(vb) {
                with (bonus) {
                    commentView.text = AndroidUtils.fromHtmlText(comment)
                    operationView.text = getString(
                        if (hasDebit) R.string.text_label_debit_operation
                        else R.string.text_label_credit_operation
                    )

                    val isDebit = hasDebit
                    // A negative debit counts as zero; when credit is zero, the negative debit is shown instead
                    val debitAmount = abs(if (debit < 0f) 0f else debit)
                    // For example, with debit -5 and credit 0, debitAmount is 0 and creditAmount
                    // is abs(-5) = 5; with credit 120.5, creditAmount is 120.5 whatever debit is.
                    val creditAmount = abs(if (credit != 0f || !(debit < 0f)) credit else debit)

                    // The sign is chosen by hasDebit rather than by the numbers, so hasDebit false
                    // with credit 120.5 gives "-" followed by the formatted 120.5.
                    val sum = if (isDebit) debitAmount else creditAmount
                    amountView.text = String.format(
                        Locale.ENGLISH,
                        "%s%s",
                        if (isDebit) "+" else "-",
                        StringUtils.formatPrice(sum)
                    )

                    amountView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            mLoyaltyResourceFactory.let {
                                if (hasDebit) R.color.colorGreen else R.color.colorRed
                            }
                        )
                    )

                    // HH gives 24-hour time, so 14:05 on 3 March 2021 reads 03.03.2021 14:05.
                    createDateView.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(createDate)
                    startDateView.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(startDate)

                    // isInvisible hides the view but keeps its space, so the layout does not shift
                    // between debit and credit operations.
                    debitMark.isInvisible = !hasDebit

                    endDateView.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(endDate)
                    endDateView.isInvisible = !hasDebit
                }
            }
        }
    }

    companion object {

    }

}
