package ru.jalsania.stolichki.ui.cosmetic.my_children

import dagger.Module

/**
 * Провайдер всех фрагментов, которые относятся к разделу уход за детьми.
 */
@Module
abstract class MyChildrenFragmentProvider {
}
