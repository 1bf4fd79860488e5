/*
 * Checks the kit's add dialog, reached by the same global navigation action the kit uses. It opens
 * the kit with no bundle, navigates to the dialog and checks the labels of its list in order. It
 * then clicks the fourth row and checks that the note dialog opens with the expected title. idle()
 * runs after each navigation or click, so pending main-looper work finishes before fragments are
 * looked up.
 */
package ru.jalsania.medkit.ui.dialogs.add

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.medkit.R
import ru.jalsania.medkit.ui.MedkitFragment
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.idle
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKit
import ru.jalsania.medkit.ui.dialogs.user_event.UserEventEditTextDialogFragment
import ru.jalsania.stolichki.StartApp

/** The kit's add dialog offers its four rows; its note row opens the event note dialog. */
@RunWith(RobolectricTestRunner::class)
class MedkitAddEventDialogTest {

    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun noteRowOpensNoteDialog() {
        val fm = openKit(null).supportFragmentManager
        // As the kit's openers do: the global action with an empty bundle.
        NavHostFragment.findNavController(all(fm).first { it is MedkitFragment }).navigate(R.id.action_global_addEventDialog, Bundle())
        idle()
        // requireView throws if the dialog has no view yet, and the !! fails the test if the list
        // id is missing from its layout.
        val list = all(fm).first { it is AddEventDialogFragment }.requireView().findViewById<RecyclerView>(R.id.dialog_add_event_recycler_view)!!
        assertEquals(listOf("Сделать фото", "Выбрать из галереи", "Добавить текст", "Добавить заметку"), StartApp.visibleTexts(list))
        // Adapter position 3 is the fourth label, "Добавить заметку"; the view holder is null, and
        // the test fails, if that row is not laid out.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        val note = all(fm).first { it is UserEventEditTextDialogFragment }
        // The title is read from the note dialog's own view, so a different dialog opened by the
        // row would fail here.
        assertEquals("Заметка", note.requireView().findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
    }
}
