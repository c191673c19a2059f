package com.htc.iia.efin.ib;

import java.util.ArrayList;

import javax.swing.text.Style;

/**
 * This class represents a DynamicReport value object.
 * 
 */
public class DynamicReportForm {

	/**
	 * This is the SQL to be executed in data source
	 */
	private String sql;
	/**
	 * This is the report style.
	 */
	private Style style;
	/**
	 * These are the report column definitions
	 */
	private  ArrayList<DynamicReportColumn> columns = new  ArrayList<DynamicReportColumn>();
	
	/**
	 * This is the report title
	 */
	private String reportTitle;
	
	/**
	 * @return Returns the sql.
	 */
	public String getSql() {
		return sql;
	}
	
	/**
	 * @param sql The sql to set.
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}
	
	/**
	 * @return Returns the style.
	 */
	public Style getStyle() {
		return style;
	}
	
	/**
	 * @param style The style to set.
	 */
	public void setStyle(Style style) {
		this.style = style;
	}
	
	/**
	 * @return Returns the reportTitle.
	 */
	public String getReportTitle() {
		return reportTitle;
	}
	
	/**
	 * @param reportTitle The reportTitle to set.
	 */
	public void setReportTitle(String reportTitle) {
		this.reportTitle = reportTitle;
	}
	
	/**
	 * @return Returns the columns.
	 */
	public ArrayList<DynamicReportColumn> getColumns() {
		// Returns the live list, not a copy, so changes made by the caller alter this form's
		// columns.
		return columns;
	}
	
	/**
	 * Adds a column definition to the report.
	 * @param heading the column heading
	 * @param dbColumn the database column name
	 * @param dataType the column data type
	 * @param width the column width
	 */
	public void addColumn(String heading, String dbColumn, Class<?> dataType, int width){
		// Columns keep the order in which they were added. Duplicate headings or database columns
		// are not rejected, and width is not range checked.
		columns.add(new DynamicReportColumn(heading, dbColumn, dataType, width));
	}
	
}
