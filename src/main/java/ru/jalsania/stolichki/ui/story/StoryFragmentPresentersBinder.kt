/*
 * Tells Moxy how to fill StoryFragment's presenter field. getPresenterFields returns a single
 * PresenterField of LOCAL type for mStoryPresenter. Its providePresenter asks the fragment's
 * createPresenter for an instance. Its bind casts the presenter to StoryPresenter and stores it in
 * the fragment.
 */
package ru.jalsania.stolichki.ui.story

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.jalsania.stolichki.presentation.story.StoryPresenter

open class StoryFragmentPresentersBinder : PresenterBinder<StoryFragment>() {
    override fun getPresenterFields(): ArrayList<PresenterField<StoryFragment>> {
        val presenterFields: ArrayList<PresenterField<StoryFragment>> = ArrayList<PresenterField<StoryFragment>>(1)
        // The tag string is the name of the field in StoryFragment that bind assigns.
        presenterFields.add(mStoryPresenterBinder("mStoryPresenter", PresenterType.LOCAL, StoryPresenter::class.java))
        return presenterFields
    }

    open inner class mStoryPresenterBinder(s: String, presenterType: PresenterType?, clazz: Class<*>?) : PresenterField<StoryFragment>(s, presenterType, clazz) {
        override fun bind(`object`: StoryFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another class.
            `object`.mStoryPresenter = presenter as StoryPresenter
        }

        override fun providePresenter(`object`: StoryFragment): MvpPresenter<*> {
            return `object`.createPresenter()
        }
    }
}
