/*
 * Builds and runs SQL text for user-defined reports from table, column, sort and filter
 * definitions, and loads the metadata that those definitions are picked from. getValues orders the
 * table definitions by sequence, fetches the category's lookup tables and relations, turns each
 * table's definitions into per-table lists through getQueryParams, and then takes one of two
 * paths. Join mode runs one statement over all tables (getJoinValues). Tree mode queries the
 * master table and then, for each master row, each child table recursively
 * (getTreeStructureValues, getMasterRecords, getChildRecords). The SQL fragments live in static
 * fields that initializeConstants fills; every builder reads them, so that call must come first.
 * When sort columns exist, formQuery and getUpdatedStrings join a grouped count subquery aliased
 * temp1.
 */
package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.vr.common.dbservice.logic.DataBaseService;
import com.htc.grt.vr.common.dbservice.logic.DataBaseServiceLogic;
import com.htc.grt.vr.common.dbservice.logic.DataBaseServiceManager;
import com.htc.grt.vr.common.util.CommonUtility;
import com.htc.grt.vr.common.util.DecodeLogic;
import com.htc.grt.vr.common.util.ExpressionUsageCount;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.PrintDoc;
import com.htc.grt.vr.report.rd.PrintDocFactory;
import com.htc.grt.vr.report.rd.exception.VRReportsDefinitionLogicException;
import com.htc.grt.vr.report.rd.vo.AdditionalFieldsVO;
import com.htc.grt.vr.report.rd.vo.AvailableFieldsVO;
import com.htc.grt.vr.report.rd.vo.ColumnInfoVO;
import com.htc.grt.vr.report.rd.vo.FilterInfoVO;
import com.htc.grt.vr.report.rd.vo.FunctionCategoryVO;
import com.htc.grt.vr.report.rd.vo.RelationsVO;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;
import com.htc.grt.vr.report.rd.vo.SortInfoVO;
import com.htc.grt.vr.report.rd.vo.TableInfoVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Every member is static and the class keeps no per-call state apart from the clause-fragment
 * fields, which are shared by all callers and rewritten each time initializeConstants runs.
 */
public class VRReportsDefinitionLogicOracle {
	/**
	 * These fragments are null until initializeConstants runs. getValues and getExpressionRecords
	 * call it before any text is built, so the private builders depend on having been reached
	 * through one of those two methods.
	 */
	private static String JOIN_MODE = null;
	private static String TREE_MODE = null;
	private static String SELECT = null;
	private static String FROM = null;
	private static String LEFT_OUTER_JOIN = null;
	private static String ON = null;
	private static String FILTER = null;
	private static String SORT = null;
	private static String AND = null;
	private static String COMMA = null;
	private static String GROUP = null;
	/**
	 * The logger is obtained for VRReportsDefinitionLogic, not for this class, so this class's
	 * messages appear under that name.
	 */
	private static Logger log = Logger.getInstance(VRReportsDefinitionLogic.class);

	/**
	 * Runs the named query "getCompanyColumn" for one table and returns the first cell of the last
	 * row, because each row overwrites columnName. An empty result returns "". A row whose first
	 * cell is null raises an exception, which the outer catch logs and wraps a second time.
	 */
	public static String getCompanyIDColumn(String tableName) throws VRReportsDefinitionLogicException {
		String queryName = "getCompanyColumn";
		HashMap queryParam = new HashMap();
		ArrayList<?> resultset = new ArrayList();
		String columnName = "";

		try {

			queryParam.put("tablename", tableName);

			resultset = QueryManager.executeQuery(queryName, queryParam);
			Iterator<?> itrResultset = resultset.iterator();
			int count = 0;
			while (itrResultset.hasNext()) {
				// Each row from QueryManager is a list of cells, and only cell 0 is read. A
				// non-String cell would fail the cast and end up in the outer catch.
				columnName = (String) (((ArrayList<?>) itrResultset.next()).get(0));
				if (columnName == null) {
					Exception exception = new Exception();

					log.fatal("Exception occured in getCompanyIDColumn() of VRReportsDefinitionLogic", exception);
					throw new VRReportsDefinitionLogicException(
							"Exception occured in getCompanyIDColumn() of VRReportsDefinitionLogic", exception);
				}
			}

		} catch (Exception exception) {
			log.fatal("Exception occured in getRecords() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException("Exception occured in getRecords() of VRReportsDefinitionLogic",
					exception);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRecords ending");
		return columnName;
	}

	/**
	 * Returns a list of exactly four lists in a fixed order: available fields, relations,
	 * additional fields, and function categories. Callers must read them by position. The relation
	 * and additional-field queries use the category code found in the first field row, not the
	 * argument.
	 */
	public static ArrayList getRecords(String reportCategoryCode) throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRecords begining");

		String queryName = new String();
		String rptCategoryCode = new String();
		String functionCategoryState = new String();

		HashMap queryParam = new HashMap();

		ArrayList<?> resultset = new ArrayList();
		ArrayList records = new ArrayList();
		ArrayList fieldRecords = new ArrayList();
		ArrayList relationRecords = new ArrayList();
		ArrayList additionalFieldRecords = new ArrayList();
		ArrayList functionCategoryRecords = new ArrayList();

		AvailableFieldsVO availableFieldsVO = new AvailableFieldsVO();
		RelationsVO relationsVO = new RelationsVO();
		AdditionalFieldsVO additionalFieldsVO = new AdditionalFieldsVO();
		FunctionCategoryVO functionCategoryVO = new FunctionCategoryVO();

		try {
			// loads table columns, relations, additional fields and function categories
			queryName = "getTablesColumns";

			queryParam.put("rptCatCode", reportCategoryCode);

			// The four lookups run one after another through QueryManager. Any failure stops the
			// method, so the caller never receives a partly filled result.
			resultset = QueryManager.executeQuery(queryName, queryParam);
			Iterator<?> itrResultset = resultset.iterator();

			int count = 0;
			while (itrResultset.hasNext()) {
				availableFieldsVO = new AvailableFieldsVO();
				availableFieldsVO.setAvailableFieldsVO((ArrayList) itrResultset.next());
				fieldRecords.add(availableFieldsVO);
				// Only the first row's category code is kept. If "getTablesColumns" returns no
				// rows, rptCategoryCode stays "" and the relation and additional-field queries run
				// with an empty code.
				if (count == 0) {
					rptCategoryCode = availableFieldsVO.getReportCategoryCode();
				}
				count++;
			}
			records.add(fieldRecords);

			// The same "getRelations" query also backs getRelations(), which getValues uses. Here
			// the rows are wrapped in RelationsVO objects for display rather than for building
			// SQL.
			queryName = "getRelations";
			queryParam = new HashMap();
			queryParam.put("rptCatCode", rptCategoryCode);
			resultset = QueryManager.executeQuery(queryName, queryParam);
			itrResultset = resultset.iterator();

			while (itrResultset.hasNext()) {
				relationsVO = new RelationsVO();
				relationsVO.setRelationsVO((ArrayList) itrResultset.next());
				relationRecords.add(relationsVO);
			}
			records.add(relationRecords);

			queryName = "getAdditionalFieldValues";
			queryParam = new HashMap();
			queryParam.put("rptCatCode", rptCategoryCode);
			resultset = QueryManager.executeQuery(queryName, queryParam);
			itrResultset = resultset.iterator();

			while (itrResultset.hasNext()) {
				additionalFieldsVO = new AdditionalFieldsVO();
				additionalFieldsVO.setAdditionalFieldsVO((ArrayList) itrResultset.next());
				additionalFieldRecords.add(additionalFieldsVO);
			}

			records.add(additionalFieldRecords);

			// Function categories are queried with the fixed state value "1" and do not depend on
			// the report category in any way.
			functionCategoryState = new String("1");
			queryName = "getFunctionalCategories";
			queryParam = new HashMap();
			queryParam.put("funcCatState", functionCategoryState);
			resultset = QueryManager.executeQuery(queryName, queryParam);

			itrResultset = resultset.iterator();

			while (itrResultset.hasNext()) {
				functionCategoryVO = new FunctionCategoryVO();
				functionCategoryVO.setFunctionCategoryVO((ArrayList) itrResultset.next());
				functionCategoryRecords.add(functionCategoryVO);
			}
			records.add(functionCategoryRecords);

		} catch (Exception exception) {
			log.fatal("Exception occured in getRecords() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException("Exception occured in getRecords() of VRReportsDefinitionLogic",
					exception);
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRecords ending");
		return records;
	}

	/**
	 * Entry point for fetching report data. It sorts the table definitions by sequence, gathers
	 * lookup tables and relations for the category, builds the per-table parameters, and
	 * dispatches on mode. A mode matching neither configured value returns an empty list. The
	 * database service handle and company filter passed on are null and "" here.
	 */
	public static ArrayList getValues(ArrayList tableInfoVOList, String mode, String reportCategoryCode,
			String displayType, boolean suppressMasterFlag) throws Exception, VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getValues begining");

		int sequence = 0;

		ArrayList records = new ArrayList();
		ArrayList tables = new ArrayList();
		ArrayList relationVOs = new ArrayList();
		ArrayList sortedTables = new ArrayList();
		ArrayList lookUpTables = new ArrayList();

		DataBaseService dbServiceRemote = null;
		String colCompanyID = "";
		boolean comFlg = false;
		String zeroLvlTableName = "";
		StringBuffer strBuffCompanyIDFilter = new StringBuffer();

		TableInfoVO tableInfoVO;
		for (int k = 0; k < tableInfoVOList.size(); k++) {
			tableInfoVO = (TableInfoVO) tableInfoVOList.get(k);
		}
		// get table info values as per sequence
		for (int i = 0; i < tableInfoVOList.size(); i++) {
			// Quadratic pass: for each i from 0 to n-1, every definition whose sequence equals i
			// is appended. For sequences [2, 0, 1] the result is the definitions at index 1, 2 and
			// 0. Definitions with a sequence outside 0..n-1 are dropped, and equal sequences keep
			// list order.
			for (int j = 0; j < tableInfoVOList.size(); j++) {
				tableInfoVO = (TableInfoVO) tableInfoVOList.get(j);
				sequence = tableInfoVO.getSequence();
				if (sequence == i) {
					sortedTables.add(tableInfoVO);
					tables.add(tableInfoVO.getName());
				}
			}
		}
		// Both lookups run before the try block. Their own VRReportsDefinitionLogicException
		// therefore reaches the caller without the getValues wrapper.
		lookUpTables = getLookUpTables(reportCategoryCode);
		relationVOs = getRelations(reportCategoryCode);

		// Returns a map keyed by table name. Each value is a map with the keys columns, sorts,
		// filters, lookUpTables and externalFields, which both query paths read.
		HashMap queryParams = getQueryParams(sortedTables, lookUpTables, relationVOs);

		try {

			// For join mode execute only one query
			initializeConstants();

			// JOIN_MODE and TREE_MODE are null until initializeConstants runs above. Without that
			// call neither branch could match, and records would stay empty. A null mode throws
			// and is wrapped by the catch.
			if (mode.equalsIgnoreCase(JOIN_MODE)) {
				records = getJoinValues(dbServiceRemote, queryParams, sortedTables, displayType, relationVOs,
						lookUpTables, strBuffCompanyIDFilter.toString());
			} else if (mode.equalsIgnoreCase(TREE_MODE)) {
				records = getTreeStructureValues(dbServiceRemote, queryParams, sortedTables, relationVOs, lookUpTables,
						displayType, suppressMasterFlag, strBuffCompanyIDFilter.toString());
			}
		} catch (Exception exception) {
			log.fatal("Exception in getValues() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException("Exception in getValues() of VRReportsDefinitionLogic",
					exception);
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getValues ending");
		return records;
	}

	/**
	 * Reads the eleven fragments from configuration on every call and overwrites the shared static
	 * fields. A failed lookup is logged and rethrown as a plain Exception, and fields already read
	 * keep their new values.
	 */
	private static void initializeConstants() throws Exception {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.initializeConstants begining");
		try {
			JOIN_MODE = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/RADIO");
			TREE_MODE = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/CHECKBOX");
			SELECT = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/SELECT");
			FROM = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/FROM");
			LEFT_OUTER_JOIN = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/LEFT_OUTER_JOIN");
			ON = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/ON");
			FILTER = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/WHERE");
			SORT = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/ORDER");
			AND = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/AND");
			COMMA = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/COMMA");
			GROUP = com.htc.grt.co.Constant.getAsString("/grt/vr/reports/GROUP");
		} catch (Exception exception) {
			log.fatal("Exception in initializeConstants() of VRReportsDefinitionLogic", exception);
			throw new Exception("Exception in initializeConstants() of VRReportsDefinitionLogic", exception);
		} // end of catch(Exception exception)

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.initializeConstants ending");
	} // end of method initializeConstants()

	/**
	 * Loads every relation of the report category as RelationsVO objects, in query order. That
	 * order matters later, because appendRelatorColumns and getTableRelators pair parent and child
	 * fields by walking this list in sequence.
	 */
	private static ArrayList getRelations(String rptCategoryCode) throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRelations begining");
		String queryName = new String();
		HashMap queryParam = new HashMap();

		ArrayList<?> resultset = new ArrayList();

		ArrayList relationRecords = new ArrayList();
		RelationsVO relationsVO = new RelationsVO();
		try {

			queryName = "getRelations";
			queryParam = new HashMap();
			queryParam.put("rptCatCode", rptCategoryCode);
			resultset = QueryManager.executeQuery(queryName, queryParam);
			Iterator<?> itrResultset = resultset.iterator();

			while (itrResultset.hasNext()) {
				relationsVO = new RelationsVO();
				relationsVO.setRelationsVO((ArrayList) itrResultset.next());
				relationRecords.add(relationsVO);
			}
		} catch (VRReportsDefinitionLogicException exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw exception;
		} catch (Exception exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException(
					"Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRelations ending");
		return relationRecords;
	}

	/**
	 * Returns the first cell of each "getLookUpTables" row as a table name. formatExpression
	 * checks expression tables against this list before treating them as lookups.
	 */
	private static ArrayList getLookUpTables(String rptCategoryCode) throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getLookUpTables begining");
		String queryName = new String();
		HashMap queryParam = new HashMap();
		ArrayList<?> resultset = new ArrayList();
		ArrayList lookUpTables = new ArrayList();

		try {

			queryName = "getLookUpTables";
			queryParam = new HashMap();
			queryParam.put("rptCatCode", rptCategoryCode);
			resultset = QueryManager.executeQuery(queryName, queryParam);
			Iterator<?> itrResultset = resultset.iterator();

			String lookUpTableName = new String();
			ArrayList row = new ArrayList();
			while (itrResultset.hasNext()) {
				row = (ArrayList) itrResultset.next();
				lookUpTableName = (String) row.get(0);
				lookUpTables.add(lookUpTableName);
			}
		} catch (VRReportsDefinitionLogicException exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw exception;
		} catch (Exception exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException(
					"Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getLookUpTables ending");
		return lookUpTables;
	}

	/**
	 * @param cols
	 * @return String
	 * @throws VRReportsDefinitionLogicException
	 */
	public static String getExpressionRecords(String cols) throws Exception, VRReportsDefinitionLogicException {
		// Puts the SELECT fragment in front of cols exactly as given and returns the first cell of
		// the first row as a String. An empty result or an empty first row returns "". The
		// constants are loaded here as well, so this method can be called without going through
		// getValues first.
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getExpressionRecords begining");

		String result = new String();
		ArrayList records = new ArrayList();

		try {
			initializeConstants();
			String query = SELECT + cols;

			records = DataBaseServiceManager.getResults(query);
			if (records.size() > 0) {
				ArrayList temp = (ArrayList) records.get(0);
				if (temp.size() > 0) {
					result = (String) temp.get(0);
				}
			}
		} catch (Exception exception) {
			log.fatal("Exception  occured in getExpressionRecords() of VRReportsDefinitionLogic ", exception);
			throw new VRReportsDefinitionLogicException("Exception  occured", exception);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getExpressionRecords ending");
		return result;
	}

	/**
	 * Keeps only the first lookup entry of a non-empty list. A null or empty list is returned as
	 * it is, so a null argument yields null.
	 */
	private static ArrayList alterLookUpTables(ArrayList tempLookUpTables) {
		ArrayList lookUpTables = new ArrayList();

		if (tempLookUpTables != null && tempLookUpTables.size() > 0) {
			lookUpTables.add(tempLookUpTables.get(0));
		} else {
			lookUpTables = tempLookUpTables;
		}
		return lookUpTables;

	}

	/**
	 * Builds and runs the single join-mode statement. First it merges every table's column, sort,
	 * filter and external-field lists in table order. Next it builds the FROM list with
	 * parent-child outer-join conditions and lookup joins. Finally it picks the subtotal form
	 * (formQuery) when sorts exist, or a plain SELECT otherwise. The result is an empty list when
	 * no columns are defined.
	 */
	private static ArrayList getJoinValues(DataBaseService dbServiceRemote, HashMap queryParams,
			ArrayList tableInfoVOList, String displayType, ArrayList relationVOs, ArrayList lookUpTabs,
			String strCompanyFilter) throws Exception, VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getJoinValues begining");

		String checkRelatorString = new String();
		String columns = new String();
		String sorts = new String();
		String filters = new String();
		String tableName = new String();
		String parentTableName = new String();
		String constantRelators = new String();

		StringBuffer query = new StringBuffer("");
		StringBuffer queryStr = new StringBuffer("");
		StringBuffer filterBuffer = new StringBuffer("");
		StringBuffer finalExternalFields = new StringBuffer("");
		StringBuffer strBuff = new StringBuffer();
		StringBuffer strBuffCompanyFilter = new StringBuffer();
		StringBuffer relatorQuery = new StringBuffer();
		boolean whereFlag;

		boolean comFlg = false;

		ArrayList joinRecords = new ArrayList();
		ArrayList tableNames = new ArrayList();
		ArrayList parentTableNames = new ArrayList();
		ArrayList lookUpTables = new ArrayList();
		ArrayList columnAttributes = new ArrayList();
		ArrayList sortColumnsList = new ArrayList();
		ArrayList filterList = new ArrayList();

		ArrayList tableColumns = new ArrayList();
		ArrayList tableSorts = new ArrayList();
		ArrayList tableFilters = new ArrayList();
		ArrayList externalFieldsList = new ArrayList();
		ArrayList externalFields = new ArrayList();

		TableInfoVO tableInfoVO = new TableInfoVO();
		HashMap tableParams = new HashMap();
		HashMap sortFieldInfos = new HashMap();

		for (int i = 0; i < tableInfoVOList.size(); i++) {
			tableInfoVO = (TableInfoVO) tableInfoVOList.get(i);

			tableName = tableInfoVO.getName();

			parentTableName = tableInfoVO.getParentTableName();

			// getQueryParams creates an entry for every table definition, so tableParams is
			// present. Any of its lists may still be empty, and the null checks below only guard
			// against missing keys.
			tableParams = (HashMap) queryParams.get(tableName);
			tableColumns = (ArrayList) tableParams.get("columns");
			tableSorts = (ArrayList) tableParams.get("sorts");
			tableFilters = (ArrayList) tableParams.get("filters");
			externalFields = (ArrayList) tableParams.get("externalFields");

			if (tableColumns != null) {
				for (int j = 0; j < tableColumns.size(); j++) {
					columnAttributes.add(tableColumns.get(j));

				}
			}

			if (tableSorts != null) {
				for (int j = 0; j < tableSorts.size(); j++) {
					sortColumnsList.add(tableSorts.get(j));
				}
			}

			if (tableFilters != null) {
				for (int j = 0; j < tableFilters.size(); j++) {
					filterList.add(tableFilters.get(j));
				}
			}

			if (externalFields != null) {
				for (int j = 0; j < externalFields.size(); j++) {
					externalFieldsList.add(externalFields.get(j));
				}
			}

			// The running constantRelators string goes in as appendConstantRelators' filters
			// argument. Each table's constant conditions are therefore appended after the earlier
			// ones with the AND fragment.
			constantRelators = appendConstantRelators(relationVOs, tableName, constantRelators);

			tableNames.add(tableName);
			parentTableNames.add(parentTableName);
		}
		// External fields from all tables are joined with the COMMA fragment. They are added to
		// the select list only later, either after the columns in the plain form or inside
		// formQuery.
		finalExternalFields.append(convertListToString(externalFieldsList, COMMA));
		if (columnAttributes != null && columnAttributes.size() > 0) {
			// Columns from all tables are ordered together by their own sequence numbers, so
			// columns from different tables can interleave in the select list.
			columns = arrangeValuesAsPerSequence(columnAttributes, new String(COMMA), new String("COLUMNS"));
		}

		if (sortColumnsList != null && sortColumnsList.size() > 0) {
			sorts = arrangeValuesAsPerSequence(sortColumnsList, new String(COMMA), new String("SORTS"));
			// arrangeValuesAsPerSequence has already reordered sortColumnsList in place.
			// getSortFieldInfo sorts the same list again, so its types and subtotal flags line up
			// with the comma-separated sorts string.
			sortFieldInfos = getSortFieldInfo(sortColumnsList);
		}

		if (filterList != null && filterList.size() > 0) {
			// Filters are joined with a space because each one after the first already carries its
			// own AND or OR connector (see arrangeValuesAsPerSequence).
			filters = arrangeValuesAsPerSequence(filterList, new String(" "), new String("FILTERS"));
			if (filters != null && filters.length() > 0) {
				filterBuffer.append(filters);
			}
		}
		// Constant-reference conditions follow any user filters, joined by AND, and the combined
		// text is later wrapped in parentheses as one block.
		if (constantRelators != null && constantRelators.length() > 0) {
			if (filterBuffer != null && filterBuffer.length() > 0) {
				filterBuffer.append(AND);
			}
			filterBuffer.append(constantRelators);
		}
		whereFlag = false;
		ArrayList lookUpRelatorsList;
		for (int count = 0; count < tableNames.size(); count++) {
			lookUpRelatorsList = new ArrayList();

			tableParams = (HashMap) queryParams.get((String) tableNames.get(count));
			lookUpTables = (ArrayList) tableParams.get("lookUpTables");
			parentTableName = (String) parentTableNames.get(count);

			// The first table gets no join condition. Each later table adds its condition against
			// its parent. For tables A then B, with relation A.ID to B.A_ID, this gives query "A ,
			// B" and strBuff " WHERE A.ID = B.A_ID(+)". A third table would add " AND ..." to
			// strBuff.
			if (count == 0) {
				query.append((String) tableNames.get(count));
			} else {

				query.append(" , ");
				query.append(tableNames.get(count));
			
				if (!whereFlag) {
					strBuff.append(" WHERE ");
					whereFlag = true;
				} else {
					strBuff.append(" AND ");
				}

				// The "LEVELTABLE" type makes appendTableRelatorString use the relation's own
				// table names. The last value assigned here is read again when the filters are
				// joined below.
				checkRelatorString = appendTableRelatorString(relationVOs, parentTableName,
						(String) tableNames.get(count), new String("LEVELTABLE"), parentTableName,
						(String) tableNames.get(count));

				strBuff.append(checkRelatorString);
			}
			// Lookups go into two places: their names into the FROM text and their join conditions
			// into relatorQuery. relatorQuery is shared across all tables, so conditions from
			// several tables build up, separated by AND.
			if (lookUpTables != null && lookUpTables.size() != 0) {
				query = appendLookUpToQuery(query, (String) tableNames.get(count), lookUpTables, lookUpTabs,
						relationVOs, count);
				relatorQuery = appendLookUpToQueryRelator(relatorQuery, (String) tableNames.get(count), lookUpTables,
						lookUpTabs, relationVOs, count);
			}

		}

		boolean flag = false;
		// getSubTotalInfo returns its flag as true whenever it completes, so with any sorts
		// present formQuery supplies the statement and the plain form below is skipped.
		if (sorts != null && sorts.length() != 0) {
			String temp = formQuery(columns, finalExternalFields.toString(), sorts, filterBuffer.toString(),
					query.toString(), sortFieldInfos, strBuff.toString(), relatorQuery.toString());
			if (temp != null) {
				flag = true;
				queryStr.append(temp);
			}
		} else {
			// Without sorts, external fields are added straight after the columns. In the subtotal
			// form, formQuery adds them after the temp1 columns instead.
			if (finalExternalFields != null && finalExternalFields.length() > 0) {
				columns = columns + " , " + finalExternalFields.toString() + " ";
			}
		}

		if (!flag) {
			queryStr.append(SELECT);
			queryStr.append(columns);
			queryStr.append(FROM);
			String qry =query.toString();
			queryStr.append(qry);
			queryStr.append(strBuff);
			
			// strBuff already begins with " WHERE " when more than one table exists. Lookup
			// conditions then follow with AND; otherwise they start their own WHERE clause.
			if (strBuff != null && strBuff.toString().trim().length() > 0) {
				if (relatorQuery != null && relatorQuery.toString().trim().length() > 0) {
					queryStr.append(" AND ");
					queryStr.append(relatorQuery);
				}
			} else {

				if (relatorQuery != null && relatorQuery.toString().trim().length() > 0) {
					queryStr.append(" WHERE ");
					queryStr.append(relatorQuery);
				}
			}
			// The user filters are wrapped in parentheses so that OR connectors inside them cannot
			// bind to the join conditions. A WHERE keyword is added only when no join or lookup
			// condition was written before. Example: one table T with filter " T.A = 1" and no
			// lookups gives SELECT cols FROM T, then FILTER and "( T.A = 1)".
			if (filterBuffer.toString().trim().length() != 0) {
				if (checkRelatorString != null && checkRelatorString.trim().length() != 0) {
					queryStr.append(" AND ");
					queryStr.append("(" + filterBuffer.toString() + ")");
					checkRelatorString = null;
				} else {
					if (strBuff.toString().trim().length() == 0 && relatorQuery.toString().trim().length() == 0) {
						queryStr.append(FILTER);
					} else {
						queryStr.append(" AND ");
					}
					String filter=filterBuffer.toString();
					queryStr.append("(" + filter + ")");
				}
			}
			if (sorts.trim().length() != 0) {
				queryStr.append(SORT);
				queryStr.append(sorts);
			}
		}

		try {
			if (displayType != null
					&& displayType.equalsIgnoreCase(com.htc.grt.co.Constant.getAsString("/grt/vr/reports/PREVIEW"))) {
				queryStr.append("  ");
			}
			// The statement runs only when there is a select list; otherwise joinRecords stays an
			// empty list.
			if (columns != null && columns.length() != 0) {
				log.debug("The JOIN values query is : " + queryStr.toString());
				System.out.println("((((((((((((((())))))))))))))the query is "+queryStr.toString().trim());
				// Any failure from the database call is logged and wrapped in
				// VRReportsDefinitionLogicException.
				joinRecords  = DataBaseServiceLogic.getResults(queryStr.toString().trim());

			}
		} catch (Exception exception) {
			log.fatal("Error occured in getJoinValues() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException("Error occured in getJoinValues() of VRReportsDefinitionLogic",
					exception);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getJoinValues ending");
		return joinRecords;
	}

	/**
	 * Emits "parent.field = child.field(+)" for each relation whose two reference types are "F"
	 * and whose parent and child names match, case-insensitively, joined by the AND fragment. The
	 * Oracle "(+)" marks the child side as outer-joined, so parent rows without a child row still
	 * appear. For type "LOOKUP" the alias arguments replace the relation's table names. No match
	 * returns "".
	 */
	private static String appendTableRelatorString(ArrayList relationVOs, String parentTableName, String childTableName,
			String type, String parentTableAlias, String childTableAlias) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendTableRelatorString begining");

		new String();
		StringBuffer searchString = new StringBuffer("");
		RelationsVO relationVO = new RelationsVO();

		for (int i = 0; i < relationVOs.size(); i++) {
			relationVO = (RelationsVO) relationVOs.get(i);
			if (relationVO.getParentRefType().equalsIgnoreCase("F") && relationVO.getChildRefType().equalsIgnoreCase("F")
					&& parentTableName.equalsIgnoreCase(relationVO.getParentTableName())
					&& childTableName.equalsIgnoreCase(relationVO.getChildTableName())) {

				if (searchString.length() > 0)
					searchString.append(AND);

				if (type.equalsIgnoreCase("LOOKUP")) {
					searchString.append(parentTableAlias);

				} else {
					searchString.append(relationVO.getParentTableName());
				}
				searchString.append(".");
				searchString.append(relationVO.getParentFieldName());

				searchString.append(" = ");

				if (type.equalsIgnoreCase("LOOKUP")) {
					searchString.append(childTableAlias);

				} else {
					searchString.append(relationVO.getChildTableName());
				}
				searchString.append(".");
				searchString.append(relationVO.getChildFieldName());
				searchString.append("(+)");

			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendTableRelatorString ending");
		return searchString.toString();
	}

	/**
	 * Appends ", name " to query for each requested lookup table and for every intermediate table
	 * between it and tableName in the relation tree. Tables are ordered by their position in that
	 * tree list. It returns the same buffer it was given, now extended. The relator strings it
	 * computes are kept only locally; appendLookUpToQueryRelator produces the join conditions.
	 */
	private static StringBuffer appendLookUpToQuery(StringBuffer query, String tableName, ArrayList lookUpTables,
			ArrayList lookUpTabs, ArrayList relationVOs, int count) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendLookUpToQuery begining");

		boolean parentPresent = false;
		int index1 = 0;
		int index2 = 0;
		String temp = new String();
		String lookUpTableName = new String();
		String lookUpTableAlias = new String();
		String lookUpParent = new String();
		String parentTableNameAlias = new String();
		String parentTableName = new String();
		String lookUpRelator = new String();
		StringBuffer tempLlookUpRelator = new StringBuffer();
		ArrayList lookUpTableList = new ArrayList();
		ArrayList lookUpParentList = new ArrayList();
		ArrayList lookUpParentsList = new ArrayList();
		ArrayList row = new ArrayList();
		ArrayList finalLookUpList = new ArrayList();
		ArrayList lookUpTable = new ArrayList();

		// Each row of the tree list is read as [table, parent], and lookUpTableList and
		// lookUpParentList stay parallel by index.
		ArrayList relationsList = CommonUtility.getRelationTreeList(tableName, relationVOs, lookUpTabs);

		for (int i = 0; i < relationsList.size(); i++) {
			row = (ArrayList) relationsList.get(i);
			lookUpTableList.add((String) row.get(0));
			lookUpParentList.add((String) row.get(1));
		}

		// get all the lookuptables
		for (int i = 0; i < lookUpTables.size(); i++) {
			lookUpTable = (ArrayList) lookUpTables.get(i);
			lookUpTableName = (String) lookUpTable.get(0);
			lookUpTableAlias = (String) lookUpTable.get(1);
			finalLookUpList.add(lookUpTableName);
		}

		for (int i = 0; i < lookUpTables.size(); i++) {
			lookUpTable = (ArrayList) lookUpTables.get(i);
			lookUpTableName = (String) lookUpTable.get(0);
			lookUpTableAlias = (String) lookUpTable.get(1);
			// Walks up parent links from each requested lookup until reaching tableName or a null
			// parent, adding each ancestor once. With rows [L1, T] and [L2, L1] and request L2,
			// the list becomes [L2, L1]. A name missing from the tree list gives indexOf of -1,
			// and get(-1) then throws.
			for (lookUpParent = (String) lookUpParentList.get(lookUpTableList.indexOf(lookUpTableName)); ((lookUpParent != null) && (!lookUpParent
					.equalsIgnoreCase(tableName))); lookUpParent = (String) lookUpParentList
							.get(lookUpTableList.indexOf(lookUpParent))) {
				if (!(finalLookUpList.contains(lookUpParent))) {
					finalLookUpList.add(lookUpParent);
				}
			}
		}

		// Exchange sort by index in the tree list, so a table listed earlier in the tree list
		// comes first. The example [L2, L1] becomes [L1, L2].
		for (int i = 0; i < finalLookUpList.size() - 1; i++) {
			for (int j = i + 1; j < finalLookUpList.size(); j++) {
				index1 = lookUpTableList.indexOf((String) finalLookUpList.get(i));
				index2 = lookUpTableList.indexOf((String) finalLookUpList.get(j));
				if (index1 > index2) {
					temp = (String) finalLookUpList.get(i);
					finalLookUpList.set(i, (String) finalLookUpList.get(j));
					finalLookUpList.set(j, temp);
				}
			}
		}

		// The first table in the ordered list is treated as a child of tableName itself. Each
		// later one uses its recorded parent.
		for (int k = 0; k < finalLookUpList.size(); k++) {
			lookUpTableName = (String) finalLookUpList.get(k);
			lookUpTableAlias = lookUpTableName;
			if (k > 0) {
				parentTableName = (String) lookUpParentList.get(lookUpTableList.indexOf(lookUpTableName));
				if (!parentTableName.equalsIgnoreCase(tableName)) {
					parentTableNameAlias = parentTableName;

				} else {
					parentTableNameAlias = parentTableName;
				}
			} else {
				parentTableName = tableName;
				parentTableNameAlias = parentTableName;
			}
			query.append(" , ");
			query.append(lookUpTableName);
			query.append(" ");
			lookUpRelator = appendTableRelatorString(relationVOs, parentTableName, lookUpTableName,
					new String("LOOKUP"), parentTableNameAlias, lookUpTableName);
			tempLlookUpRelator.append(lookUpRelator);

		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendLookUpToQuery ending");
		return query;
	}

	/**
	 * Uses the same lookup ordering as appendLookUpToQuery, but appends join conditions instead of
	 * table names. With relations T.C to L1.ID and L1.X to L2.ID, it appends "T.C = L1.ID(+)" and
	 * then " AND L1.X = L2.ID(+)". The buffer may already hold conditions from other tables, and
	 * those are kept.
	 */
	private static StringBuffer appendLookUpToQueryRelator(StringBuffer query, String tableName,
			ArrayList lookUpTables, ArrayList lookUpTabs, ArrayList relationVOs, int count) {
		
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendLookUpToQuery begining");

		boolean parentPresent = false;
		int index1 = 0;
		int index2 = 0;
		String temp = new String();
		String lookUpTableName = new String();
		String lookUpTableAlias = new String();
		String lookUpParent = new String();
		String parentTableNameAlias = new String();
		String parentTableName = new String();
		String lookUpRelator = new String();
		StringBuffer tempLlookUpRelator = new StringBuffer();
		ArrayList lookUpTableList = new ArrayList();
		ArrayList lookUpParentList = new ArrayList();
		ArrayList lookUpParentsList = new ArrayList();
		ArrayList row = new ArrayList();
		ArrayList finalLookUpList = new ArrayList();
		ArrayList lookUpTable = new ArrayList();

		ArrayList relationsList = CommonUtility.getRelationTreeList(tableName, relationVOs, lookUpTabs);

		for (int i = 0; i < relationsList.size(); i++) {
			row = (ArrayList) relationsList.get(i);
			lookUpTableList.add((String) row.get(0));
			lookUpParentList.add((String) row.get(1));
		}

		for (int i = 0; i < lookUpTables.size(); i++) {
			lookUpTable = (ArrayList) lookUpTables.get(i);
			lookUpTableName = (String) lookUpTable.get(0);
			lookUpTableAlias = (String) lookUpTable.get(1);
			finalLookUpList.add(lookUpTableName);
		}

		for (int i = 0; i < lookUpTables.size(); i++) {
			lookUpTable = (ArrayList) lookUpTables.get(i);
			lookUpTableName = (String) lookUpTable.get(0);
			lookUpTableAlias = (String) lookUpTable.get(1);
			for (lookUpParent = (String) lookUpParentList.get(lookUpTableList.indexOf(lookUpTableName)); ((lookUpParent != null) && (!lookUpParent
					.equalsIgnoreCase(tableName))); lookUpParent = (String) lookUpParentList
							.get(lookUpTableList.indexOf(lookUpParent))) {
				if (!(finalLookUpList.contains(lookUpParent))) {
					finalLookUpList.add(lookUpParent);
				}
			}
		}

		for (int i = 0; i < finalLookUpList.size() - 1; i++) {
			for (int j = i + 1; j < finalLookUpList.size(); j++) {
				index1 = lookUpTableList.indexOf((String) finalLookUpList.get(i));
				index2 = lookUpTableList.indexOf((String) finalLookUpList.get(j));
				if (index1 > index2) {
					temp = (String) finalLookUpList.get(i);
					finalLookUpList.set(i, (String) finalLookUpList.get(j));
					finalLookUpList.set(j, temp);
				}
			}
		}

		for (int k = 0; k < finalLookUpList.size(); k++) {
			lookUpTableName = (String) finalLookUpList.get(k);
			lookUpTableAlias = lookUpTableName;

			if (k > 0) {
				parentTableName = (String) lookUpParentList.get(lookUpTableList.indexOf(lookUpTableName));
				if (!parentTableName.equalsIgnoreCase(tableName)) {
					parentTableNameAlias = parentTableName;

				} else {
					parentTableNameAlias = parentTableName;
				}
			} else {
				parentTableName = tableName;
				parentTableNameAlias = parentTableName;
			}
			lookUpRelator = appendTableRelatorString(relationVOs, parentTableName, lookUpTableName,
					new String("LOOKUP"), parentTableNameAlias, lookUpTableName);

			// " AND " is added only when both the new condition and the buffer have text. The
			// first condition therefore starts without a connector, and an empty relator adds
			// nothing but an empty string.
			if (lookUpRelator != null && lookUpRelator.toString().trim().length() > 0
					&& query != null && query.toString().trim().length() > 0) {
				query.append(" AND ");
			}
			query.append(lookUpRelator);

		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendLookUpToQuery ending");
		return query;
	}

	/**
	 * Builds the text for filters aimed at one lookup table. Row cell 4 holds the table name, cell
	 * 3 the connector (blank becomes the AND fragment) and cell 0 the condition. The lookup
	 * relator, when present, comes first.
	 */
	private static String appendLookUpFilters(String lookUpRelator, ArrayList lookUpFilterList,
			String lookUpTableName) {
		String filterTableName = new String();
		String operator = new String();
		StringBuffer filterString = new StringBuffer("");
		StringBuffer finalLookUpFilters = new StringBuffer("");
		ArrayList filterAttributes = new ArrayList();

		for (int i = 0; i < lookUpFilterList.size(); i++) {
			filterAttributes = (ArrayList) lookUpFilterList.get(i);
			filterTableName = (String) filterAttributes.get(4);
			if (filterTableName.equalsIgnoreCase(lookUpTableName)) {
				operator = (String) filterAttributes.get(3);
				if (operator != null && (operator.trim().length() == 0)) {
					operator = AND;
				}

				filterString.append(operator);
				filterString.append(" ");
				filterString.append((String) filterAttributes.get(0));

			}
		}
		if (lookUpRelator != null && lookUpRelator.length() > 0)
			finalLookUpFilters.append(lookUpRelator);
		finalLookUpFilters.append(filterString.toString());
		return finalLookUpFilters.toString();
	}

	/**
	 * Sorts the entries by sequence, then joins cell 0 of each entry with the separator. For
	 * "FILTERS", an entry whose cell 2 print-all flag is true contributes an empty string. The
	 * first remaining filter takes no connector, and each later one is preceded by its own cell 3
	 * connector. Example: [" A.X = 1", 1, false, ""] and ["B.Y = 2", 2, false, "OR"] give "  A.X =
	 * 1 OR B.Y = 2".
	 */
	private static String arrangeValuesAsPerSequence(ArrayList columnAttributes, String seperator, String type) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValuesAsPerSequence begining");
		ArrayList columnsList = new ArrayList();
		ArrayList column = new ArrayList();
		boolean firstFilterAdded = false;
		Boolean printAllFlag = new Boolean(false);
		StringBuffer filterCondition = new StringBuffer();

		columnAttributes = arrangeValues(columnAttributes);
		for (int i = 0; i < columnAttributes.size(); i++) {
			column = new ArrayList();
			column = (ArrayList) columnAttributes.get(i);

			if (type.equalsIgnoreCase("FILTERS")) {
				filterCondition = new StringBuffer();
				// A print-all filter still adds an empty element to the list, so the separator is
				// repeated around it but no condition appears.
				printAllFlag = (Boolean) column.get(2);
				if (!printAllFlag.booleanValue()) {
					if (firstFilterAdded) {
						filterCondition.append((String) column.get(3));
					} else {
						firstFilterAdded = true;
					}
					filterCondition.append(" ");
					filterCondition.append((String) column.get(0));
				}

				columnsList.add(filterCondition.toString());

			}

			else {
				columnsList.add(column.get(0));
			}

		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValuesAsPerSequence ending");
		return convertListToString(columnsList, seperator);
	}

	/**
	 * In-place exchange sort, ascending by the Integer in cell 1; it returns the same list object,
	 * so callers see their own list reordered. Trace for [(a,3), (b,1), (c,2)]: it swaps to
	 * [(b,1), (a,3), (c,2)], then to [(b,1), (c,2), (a,3)]. The order of equal sequences is not
	 * preserved.
	 */
	private static ArrayList arrangeValues(ArrayList columnAttributes) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValues begining");
		ArrayList column1 = new ArrayList();
		ArrayList column2 = new ArrayList();
		String columnName1 = new String();
		String columnName2 = new String();

		int sequence1 = 0;
		int sequence2 = 0;

		for (int i = 0; i < columnAttributes.size() - 1; i++) {
			for (int j = i + 1; j < columnAttributes.size(); j++) {
				column1 = (ArrayList) columnAttributes.get(i);
				columnName1 = (String) column1.get(0);
				sequence1 = ((Integer) column1.get(1)).intValue();

				column2 = (ArrayList) columnAttributes.get(j);
				columnName2 = (String) column2.get(0);
				sequence2 = ((Integer) column2.get(1)).intValue();
				if (sequence2 < sequence1) {
					columnAttributes.set(j, column1);
					columnAttributes.set(i, column2);
				}

			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValues ending");
		return columnAttributes;
	}

	/**
	 * Sorts the sort entries by sequence, then returns two comma-joined strings: the field data
	 * types from cell 2 under "sortFieldTypes" and the subtotal flags from cell 3 under
	 * "subTotalFlags". Entries ("T.A", 1, "I", true) and ("T.B", 2, "S", false) give "I,S" and
	 * "true,false".
	 */
	private static HashMap getSortFieldInfo(ArrayList columnAttributes) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSortFieldInfo begining");

		HashMap sortFieldInfo = new HashMap();

		ArrayList subTotalFlagList = new ArrayList();
		ArrayList columnsList = new ArrayList();
		ArrayList column = new ArrayList();
		columnAttributes = arrangeValues(columnAttributes);
		for (int i = 0; i < columnAttributes.size(); i++) {
			column = new ArrayList();
			column = (ArrayList) columnAttributes.get(i);
			columnsList.add(column.get(2));
			subTotalFlagList.add(column.get(3));

		}
		String columnTypes = convertListToString(columnsList, new String(","));
		String subTotalFlags = convertListToString(subTotalFlagList);
		sortFieldInfo.put("sortFieldTypes", columnTypes);
		sortFieldInfo.put("subTotalFlags", subTotalFlags);

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSortFieldInfo ending");
		return sortFieldInfo;
	}

	/**
	 * Joins Boolean values with ",". Any element that is not a Boolean fails the cast, and an
	 * empty list gives "".
	 */
	private static String convertListToString(ArrayList values) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString begining");
		String seperator = ",";
		StringBuffer columnBuffer = new StringBuffer("");
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				columnBuffer.append(seperator);
			}
			columnBuffer.append(((Boolean) values.get(i)).toString());
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString ending");
		return columnBuffer.toString();
	}

	/**
	 * Joins String values with the given separator. A null list gives "", so callers can pass a
	 * missing external-field list without a null check.
	 */
	private static String convertListToString(ArrayList values, String seperator) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString begining");
		StringBuffer columnBuffer = new StringBuffer("");
		if (values != null) {
			for (int i = 0; i < values.size(); i++) {
				if (i > 0) {
					columnBuffer.append(seperator);
				}
				columnBuffer.append((String) values.get(i));
			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString ending");
		return columnBuffer.toString();
	}

	/**
	 * Turns each table's lists into strings and stores them in queriesMap under the table name.
	 * For a parent, appendRelatorColumns also puts the parent-side join columns in front of the
	 * select list. Data is then pulled from the first table in tableInfoVOs, which getValues
	 * ordered by sequence. The result is the flat list that getMasterRecords fills.
	 */
	private static ArrayList getTreeStructureValues(DataBaseService dbServiceRemote, HashMap queryParams,
			ArrayList tableInfoVOs, ArrayList relationVOs, ArrayList lookUpTabs, String displayType,
			boolean suppressMasterFlag, String strCompanyFilter) throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTreeStructureValues begining");
		HashMap queriesMap = new HashMap();

		ArrayList finalRecords = new ArrayList();
		ArrayList tables = new ArrayList();

		String columns = new String();
		String sorts = new String();
		String filters = new String();
		String tableName = new String();
		new String();

		TableInfoVO tableInfoVO = new TableInfoVO();
		HashMap tableParams = new HashMap();
		HashMap treeQueryParams = new HashMap();
		HashMap sortFieldInfo = new HashMap();
		try {
			for (int i = 0; i < tableInfoVOs.size(); i++) {

				treeQueryParams = new HashMap();

				tableInfoVO = (TableInfoVO) tableInfoVOs.get(i);
				tableName = tableInfoVO.getName();
				tableParams = (HashMap) queryParams.get(tableName);

				columns = arrangeValuesAsPerSequence((ArrayList) tableParams.get("columns"), COMMA,
						new String("COLUMNS"));
				sorts = arrangeValuesAsPerSequence((ArrayList) tableParams.get("sorts"), COMMA, new String("SORTS"));

				filters = arrangeValuesAsPerSequence((ArrayList) tableParams.get("filters"), new String(" "),
						new String("FILTERS"));

				// sortFieldInfo is declared outside the loop, so a table without sorts keeps the
				// previous table's map. That map is read only where sorts are non-empty.
				if (sorts != null && sorts.length() > 0) {
					sortFieldInfo = getSortFieldInfo((ArrayList) tableParams.get("sorts"));
				}

				// Constant-reference conditions for this table are appended to its filter text, so
				// both master and child queries carry them.
				filters = appendConstantRelators(relationVOs, tableName, filters);

				treeQueryParams.put("sequence", new Integer(tableInfoVO.getSequence()));
				treeQueryParams.put("columns", columns);
				treeQueryParams.put("sorts", sorts);
				treeQueryParams.put("filters", filters);
				treeQueryParams.put("lookUpTables", (ArrayList) tableParams.get("lookUpTables"));
				treeQueryParams.put("externalFields", (ArrayList) tableParams.get("externalFields"));
				treeQueryParams.put("sortFieldInfos", sortFieldInfo);
				treeQueryParams.put("parentTableName", tableInfoVO.getParentTableName());
				// This call must come after "columns" is stored, because it reads that value and
				// replaces it with the relator columns put in front.
				appendRelatorColumns(treeQueryParams, tableInfoVO, tableInfoVOs, relationVOs);

				queriesMap.put(tableName, treeQueryParams);
				tables.add(tableName);
			}
			// An empty table list makes this get(0) throw, and the catch below wraps the error as
			// VRReportsDefinitionLogicException.
			String masterTableName = (String) tables.get(0);

			getMasterRecords(queriesMap, dbServiceRemote, masterTableName, relationVOs, lookUpTabs, finalRecords,
					tables, displayType, suppressMasterFlag, strCompanyFilter);

		} catch (VRReportsDefinitionLogicException exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw exception;
		} catch (Exception exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException(
					"Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTreeStructureValues ending");
		return finalRecords;
	}

	/**
	 * For each relation, the side whose reference type is "C" supplies the table, field and
	 * constant, with the parent side checked first. The relation adds "TABLE.FIELD = 'CONST' "
	 * only when that table matches tableName. The conditions are joined by AND and placed after
	 * any existing filters. A relation with neither side "C" reuses the values left from the
	 * previous relation.
	 */
	private static String appendConstantRelators(ArrayList relationVOs, String tableName, String filters) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendConstantRelators begining");
		StringBuffer filterBuffer = new StringBuffer("");
		StringBuffer constantRelators = new StringBuffer("");
		RelationsVO relationVO = new RelationsVO();
		String tempTableName = new String();
		String tempFieldName = new String();
		String constantReference = new String();

		for (int i = 0; i < relationVOs.size(); i++) {
			relationVO = (RelationsVO) relationVOs.get(i);
			if (relationVO.getParentRefType().equalsIgnoreCase("C")) {
				tempTableName = relationVO.getParentTableName();
				constantReference = relationVO.getParentRefConstant();
				tempFieldName = relationVO.getParentFieldName();
			} else if (relationVO.getChildRefType().equalsIgnoreCase("C")) {
				tempTableName = relationVO.getChildTableName();
				constantReference = relationVO.getChildRefConstant();
				tempFieldName = relationVO.getChildFieldName();
			}
			if (tempTableName.equalsIgnoreCase(tableName)) {
				if (constantRelators.length() > 0) {
					constantRelators.append(AND);
				}

				constantRelators.append(tableName);
				constantRelators.append(".");
				constantRelators.append(tempFieldName);
				constantRelators.append(" = '");
				constantRelators.append(constantReference);
				constantRelators.append("' ");
			}
		}
		if (filters != null && filters.trim().length() > 0) {
			filterBuffer.append(filters);
		}
		if (constantRelators.length() > 0) {
			if (filters != null && filters.trim().length() > 0) {
				filterBuffer.append(AND);
			}
			filterBuffer.append(constantRelators.toString());
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendConstantRelators ending");
		return filterBuffer.toString();
	}

	/**
	 * For a table with children, puts the parent-side fields of every F-to-F relation with each
	 * direct child in front of its columns. It records where each child's fields start and how
	 * many fields were added in total. Example: child C1 with two relations and child C2 with one
	 * gives positions [0, 2] and a count of 3. The columns become "P.a, P.b, P.c, <own columns>".
	 */
	private static void appendRelatorColumns(HashMap treeQueryParams, TableInfoVO tableInfoVO, ArrayList tableInfoVOs,
			ArrayList relationsVOs) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelatorColumns begining");
		int childLevel = 0;
		int columnCount = 0;
		int indexCount = 0;
		int relatorColumnsCount = 0;
		boolean hasChild = tableInfoVO.getHasChild();
		String childTableName = new String();
		String parentTableName = tableInfoVO.getName();
		StringBuffer colsBuffer = new StringBuffer("");
		StringBuffer relatorColumnString = new StringBuffer("");
		ArrayList childTableInfoVOs = new ArrayList();
		ArrayList relatorColumnsList = new ArrayList();
		ArrayList relatorPositionList = new ArrayList();
		ArrayList childTablesList = new ArrayList();
		RelationsVO relationsVO = new RelationsVO();
		TableInfoVO childTableVO = new TableInfoVO();
		if (hasChild) {
			childLevel = tableInfoVO.getLevel() + 1;
			childTableInfoVOs = sortChildTableVOs(parentTableName, tableInfoVOs, childLevel);

			for (int i = 0; i < childTableInfoVOs.size(); i++) {
				// indexCount adds up the previous child's field count before it is reset. The
				// recorded position is therefore the offset of this child's first relator field
				// within the result row.
				indexCount = indexCount + columnCount;
				relatorPositionList.add(new Integer(indexCount));
				columnCount = 0;
				childTableVO = (TableInfoVO) childTableInfoVOs.get(i);
				childTableName = childTableVO.getName();
				if (!(childTablesList.contains(childTableName)))
					childTablesList.add(childTableName);
				for (int j = 0; j < relationsVOs.size(); j++) {

					relationsVO = (RelationsVO) relationsVOs.get(j);
					if (relationsVO.getParentRefType().equalsIgnoreCase("F")
							&& relationsVO.getChildRefType().equalsIgnoreCase("F")
							&& parentTableName.equalsIgnoreCase(relationsVO.getParentTableName())
							&& childTableName.equalsIgnoreCase(relationsVO.getChildTableName())) {

						if (relatorColumnString != null && relatorColumnString.length() > 0) {
							relatorColumnString.append(", ");
						}
						relatorColumnString.append(relationsVO.getParentTableName());
						relatorColumnString.append(".");
						relatorColumnString.append(relationsVO.getParentFieldName());
						columnCount++;
					}
				}
				relatorColumnsCount = relatorColumnsCount + columnCount;

			}
			if (relatorColumnString != null && relatorColumnString.length() > 0) {
				colsBuffer.append(relatorColumnString.toString());
			}
			String cols = (String) treeQueryParams.get("columns");
			if (cols != null && cols.length() > 0) {
				if (colsBuffer.length() > 0) {
					colsBuffer.append(", ");

				}
				colsBuffer.append(cols);
			}
			treeQueryParams.put("columns", colsBuffer.toString());

		}

		// These keys are written even when the table has no children, as an empty list, "", 0 and
		// an empty list. getMasterRecords and getChildRecords read them without null checks.
		treeQueryParams.put("childTables", childTablesList);
		treeQueryParams.put("relatorColumns", relatorColumnString.toString());
		treeQueryParams.put("relatorColumnsCount", new Integer(relatorColumnsCount));
		treeQueryParams.put("relatorPositionList", relatorPositionList);

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelatorColumns ending");
	}

	/**
	 * Returns, in input order and without sorting, the definitions at childLevel whose parent
	 * table name matches, case-insensitively. A definition at that level with a null parent name
	 * would throw.
	 */
	private static ArrayList sortChildTableVOs(String parentTableName, ArrayList tableInfoVOs, int childLevel) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.sortChildTableVOs begining");
		TableInfoVO tableInfoVO = new TableInfoVO();
		TableInfoVO firstTableInfoVO = new TableInfoVO();
		ArrayList childTableVOs = new ArrayList();
		int sequence = 0;
		int level = 0;
		int index = 0;
		String tableName = new String();

		for (int i = 0; i < tableInfoVOs.size(); i++) {
			index = 0;
			tableInfoVO = (TableInfoVO) tableInfoVOs.get(i);
			level = tableInfoVO.getLevel();
			sequence = tableInfoVO.getSequence();
			tableName = tableInfoVO.getParentTableName();
			if (level == childLevel) {
				if (tableName.equalsIgnoreCase(parentTableName)) {
					childTableVOs.add(tableInfoVO);
				}
			}

		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.sortChildTableVOs ending");
		return childTableVOs;

	}

	/**
	 * Runs the master query, then for each master row records the row and calls getChildRecords
	 * for every child. Results are added depth-first: a master row, then its children and their
	 * descendants, then the next master row. Each entry has the form [sequence, cells without the
	 * relator prefix].
	 */
	private static void getMasterRecords(HashMap queriesMap, DataBaseService dbServiceRemote, String masterTableName,
			ArrayList relationVOs, ArrayList lookUpTabs, ArrayList finalRecords, ArrayList tables, String displayType,
			boolean suppressMasterFlag, String strCompanyFilter) throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getMasterRecords begining");
		int relatorPosition = 0;
		int sequence = 0;
		int childCount = 0;
		String childTableName = new String();
		String query = new String();
		ArrayList masterValues = new ArrayList();
		try {

			HashMap values = (HashMap) queriesMap.get(masterTableName);

			String cols = (String) values.get("columns");
			if (cols != null && cols.trim().length() != 0) {

				sequence = ((Integer) values.get("sequence")).intValue();
				// When the master is suppressed, one DISTINCT query joins every table in the
				// report. Otherwise a query over the master table alone is built from its own
				// parameters.
				if (suppressMasterFlag) {
					query = getSuppressMasterRecords(queriesMap, masterTableName, tables, lookUpTabs, relationVOs,
							(String) values.get("filters"));
				} else {
					query = formQueryString(values, masterTableName, lookUpTabs, relationVOs,
							(String) values.get("filters"));
				}

				if (query != null && query.length() != 0) {
					// displayType is compared with the literal "PREVIEW" here, and a null
					// displayType throws and is wrapped below.
					if (displayType.equalsIgnoreCase("PREVIEW")) {
						query = query + "  ";
					}
					log.debug("The master query is : " + query + "\n");
					System.out.println("The query is 111111111111111111111111111 "+query);
					masterValues = DataBaseServiceLogic.getResults(query);	
					sequence = ((Integer) (values.get("sequence"))).intValue();
					int relatorColumnsCount = ((Integer) values.get("relatorColumnsCount")).intValue();
					ArrayList relatorPositionList = (ArrayList) values.get("relatorPositionList");
					ArrayList childTablesList = (ArrayList) values.get("childTables");
					if (childTablesList != null && childTablesList.size() > 0) {
						childCount = childTablesList.size();

					}

					for (int i = 0; i < masterValues.size(); i++) {

						addRowToFinalRecords((ArrayList) masterValues.get(i), sequence, relatorColumnsCount,
								finalRecords);

						// relatorPositionList and childTablesList were built in step by
						// appendRelatorColumns, so index j gives each child's offset in the master
						// row.
						for (int j = 0; j < childCount; j++) {
							relatorPosition = ((Integer) relatorPositionList.get(j)).intValue();
							childTableName = (String) childTablesList.get(j);
							getChildRecords(dbServiceRemote, (ArrayList) masterValues.get(i), relationVOs, lookUpTabs,
									childTableName, queriesMap, finalRecords, relatorPosition, relatorColumnsCount);
						}
					}
				}
			}
		} catch (VRReportsDefinitionLogicException exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw exception;
		} catch (Exception exception) {
			log.fatal("Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException(
					"Error occured in getTreeStructureValues() of VRReportsDefinitionLogic", exception);
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getMasterRecords ending");
	}

	/**
	 * Builds one SELECT DISTINCT over the master's columns. The FROM list holds every report table
	 * with its lookups. The WHERE clause holds each later table's outer join to its parent,
	 * followed by the master's filters. Only the master's filters and sorts are used; the other
	 * tables' filters are left out.
	 */
	private static String getSuppressMasterRecords(HashMap queriesMap, String masterTableName, ArrayList tables,
			ArrayList lookUpTabs, ArrayList relationVOs, String filters) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSuppressMasterRecords begining");
		StringBuffer tableString = new StringBuffer("");
		StringBuffer query = new StringBuffer("");
		StringBuffer whereClause = new StringBuffer("");
		String tableName = new String();
		HashMap updatedStrings = new HashMap();
		HashMap masterQueryParams = new HashMap();
		HashMap queryParams = new HashMap();

		tableString.append(masterTableName);

		masterQueryParams = (HashMap) queriesMap.get(masterTableName);
		String columns = (String) masterQueryParams.get("columns");

		String sorts = (String) masterQueryParams.get("sorts");
		ArrayList externalFieldsList = (ArrayList) masterQueryParams.get("externalFields");
		StringBuffer finalExternalFields = new StringBuffer("");

		finalExternalFields.append(convertListToString(externalFieldsList, COMMA));

		ArrayList lookUpTables = (ArrayList) masterQueryParams.get("lookUpTables");

		tableString = appendLookUpToQuery(tableString, masterTableName, lookUpTables, lookUpTabs, relationVOs,
				((Integer) masterQueryParams.get("sequence")).intValue());

		// Table 0 is the master already written, so joins start at the second table. Each table is
		// joined to the parent recorded in its own parameters.
		for (int i = 1; i < tables.size(); i++) {

			if (tableString.length() > 0) {
				tableString.append(", ");
			}
			queryParams = (HashMap) queriesMap.get((String) tables.get(i));

			if (queryParams != null) {
				tableString.append((String) tables.get(i));

				tableString = appendLookUpToQuery(tableString, (String) tables.get(i),
						(ArrayList) queryParams.get("lookUpTables"), lookUpTabs,
						relationVOs, ((Integer) queryParams.get("sequence")).intValue());
			}

			if (whereClause != null && whereClause.toString().trim().length() > 0) {
				whereClause.append(AND);
			}

			whereClause.append(appendTableRelatorString(relationVOs, (String) queryParams.get("parentTableName"),
					(String) tables.get(i), new String("levelTable"), (String) queryParams.get("parentTableName"),
					(String) tables.get(i)));

		}
		tableName = tableString.toString();
		// With sorts, getUpdatedStrings adds the grouped temp1 subquery. The true flag keeps it
		// from appending the lookups again, since they are already in tableString.
		if (sorts != null && sorts.length() != 0) {
			updatedStrings = getUpdatedStrings(masterQueryParams, finalExternalFields.toString(),
					tableString.toString(), lookUpTabs, relationVOs, filters, true);
			tableName = (String) updatedStrings.get("tableNames");
			columns = (String) updatedStrings.get("columns");
			filters = (String) updatedStrings.get("filters");
		}

		if (finalExternalFields != null && finalExternalFields.length() > 0) {
			columns = columns + " , " + finalExternalFields.toString() + " ";
		}

		if (filters != null && filters.trim().length() > 0) {
			if (whereClause != null && whereClause.toString().trim().length() > 0) {
				whereClause.append(AND);
			}
			whereClause.append(filters);
		}
		query.append(SELECT);
		query.append(" DISTINCT ");
		query.append(columns);
		query.append(FROM);
		query.append(tableName);
		query.append(" ");
		if (whereClause != null && whereClause.toString().trim().length() > 0) {
			query.append(FILTER);
			query.append(whereClause.toString());
		}
		if (sorts != null && sorts.length() > 0) {
			query.append(SORT);
			query.append(sorts);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSuppressMasterRecords ending");
		return query.toString();
	}

	/**
	 * Queries one child table limited to the values linking it to the given parent row, records
	 * each child row, and recurses into the child's own children. Recursion stops at tables with
	 * no children or rows. The relatorColumnsCount argument is replaced by the child's own count,
	 * because a row's prefix comes from its own table.
	 */
	private static void getChildRecords(DataBaseService dbServiceRemote, ArrayList masterRowValues,
			ArrayList relationVOs, ArrayList lookUpTabs, String childTableName, HashMap queriesMap,
			ArrayList finalRecords, int relatorPosition, int relatorColumnsCount)
			throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getChildRecords begining");
		try {

			ArrayList childRecords = new ArrayList();
			ArrayList relatorPositionList = new ArrayList();
			ArrayList childTablesList = new ArrayList();
			String columns = new String();
			String query = new String();
			String tableName = new String();
			String filterConditions = new String();
			int childCount = 0;
			int sequence = 0;
			HashMap queryParams = (HashMap) queriesMap.get(childTableName);
			// An empty parent row skips the query, so childRecords stays empty and nothing is
			// added for this branch.
			if (masterRowValues.size() != 0) {
				filterConditions = appendRelationConditions((String) queryParams.get("filters"),
						(String) queryParams.get("parentTableName"), childTableName, masterRowValues, relationVOs,
						relatorPosition);
				columns = (String) queryParams.get("columns");
				if (columns != null && columns.trim().length() != 0) {
					tableName = childTableName;
					query = formQueryString(queryParams, tableName, lookUpTabs, relationVOs, filterConditions);
					childRecords = DataBaseServiceLogic.getResults(query.trim());

				}
			}

			{
				// These values come from the child's entry. Its rows are trimmed by its own
				// relator prefix, and its children are located by its own positions.
				relatorColumnsCount = ((Integer) queryParams.get("relatorColumnsCount")).intValue();
				sequence = ((Integer) queryParams.get("sequence")).intValue();
				relatorPositionList = (ArrayList) queryParams.get("relatorPositionList");
				childTablesList = (ArrayList) queryParams.get("childTables");
				if (childTablesList != null && childTablesList.size() > 0) {
					childCount = childTablesList.size();

				}
			}

			for (int i = 0; i < childRecords.size(); i++)

			{
				addRowToFinalRecords((ArrayList) childRecords.get(i), sequence, relatorColumnsCount, finalRecords);

				for (int j = 0; j < childCount; j++) {
					relatorPosition = ((Integer) relatorPositionList.get(j)).intValue();
					childTableName = (String) childTablesList.get(j);
					getChildRecords(dbServiceRemote, (ArrayList) childRecords.get(i), relationVOs, lookUpTabs,
							childTableName, queriesMap, finalRecords, relatorPosition, relatorColumnsCount);
				}
			}

		} catch (Exception exception) {
			log.fatal("Error occured in getChildRecords() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException(
					"Error occured in getChildRecords() of VRReportsDefinitionLogic", exception);
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getChildRecords ending");
	}

	/**
	 * Adds one equality per child-side relator field, comparing it with the parent row cell at
	 * relatorPosition + j. A null cell becomes "is null"; any other value is quoted with its
	 * single quotes doubled. Relators ["C.X", "C.Y"] with cells "5" and null give "C.X = '5' " and
	 * "C.Y is null ", joined by AND. Each cell must be a String or null.
	 */
	private static String appendRelationConditions(String filters, String parentTableName, String tableName,
			ArrayList masterRowValues, ArrayList relationVOs, int relatorPosition) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelationConditions begining");
		StringBuffer filterConditions = new StringBuffer("");
		String filterCon = new String();
		ArrayList tableRelators = getTableRelators(tableName, parentTableName, relationVOs);
		if (filters != null && filters.trim().length() > 0) {
			filterConditions.append(filters);

		}
		for (int j = 0; j < tableRelators.size(); j++) {
			if (filterConditions.length() > 0) {
				filterConditions.append(AND);
			}
			filterConditions.append((String) tableRelators.get(j));

			// getTableRelators and appendRelatorColumns walk relationVOs in the same order with
			// the same match, so the j-th child field pairs with the j-th parent field placed in
			// front of the parent row.
			filterCon = (String) masterRowValues.get(relatorPosition + j);
			if (filterCon == null) {

				filterConditions.append(" is null ");

			} else {
				filterConditions.append(" = '");
				filterConditions.append(filterCon.replace("'", "''"));
				filterConditions.append("' ");

			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelationConditions ending");
		return filterConditions.toString();
	}

	/**
	 * Returns "CHILD.FIELD" for each F-to-F relation between the two tables, in relation-list
	 * order. That order is what appendRelationConditions relies on to align fields with row cells.
	 */
	private static ArrayList getTableRelators(String childTableName, String parentTableName, ArrayList relationVOs) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTableRelators begining");
		ArrayList tableRelators = new ArrayList();
		RelationsVO relationVO = new RelationsVO();
		int relationListSize = relationVOs.size();
		StringBuffer relatorString = new StringBuffer("");
		for (int i = 0; i < relationListSize; i++) {
			relatorString = new StringBuffer("");
			relationVO = (RelationsVO) relationVOs.get(i);

			if (relationVO.getParentRefType().equalsIgnoreCase("F")
					&& relationVO.getChildRefType().equalsIgnoreCase("F")
					&& childTableName.equalsIgnoreCase(relationVO.getChildTableName())
					&& parentTableName.equalsIgnoreCase(relationVO.getParentTableName())) {
				relatorString.append(relationVO.getChildTableName());
				relatorString.append(".");
				relatorString.append(relationVO.getChildFieldName());
				tableRelators.add(relatorString.toString());
			}
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTableRelators ending");
		return tableRelators;
	}

	/**
	 * Builds the per-table parameter map in sequence order. tablesList grows as tables are
	 * processed, so an expression can only attach lookups to the current table or an earlier one.
	 * The lookup name list is reset for each table, so the same lookup can appear under several
	 * tables.
	 */
	private static HashMap getQueryParams(ArrayList tableInfoVOs, ArrayList reportLookUpTabs, ArrayList relationVOs) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getQueryParams begining");

		HashMap queryParams = new HashMap();
		HashMap tableParams = new HashMap();
		ArrayList columnsList = new ArrayList();
		ArrayList sortColumnsList = new ArrayList();
		ArrayList filterList = new ArrayList();
		ArrayList columnVOs = new ArrayList();
		ArrayList sortVOs = new ArrayList();
		ArrayList filterVOs = new ArrayList();
		ArrayList lookUpTables = new ArrayList();
		ArrayList tempLookUpNames = new ArrayList();
		ArrayList row = new ArrayList();
		ArrayList externalFields = new ArrayList();
		ArrayList tablesList = new ArrayList();
		TableInfoVO tableInfoVO = new TableInfoVO();

		for (int i = 0; i < tableInfoVOs.size(); i++) {
			tableParams = new HashMap();
			lookUpTables = new ArrayList();
			tempLookUpNames = new ArrayList();
			columnsList = new ArrayList();
			sortColumnsList = new ArrayList();
			filterList = new ArrayList();
			externalFields = new ArrayList();

			tableInfoVO = (TableInfoVO) tableInfoVOs.get(i);
			columnVOs = tableInfoVO.getColumnInfoVOs();
			sortVOs = tableInfoVO.getSortInfoVOs();
			filterVOs = tableInfoVO.getFilterInfoVOs();
			tablesList.add(tableInfoVO.getName());

			if (columnVOs != null && columnVOs.size() > 0) {
				getColumnsList(columnVOs, tempLookUpNames, lookUpTables, columnsList, externalFields,
						tableInfoVO.getName(), tableInfoVO.getSequence(), reportLookUpTabs, tablesList, relationVOs,
						queryParams);
			}

			if (sortVOs != null && sortVOs.size() > 0) {
				getSortColumnsList(sortVOs, tempLookUpNames, lookUpTables, sortColumnsList, tableInfoVO.getName(),
						tableInfoVO.getSequence(), reportLookUpTabs, tablesList, relationVOs, queryParams);
			}

			if (filterVOs != null && filterVOs.size() > 0) {
				getFiltersList(filterVOs, tempLookUpNames, lookUpTables, filterList, tableInfoVO.getName(),
						tableInfoVO.getSequence(), reportLookUpTabs, tablesList, relationVOs, queryParams);
			}
			tableParams.put("columns", columnsList);
			tableParams.put("sorts", sortColumnsList);
			tableParams.put("filters", filterList);
			// formatExpression may already have stored a map for this table while processing its
			// expressions. Those lookups are merged here before the table's full map replaces the
			// stored one.
			HashMap tempMap = (HashMap) queryParams.get(tableInfoVO.getName());

			if (tempMap != null) {
				if (tempMap.get("lookUpTables") != null) {
					ArrayList exprLookUpTabs = (ArrayList) tempMap.get("lookUpTables");
					for (int j = 0; j < exprLookUpTabs.size(); j++) {
						lookUpTables.add(exprLookUpTabs.get(j));
					}
				}
			}
			tableParams.put("lookUpTables", lookUpTables);
			tableParams.put("externalFields", externalFields);
			queryParams.put(tableInfoVO.getName(), tableParams);

		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getQueryParams ending");
		return queryParams;
	}

	/**
	 * Turns column definitions into [text, Integer sequence] entries. Type "D" is prefixed with
	 * the table name and type "L" with the lookup name, which is also registered. Types "be" and
	 * "ue" go through expression handling. The column name is written back into each ColumnInfoVO,
	 * so the caller's objects change. Entries with a blank name are skipped.
	 */
	private static void getColumnsList(ArrayList columnVOs, ArrayList tempLookUpNames, ArrayList lookUpTables,
			ArrayList columnsList, ArrayList externalFields, String tableDBName, int count,
			ArrayList reportLookUpTabs, ArrayList tablesList, ArrayList relationVOs, HashMap queryParams) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getColumnsList begining");
		StringBuffer tableName = new StringBuffer("");
		StringBuffer columnName = new StringBuffer("");
		ColumnInfoVO columnInfoVO = new ColumnInfoVO();
		ArrayList columnAttributes = new ArrayList();
		ArrayList lookUpTableInfo = new ArrayList();
		for (int j = 0; j < columnVOs.size(); j++) {
			columnInfoVO = (ColumnInfoVO) columnVOs.get(j);
			tableName = new StringBuffer("");
			columnName = new StringBuffer("");
			columnAttributes = new ArrayList();
			if (columnInfoVO.getColType().equalsIgnoreCase("D")) {
				tableName.append(tableDBName);
				tableName.append(".");
			} else if (columnInfoVO.getColType().equalsIgnoreCase("L")) {
				if (!tempLookUpNames.contains(columnInfoVO.getLookUpTableName())) {
					lookUpTableInfo = new ArrayList();
					lookUpTableInfo.add(columnInfoVO.getLookUpTableName());
					// The lookup entry is [name, name plus table sequence]; lookup LK under the
					// table with sequence 2 gets "LK2". Later steps read only cell 0.
					lookUpTableInfo.add(columnInfoVO.getLookUpTableName() + count);
					lookUpTables.add(lookUpTableInfo);
					tempLookUpNames.add(columnInfoVO.getLookUpTableName());

				}
				tableName.append(columnInfoVO.getLookUpTableName());
				tableName.append(".");

			} else if (columnInfoVO.getColType().equalsIgnoreCase("be")
					|| columnInfoVO.getColType().equalsIgnoreCase("ue")) {
				String formatedExpression = formatExpression(columnInfoVO.getColumnName(), queryParams, relationVOs,
						tablesList, reportLookUpTabs, tempLookUpNames);
				columnInfoVO.setColumnName(formatedExpression);
				columnInfoVO.setColumnName(CommonUtility.getQueryColumn(columnInfoVO.getColumnName(), "test"));
				// Any expression containing DECODE, in any case, is rewritten by DecodeLogic.
				// Single quotes are turned into double quotes before parsing, and the result
				// replaces the column text.
				if (columnInfoVO.getColumnName().trim().toUpperCase().indexOf("DECODE") != -1) {
					DecodeLogic decodeObj = new DecodeLogic(columnInfoVO.getColumnName().replace('\'', '"'));
					columnInfoVO.setColumnName(decodeObj.getCaseStatement());
				}

				else if (columnInfoVO.getColumnName().trim().toUpperCase().startsWith("EXTERN")) {
					String temp = columnInfoVO.getColumnName().trim();
					// An expression starting with EXTERN becomes a quoted text literal in the
					// select list, and its listed fields are collected separately. A blank field
					// is replaced by "' '", so positions in the list are kept.
					columnInfoVO.setColumnName("'" + columnInfoVO.getColumnName().trim() + "'");
					String[] externalFieldList = CommonUtility.getExternalFieldList(temp);
					if (externalFieldList != null && externalFieldList.length > 0) {
						for (int k = 0; k < externalFieldList.length; k++) {

							if (externalFieldList[k].trim().length() > 0) {
								externalFields.add(externalFieldList[k]);
							} else {
								externalFields.add("' '");
							}
						}
					}

				}
			}

			if (columnInfoVO.getColumnName() != null && columnInfoVO.getColumnName().trim().length() != 0) {
				columnName.append(tableName.toString().trim());
				columnName.append(columnInfoVO.getColumnName());
				columnAttributes.add(columnName.toString());
				columnAttributes.add(new Integer(columnInfoVO.getSequence()));

				columnsList.add(columnAttributes);
			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getColumnsList ending");
	}

	/**
	 * Finds the tables named in an expression. For each one that is a report lookup, it scans the
	 * tables processed so far from last to first. The first table with a lookup relation to it
	 * gets that lookup registered in queryParams, and the name is recorded so it is not added
	 * again. The expression text is returned.
	 */
	private static String formatExpression(String expression, HashMap queryParams, ArrayList relationVOs,
			ArrayList tablesList, ArrayList reportLookUpTabs, ArrayList tempLookUpNames) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formatExpression begining");
		ArrayList expressionLookUps = ExpressionUsageCount.getExpressionTableFieldNames(expression);
		ArrayList exprTablesList;
		String formattedExpr = new String();
		HashMap tableParams = new HashMap();
		ArrayList lookUpTabs = new ArrayList();
		ArrayList lookUpTableInfo = new ArrayList();
		ArrayList tempLookUpTableNames;
		formattedExpr = expression;
		if (expressionLookUps != null && expressionLookUps.get(0) != null && tablesList != null
				&& tablesList.size() > 0) {
			exprTablesList = (ArrayList) expressionLookUps.get(0);

			for (int k = 0; k < exprTablesList.size(); k++) {

				if (reportLookUpTabs.contains((exprTablesList.get(k)))) {

					for (int i = tablesList.size() - 1; i >= 0; i--) {
						tableParams = new HashMap();
						lookUpTabs = new ArrayList();
						if (queryParams.get((String) tablesList.get(i)) != null) {
							tableParams = (HashMap) queryParams.get((String) tablesList.get(i));
						}
						if (tableParams.get("lookUpTables") != null) {
							lookUpTabs = (ArrayList) tableParams.get("lookUpTables");
						}
						tempLookUpTableNames = new ArrayList();
						for (int l = 0; l < lookUpTabs.size(); l++) {
							lookUpTableInfo = (ArrayList) lookUpTabs.get(l);
							if (lookUpTableInfo != null && (lookUpTableInfo.get(0) != null)) {
								tempLookUpTableNames.add((String) lookUpTableInfo.get(0));
							}
						}
						if (CommonUtility.isLookUpRelationPresent(relationVOs, (String) tablesList.get(i),
								(String) exprTablesList.get(k))) {

							if (!(tempLookUpTableNames.contains((String) exprTablesList.get(k))
									|| tempLookUpNames.contains((String) exprTablesList.get(k)))) {
								lookUpTableInfo = new ArrayList();
								lookUpTableInfo.add(exprTablesList.get(k));
								lookUpTableInfo.add((String) exprTablesList.get(k));
								tempLookUpNames.add(exprTablesList.get(k));
								lookUpTabs.add(lookUpTableInfo);
								tableParams.put("lookUpTables", lookUpTabs);
								// lookUpTabs is the list stored in that table's map, so adding to
								// it changes the stored entry. For the current table, a new map is
								// stored, and getQueryParams merges it.
								queryParams.put(tablesList.get(i), tableParams);
							}
							// The backslash makes the dot literal in the regular expression, while
							// the table name is used in the pattern as it stands.
							String searchString = (String) exprTablesList.get(k) + "\\.";
							String replaceString = (String) exprTablesList.get(k) + ".";

							formattedExpr = formattedExpr.replaceAll(searchString, replaceString);
						}

					}

				}

			}
		}

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formatExpression ending");
		return formattedExpr;
	}

	/**
	 * Builds sort entries as [text, Integer sequence, field data type, Boolean subtotal flag].
	 * getSortFieldInfo and getSubTotalInfo later read cells 2 and 3. Lookups registered here use
	 * the plain name as their alias. Expressions follow the same DECODE path as columns, with no
	 * EXTERN handling.
	 */
	private static void getSortColumnsList(ArrayList sortVOs, ArrayList tempLookUpNames, ArrayList lookUpTables,
			ArrayList sortColumnsList, String tableDBName, int count, ArrayList reportLookUpTabs,
			ArrayList tablesList, ArrayList relationVOs, HashMap queryParams) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSortColumnsList begining");
		StringBuffer tableName = new StringBuffer("");
		StringBuffer columnName = new StringBuffer("");
		SortInfoVO sortInfoVO = new SortInfoVO();
		ArrayList columnAttributes = new ArrayList();
		ArrayList lookUpTableInfo = new ArrayList();
		for (int j = 0; j < sortVOs.size(); j++) {
			sortInfoVO = (SortInfoVO) sortVOs.get(j);
			tableName = new StringBuffer("");
			columnName = new StringBuffer("");
			columnAttributes = new ArrayList();
			if (sortInfoVO.getColumnType().equalsIgnoreCase("D")) {
				tableName.append(tableDBName);
				tableName.append(".");
			} else if (sortInfoVO.getColumnType().equalsIgnoreCase("L")) {
				if (!tempLookUpNames.contains(sortInfoVO.getLookUpTableName())) {
					lookUpTableInfo = new ArrayList();
					lookUpTableInfo.add(sortInfoVO.getLookUpTableName());
					lookUpTableInfo.add(sortInfoVO.getLookUpTableName());

					lookUpTables.add(lookUpTableInfo);
					tempLookUpNames.add(sortInfoVO.getLookUpTableName());

				}
				tableName.append(sortInfoVO.getLookUpTableName());
				tableName.append(".");

			} else if (sortInfoVO.getColumnType().equalsIgnoreCase("be")
					|| sortInfoVO.getColumnType().equalsIgnoreCase("ue")) {
				String formatedExpression = formatExpression(sortInfoVO.getColumnName(), queryParams, relationVOs,
						tablesList, reportLookUpTabs, tempLookUpNames);
				sortInfoVO.setColumnName(formatedExpression);
				sortInfoVO.setColumnName(CommonUtility.getQueryColumn(sortInfoVO.getColumnName(), "test"));
				if (sortInfoVO.getColumnName().trim().toUpperCase().indexOf("DECODE") != -1) {
					DecodeLogic decodeObj = new DecodeLogic(sortInfoVO.getColumnName().replace('\'', '"'));
					sortInfoVO.setColumnName(decodeObj.getCaseStatement());
				}

			}

			if (sortInfoVO.getColumnName() != null && sortInfoVO.getColumnName().trim().length() != 0) {
				columnName.append(tableName.toString().trim());
				columnName.append(sortInfoVO.getColumnName());
				columnAttributes.add(columnName.toString());
				columnAttributes.add(new Integer(sortInfoVO.getSequence()));
				columnAttributes.add(sortInfoVO.getFieldDataType());
				columnAttributes.add(new Boolean(sortInfoVO.getIsSubtotalRequired()));

				sortColumnsList.add(columnAttributes);
			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSortColumnsList ending");
	}

	/**
	 * Builds filter entries as [condition, Integer sequence, Boolean print-all, upper-case
	 * connector]. Type "D" uses the filter's own table name, not the table being processed. The
	 * value is formatted by data type: "Z" through to_char and to_date, "M" through
	 * Utilities.formatMoneyForStorage, and any other type is used as text.
	 */
	private static void getFiltersList(ArrayList filterVOs, ArrayList tempLookUpNames, ArrayList lookUpTables,
			ArrayList filterList, String tableDBName, int count, ArrayList reportLookUpTabs, ArrayList tablesList,
			ArrayList relationVOs, HashMap queryParams) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getFiltersList begining");
		StringBuffer tableName = new StringBuffer("");
		StringBuffer columnName = new StringBuffer("");
		ArrayList columnAttributes = new ArrayList();
		ArrayList lookUpTableInfo = new ArrayList();
		FilterInfoVO filterInfoVO = new FilterInfoVO();
		for (int j = 0; j < filterVOs.size(); j++) {
			filterInfoVO = (FilterInfoVO) filterVOs.get(j);
			tableName = new StringBuffer("");
			columnName = new StringBuffer("");
			columnAttributes = new ArrayList();
			if (filterInfoVO.getColumnType().equalsIgnoreCase("D")) {
				tableName.append(filterInfoVO.getTableName());
				tableName.append(".");
			} else if (filterInfoVO.getColumnType().equalsIgnoreCase("L")) {
				if (!tempLookUpNames.contains(filterInfoVO.getTableName())) {
					lookUpTableInfo = new ArrayList();
					lookUpTableInfo.add(filterInfoVO.getTableName());
					lookUpTableInfo.add(filterInfoVO.getTableName());
					lookUpTables.add(lookUpTableInfo);
					tempLookUpNames.add(filterInfoVO.getTableName());

				}
				tableName.append(filterInfoVO.getTableName());
				tableName.append(".");

			} else if (filterInfoVO.getColumnType().equalsIgnoreCase("be")
					|| filterInfoVO.getColumnType().equalsIgnoreCase("ue")) {
				String formatedExpression = formatExpression(filterInfoVO.getColumnName(), queryParams, relationVOs,
						tablesList, reportLookUpTabs, tempLookUpNames);
				filterInfoVO.setColumnName(formatedExpression);
				filterInfoVO.setColumnName(CommonUtility.getQueryColumn(filterInfoVO.getColumnName(), "test"));

				if (filterInfoVO.getColumnName().trim().toUpperCase().indexOf("DECODE") != -1) {
					DecodeLogic decodeObj = new DecodeLogic(filterInfoVO.getColumnName().replace('\'', '"'));
					filterInfoVO.setColumnName(decodeObj.getCaseStatement());
				}

			}

			if (filterInfoVO.getColumnName() != null && filterInfoVO.getColumnName().trim().length() != 0) {
				columnName.append(tableName.toString().trim());
				columnName.append(filterInfoVO.getColumnName());
				String filterOperator=filterInfoVO.getOperator().trim();
				String fieldDataType= filterInfoVO.getFieldDataType().trim();
				String filterValue = filterInfoVO.getValue();

				// For type "Z" the operator is appended only after the optional to_Char wrapping
				// below, so it stays outside the wrapper. "=" on column T.D gives "
				// to_Char(T.D,'MM/DD/YYYY') =".
				if(!(fieldDataType.equalsIgnoreCase("Z"))){
					columnName.append(filterInfoVO.getOperator());
				}
				
				String value = "";
				if (fieldDataType.equalsIgnoreCase("Z"))
				{
					
					// dates are compared as text for 'in', 'like' and '='
					if (filterOperator.equalsIgnoreCase("in")
							|| filterOperator.equalsIgnoreCase("like")||filterOperator.equalsIgnoreCase("="))
					{
						columnName = new StringBuffer(" to_Char("
								+ columnName.toString() + ",'MM/DD/YYYY') ");
					}
					columnName.append(filterInfoVO.getOperator());

					if (filterOperator.equalsIgnoreCase("between"))
					{
						
						// The value is split on the exact lower-case " and ". With input "'x' and
						// 'y'" each part has its quotes blanked and is wrapped as
						// to_date('x','mm-dd-yyyy'). Input with fewer than two parts throws.
						String[] filterValues = filterValue.split(" and ");
						
						String value1 = " '"
								+ filterValues[0].trim().replace('\'', ' ')
										.trim() + "'";
						String value2 = " '"
								+ filterValues[1].trim().replace('\'', ' ')
										.trim() + "'";
						value = "to_date(" + value1 + ",'mm-dd-yyyy')"
								+ " and " + "to_date(" + value2
								+ ",'mm-dd-yyyy')";

					} 
					else if(filterOperator.equalsIgnoreCase("in")){
					   
						// The list is expected inside one pair of quotes. "'a,b'" splits into "'a"
						// and "b'", which are joined by "', '" into " ('a', 'b') ".
						String[] filterValues = escapeQuotedValue(filterValue).split(",");
						
						value = " (";
						StringBuffer stbFilterVal = new StringBuffer();
						for (int i = 0; i < filterValues.length; i++)
						{
						String filterVal = filterValues[i].trim();
						if (i != 0) {
							stbFilterVal.append("', '" + filterVal);
							
						} else {
							stbFilterVal.append(filterVal);
						}
						 
					  }
						value += stbFilterVal.toString() + ") ";
					}
					else if (filterOperator.equalsIgnoreCase("like")) {
						// Every single quote becomes %, so "'abc'" turns into "'%abc%'", a
						// contains-match against the formatted text.
						String value1 = filterValue;
						value1 = value1.replace('\'', '%');
						value = "'" + value1 + "'";
					}
					else if (filterOperator.equalsIgnoreCase("="))
					{
						// For "=" the value must bring its own quotes, because it is compared with
						// the to_Char text built above.
						value = escapeQuotedValue(filterValue);
					}else{
						value = "to_date(" + escapeQuotedValue(filterValue) + ",'mm-dd-yyyy')";
					}
				}
				
				else if (fieldDataType.equalsIgnoreCase("M")){
					if (filterOperator.equalsIgnoreCase("between")) {
						String[] filterValues = filterValue.split(" and ");
						String value1 = filterValues[0].replace('\'', ' ');
						String value2 = filterValues[1].replace('\'', ' ');
						// Quotes are blanked and the amount is converted by formatMoneyForStorage.
						// Its result is concatenated without quotes, so money values are compared
						// as numbers.
						value1 = Utilities.formatMoneyForStorage(value1.trim())+"";
						value2 = Utilities.formatMoneyForStorage(value2.trim())+"";
						value = value1 + " and " + value2;
					} else if (filterOperator.equalsIgnoreCase("in")) {
						
						String[] filterValues = filterValue.split(",");
						String valueForMoneyConvert = "";
						value = "(";
						for (int i = 0; i < filterValues.length; i++)
						{
							valueForMoneyConvert = filterValues[i].replace('\'', ' ');
							valueForMoneyConvert = Utilities.formatMoneyForStorage(valueForMoneyConvert.trim())+"";
							if (i != 0)
							{
								value += ", " + valueForMoneyConvert ;
							}
							else
							{
								value += valueForMoneyConvert;
							}
						}
						value += ")"; 
					} 
					else{
						String value1 = filterValue.replace('\'', ' ');
						value1 = Utilities.formatMoneyForStorage(value1
								.trim())
								+ "";
						if (filterInfoVO.getOperator().trim().equalsIgnoreCase(
								"like")) {
							value = "'%" + value1 + "%'";
						} else {
							value = value1;
						}
					}
				} else{
					if (filterOperator.equalsIgnoreCase("between")) {
						String[] filterValues = filterValue.split(" and ");
						String value1 = escapeQuotedValue(filterValues[0].trim());
						String value2 = escapeQuotedValue(filterValues[1].trim());
						value = value1 + " and " + value2;
					} else if (filterOperator.equalsIgnoreCase("in")) {
						
						String[] filterValues = escapeQuotedValue(filterValue).split(",");
						
						value = " (";
						// A single-element list is used untrimmed, and longer lists are trimmed
						// and joined by "', '" as in the date case.
						if(filterValues.length==1){
							value += filterValues[0];
						}else{
						for (int i = 0; i < filterValues.length; i++) {
							if (i == 0) {
								value += filterValues[i].trim();
							} else {
								value += "', '" + filterValues[i].trim();
							}
						}
					}
						value += ")";
					} else {
						if (filterOperator.equalsIgnoreCase("like")) {
							value = filterValue;
							value = value.replace('\'', '%');
							value = "'" + value + "'";
						} else {
							value = escapeQuotedValue(filterValue);
						}
					}
				}
				log.debug("The filter Column DataType is " + fieldDataType);
				log.debug("The filter Operator is " + filterOperator);
				log.debug("The modified filter value is " + value);
				columnName.append(value);
				columnAttributes.add(columnName.toString());
				columnAttributes.add(new Integer(filterInfoVO.getSequence()));
				// When the print-all flag is true, arrangeValuesAsPerSequence leaves this
				// condition out of the WHERE text, though the entry is still stored.
				columnAttributes.add(new Boolean(filterInfoVO.getPrintAllEnable()));
				// the first filter has no connector (arrangeValues leaves it out)
				columnAttributes.add(filterInfoVO.getAndOr() == null ? "" : filterInfoVO.getAndOr().toUpperCase());
				filterList.add(columnAttributes);
			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getFiltersList ending");
	}

	/**
	 * Doubles the quotes inside a filter value held between quotes, so that it stays one SQL
	 * literal; a value not held between quotes is returned as it is.
	 */
	private static String escapeQuotedValue(String value) {
		String trimmed = value.trim();
		// "'O'Neil'" becomes "'O''Neil'". A lone "'" or a value without both outer quotes is
		// returned untrimmed and unchanged.
		if (trimmed.length() > 1 && trimmed.startsWith("'") && trimmed.endsWith("'")) {
			return "'" + trimmed.substring(1, trimmed.length() - 1).replace("'", "''") + "'";
		}
		return value;
	}

	/**
	 * Builds one table's statement: SELECT columns FROM table, then the lookups, then WHERE
	 * filters, then lookup conditions joined by AND or opening the WHERE, then the SORT clause.
	 * With sorts present, getUpdatedStrings replaces the table, columns and filters with the temp1
	 * form. An empty select list gives text without the SELECT part.
	 */
	private static String formQueryString(HashMap queryParams, String tableName, ArrayList lookUpTabs,
			ArrayList relationVOs, String filters) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQueryString begining");
		StringBuffer query = new StringBuffer("");
		StringBuffer relatorQuery = new StringBuffer("");
		boolean whereFlg = false;
		HashMap updatedStrings = new HashMap();

		String columns = (String) queryParams.get("columns");
		String sorts = (String) queryParams.get("sorts");
		ArrayList externalFieldsList = (ArrayList) queryParams.get("externalFields");

		StringBuffer finalExternalFields = new StringBuffer("");

		finalExternalFields.append(convertListToString(externalFieldsList, COMMA));

		if (sorts != null && sorts.length() != 0) {
			updatedStrings = getUpdatedStrings(queryParams, finalExternalFields.toString(), tableName, lookUpTabs,
					relationVOs, filters, false);

			if (updatedStrings != null) {
				tableName = (String) updatedStrings.get("tableNames");
				columns = (String) updatedStrings.get("columns");
				filters = (String) updatedStrings.get("filters");
			}

		}

		if (finalExternalFields != null && finalExternalFields.length() > 0) {
			columns = columns + " , " + finalExternalFields.toString() + " ";
		}

		ArrayList lookUpTables = (ArrayList) queryParams.get("lookUpTables");

		if (columns != null && columns.length() != 0) {
			query.append(SELECT);

			query.append(columns);
			query.append(FROM);
			query.append(tableName);
		}
		// Lookups are added here only when there are no sorts, because in the sorted form
		// getUpdatedStrings has already placed them.
		if (lookUpTables != null && lookUpTables.size() != 0 && (sorts == null || (sorts.length() == 0))) {
			query = appendLookUpToQuery(query, tableName, lookUpTables, lookUpTabs, relationVOs,
					((Integer) queryParams.get("sequence")).intValue());
			relatorQuery = appendLookUpToQueryRelator(relatorQuery, tableName, lookUpTables, lookUpTabs, relationVOs,
					((Integer) queryParams.get("sequence")).intValue());

		}

		if (filters != null && filters.trim().length() != 0) {
			query.append(FILTER);
			query.append(filters);
			whereFlg = true;
		}
		if (relatorQuery != null && relatorQuery.toString().trim().length() != 0) {
			if (!whereFlg) {
				query.append(FILTER);
				query.append(relatorQuery.toString());
			}else{
				query.append(" AND ");
				query.append(relatorQuery);
			}
		}

		if (sorts != null && sorts.length() != 0) {
			query.append(SORT);
			query.append(sorts);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQueryString ending");
		return query.toString();

	}

	/**
	 * Drops the first relatorColumnsCount cells, which are the join fields put in front by
	 * appendRelatorColumns, and stores [Integer sequence, remaining cells]. Count 2 with row [k1,
	 * k2, a, b] and sequence 1 gives [1, [a, b]].
	 */
	private static void addRowToFinalRecords(ArrayList rowData, int sequence, int relatorColumnsCount,
			ArrayList finalRecords) throws VRReportsDefinitionLogicException {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.addRowToFinalRecords begining");
		try {
			ArrayList rec = new ArrayList();
			ArrayList finalRow = new ArrayList();

			for (int i = relatorColumnsCount; i < rowData.size(); i++) {
				finalRow.add(rowData.get(i));
			}
			rec.add(new Integer(sequence));
			rec.add(finalRow);
			finalRecords.add(rec);

		} catch (Exception exception) {
			log.fatal("Error occured in addRowToFinalRecords() of VRReportsDefinitionLogic", exception);
			throw new VRReportsDefinitionLogicException(
					"Error occured in addRowToFinalRecords() of VRReportsDefinitionLogic", exception);
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.addRowToFinalRecords ending");
	}

	/**
	 * Adds a grouped subquery, aliased temp1, that counts rows for each combination of the leading
	 * sort columns up to the last one flagged for subtotals. The returned columns gain
	 * temp1.noOfRecords and those sort columns. The returned filters gain one equality per sort
	 * column against temp1.paramN, so each row carries the size of its group.
	 */
	private static HashMap getUpdatedStrings(HashMap queryParams, String finalExternalFields, String tableName,
			ArrayList lookUpTabs, ArrayList relationVOs, String filters, boolean suppressMasterFlag) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getUpdatedStrings begining");
		HashMap sortFieldInfo = (HashMap) queryParams.get("sortFieldInfos");
		String sorts = (String) queryParams.get("sorts");
		HashMap hashMap = getSubTotalInfo(sorts, sortFieldInfo);
		String tempType = (String) hashMap.get("tempType");
		String tempSort = (String) hashMap.get("tempSort");
		boolean flag = ((Boolean) hashMap.get("flag")).booleanValue();

		if (!flag) {
			return null;
		}
		String[] temp = tempSort.split(",");
		String[] type = tempType.split(",");
		HashMap resultedValues = new HashMap();
		StringBuffer query = new StringBuffer("");

		String columns = (String) queryParams.get("columns");

		ArrayList lookUpTables = (ArrayList) queryParams.get("lookUpTables");
		// This first append puts the lookups into the outer FROM list, before the subquery. The
		// second append below adds them to the subquery's own FROM list.
		if (!suppressMasterFlag) {
			if (lookUpTables != null && lookUpTables.size() != 0) {
				query = appendLookUpToQuery(query, tableName, lookUpTables, lookUpTabs, relationVOs,
						((Integer) queryParams.get("sequence")).intValue());
			}
		}

		if (columns != null && columns.length() != 0) {
			query.append(", ");
			query.append("( ");
			query.append(SELECT);

			for (int i = 0; i < temp.length; i++) {
				// Types "I", "L" and "S" default nulls to 0, type "Z" is compared as to_char text,
				// and every other type defaults to ''. The same mapping is used in the GROUP list
				// and the equalities, so the parts match.
				if ((type[i].equals("I")) || (type[i].equals("L")) || (type[i].equals("S"))) {
					query.append("nvl(" + temp[i] + ",0)  param" + i + " ,");
				} else {
					if (type[i].equals("Z")) {
						query.append("nvl(to_char(" + temp[i] + ",'mm/dd/yyyy HH12:MI:SS AM'),'')  param" + i + " ,");
					} else {
						query.append("nvl(" + temp[i] + ",'')  param" + i + " ,");
					}

				}
			}
			query.append(" count(*)  noOfRecords ");
			query.append(FROM);
			query.append(tableName);
		}

		if (!suppressMasterFlag) {
			if (lookUpTables != null && lookUpTables.size() != 0) {
				query = appendLookUpToQuery(query, tableName, lookUpTables, lookUpTabs, relationVOs,
						((Integer) queryParams.get("sequence")).intValue());
			}
		}

		if (filters != null && filters.trim().length() != 0) {
			query.append(FILTER);
			query.append(filters);
		}

		if (sorts != null && sorts.length() != 0) {
			query.append(GROUP);
			for (int i = 0; i < temp.length; i++) {
				if (i != 0) {
					query.append(" , ");
				}
				if ((type[i].equals("I")) || (type[i].equals("L")) || (type[i].equals("S"))) {
					query.append("nvl(" + temp[i] + ",0)");
				} else {
					if (type[i].equals("Z")) {
						query.append("nvl(to_char(" + temp[i] + ",'mm/dd/yyyy HH12:MI:SS AM'),'')");
					} else {
						query.append("nvl(" + temp[i] + ",'')");
					}

				}
			}
		}

		for (int i = 0; i < temp.length; i++) {
			if (filters != null && filters.trim().length() != 0) {
				filters = "(" + filters + ") AND ";
			}
			if ((type[i].equals("I")) || (type[i].equals("L")) || (type[i].equals("S"))) {
				filters += "nvl(" + temp[i] + ",0) = nvl(temp1.param" + i + ",0)";
			} else {
				if (type[i].equals("Z")) {
					filters += "nvl(to_char(" + temp[i] + ",'mm/dd/yyyy HH12:MI:SS AM'),'') = temp1.param" + i;
				} else {
					filters += "nvl(" + temp[i] + ",'') = nvl(temp1.param" + i + ",'')";
				}

			}
		}
		query.append(" )  temp1");

		tableName += "  " + query.toString();
		columns += " , temp1.noOfRecords , " + tempSort;
		resultedValues.put("tableNames", tableName);
		resultedValues.put("columns", columns);
		resultedValues.put("filters", filters);

		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getUpdatedStrings ending");
		return resultedValues;
	}

	/**
	 * Join-mode subtotal statement. It selects the columns, temp1.count1 and temp1.param0..N, then
	 * the external fields, FROM the tables plus a grouped subquery temp1 over the same tables and
	 * conditions. The outer WHERE matches each sort expression to its paramN, and the result is
	 * ordered by all sorts. filterString already starts with " WHERE ", so it is appended without
	 * adding a keyword.
	 */
	private static String formQuery(String columns, String finalExternalFields, String sorts, String filters,
			String tables, HashMap sortFieldInfo, String filterString, String lookupRelatorString) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQuery begining");
		HashMap hashMap = getSubTotalInfo(sorts, sortFieldInfo);
		String tempType = (String) hashMap.get("tempType");
		String tempSort = (String) hashMap.get("tempSort");
		boolean flag = ((Boolean) hashMap.get("flag")).booleanValue();
		boolean whereFlg = false;
		if (!flag) {
			return null;
		}
		String[] temp = tempSort.split(",");
		String[] type = tempType.split(",");
		StringBuffer query = new StringBuffer("");
		query.append(SELECT);
		query.append(columns);
		query.append(" , temp1.count1 ");
		for (int i = 0; i < temp.length; i++) {
			query.append(" , ");
			query.append("temp1.param" + i);
		}
		if (finalExternalFields != null && finalExternalFields.trim().length() > 0) {
			query.append(" , ");
			query.append(finalExternalFields);
			query.append(" ");
		}

		query.append(FROM);
		query.append(tables);
		query.append(" , (");
		query.append(SELECT);
		for (int i = 0; i < temp.length; i++) {
			// Here types "I", "M" and "F" default nulls to 0, and dates become to_char text. The
			// same mapping is repeated in GROUP, in the outer equalities and in the sort clause so
			// that they agree.
			if ((type[i].equalsIgnoreCase("I")) || (type[i].equalsIgnoreCase("M"))
					|| (type[i].equalsIgnoreCase("F"))) {
				query.append("nvl(" + temp[i] + ",0)  param" + i + " ,");
			} else {
				if (type[i].equalsIgnoreCase("Z")) {
					query.append("nvl(to_char(" + temp[i] + ",'yyyy-mm-dd hh24:mi:ss'),'')  param" + i + " ,");
				} else {
					query.append("nvl(" + temp[i] + ",'')  param" + i + " ,");
				}

			}
		}
		query.append(" count(*)  count1");
		query.append(FROM);
		query.append(tables);

		if (filterString != null && filterString.trim().length() != 0) {
			whereFlg = true;
			query.append(filterString);
		}

		if (lookupRelatorString != null && lookupRelatorString.trim().length() != 0) {
			if (whereFlg) {
				query.append(" AND ");
			} else {
				query.append(FILTER);
				whereFlg = true;
			}
			query.append(lookupRelatorString);
		}

		if (filters != null && filters.trim().length() != 0) {
			if (whereFlg) {
				query.append(" AND ");
			} else {
				query.append(FILTER);
			}
			query.append(filters);
		}

		query.append(GROUP);
		for (int i = 0; i < temp.length; i++) {
			if (i != 0) {
				query.append(" , ");
			}
			if ((type[i].equalsIgnoreCase("I")) || (type[i].equalsIgnoreCase("M"))
					|| (type[i].equalsIgnoreCase("F"))) {
				query.append("nvl(" + temp[i] + ",0)");
			} else {
				if (type[i].equalsIgnoreCase("Z")) {
					query.append("nvl(to_char(" + temp[i] + ",'yyyy-mm-dd hh24:mi:ss'),'')");
				} else {
					query.append("nvl(" + temp[i] + ",'')");
				}

			}

		}
		query.append(" )  temp1 ");
		// Outside the subquery the table joins are repeated from filterString. The temp1
		// equalities follow with AND, or start a WHERE clause when there are no joins.
		if (filterString != null && filterString.trim().length() != 0) {
			query.append(filterString);
			if (temp != null && temp.length > 0) {
				query.append(" AND ");
			}

		} else {
			query.append(FILTER);
		}
		// The user filters are wrapped in parentheses before each equality, as in
		// getUpdatedStrings. The equalities name paramN without the alias, since only temp1
		// provides those names.
		for (int i = 0; i < temp.length; i++) {
			if (filters != null && filters.trim().length() != 0) {
				filters = "(" + filters + ") " + "AND ";
			}
			if ((type[i].equalsIgnoreCase("I")) || (type[i].equalsIgnoreCase("M"))
					|| (type[i].equalsIgnoreCase("F"))) {
				filters += "nvl(" + temp[i] + ",0)  = nvl(param" + i + ",0)";
			} else {
				if (type[i].equalsIgnoreCase("Z")) {
					filters += "nvl(to_char(" + temp[i] + ",'yyyy-mm-dd hh24:mi:ss'),'') = nvl(param" + i + ",'')";
				} else {
					filters += "nvl(" + temp[i] + ",'') = nvl(param" + i + ",'')";
				}

			}

		}

		query.append(filters);
		if (lookupRelatorString != null && lookupRelatorString.trim().length() != 0) {
			query.append(" AND ");
			query.append(lookupRelatorString);

		}
		query.append(SORT);
		// Ordering uses every sort column and the full type list, not only the subtotal prefix
		// used for grouping.
		temp = sorts.split(",");
		String types = (String) sortFieldInfo.get("sortFieldTypes");
		type = types.split(",");
		for (int i = 0; i < temp.length; i++) {
			if (i != 0) {
				query.append(" , ");
			}
			if ((type[i].equalsIgnoreCase("I")) || (type[i].equalsIgnoreCase("M"))
					|| (type[i].equalsIgnoreCase("F"))) {
				query.append("nvl(" + temp[i] + ",0)");
			} else {
				if (type[i].equalsIgnoreCase("Z")) {
					query.append("nvl(to_char(" + temp[i] + ",'yyyy-mm-dd hh:mm:ss'),'')");
				} else {
					query.append("nvl(" + temp[i] + ",'')");
				}

			}
		}
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQuery ending");
		return query.toString();

	}

	/**
	 * Finds the last sort position whose flag is "true" and keeps sort columns and types from 0 up
	 * to that position. Sorts "a,b,c" with flags "false,true,false" and types "I,S,Z" give "a,b"
	 * and "I,S". With no true flag only "a" is kept. Since at least one column is always emitted,
	 * the flag is true whenever the method completes.
	 */
	private static HashMap getSubTotalInfo(String sorts, HashMap sortInfo) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSubTotalInfo begining");
		String types = (String) sortInfo.get("sortFieldTypes");
		String subtotalflag = (String) sortInfo.get("subTotalFlags");
		String[] tempSort = sorts.split(",");
		String[] tempType = types.split(",");
		String[] stFlag = subtotalflag.split(",");

		StringBuffer sortbuff = new StringBuffer();
		StringBuffer typebuff = new StringBuffer();

		boolean flag = false;
		int index = 0;
		for (int i = tempSort.length - 1; i >= 0; i--) {
			if (stFlag[i].equals("true")) {
				index = i;
				break;
			}
		}
		for (int i = 0; i <= index; i++) {
			if (flag) {
				sortbuff.append(",");
				typebuff.append(",");
			}
			flag = true;
			sortbuff.append(tempSort[i]);
			typebuff.append(tempType[i]);

		}

		HashMap hashMap = new HashMap();
		hashMap.put("tempSort", sortbuff.toString());
		hashMap.put("tempType", typebuff.toString());
		hashMap.put("flag", new Boolean(flag));
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSubTotalInfo ending");
		return hashMap;
	}

	/**
	 * Builds the print document for the given report data.
	 **/
	public static PrintDoc getPrintDocument(ArrayList tableInfoVOAl, ReportInfoVO reportInfoVO, ArrayList data,
			String commandMode) throws Exception {

		return PrintDocFactory.createPrintDoc(tableInfoVOAl, reportInfoVO, data, commandMode);

	}
}
