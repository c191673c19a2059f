/*
 * Loads the screen definitions for code-maintenance tables from fifteen XML resources and serves
 * them, with SQL built from them, through static lookups by screen name. Loading happens once,
 * when the class initializes: the eager singleton's constructor parses each resource and passes
 * the document to createAdaptation. Each screen element becomes a nine-element list in the shared
 * static map: title, table name, sequence name and column list, then insert, select, where, update
 * and delete SQL, at the positions named by the IDX_ constants. Each column is itself a
 * nine-element list of its attributes, indexed by the IDX_COLUMN_ constants. Every getter throws
 * ListException for an unknown screen name.
 */
package com.htc.iia.framework.codes;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;
import com.htc.iia.framework.xml.XMLToOOAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class CodesPropertiesAdapter implements XMLToOOAdapter {
	/**
	 * Declared before instance, so it is already set when the constructor logs during class
	 * initialization.
	 */
	static final Logger log = Logger
			.getInstance(CodesPropertiesAdapter.class);
	/**
	 * Creating the instance here runs the constructor during class initialization, which fills
	 * lists before any static getter can read it. A RuntimeException from the constructor surfaces
	 * as an ExceptionInInitializerError.
	 */
	private static CodesPropertiesAdapter instance = new CodesPropertiesAdapter();
	private static final String ASSET = "/codes/AssetsCodesProperties.xml";
	private static final String CAMPUS = "/codes/CampusCodesProperties.xml";
	private static final String EFIN = "/codes/EfinCodesProperties.xml";
	private static final String HRM = "/codes/HRMSCodesProperties.xml";
	private static final String PAYROLL = "/codes/PayrollCodesProperties.xml";
	private static final String PURCHASE = "/codes/PurchaseCodesProperties.xml";
	private static final String STORES = "/codes/StoresCodesProperties.xml";
    private static final String SECURITY = "/codes/SecurityCodesProperties.xml";	
    private static final String WORKFLOW = "/codes/WorkflowCodesProperties.xml"; 
    private static final String LPO = "/codes/LPOCodesProperties.xml";
    private static final String LEGALCASE = "/codes/LegalCaseCodesProperties.xml";
    private static final String ACADEMIC = "/codes/AcademicCodesProperties.xml";
    private static final String MEETING = "/codes/MeetingCodesProperties.xml";
    private static final String VEHICLE= "/codes/VehicleCodesProperties.xml";
    private static final String ACCOMMODATION= "/codes/AccommodationCodesProperties.xml";
    /**
     * Positions within a screen's value list. Slots 0 to 3 are public; the SQL slots 4 to 8 are
     * read only through the getters below.
     */
    public static final int IDX_SCREEN_TITLE = 0;
	public static final int IDX_SCREEN_TABLE_NAME = 1;
	public static final int IDX_SEQ_NAME = 2;
	public static final int IDX_COLUMNS = 3;
	private static final int IDX_INSERT_SQL = 4;
	private static final int IDX_SELECT_SQL = 5;
	private static final int IDX_WHERE_SQL = 6;
	private static final int IDX_UPDATE_SQL = 7;
	private static final int IDX_DELETE_SQL = 8;
	/**
	 * Positions within one column's attribute list, matching the order in which createAdaptation
	 * adds the attributes.
	 */
	public static final int IDX_COLUMN_HEADING = 0;
	public static final int IDX_COLUMN_DBNAME = 1;
	public static final int IDX_COLUMN_JAVA_TYPE = 2;
	public static final int IDX_COLUMN_DB_TYPE = 3;
	public static final int IDX_COLUMN_FORM_NAME = 4;
	public static final int IDX_COLUMN_PK_FIELD = 5;
	public static final int IDX_COLUMN_SEQ_FIELD = 6;
	public static final int IDX_COLUMN_DEFAULT_VALUE = 7;
	public static final int IDX_COLUMN_DEFAULT_POP_MODE = 8;
	/**
	 * Keyed by screen name across all loaded files. It has no initializer, because one here would
	 * run after instance is created and replace the map the constructor filled.
	 */
	private static HashMap lists;

	/**
	 * Parses each module's resource in turn with one shared builder. A failure in any file stops
	 * loading and is rethrown as a RuntimeException, so the class cannot finish initializing.
	 */
	private CodesPropertiesAdapter() {
		lists = new HashMap();
		try {
			DocumentFactoryWrapper xmlFactory = DocumentFactoryWrapper
					.getInstance();
			DocumentBuilderWrapper xmlBuilder = xmlFactory
					.newDocumentBuilder();

			// -- load the codes properties of each module
            LoadResource(xmlBuilder, ASSET);
            // Resources load in this order. A screen name already defined by an earlier file makes
            // the later file fail, which stops the whole load.
            LoadResource(xmlBuilder, CAMPUS);
            LoadResource(xmlBuilder, EFIN);
            LoadResource(xmlBuilder, HRM);
            LoadResource(xmlBuilder, PAYROLL);
            LoadResource(xmlBuilder, PURCHASE);
            LoadResource(xmlBuilder, STORES);
            LoadResource(xmlBuilder, SECURITY);
            LoadResource(xmlBuilder, WORKFLOW);
            LoadResource(xmlBuilder, LPO);
            LoadResource(xmlBuilder, LEGALCASE);
            LoadResource(xmlBuilder, ACADEMIC);
            LoadResource(xmlBuilder, MEETING);
            LoadResource(xmlBuilder, VEHICLE);
            LoadResource(xmlBuilder, ACCOMMODATION);
			log.debug(" Lodaded all the Properties File");
		} catch (Exception e) {
			e.printStackTrace();
			ExceptionHandler.logError((e));
			throw new RuntimeException(
					"Unable to load codes properties from the xml repository");
		}
	}

	/**
	 * Parses one classpath resource and adapts it. The finally block closes the stream even when
	 * parsing or adaptation throws.
	 */
	private void LoadResource(DocumentBuilderWrapper xmlBuilder,
			String resourceName) throws Exception {
		InputStream input = PropertyLoader.getResourceStream(resourceName);
		try {
			DocumentWrapper doc = xmlBuilder.parse(input);
			createAdaptation(doc);
		} finally {
			if (input != null)
				input.close();
		}
	}

	/**
	 * Turns every screen element of the document into its value list and registers it under its
	 * name attribute. If reading the title or tableName child throws, that value stays an empty
	 * string. The same holds for sequenceName, except that a stack trace is printed. Any failure,
	 * including a name clash, is rethrown as an XMLAdaptationException that wraps the cause.
	 * Screens registered from the same document before the failure stay in the map.
	 */
	@Override
	public void createAdaptation(DocumentWrapper pDoc)
			throws XMLAdaptationException {
		try {
		
			String name;
			String title;
			String tableName;
			String sequenceName;
			String heading;
			String dbfieldName;
			String javaType;
			String dbType;
			String formFieldname;
			String isPkField;
			String isSeqGenField;
			String defaultValue;
			String defaultPopulationMode;
			ElementWrapper colData;
			ElementWrapper prop;
			ElementWrapper element = pDoc.getDocumentElement();
			ArrayList elms = element.getElementsByTagName("screen");
			for (int i = 0; i < elms.size(); i++) {
				// create the set of values
				ArrayList listValues = new ArrayList();
				ElementWrapper elm = (ElementWrapper) elms.get(i);
				name = elm.getAttribute("name");
				title = "";
				try {
					prop = elm.getElementByTagName("title");
					title = prop.getElementValue();
				} catch (Exception e) {
				}

				tableName = "";
				try {
					prop = elm.getElementByTagName("tableName");
					tableName = prop.getElementValue();
				} catch (Exception e) {
				}
				
				sequenceName ="";
				try{
					prop = elm.getElementByTagName("sequenceName");
					sequenceName = prop.getElementValue();
				}catch (Exception e) {
					e.printStackTrace();
				}
				

				// get the list of column data for this screen
				ArrayList dataElms = elm.getElementsByTagName("columnData");
				// Attributes are added in IDX_COLUMN_ order, so the column getters and SQL
				// builders can read them by position. For example, index 1 is the database name
				// and index 5 the PK flag.
				ArrayList dataColumns = new ArrayList();
				for (int data = 0; data < dataElms.size(); data++) {
					ArrayList columnValues = new ArrayList();
					colData = (ElementWrapper) dataElms.get(data);
					heading = colData.getAttribute("heading");
					dbfieldName = colData.getAttribute("dbfieldName");
					javaType = colData.getAttribute("javaType");
					dbType = colData.getAttribute("dbType");
					formFieldname = colData.getAttribute("formfieldName");
					isPkField = colData.getAttribute("isPkField");
					isSeqGenField = colData.getAttribute("isSeqGenField");
					defaultValue = colData.getAttribute("defaultValue");
					defaultPopulationMode = colData.getAttribute("defaultPopulationMode");
					columnValues.add(heading);
					columnValues.add(dbfieldName);
					columnValues.add(javaType);
					columnValues.add(dbType);
					columnValues.add(formFieldname);
					columnValues.add(isPkField);
					columnValues.add(isSeqGenField);
					columnValues.add(defaultValue);
					columnValues.add(defaultPopulationMode);
					dataColumns.add(columnValues);
				}
				// keep the title, table name, sequence name and column data
				listValues.add(title);
				// Together with the title above and the adds below, this order must match
				// IDX_SCREEN_TITLE through IDX_DELETE_SQL, because every getter reads by position.
				listValues.add(tableName);
				listValues.add(sequenceName);
				listValues.add(dataColumns);
				// insert sql
				listValues.add(prepareInsertSQL(dataColumns, tableName));
				// select sql
				ArrayList sql = prepareSelectSQL(dataColumns, tableName);
				// prepareSelectSQL returns the select statement at index 0 and the PK where clause
				// at index 1.
				listValues.add(sql.get(0));
				// where query
				listValues.add(sql.get(1));
				// update sql
				listValues.add(prepareUpdateSQL(dataColumns, tableName));
				// delete sql
				listValues.add(prepareDeleteSQL(dataColumns, tableName));
			
				// A name already registered by this file or an earlier one is rejected, so the
				// first definition stays in the map.
				if (lists.containsKey(name)) {
					throw new XMLAdaptationException(
							"A Codes Screen Property Already exists with the following name: "
									+ name
									+ " - Check the "
									+ element.getTagName()
									+ " ListProperties"
									+ " xml file and resolve the name clash");
				}
				lists.put(name, listValues);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new XMLAdaptationException(
					"Unable to adapt an xml Document", e);
		}
	}

	/**
	 * Builds a positional insert with one placeholder per column and no column list, so the XML
	 * column order must match the table's column order. For example, two columns on table T give
	 * insert into T values ( ? , ? ), apart from spacing.
	 */
	private static String prepareInsertSQL(ArrayList dataColumns,
			String tableName) {
		StringBuffer insertSQL = new StringBuffer(" insert into " + tableName
				+ " values ( ");
		for (int i = 0; i < dataColumns.size(); i++){			
			insertSQL.append("  ? ,");
		}

		// Turns the trailing comma into a space. With no columns, the last character is already
		// the space after the opening parenthesis, so nothing changes.
		insertSQL.setCharAt(insertSQL.length() - 1, ' ');
		insertSQL.append(" ) ");
		return insertSQL.toString();

	}

	/**
	 * Builds a select of every column and, separately, a where clause with one "= ?" per column
	 * whose PK flag equals yes, ignoring case. For example, columns ID (a key) and NAME on table T
	 * give select ID ,NAME from T and where ID = ?, spacing aside.
	 */
	private static ArrayList prepareSelectSQL(ArrayList dataColumns,String tableName) {
		ArrayList sql = new ArrayList();
		StringBuffer selectSQL = new StringBuffer(" select ");
		String dbColumnName = "";
		ArrayList dataColumn;
		StringBuffer whereClauseForPk = new StringBuffer(" where ");
		String isPKField = "";
		for (int i = 0; i < dataColumns.size(); i++) {
			dataColumn = (ArrayList) dataColumns.get(i);
			dbColumnName = (String) dataColumn.get(1);
			selectSQL.append(dbColumnName);
			selectSQL.append(" ,");
			isPKField = (String) dataColumn.get(5);
			if (isPKField != null && isPKField.equalsIgnoreCase("yes")) {
				// A clause that ends in a placeholder already holds a condition, so the next key
				// column is joined with and. For example, key columns A and B give where A = ? and
				// B = ?.
				if (whereClauseForPk.toString().endsWith("?  "))
					whereClauseForPk.append("and ");
				whereClauseForPk.append(dbColumnName);
				whereClauseForPk.append(" = ?  ");
			}
		}
		selectSQL.setCharAt(selectSQL.length() - 1, ' ');
		selectSQL.append(" from ");
		selectSQL.append(tableName);
		// The where clause always ends in a space at this point, so this leaves it unchanged. With
		// no key column, it stays just where.
		whereClauseForPk.setCharAt(whereClauseForPk.length() - 1, ' ');
		sql.add(selectSQL.toString());
		sql.add(whereClauseForPk.toString());
		log.debug(" Select List " + sql);
		return sql;
	}

	/**
	 * Sets every column, key columns included, to a placeholder in column order, and adds no where
	 * clause. For example, columns A and B on T give update T set A = ? ,B = ?, with the trailing
	 * comma turned into a space.
	 */
	private static String prepareUpdateSQL(ArrayList dataColumns,
			String tableName) {
		StringBuffer updateSQL = new StringBuffer(" update " + tableName);
		String dbColumnName = "";
		ArrayList dataColumn;
		for (int i = 0; i < dataColumns.size(); i++) {

			dataColumn = (ArrayList) dataColumns.get(i);
			dbColumnName = (String) dataColumn.get(1);
			if (i == 0)
				updateSQL.append(" set ");
			updateSQL.append(dbColumnName);
			updateSQL.append(" = ? ,");
		}
		updateSQL.setCharAt(updateSQL.length() - 1, ' ');
		log.debug(" Update Query " + updateSQL.toString());
		return updateSQL.toString();
	}

	/**
	 * Deletes by key columns only, joined with and in the same way as the select's where clause.
	 * With no key column, the statement ends in where with no condition.
	 */
	private static String prepareDeleteSQL(ArrayList dataColumns,
			String tableName) {
		StringBuffer deleteSQL = new StringBuffer(" delete from  " + tableName
				+ " where  ");
		String dbColumnName = "";
		String isPKField = "";
		ArrayList dataColumn;
		for (int i = 0; i < dataColumns.size(); i++) {
			dataColumn = (ArrayList) dataColumns.get(i);
			isPKField = (String) dataColumn.get(5);
			if (isPKField != null && isPKField.equalsIgnoreCase("yes")) {
				dbColumnName = (String) dataColumn.get(1);
				if (deleteSQL.toString().endsWith("?  "))
					deleteSQL.append("and ");
				deleteSQL.append(dbColumnName);
				deleteSQL.append(" = ?  ");
			}

		}
		deleteSQL.setCharAt(deleteSQL.length() - 1, ' ');
		log.debug(" Delete SQL " + deleteSQL.toString());
		return deleteSQL.toString();
	}

	/**
	 * Like every getter here, it rejects an unknown screen name with ListException before
	 * indexing. The title is an empty string if none could be read.
	 */
	public static String getCodesTitle(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException("Error getting list type with screenName="
					+ screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String title = (String) values.get(IDX_SCREEN_TITLE);
		return title;
	}

	public static String getTableName(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting table name with screenName=" + screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sqlName = (String) values.get(IDX_SCREEN_TABLE_NAME);
		return sqlName;
	}

	/**
	 * Returns an empty string when the screen had no readable sequenceName.
	 */
	public static String getSeqName(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting sequence name with screenName=" + screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sqlSeqName = (String) values.get(IDX_SEQ_NAME);
		log.debug(" Sequence Name  Now sqlSeqName "+sqlSeqName);
		return sqlSeqName;
	}

	

	/**
	 * The select ends with from and the table name. The key condition is stored separately under
	 * IDX_WHERE_SQL.
	 */
	public static String getSelectSQL(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException("Error getting SQL with screenName="
					+ screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sql = (String) values.get(IDX_SELECT_SQL);
		return sql;
	}

	public static String getWhereSQL(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting where clause with screenName=" + screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sql = (String) values.get(IDX_WHERE_SQL);
		return sql;
	}

	public static String getInsertSQL(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting insert sql with screenName=" + screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sql = (String) values.get(IDX_INSERT_SQL);
		return sql;
	}

	/**
	 * The statement carries no condition; the key where clause is held separately under
	 * IDX_WHERE_SQL.
	 */
	public static String getUpdateSQL(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting update sqlwith screenName=" + screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sql = (String) values.get(IDX_UPDATE_SQL);
		return sql;
	}

	public static String getDeleteSQL(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException("Error getting delete sql  with screenName="
					+ screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		String sql = (String) values.get(IDX_DELETE_SQL);
		return sql;
	}

	/**
	 * Returns zero when the column list is null. A screen without columnData elements still has an
	 * empty list, so it also gives zero.
	 */
	public static int getColumnCount(String screenName) throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting column count with screenName=" + screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns != null) {
			return columns.size();
		} else {
			return 0;
		}
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it alter what every later
	 * lookup sees.
	 */
	public static ArrayList getColumns(String screenName) throws Exception {
		if (!lists.containsKey(screenName)) {
			throw new ListException("Error getting columns with screenName="
					+ screenName);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return null;
		return columns;
	}

	/**
	 * column is a zero-based index in XML order. An index outside the list makes ArrayList.get
	 * throw IndexOutOfBoundsException, which is not caught here.
	 */
	public static String getColumnHeading(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting column heading with screenName="
							+ screenName + " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return null;
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return null;
		return (String) columnData.get(IDX_COLUMN_HEADING);
	}

	public static String getColumnDBField(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting column DB field with screenName="
							+ screenName + " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return null;
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return null;
		return (String) columnData.get(IDX_COLUMN_DBNAME);
	}

	/**
	 * Unlike the heading and DB-field getters, this one and the ones below return an empty string
	 * rather than null when the column data is null.
	 */
	public static String getColumnJavaType(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting column java type  with screenName="
							+ screenName + " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_JAVA_TYPE);
	}

	public static String getColumnDBType(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting column db type with screenName=" + screenName
							+ " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_DB_TYPE);
	}

	public static String getFormFieldName(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting form field with screenName=" + screenName
							+ " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_FORM_NAME);

	}

	/**
	 * Returns the raw isPkField attribute. The SQL builders treat a column as a key only when this
	 * value equals yes, ignoring case.
	 */
	public static String isPKField(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting form field with screenName=" + screenName
							+ " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_PK_FIELD);

	}

	/**
	 * Returns the raw isSeqGenField attribute without interpreting it.
	 */
	public static String isSeqGenField(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting form field with screenName=" + screenName
							+ " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_SEQ_FIELD);

	}

	/**
	 * Returns the attribute as read, with no conversion to the column's Java type.
	 */
	public static String getDefaultValue(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting form field with screenName=" + screenName
							+ " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_DEFAULT_VALUE);

	}

	public static String getDefaultPopulationMode(String screenName, int column)
			throws ListException {
		if (!lists.containsKey(screenName)) {
			throw new ListException(
					"Error getting form field with screenName=" + screenName
							+ " and column=" + column);
		}
		ArrayList values = (ArrayList) lists.get(screenName);
		ArrayList columns = (ArrayList) values.get(IDX_COLUMNS);
		if (columns == null)
			return "";
		ArrayList columnData = (ArrayList) columns.get(column);
		if (columnData == null)
			return "";
		return (String) columnData.get(IDX_COLUMN_DEFAULT_POP_MODE);

	}

}
