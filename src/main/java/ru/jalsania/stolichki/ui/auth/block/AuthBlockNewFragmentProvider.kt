/*
 * Declares an empty Dagger module with an empty nested module for the auth block fragment.
 */
package ru.jalsania.stolichki.ui.auth.block

import dagger.Module

@Module
interface AuthBlockNewFragmentProvider {

  @Module
  class AuthBlockNewFragmentModule

}
