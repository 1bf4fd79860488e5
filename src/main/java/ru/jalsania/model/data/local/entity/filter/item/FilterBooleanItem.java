/*
 * A filter item holding a single boolean that starts false. getId() always returns 0, and
 * getValue() turns the flag into the text "true" or "false".
 */
package ru.jalsania.model.data.local.entity.filter.item;

public class FilterBooleanItem implements FilterItem {
    private boolean value = false;

    @Override
    public long getId() {
        return 0;
    }

    public boolean getBooleanValue(){
        return value;
    }
    @Override
    public String getValue() {
        return String.valueOf(value);
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public FilterBooleanItem() {
    }

    public FilterBooleanItem(boolean value) {
        this.value = value;
    }
}
