/*
 * Connects StoryItemFragment's presenter field to the MVP library: getPresenterFields reports one
 * LOCAL field, tagged "mStoryItemPresenter", of class StoryItemPresenter. The inner field class
 * asks the fragment's providePresenter for a new presenter, which comes from the injected factory,
 * and bind stores it back into mStoryItemPresenter.
 */
package ru.jalsania.stolichki.ui.story.item

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.jalsania.stolichki.presentation.story.item.StoryItemPresenter

class StoryItemFragmentPresentersBinder : PresenterBinder<StoryItemFragment>() {
    override fun getPresenterFields(): ArrayList<PresenterField<StoryItemFragment>> {
        val presenters = ArrayList<PresenterField<StoryItemFragment>>(1)
        presenters.add(
            StoryItemPresenterField(
                "mStoryItemPresenter", PresenterType.LOCAL,
                StoryItemPresenter::class.java
            )
        )
        return presenters
    }

    inner class StoryItemPresenterField(
        tag: String,
        type: PresenterType,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<StoryItemFragment>(tag, type, presenterClass) {
        override fun bind(delegated: StoryItemFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over a presenter of another
            // class.
            delegated.mStoryItemPresenter = presenter as StoryItemPresenter
        }

        override fun providePresenter(delegated: StoryItemFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
