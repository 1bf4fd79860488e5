/*
 * Binding type implementing ViewBinding that declares no views, fields or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

}
