/*
 * Holds the styling shared by table rows and cells: grey level, both alignments, and border width
 * and color. These sit alongside the text and font fields inherited from PrintableContent.
 */
package com.htc.grt.printing;

import java.awt.Color;

abstract public class TableData extends PrintableContent {

	/**
	 * Each default here marks a value as unset: NEGATIVE_INFINITY, null and -1 are exactly the
	 * values TableRow.addCell replaces with the row's own settings.
	 */
	float greyLevel = Float.NEGATIVE_INFINITY;
	String verticalAlignment = null;
	String horizontalAlignment = null;
	float borderWidth = -1;
	Color borderColor = null;

	/**
	 * Builds a multi-line debugging description that starts with the concrete class name.
	 */
	public String toString() {

		StringBuffer s = new StringBuffer();
		s.append("Table Data:  type=" + this.getClass().getName());
		s.append("\n\tText=" + text);
		s.append("\n\tva=" + verticalAlignment);
		s.append("\n\tha=" + horizontalAlignment);
		s.append("\n\tfont=" + getFont() + " style=" + fontStyle + " size=" + fontSize + "\n");
		return s.toString();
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

	public String horizontalAlignment() {
		return horizontalAlignment;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color color) {
		borderColor = color;
	}
}
