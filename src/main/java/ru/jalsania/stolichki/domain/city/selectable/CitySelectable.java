/*
 * Empty class marked @Singleton, so a Dagger component keeps one instance.
 */
package ru.jalsania.stolichki.domain.city.selectable;

import javax.inject.Singleton;

@Singleton
public class CitySelectable {

}
