/*
 * Shows a full-height bottom sheet where the user searches a list of cities and picks one, and
 * returns the pick to the caller as a fragment result. A lazily built view model holds the query,
 * the running search job, the loaded cities and an event stream. Typing restarts loadCities, and
 * the state's cities are bound to the adapter through controllerProvider. A tapped city becomes a
 * ResultEvent, which the fragment observes, delivers under its request key and then dismisses.
 * viewModelFactory is lateinit, so viewModel must not be read before inject has run.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindListProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentCitySelectableV2Binding
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.controller.CityControllerProvider
import ru.surfstudio.android.easyadapter.EasyAdapter

class CitySelectableV2Fragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_city_selectable_v2) {

    @Inject
    lateinit var viewModelFactory: CitySelectableViewModel_AssistedFactory

    /**
     * NONE does no locking, so this must only be first read on one thread, the main thread where
     * every caller here runs.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds CitySelectableViewModel.
                // ViewModelProvider keeps that instance for this fragment, so a recreated view
                // reuses the same query and job.
                with(viewModelFactory) {
                    // Missing arguments become an empty Bundle rather than null, and the
                    // repository and dispatchers come from the factory's providers through get().
                    return CitySelectableViewModel(arguments ?: Bundle(), cityRepository.get(), dispatchersProvider.get()) as T
                }
            }
        }).get(CitySelectableViewModel::class.java)
    }

    private val vb by viewBinding(FragmentCitySelectableV2Binding::bind)

    private val adapter = EasyAdapter()

    private val controllerProvider = CityControllerProvider { city ->
        with(viewModel) {
            // The tapped city is looked up again by id in the view model's list. A tap on an id
            // not in that list posts nothing.
            val item = cities.find { it.id == city.id } ?: return@CityControllerProvider
            val requestKey = params.requestKey
            val result = CitySelectableScreen.Result(city = item)
            val bundle = Bundle()
            // The receiver must read the result under this same key.
            bundle.putParcelable("city_selectable_result", result)
            // The result goes through the event stream rather than straight to the fragment
            // manager, so the observer in initViews both delivers it and dismisses.
            postEvent(CitySelectableEvent.ResultEvent(bundle, requestKey))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PassportBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // Expand the bottom sheet container to full height and lock dragging
        dialog?.findViewById<View>(2131362432)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun initViews(savedInstanceState: Bundle?, isInitial: Boolean) {
        with(vb) {
            cbBack.setOnClickListener { dismiss() }
            // Loaded once and reused on each text change instead of on every keystroke.
            val clearIcon = ContextCompat.getDrawable(requireContext(), 2131231259)
            with(etSearch) {
                // Show the clear icon only while there is text
                doOnTextChanged { text, _, _, _ ->
                    if (text != null && text.length > 0) {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                hint = getString(R.string.hint_search_city)
                // The search key only hides focus and consumes the action. Any other action
                // returns false and gets default handling.
                setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        v.clearFocus()
                        true
                    } else {
                        false
                    }
                }
                // Tapping the end drawable clears the query
                setOnTouchListener { _, event ->
                    val endDrawable = compoundDrawables[2]
                    // x is measured from the view's left edge. With width 1000, paddingRight 40
                    // and a 60-wide icon, an ACTION_UP at x ≥ 900 clears the text. Other touches
                    // return false, so normal cursor and focus handling still runs.
                    if (event.action == MotionEvent.ACTION_UP && endDrawable != null &&
                        event.x >= width - paddingRight - endDrawable.bounds.width()
                    ) {
                        // This fires both text listeners: the icon is removed and the query
                        // becomes empty.
                        setText("")
                        true
                    } else {
                        false
                    }
                }
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        val query = editable?.toString() ?: ""
                        with(viewModel) {
                            // Skips a reload when the text matches the current query, for example
                            // after setText with the same content.
                            if (this.query == query) return
                            this.query = query
                            // Cancels the previous search so that results from an older query
                            // can't replace newer ones.
                            searchJob?.cancel()
                            searchJob = loadCities(false)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
            with(rv) {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
                adapter = this@CitySelectableV2Fragment.adapter
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            continueButton.setOnClickListener { dismiss() }

            // Events are observed with the fragment's lifecycle.
            viewModel.events.observeEvents(this@CitySelectableV2Fragment) {
                when (it) {
                    is CitySelectableEvent.ResultEvent -> {
                        // Sent on the activity's fragment manager, so a listener registered there
                        // under the same requestKey receives the bundle.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            it.requestKey,
                            it.result
                        )
                        dismiss()
                    }

                    is CitySelectableEvent.Dismiss -> dismiss()

                    else -> {}
                }
            }

            // The cast throws if state is not a CitySelectableState.
            this@CitySelectableV2Fragment.bindListProperty(
                (viewModel.state as CitySelectableState).cities,
                adapter,
                controllerProvider
            )
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * If data is null, arguments stay unset and the view model receives an empty Bundle.
         */
        fun newInstance(data: TransitionData<CitySelectableScreen.Params>?) =
            CitySelectableV2Fragment().apply { if (data != null) arguments = data.arguments }
    }
}
