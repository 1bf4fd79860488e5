/*
 * Holds the profile list screen's state as bindable properties: the selected card, order headers,
 * shortcut, menu and footer lists, a pending user value, and refresh and dialog flags. The
 * shortcut and menu lists start filled with fixed entries in a set order. The other properties
 * start empty or null, or take their property type's default.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.domain.profile.model.UserVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.main.v2.data.CardData
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel

class ProfileListState : BaseViewModelState() {
    /**
     * Starts as null, and its nullable type lets the selection be cleared again.
     */
    val selectedItem = ObjectBindableProperty<CardData?>(null)

    val headerItems = ListBindableProperty<OrderVO>(emptyList())
    /**
     * Holds three entries in this order. Only RankInfo takes arguments, and its progress starts at
     * -1.0f.
     */
    val shortcutItems = ListBindableProperty(
        listOf(
            ProfileEasyAdapterModel.FavoriteProducts,
            ProfileEasyAdapterModel.FavoritePharmacies,
            // drawable id, string id, route, progress
            ProfileEasyAdapterModel.RankInfo(
                R.drawable.ic_profile_rank,
                R.string.profile_rank_info,
                "rank_info_fragment_screen",
                -1.0f
            )
        )
    )
    /**
     * Holds eleven fixed entries, all referenced without arguments, ending with Logout.
     */
    val menuItems = ListBindableProperty(
        listOf(
            ProfileEasyAdapterModel.MyDrugsKit,
            ProfileEasyAdapterModel.Orders,
            ProfileEasyAdapterModel.MyPurchase,
            ProfileEasyAdapterModel.MyPoints,
            ProfileEasyAdapterModel.UserCard,
            ProfileEasyAdapterModel.Clubs,
            ProfileEasyAdapterModel.PromoCode,
            ProfileEasyAdapterModel.ElectronicCheck,
            ProfileEasyAdapterModel.ContactUs,
            ProfileEasyAdapterModel.MyMessages,
            ProfileEasyAdapterModel.Logout,
        )
    )
    /**
     * Starts empty, and each element is a pair of Int values.
     */
    val footerItems = ListBindableProperty<Pair<Int, Int>>(emptyList())

    /**
     * Unlike selectedItem, it is built with no initial value and has a non-null UserVO type.
     */
    val pendingEvent = ObjectBindableProperty<UserVO>()
    val isRefreshing = BooleanBindableProperty()
    /**
     * Starts explicitly false, while isRefreshing above takes its no-argument constructor's
     * default.
     */
    val isDialogVisible = BooleanBindableProperty(false)
}
