/*
 * A frame view for choosing a cart pharmacy: it inflates a layout with a horizontal pharmacy list,
 * a reservation text and a full-price text. Both constructors run init, which finds the views and
 * attaches one adapter to the list. Callers then push data through setItems and the two text
 * setters. Selection events come from that adapter's subject.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import lu.Pharmacy

import ok.PharmacySubject

import ru.jalsania.stolichki.R

import u50.CartFavoriteAdapter

import z90.CartClickListener

class CartPharmacySelectButton : FrameLayout {

    lateinit var mCartFavoriteGroup: ViewGroup
    lateinit var mCartReservationText: AppCompatTextView
    lateinit var mCartFullPriceText: AppCompatTextView
    lateinit var mCartFavoriteAdapter: CartFavoriteAdapter

    var pharmacies: List<Pharmacy> = ArrayList()

    val pharmacySelectedSubject: PharmacySubject<Pharmacy>
        get() = mCartFavoriteAdapter.pharmacySelectedSubject

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        init(context)
    }

    private fun init(context: Context) {
        // Attaching to this view makes the inflated children part of it, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_cart_pharmacy_select, this, true)

        mCartFavoriteGroup = findViewById(R.id.cart_favorite_group)
        mCartReservationText = findViewById(R.id.cart_reservation_text)
        mCartFullPriceText = findViewById(R.id.cart_full_price_text)

        // The favorite group stays hidden until setItems receives an empty list.
        mCartFavoriteGroup.visibility = GONE

        // An adapter is created only when none exists, so the recycler and pharmacySelectedSubject
        // share one instance.
        if (!::mCartFavoriteAdapter.isInitialized) {
            mCartFavoriteAdapter = CartFavoriteAdapter()
        }

        findViewById<RecyclerView>(R.id.cart_favorite_recycler_view).run {
            isSaveEnabled = true
            setHasFixedSize(true)
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mCartFavoriteAdapter
        }

        mCartFavoriteGroup.setOnClickListener(CartClickListener(context))
    }

    fun setItems(pharmacies: List<Pharmacy>) {
        // The favorite group is shown only when there is nothing in the list
        mCartFavoriteGroup.visibility = if (pharmacies.isEmpty()) VISIBLE else GONE
        this.pharmacies = pharmacies
        // The same list is kept in the field and given to the adapter, with no commit callback.
        mCartFavoriteAdapter.submitList(pharmacies, null)
    }

    fun setPriceFormatted(price: String) {
        mCartFullPriceText.text = price
    }

    fun setText(text: String) {
        mCartReservationText.text = text
    }

    /**
     * Overriding as public lets outside callers use this protected ViewGroup method, with behavior
     * unchanged.
     */
    public override fun removeDetachedView(child: View, animate: Boolean) {
        super.removeDetachedView(child, animate)
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
