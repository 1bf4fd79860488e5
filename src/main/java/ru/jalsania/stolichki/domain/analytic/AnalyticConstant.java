/*
 * Groups analytics event-name constants in nested static classes; the button-click name is the
 * event Analytic logs clicks under.
 */
package ru.jalsania.stolichki.domain.analytic;

public class AnalyticConstant {
    public final static class FilteringAndSorting {
        public final static class Filtering {

        }
        public final static class Sorting {

        }

    }

    public final static class ButtonClicked {
        public static final String CLICKING_ON_THE_BUTTONS = "Clicking_on_the_buttons";
    }
}
