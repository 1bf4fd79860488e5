/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package ru.jalsania.clubs.domain.article

interface FavoritesItem {

}
