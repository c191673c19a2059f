/*
 * Represents one table row as a style holder plus an ordered list of TableCell objects. Some
 * constructors set only the row's styling. Others also turn a String array into one cell per
 * element, with colspan 1, and may copy the row's styling into each cell. addCell adds a prepared
 * cell and can fill its unset styling from the row.
 */
package com.htc.grt.printing;

import java.awt.Color;
import java.util.ArrayList;

public class TableRow extends TableData {

	/**
	 * Raw list; every add in this class puts a TableCell into it, in call order.
	 */
	ArrayList cells = new ArrayList();

	public TableRow() {

	}

	public TableRow(float greyLevel, String verticalAlignment, String horizontalAlignment) {

		super();
		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;

	}

	public TableRow(float greyLevel, String verticalAlignment, String horizontalAlignment,
	        int borderWidth, Color borderColor)
    {

		super();
		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;

	}

	/**
	 * Every cell gets the row's grey level and alignments, but not its border settings; a null
	 * contents array throws NullPointerException at contents.length.
	 */
	public TableRow(String[] contents, float greyLevel, String verticalAlignment,
	        String horizontalAlignment)
    {

		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;

		for (int i = 0; i < contents.length; i++) {

			TableCell c = new TableCell(contents[i], greyLevel, verticalAlignment,
			        horizontalAlignment, 1);
			cells.add(c);
		}

	}

	public TableRow(String[] contents, float greyLevel, String verticalAlignment,
	        String horizontalAlignment, int borderWidth, Color borderColor,
	        boolean propogateProperties)
    {

		this.greyLevel = greyLevel;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;

		for (int i = 0; i < contents.length; i++) {

			TableCell cell = null;

			// With propagation off, the cell keeps TableData's unset markers and takes nothing
			// from the row.
			if (!propogateProperties) {
				cell = new TableCell(contents[i]);
			} else {

				cell = new TableCell(contents[i], greyLevel, verticalAlignment, horizontalAlignment,
				        1, borderWidth, borderColor);
			}

			cells.add(cell);

		}

	}

    /**
     * Works like the previous constructor, but also sets font style and size on the row and, when
     * propagating, on each cell.
     */
    public TableRow( String[] contents,
                    float greyLevel,
                    String verticalAlignment,
                    String horizontalAlignment,
                    int borderWidth,
                    Color borderColor,
                    boolean propogateProperties,
                    String fontStyle,
                    int fontSize )
    {

        this.greyLevel = greyLevel;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;

        for ( int i = 0; i < contents.length; i++ )
        {
            TableCell cell = null;

            if ( !propogateProperties )
            {
                cell = new TableCell( contents[i] );
            }
            else
            {
                cell = new TableCell( contents[i],
                                      greyLevel,
                                      verticalAlignment,
                                      horizontalAlignment,
                                      1,
                                      borderWidth,
                                      borderColor,
                                      fontStyle,
                                      fontSize );
            }

            cells.add( cell );
        }
    }

	/**
	 * Propagation copies a row value only into fields that still hold TableData's unset marker, so
	 * explicit cell settings win. Example: a cell built with greyLevel 0.0 and borderWidth 0 keeps
	 * both values, while a plain TableCell(text) takes the row's grey level, alignments, border
	 * width and color. Font style and size are never copied here.
	 */
	public void addCell(TableCell cell, boolean propogateProperties) {

		if (propogateProperties) {

			if (cell.horizontalAlignment == null) {
				cell.horizontalAlignment = horizontalAlignment;
			}

			if (cell.verticalAlignment == null) {
				cell.verticalAlignment = verticalAlignment;
			}

			// Exact equality works here because NEGATIVE_INFINITY compares equal to itself.
			if (cell.greyLevel == Float.NEGATIVE_INFINITY) {
				cell.greyLevel = greyLevel;
			}

			if (cell.borderWidth == -1) {
				cell.borderWidth = borderWidth;
			}

			if (cell.borderColor == null) {
				cell.borderColor = borderColor;
			}

		}

		cells.add(cell);

	}

	/**
	 * Each call appends a new cell holding text rather than storing text on the row.
	 */
	public void setText(String text) {
		cells.add(new TableCell(text));
	}

}
