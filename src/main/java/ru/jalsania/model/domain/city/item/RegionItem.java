/*
 * Read-only view of a region that gives only its id and name.
 */
package ru.jalsania.model.domain.city.item;

public interface RegionItem {

    int getId();

    String getName();
}
