/*
 * Carries barcode data for printing: the code string sits in the inherited text field, beside four
 * float sizing values that are read and written through plain getters and setters.
 */
package com.htc.grt.printing;

public class Barcode extends PrintableContent {

    private static final long serialVersionUID = 8184605645515507913L;
    /**
     * Each of the four sizes starts at -2147483648F, the float form of Integer.MIN_VALUE, and
     * keeps it until its setter is called; the setters accept any value unchecked.
     */
    private float minWidth = -2147483648F;
    private float widthMultiplier = -2147483648F;
    private float barHeight = -2147483648F;
    private float baseline = -2147483648F;

    /**
     * Starts with an empty code instead of null.
     */
    public Barcode() {
        text = "";
    }

    /**
     * Stores the code as given, null included.
     */
    public Barcode(String code) {
        text = code;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public float getWidthMultiplier() {
        return widthMultiplier;
    }

    public void setWidthMultiplier(float widthMultiplier) {
        this.widthMultiplier = widthMultiplier;
    }

    public float getBarHeight() {
        return barHeight;
    }

    public void setBarHeight(float barHeight) {
        this.barHeight = barHeight;
    }

    public float getBaseline() {
        return baseline;
    }

    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }
}
