/*
 * A filter item holding a single float that starts at 0. getId() always returns 0. getValue() uses
 * String.valueOf, so 2.5f gives "2.5" and 3f gives "3.0".
 */
package ru.jalsania.model.data.local.entity.filter.item;

public class FilterFloatItem implements FilterItem {
    private float value = 0;

    @Override
    public long getId() {
        return 0;
    }

    public float getFloatValue(){
        return value;
    }
    @Override
    public String getValue(){
        return String.valueOf(value);
    }

    public void setValue(float value) {
        this.value = value;
    }

    public FilterFloatItem() {
    }

    public FilterFloatItem(float value) {
        this.value = value;
    }
}
