/*
 * Describes one printable table cell: its text plus layout hints such as column and row span,
 * width, fixed height and which border to draw, or a Barcode in place of text. The longer
 * constructors fill more of the styling fields inherited from TableData. Fields left untouched
 * keep the sentinel defaults that TableRow.addCell treats as unset.
 */
package com.htc.grt.printing;

import java.awt.Color;

public class TableCell extends TableData {

	int colspan = 1;
	int rowspan = 1;
	/**
	 * Stays at -1 until setWidth is called, and fixedHeight likewise stays at 0 until
	 * setFixedHeight is called.
	 */
	int width = -1;
	float fixedHeight = 0;
	/**
	 * Starts as BORDER_UNDEFINED, one of the seven BORDER_ codes below, until setBorderLocation
	 * stores another value.
	 */
	int borderLocation = BORDER_UNDEFINED;
	Object embeddedObject = null;

	public static final int BORDER_TOP = 1;
	public static final int BORDER_BOTTOM = 2;
	public static final int BORDER_LEFT = 3;
	public static final int BORDER_RIGHT = 4;
	public static final int BORDER_BOX = 5;
	public static final int BORDER_NONE = 6;
	public static final int BORDER_UNDEFINED = 7;

	/**
	 * Marker stored as the text of a cell built from a Barcode; the barcode itself is held in
	 * embeddedObject.
	 */
	public static final String EMBEDDED_BARCODE = "__" + '?' + "EMBEDDED_BARCODE" + '?' + "__";

	public TableCell() {

	}

	public TableCell(String content) {

		text = content;
	}

	public TableCell(String content, float greyLevel, String verticalAlignment,
	        String horizontalAlignment, int colspan)
    {

		this.text = content;
		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		this.colspan = colspan;

	}

	/**
	 * The int borderWidth is widened into the float field inherited from TableData.
	 */
	public TableCell(String content, float greyLevel, String verticalAlignment,
	        String horizontalAlignment, int colspan, int borderWidth, Color borderColor)
    {

		this.text = content;
		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		this.colspan = colspan;
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;

	}

	public TableCell(String content, float greyLevel, String verticalAlignment,
	        String horizontalAlignment, int colspan, int borderWidth, Color borderColor, 
	        String fontStyle, int fontSize)
    {

		this.text = content;
		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		this.colspan = colspan;
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
		this.fontStyle = fontStyle;
		this.fontSize = fontSize;

	}

	/**
	 * Only this constructor sets embeddedObject; every other constructor leaves it null.
	 */
	public TableCell(Barcode barcode) {
		embeddedObject = barcode;
		text = EMBEDDED_BARCODE;
	}

	/**
	 * Appends to the existing text; if text is still null, Java string concatenation produces the
	 * word null before content.
	 */
	public void addContent(String content) {

		text = text + content;
	}

	public float getGreyLevel() {
		return greyLevel;
	}

	public void setGreyLevel(float greyLevel) {
		this.greyLevel = greyLevel;
	}

	public String getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(String verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(String horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public int getColspan() {
		return colspan;
	}

	public void setColspan(int colspan) {
		this.colspan = colspan;
	}
	
	public int getRowspan() {
		return rowspan;
	}

	public void setRowspan(int rowspan) {
		this.rowspan = rowspan;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public float getFixedHeight() {
		return fixedHeight;
	}

	public void setFixedHeight(float fixedHeight) {
		this.fixedHeight = fixedHeight;
	}

	public void setBorderLocation(int borderLocation) {

		this.borderLocation = borderLocation;
	}

	public int getBorderLocation() {

		return this.borderLocation;
	}
	
	/**
	 * Returns the Barcode passed to the barcode constructor, or null for a text cell.
	 */
	public Object getEmbeddedObject() {
		return embeddedObject;
	}

}
