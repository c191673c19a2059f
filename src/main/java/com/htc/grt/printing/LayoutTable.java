package com.htc.grt.printing;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Entries are TableCell or nested LayoutTable objects in insertion order. The generator fills rows
 * left to right using the column count.
 */
public class LayoutTable extends PrintableContent {
	private static final long serialVersionUID = 332249005419122763L;

	/* constructor args */
	float cellPadding, cellSpacing;
	/**
	 * -1 until set by a setter or by a constructor that takes a border.
	 */
	float borderWidth = -1;
	Color borderColor = null;
	int columns;

	/* internal */
	ArrayList cells = new ArrayList();
	/**
	 * Null leaves the PdfPTable widths untouched in newTable. Otherwise the values are relative
	 * widths, one per column.
	 */
	float[] columnWidths = null;

	/* headers */
	private LayoutTable headers;
	/**
	 * Used instead of headers only when the table is first built. Page breaks always use headers.
	 */
	private LayoutTable firstTimeOnlyHeaders;

	public boolean boxBordersOn = false;
	/**
	 * Set by reset(). newTable then adds no header row unless a page break is in progress.
	 */
	private boolean recycled = false;

	public LayoutTable(int columns) {
		this.columns = columns;
	}

	public LayoutTable(int columns, float cellPadding, float cellSpacing, float borderWidth, Color borderColor) {
		this.columns = columns;
		this.cellPadding = cellPadding;
		this.cellSpacing = cellSpacing;
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
	}

	public LayoutTable(int columns, float[] columnWidths, float cellPadding, float cellSpacing, float borderWidth,
			Color borderColor) {
		this.columns = columns;
		this.columnWidths = columnWidths;
		this.cellPadding = cellPadding;
		this.cellSpacing = cellSpacing;
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
	}

	public void addCell(TableCell cell) {
		cells.add(cell);
	}

	public void addRow(TableRow row) {
		// Row cells are flattened into this table's list; row boundaries come only from the column
		// count.
		cells.addAll(row.cells);
	}

	public void addTable(LayoutTable table) {
		cells.add(table);
	}

	public ArrayList getCells() {
		// Returns the live list, so changes made through it affect this table.
		return cells;
	}

	public void setCells(ArrayList cells) {
		this.cells = cells;
	}

	public float[] getColumnWidths() {
		return columnWidths;
	}

	public void setColumnWidths(float[] columnWidths) {
		this.columnWidths = columnWidths;
	}

	/*******************************************************************************************************************
	 * Returns the amount of padding the table has around its cells.
	 */
	public float getCellPadding() {
		return cellPadding;
	}

	public void setCellPadding(float cellPadding) {
		this.cellPadding = cellPadding;
	}

	/*******************************************************************************************************************
	 * Returns the amount of space the table has between its cells.
	 */
	public float getCellSpacing() {
		return cellSpacing;
	}

	public void setCellSpacing(float cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	/*******************************************************************************************************************
	 * Returns the width of the line demarcating the boundaries of the table as a
	 * whole.
	 */
	public float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	/*******************************************************************************************************************
	 * Returns the color of the line demarcating the boundaries of the table as a
	 * whole.
	 */
	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public int getColumns() {
		return columns;
	}

	public LayoutTable getHeaders() {
		return headers;
	}

	public void setHeaders(LayoutTable headers) {
		this.headers = headers;
	}

	public LayoutTable getFirstTimeOnlyHeaders() {
		return firstTimeOnlyHeaders;
	}

	public void setFirstTimeOnlyHeaders(LayoutTable headers) {
		this.firstTimeOnlyHeaders = headers;
	}

	/*******************************************************************************************************************
	 * Returns a new LayoutTable object wrapping this current one in an
	 * otherwise empty shell. Used to draw a border around a table. This
	 * method uses the color and width set for this table.
	 */
	public LayoutTable getBorderTable() {
		return getBorderTable(borderWidth, borderColor);
	}

	/*******************************************************************************************************************
	 * Returns a new LayoutTable object wrapping this current one in an
	 * otherwise empty shell. Used to draw a border around a table. This
	 * method uses the color and width given which override anything already set
	 * explicitly for this table.
	 * 
	 * @param newBorderWidth
	 *            New border width for border around table
	 * @param newBorderColor
	 *            New border color for border around table
	 */
	public LayoutTable getBorderTable(float newBorderWidth, Color newBorderColor) {
		// A 3x3 shell whose relative widths sum to 1.0: two 0.1% side columns and a 99.8% middle
		// column. The middle cell holds this table.
		LayoutTable outerTable = new LayoutTable(3, new float[] { .001f, .998f, .001f }, 1.0f, 1.0f, newBorderWidth,
				newBorderColor);
		TableCell topLeft = new TableCell("");
		TableCell topCenter = new TableCell("");
		TableCell topRight = new TableCell("");
		TableCell midLeft = new TableCell("");
		TableCell midRight = new TableCell("");
		TableCell botLeft = new TableCell("");
		TableCell botCenter = new TableCell("");
		TableCell botRight = new TableCell("");

		// Each ring cell gets the border location code for its side: top row, left, right and
		// bottom row.
		topLeft.setBorderLocation(2);
		topCenter.setBorderLocation(2);
		topRight.setBorderLocation(2);

		midLeft.setBorderLocation(3);
		midRight.setBorderLocation(4);

		botLeft.setBorderLocation(1);
		botCenter.setBorderLocation(1);
		botRight.setBorderLocation(1);

		outerTable.addCell(topLeft);
		outerTable.addCell(topCenter);
		outerTable.addCell(topRight);

		outerTable.addCell(midLeft);
		// This table is added itself, not copied, so later changes to it also appear inside the
		// shell.
		outerTable.addTable(this);
		outerTable.addCell(midRight);

		outerTable.addCell(botLeft);
		outerTable.addCell(botCenter);
		outerTable.addCell(botRight);

		return outerTable;
	}
	
	// clears the cells and marks the table as recycled so it can be reused
	public void reset()
	{
		// The list is replaced rather than cleared, so a list taken earlier from getCells() keeps
		// the old cells. Repeating headers are kept.
		cells = new ArrayList();
		recycled = true;
		firstTimeOnlyHeaders = null;
	}
	
	public boolean isRecycled()
	{
		return recycled;
	}
	

}
