/*
 * Carries an application's numeric version code together with its version name.
 */
package ru.jalsania.stolichki

class ApplicationInfoWrapper(val versionCode: Long, val versionName: String)
