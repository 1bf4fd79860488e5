/*
 * Dagger module with no bindings, named for the email entry fragment.
 */
package ru.jalsania.stolichki.ui.email.entry

import dagger.Module

@Module
interface EmailEntryFragmentProvider
