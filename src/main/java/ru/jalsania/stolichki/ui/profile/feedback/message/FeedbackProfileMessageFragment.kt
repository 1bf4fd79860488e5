/*
 * Shows one feedback exchange: a question card and an answer card, each with HTML-rendered text
 * and a formatted date, plus a progress bar and a status text. The view model is built lazily by a
 * custom factory that takes its dependencies from the injected assisted factory and passes the
 * fragment arguments. Because of this, setupComponent must have run before viewModel is first
 * read. The view binding looks up each child by id in a fixed order and fails with the resource
 * name of the first missing one. onViewReady hides both cards and then binds the state properties,
 * so a card appears only once non-empty text arrives for it.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentProfileFeedbackMessageBinding

class FeedbackProfileMessageFragment : BaseFlowFragment(R.layout.fragment_profile_feedback_message) {

    @Inject
    lateinit var viewModelFactory: FeedbackProfileMessageViewModel_AssistedFactory

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads.
     * That read also throws if the lateinit viewModelFactory has not been injected yet.
     */
    val viewModel: FeedbackProfileMessageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The provider is scoped to this fragment, so the factory below runs only when no instance
        // of this view model class is stored yet. Otherwise the stored instance is returned.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewModelFactory
                    // The fragment's arguments Bundle is handed over as is, including when it is
                    // null.
                    return FeedbackProfileMessageViewModel(
                        arguments,
                        factory.feedbackInteractorProvider.get(),
                        factory.localNavigationHolderProvider.get(),
                        factory.dispatchersProviderProvider.get()
                    ) as T
                }
            }
        ).get(FeedbackProfileMessageViewModel::class.java)
    }

    /**
     * Views are resolved from requireView(), so reading vb when the fragment has no view throws
     * IllegalStateException.
     */
    private val vb: FragmentProfileFeedbackMessageBinding by viewBinding<Fragment, FragmentProfileFeedbackMessageBinding> { fragment: Fragment ->
        val view: View = fragment.requireView()
        // Id of the view being looked up, reported when it is missing
        var missingId: Int = R.id.imageButtonFragmentFeedbackProfileMessageBack
        // Each failed lookup leaves run through return@run, skipping the return below. missingId
        // then still holds the id that failed, e.g. the progress bar's id if only that view is
        // absent.
        run {
            val imageButtonBack: AppCompatImageButton =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.clFragmentFeedbackProfileMessageCardAnswer
            val cardAnswer: ConstraintLayout =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.textViewFragmentFeedbackProfileMessageTextDateAnswer
            val textDateAnswer: TextView =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.textViewFragmentFeedbackProfileMessageTextAnswer
            val textAnswer: AppCompatTextView =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.clFragmentFeedbackProfileMessageCardQuestion
            val cardQuestion: ConstraintLayout =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.textViewFragmentFeedbackProfileMessageTextDateQuestion
            val textDateQuestion: TextView =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.textViewFragmentFeedbackProfileMessageTextQuestion
            val textQuestion: AppCompatTextView =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.progressBarFragmentFeedbackProfileMessage
            val progressBar: ContentLoadingProgressBar =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = R.id.svFragmentFeedbackProfileMessage
            // The scroll view is only checked for presence and is not kept in the binding.
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.textViewFragmentFeedbackProfileMessageMessage
            val textViewMessageText: AppCompatTextView =
                ViewBindings.findChildViewById(view, missingId) ?: return@run
            // The root view must be a ConstraintLayout
            view as ConstraintLayout
            return@viewBinding FragmentProfileFeedbackMessageBinding(
                imageButtonBack,
                cardAnswer,
                textDateAnswer,
                textAnswer,
                cardQuestion,
                textDateQuestion,
                textQuestion,
                progressBar,
                textViewMessageText
            )
        }
        // Reached only when some lookup returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Dagger fills viewModelFactory here, so this must run before viewModel is first accessed.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        with(vb) {
            imageButtonBack.setOnClickListener { viewModel.onBackClicked() }

            // Cards start hidden and are shown only by bindMessage. Later empty text does not hide
            // them again.
            cardQuestion.isGone = true
            // LinkMovementMethod makes links in the HTML-rendered text clickable.
            textQuestion.movementMethod = LinkMovementMethod.getInstance();
            cardAnswer.isGone = true
            textAnswer.movementMethod = LinkMovementMethod.getInstance()
        }
        with(viewModel.state) {
            // The progress bar is visible only for LoadingState.Loading and hidden for every other
            // state.
            bindProperty(loadingState) { state ->
                vb.progressBar.isVisible = state == LoadingState.Loading
            }
            bindProperty(text) { text ->
                with(vb) {
                    textMessageText.text = text
                }
            }
            // The question comes from text and the answer from answerText, and each card is filled
            // independently. For example, a question "Hi" with answer "" shows only the question
            // card.
            bindProperty(message) { message ->
                val answer: String = message.answerText
                val question: String = message.text
                val questionLength: Int = question.length
                val lBinding: FragmentProfileFeedbackMessageBinding = vb
                if (questionLength > 0)
                    bindMessage(
                        card = lBinding.cardQuestion,
                        text = lBinding.textQuestion,
                        date = lBinding.textDateQuestion,
                        message = question,
                        createDate = message.createDate
                    )
                if (answer.isNotEmpty())
                    bindMessage(
                        card = lBinding.cardAnswer,
                        text = lBinding.textAnswer,
                        date = lBinding.textDateAnswer,
                        message = answer,
                        createDate = message.answerCreateDate
                    )
            }
        }
    }

    /**
     * Suppresses the deprecation of the single-argument Html.fromHtml used below API 24.
     */
    @Suppress("DEPRECATION")
    private fun bindMessage(
        card: ConstraintLayout,
        text: AppCompatTextView,
        date: TextView,
        message: String,
        createDate: Date
    ) {
        // Both branches parse the string as HTML, with FROM_HTML_MODE_LEGACY on API 24 and above.
        text.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_LEGACY
            )
            else Html.fromHtml(message)
        // A new formatter is made on each call, using the default locale and time zone. It gives
        // two-digit day and month, a four-digit year, and 24-hour time.
        date.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(createDate)
        // The card is shown only after its text and date are set.
        card.isVisible = true
    }

    companion object
}
