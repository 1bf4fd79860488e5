/*
 * An empty marker interface that declares no members for implementers.
 */
package ru.jalsania.model.domain.recipient

interface RecipientItem
