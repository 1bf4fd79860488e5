/*
 * Shows a feedback form whose fields, attached images, category and agreement flag live in the
 * view model's state properties. Text watchers and the image picker write input into those
 * properties, and bindProperty calls push changes back into the views. Clicks, the editor action,
 * the checkbox and the category result go to small listener classes that hold this fragment. The
 * view model's event channel asks the fragment to open the image picker, whose result is appended
 * to the file list.
 */
package ru.jalsania.stolichki.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentFeedbackBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter

class FeedbackFragment: BaseFlowFragment(
    layoutRes = R.layout.fragment_feedback
)  {

    /**
     * Lateinit, so setupComponent's injection must run before viewModel is first read, or the
     * factory lambda throws.
     */
    @Inject
    internal lateinit var viewModelFactory : FeedbackViewModel_AssistedFactory

    @Inject
    internal lateinit var mAnalytic: Analytic




    /**
     * NONE locking assumes main-thread access. ViewModelProvider calls create only when its store
     * has no FeedbackViewModel yet, so after a configuration change the existing instance and its
     * state are reused.
     */
    val viewModel: FeedbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                return FeedbackViewModel(
                    arguments,
                    factory.userProfileInteractor.get(),
                    factory.feedbackInteractor.get(),
                    factory.navigationHolder.get(),
                    factory.messageController.get(),
                    factory.fileManager.get(),
                    factory.applicationInfoWrapper.get(),
                    factory.dispatchersProvider.get()
                ) as T
            }
        }).get(FeedbackViewModel::class.java)
    }

    val vb by viewBinding(FragmentFeedbackBinding::bind)

    private val adapter = EasyAdapter()

    /**
     * The filter drops every entry equal to the uri, so an image picked twice loses both rows in
     * one removal.
     */
    private val fileUploadController = FeedbackUploadFileController { uri ->
        val files = viewModel.state.filesProperty
        files.set(files.valueOrDefault(emptyList()).filter { it != uri })
    }

    /**
     * Launchers must be registered before the fragment is created, hence the field initializer. A
     * null uri means the picker was cancelled. Appending does not deduplicate, so picking the same
     * image twice gives two equal uris.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it ?: return@registerForActivityResult
        val files = viewModel.state.filesProperty
        files.set(files.valueOrDefault(emptyList()) + listOf(it))
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This sets the mode on the whole activity window, not just this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Registered on the activity's fragment manager, so the category result must be posted
        // there under this key. Results arrive only while this fragment is at least started, and
        // the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            /* requestKey = */ "feedback_request_key",
            /* lifecycleOwner = */ this,
            /* listener = */ FeedbackCategoryResultListener(this)
        )
    }

    override fun onPause() {
        // first() throws if no fragment of the activity implements MainTabsListener, so one must
        // be attached whenever this screen pauses or resumes.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().first().onCitySelected()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().first().onPharmaciesOpened()

        mAnalytic.trackScreen(requireActivity(), "FeedbackFragment")
    }

    override fun onViewReady(savedInstanceState: Bundle?, firstStart: Boolean) = with(vb) {
        with(recyclerView) {
            adapter = this@FeedbackFragment.adapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        with(backButton) {
            setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 2))
        }

        with(subjectEditText) {
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // With a null model the edit is not stored. Otherwise validateForm runs after
                // every keystroke, so it sees the new subject.
                override fun afterTextChanged(editable: Editable?) {
                    val model = viewModel.state.modelProperty
                    val feedbackModel = model.value ?: return
                    model.set(feedbackModel.copy(subject = editable.toString()))
                    viewModel.validateForm()
                }

            })
        }

        with(messageEditText) {
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    val model = viewModel.state.modelProperty
                    val feedbackModel = model.value ?: return
                    model.set(feedbackModel.copy(message = editable.toString()))
                    viewModel.validateForm()
                }

            })
            setOnEditorActionListener(FeedbackEditorActionListener(this@FeedbackFragment))
        }

        with(recipientView) {
            setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 3))
        }

        with(sendButton) {
            setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 0))
        }

        with(attachImageView) {
            setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 1))
        }

        // A channel flow hands each event to a single collector, so each request opens the picker
        // once.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this@FeedbackFragment) {
            if (it is FeedbackEvent.ImageActivityLauncher) imagePicker.launch("image/*")
        }

        viewModel.state.apply {
            // This runs on each model change. It shows the name and formats the phone with the
            // mask, e.g. 9991234567 becomes +7 (999) 123-45-67, and a null phone is formatted from
            // an empty string. The checkbox listener is replaced on each run, so only one is
            // active.
            bindProperty(
                property = modelProperty,
                action = { model ->
                    model ?: return@bindProperty
                    messageEditText.apply {
                        val newText = model.message
                        // The comparison prevents a loop: setText would fire the watcher, which
                        // sets the model and rebinds again. It would also reset the caret on every
                        // keystroke.
                        if (text.toString() != newText) setText(newText)
                    }

                    subjectEditText.apply {
                        val newText = model.subject
                        if (text.toString() != newText) setText(newText)
                    }

                    nameView.text = model.name
                    val phone = model.phone
                    val phoneMask = "+7 ([000]) [000]-[00]-[00]"
                    val maskedPhone = Mask(
                        format = phoneMask,
                        customNotations = listOf()
                    ).apply(
                        CaretString(
                            string = phone.orEmpty(),
                            caretPosition = phone?.length ?: 0
                        ),
                        autocomplete = true
                    )
                    phoneView.text = maskedPhone.formattedText.string

                    agreeCheckBox.setOnCheckedChangeListener(FeedbackCheckedChangeListener(this@FeedbackFragment))
                }
            )

            bindProperty(
                property = loadingState,
                action = { loadingView.applyLoadingState(it) }
            )

            // The send button's enabled state follows agreedProperty alone.
            bindProperty(
                property = agreedProperty,
                action = { sendButton.isEnabled = it }
            )

            // A null category leaves the recipient view showing its previous text.
            bindProperty(
                property = categoryProperty,
                action = {
                    it ?: return@bindProperty
                    with(recipientView) {
                        text = it.name
                    }
                }
            )
        }

        // fileUploadController's remove callback writes to this same property, so each removal
        // re-renders through this binding.
        bindAdapter(
            property = viewModel.state.filesProperty,
            adapter = adapter,
            controller = fileUploadController
        )
    }

    companion object
}
