/*
 * Names the XML tags and map keys that RptListXMLParser uses to read and write report definitions.
 * Each value is the exact tag written, while getElement looks values up in a map under the
 * upper-cased value.
 */
package com.htc.grt.vr.report.rd;

public class RptListXMLConstants {
	/**
	 * SEQUENCE, TABLENAME, FIELDDATATYPE and DROPTABLENAME each appear in several of the parser's
	 * key lists, such as filter, sort and column.
	 */
	public static final String SEQUENCE              = "sequence";
	public static final String FIELDID               = "fieldID";
	public static final String COLUMNNAME            = "columnName";
	public static final String COLUMNTYPE            = "columnType";
	public static final String QUERYCOLUMN           = "queryColumn";
	public static final String TABLENAME             = "tableName";
	public static final String PROMPTUSERRUNTIMEENABLE = "promptUserRuntimeEnable";
	public static final String RELATIONCONDITION     = "relationCondition";
	/**
	 * Both are filter keys: on output a blank relationCondition becomes a single space, and a
	 * condition value is written untrimmed.
	 */
	public static final String CONDITION             = "condition";
	public static final String VALUE                 = "value";
	public static final String PRINTALLENABLE        = "printAllEnable";
	public static final String FIELDDATATYPE		 = "fieldDataType";
	public static final String DROPTABLENAME		 = "dropTableName";
	public static final String SUBTOTALENABLE        = "subTotalEnable";
	/**
	 * Never used as a lookup key; the tableLevel value is written under this tag name instead.
	 */
	public static final String LEVEL                 = "level";
	public static final String TABLELEVEL            = "tableLevel";
	public static final String TABLEID               = "tableID";
	public static final String PARENTTABLENAME       = "parentTableName";
	public static final String HASCHILD              = "hasChild";
	public static final String ACTUALSEQUENCE        = "actualSequence";
	/**
	 * From here through TREESTYLE, with REPORTMODE, are the report-attribute keys and their
	 * grouping tags header, footer, options, reportOptions and style.
	 */
	public static final String REPORTTITLE           = "reportTitle";
	public static final String DATETIMEENABLE        = "dateTimeEnable";
	public static final String SORTENABLE            = "sortEnable";
	public static final String FILTERENABLE          = "filterEnable";
	public static final String FOOTER                = "footer";
	public static final String REPORTATTRIBUTES      = "reportAttributes";
	public static final String HEADER                = "header";
	public static final String COMPANYNAMEENABLE     = "companyNameEnable";
	public static final String PAGENOENABLE          = "pageNoEnable";
	public static final String OPTIONS               = "options";
	public static final String REPORTOPTIONS         = "reportOptions";
	public static final String LINESPACING           = "lineSpacing";
	public static final String SUPRESSFILTERENABLE   = "supressFilterEnable";
	public static final String PRINTTOTALENABLE      = "printTotalEnable";
	public static final String PRINTREPORTTOFILEENABLE = "printReportToFileEnable";
	public static final String HEADERBANDS           = "headerBands";
	public static final String ORIENTATION           = "orientation";
	public static final String PAPERSIZE             = "paperSize";
	public static final String STYLE                 = "style";
	/**
	 * A separate key from tableLevel, and it is written under its own name.
	 */
	public static final String TABLELEVELS           = "tableLevels";
	public static final String STARTLEVEL            = "startLevel";
	public static final String TREESTYLE             = "treeStyle";
	/**
	 * Like LEVEL, only a written tag: the reportMode value appears under it.
	 */
	public static final String MODE			     = "mode";
	public static final String REPORTMODE			 = "reportMode";
	/**
	 * Both the tag of each column record and its list key in a table-info map; DISPLAYINFO and
	 * SQLINFO split a column's values into two child groups.
	 */
	public static final String COLUMN			 = "column";
	public static final String DISPLAYINFO			 = "displayInfo";
	public static final String SQLINFO			 = "sqlInfo";
	public static final String FIELDALIGNMENT			 = "fieldAlignment";	
	public static final String HEADING			 = "heading";
	public static final String HEADINGALIGNMENT			 = "headingAlignment";
	public static final String COLUMNWIDTH			 = "columnWidth";
	public static final String PIXELWIDTH			 = "pixelWidth";
	public static final String LEFTMARGIN			 = "leftMargin";
	public static final String PRINTGRANDTOTALENABLE	= "printGrandTotalEnable";
	public static final String ALLOWTOTALFLAG			= "allowTotalFlag";
	/**
	 * Each names both an element tag and a list key in table-info maps, equal to the lowercase
	 * literals parseTableInfoXML stores.
	 */
	public static final String FILTER					= "filter";
	public static final String SORT						= "sort";
	public static final String TABLE					= "table";
	/**
	 * Root tag of a built document, with one reportAttributes child followed by the tableInfo
	 * children.
	 */
	public static final String REPORT					= "report";
	public static final String TABLEINFO				= "tableInfo";
	/**
	 * The value, not the constant's name, is the tag written and, upper-cased, the key read.
	 */
	public static final String SUPPRESSDUPLICATE		= "suppressDuplicateEnable";
	
}
