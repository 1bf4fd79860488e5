/*
 * Turns every Checkable view placed inside this LinearLayout, at any depth, into one exclusive
 * choice. addView walks each new child's subtree and collects the Checkables in one shared list.
 * Each gets a click handler that checks it, unchecks the rest and reports it to the listener.
 */
package ru.jalsania.stolichki.widget.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

class TunnelRadioGroup @JvmOverloads constructor( context: Context?,
                                                  attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: OnCheckedListener? = null

    private val checkableViews: MutableList<View> = ArrayList()

    interface OnCheckedListener {
        fun onChecked(view: View)
    }

    fun getOnCheckedListener(): OnCheckedListener? {
        return listener
    }

    fun setOnCheckedListener(listener: OnCheckedListener?) {
        this.listener = listener
    }

    /**
     * This replaces any click listener the Checkable already had. A Checkable ViewGroup counts as
     * one option and its children are not searched. Views added to a nested group after that group
     * was added are never registered.
     */
    private fun registerCheckables(view: View) {
        if (view is Checkable) {
            checkableViews.add(view)

            // Checks the clicked view, unchecks the others and notifies the listener
            view.setOnClickListener {
                for (checkableView in checkableViews) {
                    (checkableView as Checkable).isChecked = checkableView === view
                }
                listener?.onChecked(view)
            }
        } else if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                registerCheckables(view.getChildAt(i))
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)

        registerCheckables(child)
    }
}
