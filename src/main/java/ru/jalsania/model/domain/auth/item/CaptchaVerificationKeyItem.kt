package ru.jalsania.model.domain.auth.item

/**
 * Marker interface with no declared members.
 */
interface CaptchaVerificationKeyItem
