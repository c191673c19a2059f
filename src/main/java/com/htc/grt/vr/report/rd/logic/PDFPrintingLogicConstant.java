package com.htc.grt.vr.report.rd.logic;

/**
 * This class is a constant class for VR business logic.
 */
public class PDFPrintingLogicConstant {
    /**
     * The constant for the expression ALIGN_LEFT.
     */
    public static final String ALIGN_LEFT = "Left";

    /**
     * The constant for the expression ALIGN_RIGHT.
     */
    public static final String ALIGN_RIGHT = "Right";

    /**
     * The constant for the expression TIMEZN.
     */
    public static final String TIMEZN = "Z";

    /**
     * The constant for the expression STRING.
     */
    public static final String STRING = "T";

    /**
     * The constant for the expression INTEGER.
     */
    public static final String INTEGER = "I";

    /**
     * The constant for the expression DECIMAL.
     */
    public static final String DECIMAL = "F";

    /**
     * The constant for the expression MONEY.
     */
    public static final String MONEY = "M";

    /**
     * The constant for the expression EXPRESSION.
     */
    public static final String EXPRESSION = "BE";

    /**
     * The constant for the expression BOLD.
     */
    public static final String BOLD = "bold";

    /**
     * The constant for the expression UNDERLINE.
     */
    public static final String UNDERLINE = "underline";

    /**
     * The constant for the expression JOIN_MODE.
     */
    public static final String JOIN_MODE = "RADIO";

    /**
     * The constant for the expression TREE_MODE.
     */
    public static final String TREE_MODE = "CHECKBOX";

    /**
     * The constant for the expression INIT_GRAY
     */
    public static final float INIT_GRAY = 0.5f;

    /**
     * The constant for the expression BAND_COLOR
     */
    public static final String BAND_COLOR = "Color";

    /**
     * The constant for the expression BAND_UNDERLINE
     */
    public static final String BAND_UNDERLINE = "Underline";

    /**
     * The constant for the expression BAND_NONE
     */
    public static final String BAND_NONE = "None";

    /**
     * The constant for the footer printedOn.
     */
    public static final String PRINTED = "Printed On: ";

    /**
     * The constant for the footer sortby.
     */
    public static final String SORT = "Sort by : ";

    /**
     * The constant for the filter header.
     */
    public static final String FILTER = "Filter: ";

    /**
     * The constant for the Totals header.
     */
    public static final String TOTALS = "Totals";

    /**
     * The constant for the Grand Totals header.
     */
    public static final String GRAND_TOTALS = "Grand Totals";

    /**
     * The constant for the SubTotals header.
     */
    public static final String SUBTOTAL = "Subtotal(s)";

    /**
     * The constant for SPACE.
     */
    public static final String SPACE = " ";

    /**
     * The constant for the width.
     */
    public static final float WIDTH = 3;

    /**
     * The constant for the SEPARATOR.
     */
    public static final String SEPARATOR = " / ";

    /**
     * The constant for the COMMA.
     */
    public static final String COMMA = " , ";

    /**
     * The constant for the AND.
     */
    public static final String AND = " and ";

    /**
     * The constant for the landscapeline width.
     */
    public static final float LANDSCAPE_WIDTH = 100f;

    /**
     * The constant for the portraitline width.
     */
    public static final float PORTRAIT_WIDTH = 130f;

    /**
     * The constant for the print width in landscape mode.
     */
    public static final int LANDSCAPE_PRINTWIDTH = 100;

    /**
     * The constant for the print width in portrait mode.
     */
    public static final int PORTRAIT_PRINTWIDTH = 130;

    /**
     * The constant for the print width of the footer.
     */
    public static final int FOOTER_PAGEPRINTWIDTH = 8;

}
