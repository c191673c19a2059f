/*
 * Describes a dynamic report: the SQL to run, a Swing Style, a title and an ordered list of
 * columns.
 */
package com.htc.elcot.lpo.ib;

import java.util.ArrayList;

import javax.swing.text.Style;

public class DynamicReportForm{

	private String sql;
	private Style style;
	/**
	 * Starts empty rather than null, so getColumns is safe to iterate before any addColumn call.
	 */
	private ArrayList<DynamicReportColumn> columns = new ArrayList<>();
	private String reportTitle;
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	public Style getStyle() {
		return style;
	}
	public void setStyle(Style style) {
		this.style = style;
	}

	public String getReportTitle() {
		return reportTitle;
	}
	public void setReportTitle(String reportTitle) {
		this.reportTitle = reportTitle;
	}

	/**
	 * Returns the live list, not a copy; changes made through it alter this report's columns.
	 */
	public ArrayList<DynamicReportColumn> getColumns() {
		return columns;
	}

	/**
	 * Appends, so call order sets column order; duplicates are not checked.
	 */
	public void addColumn(String heading, String dbName, Class dataType, int width) {
		this.columns.add(new DynamicReportColumn(heading, dbName, dataType, width));
	}


}
