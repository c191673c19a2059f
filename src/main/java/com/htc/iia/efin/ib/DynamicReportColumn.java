package com.htc.iia.efin.ib;

import java.io.Serializable;

/**
 * One column of a dynamic report: its heading, the database column it shows, the Java type of its
 * values and its width.
 */
public class DynamicReportColumn implements Serializable {

	private static final long serialVersionUID = 1L;
	private String heading;
	private String dbColumn;
	private Class<?> dataType;
	private int width;

	public DynamicReportColumn(String heading, String dbColumn, Class<?> dataType, int width) {
		this.heading = heading;
		this.dbColumn = dbColumn;
		this.dataType = dataType;
		this.width = width;
	}

	public String getHeading() {
		return heading;
	}

	public String getDbColumn() {
		return dbColumn;
	}

	public Class<?> getDataType() {
		return dataType;
	}

	public int getWidth() {
		return width;
	}

}
