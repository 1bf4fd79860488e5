/*
 * Lets a parent fragment supply results to its item children and receive their items back.
 */
package ru.jalsania.core.ui.fragment

import androidx.lifecycle.MediatorLiveData

interface BaseItemParentFragment<@Suppress("unused") VO> {
    fun getLiveData(): MediatorLiveData<Any>?
    fun notifyItem(requestResult: Any)
}
