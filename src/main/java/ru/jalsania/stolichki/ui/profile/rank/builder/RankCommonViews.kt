/*
 * Declares an empty class with no properties or methods.
 */
package ru.jalsania.stolichki.ui.profile.rank.builder

class RankCommonViews
