package ru.jalsania.stolichki.ui.profile_navigation.builder

/**
 * Empty class with no members, constructor parameters or supertype, so it holds no state.
 */
class ProfileListCommonViews
