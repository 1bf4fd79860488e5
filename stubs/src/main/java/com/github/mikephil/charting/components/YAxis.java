// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a y axis (left or right); a data set
// names the one it is scaled against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
