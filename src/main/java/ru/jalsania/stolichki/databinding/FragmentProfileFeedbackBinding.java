package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds four feedback-screen views, each set once in the constructor.
 */
public final class FragmentProfileFeedbackBinding implements ViewBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleText;
    public final RecyclerView feedbackList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments follow field order; each has a distinct type, so a misordered call fails to
     * compile.
     */
    public FragmentProfileFeedbackBinding(
            AppCompatImageButton backButton,
            AppCompatTextView titleText,
            RecyclerView feedbackList,
            SwipeRefreshLayout refreshLayout) {
        this.backButton = backButton;
        this.titleText = titleText;
        this.feedbackList = feedbackList;
        this.refreshLayout = refreshLayout;
    }
}
