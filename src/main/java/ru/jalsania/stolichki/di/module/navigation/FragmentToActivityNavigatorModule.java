/*
 * Empty Dagger module; its three factories null-check an instance but read nothing from it.
 */
package ru.jalsania.stolichki.di.module.navigation;

@dagger.Module
public class FragmentToActivityNavigatorModule {
}
