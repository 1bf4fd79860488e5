/*
 * Declares a member-less class under the javax.inject Singleton scope annotation.
 */
package ru.jalsania.stolichki.domain.job

import javax.inject.Singleton

@Singleton
class UserCardJobManager
