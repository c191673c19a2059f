package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.co.Constant;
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

public class VRReportsDefinitionLogicSQL {
  private static String JOIN_MODE;
  private static String TREE_MODE;
  private static String SELECT;
  private static String FROM;
  private static String LEFT_OUTER_JOIN;
  private static String ON;
  private static String FILTER;

  private static String SORT;

  private static String AND;
  private static String COMMA;
  private static String GROUP ;

  private static Logger log = Logger.getInstance(
      VRReportsDefinitionLogic.class);

  public VRReportsDefinitionLogicSQL() {
  }

  /**
   * The method gets the details of tables and their columns,
   * relations between tables, additional link fields, function categories
   * from the master tables.
   *
   * @param reportCategoryCode -- the code identifying the report category.
   * @return  ArrayList object containing the collection of ArrayLists of all the information in List
   * @throws VRReportsDefinitionLogicException Exception thrown in logic
   */
  public static ArrayList getRecords(String reportCategoryCode) throws
      VRReportsDefinitionLogicException {
    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRecords begining");
    String queryName = new String();
    String rptCategoryCode = new String();
    String functionCategoryState = new String();

    HashMap queryParam = new HashMap();

    ArrayList resultset = new ArrayList();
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

      /*
       * query to get tables and their columns for a given
       * report category.
       */
      queryName = "getTablesColumns";
      queryParam.put("rptCatCode", reportCategoryCode);
      resultset = QueryManager.executeQuery(queryName, queryParam);
      Iterator itrResultset = resultset.iterator();
      int count = 0;
      while (itrResultset.hasNext()) {
        availableFieldsVO = new AvailableFieldsVO();
        availableFieldsVO.setAvailableFieldsVO( (ArrayList) itrResultset.next());
        fieldRecords.add(availableFieldsVO);
        if (count == 0) {
          rptCategoryCode = availableFieldsVO.getReportCategoryCode();
        }
        count++;
      }
      records.add(fieldRecords);

      /*
       * query to get relations between various tables for a
       * given report category.
       */
      queryName = "getRelations";
      queryParam = new HashMap();
      queryParam.put("rptCatCode", rptCategoryCode);
      resultset = QueryManager.executeQuery(queryName, queryParam);
      itrResultset = resultset.iterator();
      while (itrResultset.hasNext()) {
        relationsVO = new RelationsVO();
        relationsVO.setRelationsVO( (ArrayList) itrResultset.next());
        relationRecords.add(relationsVO);
      }
      records.add(relationRecords);

      /*
       * query to get additional fields for the report category.
       */
      queryName = "getAdditionalFieldValues";
      queryParam = new HashMap();
      queryParam.put("rptCatCode", rptCategoryCode);
      resultset = QueryManager.executeQuery(queryName, queryParam);
      itrResultset = resultset.iterator();
      while (itrResultset.hasNext()) {
        additionalFieldsVO = new AdditionalFieldsVO();
        additionalFieldsVO.setAdditionalFieldsVO( (ArrayList) itrResultset.next());
        additionalFieldRecords.add(additionalFieldsVO);
      }
      records.add(additionalFieldRecords);

      /*
       * query to get functional categories and their properties.
       */
      functionCategoryState = new String("1");
      queryName = "getFunctionalCategories";
      queryParam = new HashMap();
      queryParam.put("funcCatState", functionCategoryState);
      resultset = QueryManager.executeQuery(queryName, queryParam);
      itrResultset = resultset.iterator();
      while (itrResultset.hasNext()) {
        functionCategoryVO = new FunctionCategoryVO();
        functionCategoryVO.setFunctionCategoryVO( (ArrayList) itrResultset.next());
        functionCategoryRecords.add(functionCategoryVO);
      }
      records.add(functionCategoryRecords);

    }
    catch (Exception exception) {
        exception.printStackTrace();
        log.fatal("Exception occured in getRecords() of VRReportsDefinitionLogic",
            exception);
        throw new VRReportsDefinitionLogicException(
            "Exception occured in getRecords() of VRReportsDefinitionLogic",
            exception);
      }
      log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRecords ending");
      return records;
    }

    /**
     * The method check the mode selected and calls getJoinValues
     * or getTreeStructureValues depending on mode selected.
     *
     * @return  ArrayList
     * @throws VRReportsDefinitionLogicException Exception thrown in logic
     */
    public static ArrayList getValues(ArrayList tableInfoVOList, String mode,
                                      String reportCategoryCode,
                                      String displayType, boolean
                                      suppressMasterFlag) throws Exception,
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getValues begining");
	    int sequence = 0;
	    ArrayList records = new ArrayList();
	    ArrayList tables = new ArrayList();
	    ArrayList relationVOs = new ArrayList();
	    ArrayList sortedTables = new ArrayList();
	    ArrayList lookUpTables = new ArrayList();

	    DataBaseService dbServiceRemote = null;

	    for (int i = 0; i < tableInfoVOList.size(); i++) {
	      for (int j = 0; j < tableInfoVOList.size(); j++) {
	        TableInfoVO tableInfoVO = (TableInfoVO) tableInfoVOList.get(j);
	        sequence = tableInfoVO.getSequence();
	        if (sequence == i) {
	          sortedTables.add(tableInfoVO);
	          tables.add(tableInfoVO.getName());
	        }
	      }
	    }
	    /* The method returns all the lookup table associated with a category */
	    lookUpTables = getLookUpTables(reportCategoryCode);
	    /* The method returns all the relations table associated with a report category */
	    relationVOs = getRelations(reportCategoryCode);

	    /*
	     * Purpose of this part of the code is to build the query parameters
	     * for the Master and child queries.
	     */
	    HashMap queryParams = getQueryParams(sortedTables, lookUpTables,
	        relationVOs);

	    /*
	     * This try block initializes constants from the properties files and
	     * gets values from the database.
	     */
	    try {

	      /* initialization of constants from the properties file */
	      initializeConstants();

	      /*
	       * check for the mode i.e join or tree structure and depending
	       * on the mode here getJoinValues or getTreeStructureValues is
	       * called to generate and execute the queries to get the required
	       * data from the respective tables.
	       */

	      if (mode.equalsIgnoreCase(JOIN_MODE)) {
	        records = getJoinValues(dbServiceRemote, queryParams, sortedTables,
	                                displayType, relationVOs, lookUpTables);

	      }
	      else if (mode.equalsIgnoreCase(TREE_MODE)) {
	        records = getTreeStructureValues(dbServiceRemote, queryParams, sortedTables,
	                                         relationVOs, lookUpTables,
	                                         displayType,
	                                         suppressMasterFlag);

	      }

	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal("Exception in getValues() of VRReportsDefinitionLogic",
	                exception);
	      throw new VRReportsDefinitionLogicException(
	          "Exception in getValues() of VRReportsDefinitionLogic", exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getValues ending");
	    return records;

	  }

	  /**
	   * This method assigns the property values of various parameters to their respective
	   * constants declared.
	   */
	  private static void initializeConstants() throws Exception {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.initializeConstants begining");
	    try {

	      JOIN_MODE = Constant.getAsString("/grt/vr/reports/RADIO");
	      TREE_MODE = Constant.getAsString("/grt/vr/reports/CHECKBOX");
	      SELECT = Constant.getAsString("/grt/vr/reports/SELECT");
	      FROM = Constant.getAsString("/grt/vr/reports/FROM");
	      LEFT_OUTER_JOIN = Constant.getAsString("/grt/vr/reports/LEFT_OUTER_JOIN");
	      ON = Constant.getAsString("/grt/vr/reports/ON");
	      FILTER = Constant.getAsString("/grt/vr/reports/WHERE");
	      SORT = Constant.getAsString("/grt/vr/reports/ORDER");
	      AND = Constant.getAsString("/grt/vr/reports/AND");
	      COMMA = Constant.getAsString("/grt/vr/reports/COMMA");
	      GROUP = Constant.getAsString("/grt/vr/reports/GROUP");

	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal("Exception in initializeConstants() of VRReportsDefinitionLogic",
	                exception);
	      throw new Exception(
	          "Exception in initializeConstants() of VRReportsDefinitionLogic", exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.initializeConstants ending");
	  }

	  /**
	   * This method returns the relations between the tables of a report category.
	   * @param rptCategoryCode -- the programmatic code used to identify a
	   * report category.
	   * @return ArrayList of RelationsVO.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  private static ArrayList getRelations(String rptCategoryCode) throws
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRelations begining");
	    String queryName = new String();

	    HashMap queryParam = new HashMap();

	    ArrayList resultset = new ArrayList();
	    ArrayList relationRecords = new ArrayList();
	    RelationsVO relationsVO = new RelationsVO();

	    /**
	     * This try block executes the query related to table relations and assigns
	     * values to respective arrayList.
	     */
	    try {

	      /*
	       * query to get relations between various tables for a
	       * given report category.
	       */
	      queryName = "getRelations";
	      queryParam = new HashMap();
	      queryParam.put("rptCatCode", rptCategoryCode);
	      resultset = QueryManager.executeQuery(queryName, queryParam);
	      Iterator itrResultset = resultset.iterator();
	      while (itrResultset.hasNext()) {
	        relationsVO = new RelationsVO();
	        relationsVO.setRelationsVO( (ArrayList) itrResultset.next());
	        relationRecords.add(relationsVO);
	      }

	    }
	    catch (VRReportsDefinitionLogicException exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw exception;
	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw new VRReportsDefinitionLogicException(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getRelations ending");
	    return relationRecords;
	  }

	  /**
	   * This method returns the names of the lookup tables of a report category.
	   * @param rptCategoryCode -- the programmatic code used to identify a
	   * report category.
	   * @return ArrayList containing the lookup table names.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  private static ArrayList getLookUpTables(String rptCategoryCode) throws
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getLookUpTables begining");
	    String queryName = new String();

	    HashMap queryParam = new HashMap();

	    ArrayList resultset = new ArrayList();
	    ArrayList lookUpTables = new ArrayList();

	    /**
	     * This try block executes the query related to LookUp and assigns its
	     * retrieved values to respective arrayList.
	     */
	    try {

	      /*
	       * query to get the lookup tables for a
	       * given report category.
	       */
	      queryName = "getLookUpTables";
	      queryParam = new HashMap();
	      queryParam.put("rptCatCode", rptCategoryCode);
	      resultset = QueryManager.executeQuery(queryName, queryParam);
	      Iterator itrResultset = resultset.iterator();
	      String lookUpTableName = new String();
	      ArrayList row = new ArrayList();
	      while (itrResultset.hasNext()) {
	        row = (ArrayList) itrResultset.next();
	        lookUpTableName = (String) row.get(0);
	        lookUpTables.add(lookUpTableName);
	      }

	    }
	    catch (VRReportsDefinitionLogicException exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw exception;
	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw new VRReportsDefinitionLogicException(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getLookUpTables ending");
	    return lookUpTables;
	  }

	  /**
	   * This method generates a query to get the values corresponding to a
	   * derived expression within selected table fields.
	   * @param  cols -- a string containing the expression columns.
	   * @return string -- an string containing the derived
	   * expression value.
	   * @throws Exception custom exception.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  public static String getExpressionRecords(String cols) throws Exception,
	      VRReportsDefinitionLogicException {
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

	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Exception  occured in getExpressionRecords() of VRReportsDefinitionLogic ",
	          exception);
	      throw new VRReportsDefinitionLogicException("Exception  occured",
	                                                  exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getExpressionRecords ending");
	    return result;
	  }

	  /**
	   * This method constructs and executes the join query over all selected
	   * tables and returns the resulting rows.
	   * @param dbServiceRemote -- a reference to a database service.
	   * @param queryParams -- a HashMap containing the query parameters of
	   * each table.
	   * @param tableInfoVOList -- an ArrayList of Table Information VO sorted as
	   * per their selection sequence.
	   * @param displayType -- indicates the type of display ie. Preview or
	   * Thumbnail.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param lookUpTabs -- an ArrayList of the lookup table names of the
	   * report category.
	   * @return ArrayList containing the rows of the query result.
	   * @throws Exception custom exception.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  private static ArrayList getJoinValues(DataBaseService dbServiceRemote,
	                                         HashMap queryParams,
	                                         ArrayList tableInfoVOList,
	                                         String displayType, ArrayList relationVOs,
	                                         ArrayList lookUpTabs) throws Exception,
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getJoinValues begining");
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

	    /**
	     * This loop forms the columns, sorts and filter to be appended into the
	     * main query for a particular table contained within List
	     * containing details of tables.
	     */
	    for (int i = 0; i < tableInfoVOList.size(); i++) {
	      tableInfoVO = (TableInfoVO) tableInfoVOList.get(i);
	      tableName = tableInfoVO.getName();
	      parentTableName = tableInfoVO.getParentTableName();
	      tableParams = (HashMap) queryParams.get(tableName);

	      tableColumns = (ArrayList) tableParams.get("columns");
	      tableSorts = (ArrayList) tableParams.get("sorts");
	      tableFilters = (ArrayList) tableParams.get("filters");
	      externalFields = (ArrayList) tableParams.get("externalFields");

	      if (tableColumns != null) {
	        for (int j = 0; j < tableColumns.size(); j++) {
	          columnAttributes.add(tableColumns.get(j));
	        }
	      } // End of if tableColumns != null
	      if (tableSorts != null) {
	        for (int j = 0; j < tableSorts.size(); j++) {
	          sortColumnsList.add(tableSorts.get(j));
	        }
	      } // End of if tableSorts != null
	      if (tableFilters != null) {
	        for (int j = 0; j < tableFilters.size(); j++) {
	          filterList.add(tableFilters.get(j));
	        }
	      } // End of if tableFilters != null

	      if (externalFields != null) {
	        for (int j = 0; j < externalFields.size(); j++) {
	          externalFieldsList.add(externalFields.get(j));
	        }
	      } // end of if externalFields
	      constantRelators = appendConstantRelators(relationVOs, tableName,
	                                                constantRelators);
	      tableNames.add(tableName);
	      parentTableNames.add(parentTableName);
	    } // End of for loop.

	    /* converts an ArrayList containing external fields
	     * to a String containing these External fields for append into query.
	     */
	    finalExternalFields.append(convertListToString(externalFieldsList, COMMA));

	    if (columnAttributes != null && columnAttributes.size() > 0) {
	      /* Method arranges result-set values in ArrayList as per sequence */
	      columns = arrangeValuesAsPerSequence(columnAttributes,
	                                           new String(COMMA),
	                                           new String("COLUMNS"));

	    }
	    if (sortColumnsList != null && sortColumnsList.size() > 0) {
	      /* The method arranges result-set values in ArrayList as per sequence */
	      sorts = arrangeValuesAsPerSequence(sortColumnsList, new String(COMMA),
	                                         new String("SORTS"));
	      /* get subtotal related fields info */
	      sortFieldInfos = getSortFieldInfo(sortColumnsList);

	    } // end of if sortColumnsList not null
	    if (filterList != null && filterList.size() > 0) {
	      /*
	       * The method arranges the filter conditions as per sequence.
	       */
	      filters = arrangeValuesAsPerSequence(filterList, new String(" "),
	                                           new String("FILTERS"));
	      if (filters != null && filters.length() > 0) {
	        filterBuffer.append(filters);
	      }
	    } // end of if filters not null

	    if (constantRelators != null && constantRelators.length() > 0) {
	      if (filterBuffer != null && filterBuffer.length() > 0) {
	        filterBuffer.append(AND);
	      }
	      filterBuffer.append(constantRelators);
	    }
	    int count = 0;
	    /**
	     * This loop forms the from, joins and relationship parts of
	     * the main query for a particular table contained within List
	     * containing details of fields.
	     */
	    while (count < tableNames.size()) {
	      tableParams = (HashMap) queryParams.get( (String) tableNames.get(count));
	      lookUpTables = (ArrayList) tableParams.get("lookUpTables");
	      parentTableName = (String) parentTableNames.get(count);
	      if (count == 0) {
	        query.append( (String) tableNames.get(count));
	      }
	      else {
	        /* Appends LEFT OUTER JOIN followed by table name and
	         * relation in ON clause.
	         */
	        query.append(LEFT_OUTER_JOIN);

	        query.append(tableNames.get(count));
	        query.append(ON);
	        query.append(appendTableRelatorString(relationVOs,
	            parentTableName,
	            (String) tableNames.get(
	            count), new String("LEVELTABLE"), parentTableName,
	            (String)
	            tableNames.get(count)));
	      }
	      /* Appends lookup table to the query */
	      if (lookUpTables != null && lookUpTables.size() != 0) {
	        query = appendLookUpToQuery(query,
	                                    (String) tableNames.get(count),
	                                    lookUpTables, lookUpTabs, relationVOs, count);
	      }
	      count++;
	    }
	    boolean flag = false;
	    if (sorts != null && sorts.length() != 0) {
	      /* the method generates the query for the sub total functionality */
	      String temp = formQuery(columns, finalExternalFields.toString(), sorts,
	                              filterBuffer.toString(), query.toString(),
	                              sortFieldInfos);
	      if (temp != null) {
	        flag = true;
	        temp = temp.replaceAll("Z_Q_Z", ".");
	        queryStr.append(temp);
	      }
	      else if (finalExternalFields != null && finalExternalFields.length() > 0) {
	        columns = columns + " , " + finalExternalFields.toString() + " ";
	      }
	    }
	    else {
	      if (finalExternalFields != null && finalExternalFields.length() > 0) {
	        columns = columns + " , " + finalExternalFields.toString() + " ";
	      }
	    }
	    /**
	     * This part of the code generates the main query when no sub total
	     * query was formed.
	     */
	    if (flag == false) {
	      queryStr.append(SELECT);
	            columns = columns.replaceAll("Z_Q_Z", ".");
	      queryStr.append(columns);
	      queryStr.append(FROM);
	          String qry=query.toString().replaceAll("Z_Q_Z", ".");
	      queryStr.append(qry);
	      if ((filterBuffer.toString().trim().length() != 0)) {
	        queryStr.append(FILTER);
	            String filter=filterBuffer.toString().replaceAll("Z_Q_Z", ".");
	        queryStr.append(filter);
	      }
	      if (sorts.trim().length() != 0) {
	        queryStr.append(SORT);
	            sorts = sorts.replaceAll("Z_Q_Z", ".");
	        queryStr.append(sorts);
	      }
	    } // end if subtotal value false

	    try {
	      /* adds a limit to the query for the preview display */
	      if (displayType != null &&
	          displayType.equalsIgnoreCase(Constant.getAsString(
	          "/grt/vr/reports/PREVIEW"))) {
	        queryStr.append(" LIMIT 30 ");
	      }

	      if (columns != null && columns.length() != 0) {
	        /* gets results of the query generated above */
	        log.debug("The JOIN values query is : " + queryStr.toString());
	        joinRecords = DataBaseServiceLogic.getResults(queryStr.toString().trim());
	      }

	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getJoinValues() of VRReportsDefinitionLogic",
	          exception);
	      throw new VRReportsDefinitionLogicException(
	          "Error occured in getJoinValues() of VRReportsDefinitionLogic",
	          exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getJoinValues ending");
	    return joinRecords;
	  }

	  /**
	   * This routine returns the join condition between a parent and a child
	   * table built from their field relations.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param parentTableName -- the name of the parent table.
	   * @param childTableName -- the name of the child table.
	   * @param type -- "LOOKUP" to use the aliases instead of the table names.
	   * @param parentTableAlias -- the alias of the parent table.
	   * @param childTableAlias -- the alias of the child table.
	   * @return String.
	   */
	  private static String appendTableRelatorString(ArrayList relationVOs,
	                                                 String parentTableName,
	                                                 String childTableName,
	                                                 String type,
	                                                 String parentTableAlias,
	                                                 String childTableAlias) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendTableRelatorString begining");
	    String constantRelators = new String();

	    StringBuffer searchString = new StringBuffer("");

	    RelationsVO relationVO = new RelationsVO();

	    /**
	     * This loop appends the field relations between the two tables
	     * contained within List.
	     */
	    for (int i = 0; i < relationVOs.size(); i++) {
	      relationVO = (RelationsVO) relationVOs.get(i);
	      /**
	       * This condition checks that the relation fields should be of type F and
	       * appends table name with a relation
	       */
	      if (relationVO.getParentRefType().equalsIgnoreCase("F") &&
	          relationVO.getChildRefType().equalsIgnoreCase("F") &&
	          parentTableName.equalsIgnoreCase(relationVO.getParentTableName()) &&
	          childTableName.equalsIgnoreCase(relationVO.getChildTableName())) {
	        if (searchString.length() > 0) {
	          searchString.append(AND);
	        }
	        if (type.equalsIgnoreCase("LOOKUP")) {
	          searchString.append(parentTableAlias);
	        }
	        else {
	          searchString.append(relationVO.getParentTableName());
	        }
	        searchString.append(".");
	        searchString.append(relationVO.getParentFieldName());
	        searchString.append(" = ");
	        if (type.equalsIgnoreCase("LOOKUP")) {
	          searchString.append(childTableAlias);
	        }
	        else {
	          searchString.append(relationVO.getChildTableName());
	        }
	        searchString.append(".");
	        searchString.append(relationVO.getChildFieldName());

	      }
	    }

	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendTableRelatorString ending");
	    return searchString.toString();
	  }

	  /**
	   * This routine appends lookup table to the query.
	   * @param  query -- the query being built.
	   * @param tableName -- an string containing the table name.
	   * @param lookUpTables -- the lookup tables used by the table.
	   * @param lookUpTabs -- an ArrayList containing the list of the
	   * look up tables of the report category.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param count -- the alias suffix of the lookup tables.
	   * @return the query with the lookup joins appended.
	   */
	  private static StringBuffer appendLookUpToQuery(StringBuffer query,
	                                                  String tableName,
	                                                  ArrayList lookUpTables,
	                                                  ArrayList lookUpTabs,
	                                                  ArrayList relationVOs,
	                                                  int count) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendLookUpToQuery begining");
	    boolean parentPresent = false;
	    int i = 0;
	    int j = 0;
	    int index1 = 0;
	    int index2 = 0;

	    String temp = new String();
	    String lookUpTableName = new String();
	    String lookUpTableAlias = new String();
	    String lookUpParent = new String();
	    String parentTableNameAlias = new String();
	    String parentTableName = new String();
	    String lookUpRelator = new String();
	    ArrayList lookUpTableList = new ArrayList();
	    ArrayList lookUpParentList = new ArrayList();
	    ArrayList storedLookUps = new ArrayList();
	    ArrayList row = new ArrayList();
	    ArrayList finalLookUpList = new ArrayList();
	    ArrayList lookUpTable = new ArrayList();

	    /**
	     * This statement gets a tree(relationsList) containing the
	     * relations between tables.
	     */
	    ArrayList relationsList = CommonUtility.getRelationTreeList(tableName,
	        relationVOs, lookUpTabs);

	    /**
	     * This loop forms ArrayList containing list of lookup and their parent
	     * tables.
	     */
	    for (i = 0; i < relationsList.size(); i++) {
	      row = (ArrayList) relationsList.get(i);
	      lookUpTableList.add( (String) row.get(0));
	      lookUpParentList.add( (String) row.get(1));
	    }

	    /**
	     * This loop forms ArrayList containing list of lookup tables.
	     */
	    for (i = 0; i < lookUpTables.size(); i++) {
	      lookUpTable = (ArrayList) lookUpTables.get(i);
	      lookUpTableName = (String) lookUpTable.get(0);
	      lookUpTableAlias = (String) lookUpTable.get(1);
	      finalLookUpList.add(lookUpTableName);
	    }
	    /**
	     * This loop adds the intermediate parent tables of each lookup table.
	     */
	    for (i = 0; i < lookUpTables.size(); i++) {
	      lookUpTable = (ArrayList) lookUpTables.get(i);
	      lookUpTableName = (String) lookUpTable.get(0);
	      lookUpTableAlias = (String) lookUpTable.get(1);
	      lookUpParent = (String) lookUpParentList.get(lookUpTableList.indexOf(
	          lookUpTableName));
	      while (lookUpParent != null &&
	             !lookUpParent.equalsIgnoreCase(tableName)) {
	        if (!finalLookUpList.contains(lookUpParent)) {
	          finalLookUpList.add(lookUpParent);
	        }
	        lookUpParent = (String) lookUpParentList.get(lookUpTableList.indexOf(
	            lookUpParent));
	      }
	    } // end for lookUpTables
	    /**
	     * This loop rearranges the parent tables and lookup tables in such a way
	     * that the parent tables always comes before child or lookup table.
	     */
	    for (i = 0; i < finalLookUpList.size() - 1; i++) {
	      for (j = i + 1; j < finalLookUpList.size(); j++) {
	        /* positions of the tables in the relation tree */
	        index1 = lookUpTableList.indexOf( (String) finalLookUpList.get(i));
	        index2 = lookUpTableList.indexOf( (String) finalLookUpList.get(j));
	        if (index1 > index2) {
	          temp = (String) finalLookUpList.get(i);
	          finalLookUpList.set(i, (String) finalLookUpList.get(j));
	          finalLookUpList.set(j, temp);
	        }
	      }
	    } // end of for finalLookupList
	    /**
	     * This loop joins the lookup tables to the query with their aliases
	     * and the relation to their parent table.
	     */
	    for (int k = 0; k < finalLookUpList.size(); k++) {
	      lookUpTableName = (String) finalLookUpList.get(k);
	      lookUpTableAlias = lookUpTableName + String.valueOf(count);
	      if (k > 0) {
	        parentTableName = (String) lookUpParentList.get(lookUpTableList.indexOf(
	            lookUpTableName));
	        if (!parentTableName.equalsIgnoreCase(tableName)) {
	          parentTableNameAlias = CommonUtility.removeDBName(parentTableName) +
	              String.valueOf(count);
	        }
	        else {
	          parentTableNameAlias = CommonUtility.removeDBName(parentTableName);
	        }
	      }
	      else {
	        parentTableName = tableName;
	        parentTableNameAlias = parentTableName;
	      }

	      query.append(LEFT_OUTER_JOIN);
	      query.append(lookUpTableName);
	      query.append(" ");
	      query.append(CommonUtility.removeDBName(lookUpTableAlias));
	      query.append(ON);
	      lookUpRelator = appendTableRelatorString(relationVOs, parentTableName,
	          lookUpTableName,
	          new String("LOOKUP"), parentTableNameAlias,
	          CommonUtility.removeDBName(lookUpTableAlias));
	      query.append(lookUpRelator);
	    } // end for LookUpTables
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendLookUpToQuery ending");
	    return query;
	  }

	  /**
	   * This routine sorts the attribute details by sequence and joins them
	   * into a string with the seperator.
	   * @param columnAttributes an ArrayList containing the attribute lists.
	   * @param seperator an string containing the seperator.
	   * @param type an string containing the type.
	   * @return String
	   */
	  private static String arrangeValuesAsPerSequence(ArrayList columnAttributes,
	      String seperator, String type) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValuesAsPerSequence begining");
	    ArrayList columnsList = new ArrayList();
	    ArrayList column = new ArrayList();
	    boolean firstFilterAdded = false;
	    Boolean printAllFlag = new Boolean(false);
	    StringBuffer filterCondition = new StringBuffer();

	    /**
	     * Sorts the attributes list by their selection sequence.
	     */
	    columnAttributes = arrangeValues(columnAttributes);

	    /*
	     * This for loop collects the values of the sorted attributes; filters
	     * are prefixed with their AND/OR connector.
	     */
	    for (int i = 0; i < columnAttributes.size(); i++) {
	      column = new ArrayList();
	      column = (ArrayList) columnAttributes.get(i);
	      if (type.equalsIgnoreCase("FILTERS")) {
	        filterCondition = new StringBuffer();
	        printAllFlag = (Boolean) column.get(2);
	        if (printAllFlag == false) {
	          if (firstFilterAdded == true) {
	            filterCondition.append( (String) column.get(3));
	          }
	          else {
	            firstFilterAdded = true;
	          } //end of if firstFilterAdded
	          filterCondition.append(" ");
	          filterCondition.append( (String) column.get(0));
	        } // end of if printAllFlag false

	        columnsList.add(filterCondition.toString());
	      }
	      else {
	        columnsList.add(column.get(0));
	      } // end of if type filters
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValuesAsPerSequence ending");
	    /*
	     * The method returns an string containing values in an ArrayList with
	     * the specified delimiters.
	     */
	    return convertListToString(columnsList, seperator);
	  }

	  /**
	   * This routine accepts an arrayList containing selected attribute details
	   * and sort them according to their selected sequence number.
	   * @param columnAttributes an ArrayList containing the attribute lists.
	   * @return the sorted ArrayList.
	   */
	  private static ArrayList arrangeValues(ArrayList columnAttributes) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.arrangeValues begining");
	    int sequence1 = 0;
	    int sequence2 = 0;
	    ArrayList column1 = new ArrayList();
	    ArrayList column2 = new ArrayList();
	    String columnName1 = new String();
	    String columnName2 = new String();

	    /**
	     * This loop rearranges the attributes collection in such a way the order
	     * will be as per the sequence number specified for the attribute while
	     * selection.
	     */
	    for (int i = 0; i < columnAttributes.size() - 1; i++) {
	      for (int j = i + 1; j < columnAttributes.size(); j++) {
	        column1 = (ArrayList) columnAttributes.get(i);
	        /* Returns the name of a field in an ArrayList
	         */
	        columnName1 = (String) column1.get(0);
	        /*
	         * Returns the sequence number of an attribute in an arrayLits
	         */
	        sequence1 = ( (Integer) column1.get(1)).intValue();
	        column2 = (ArrayList) columnAttributes.get(j);
	        columnName2 = (String) column2.get(0);
	        sequence2 = ( (Integer) column2.get(1)).intValue();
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
	   * This routine accepts an arrayList containing selected attribute details
	   * of a report and returns a hashmap containing the sort field types and
	   * the sort subtotal flags details.
	   * @param columnAttributes an ArrayList containing the sort attribute lists.
	   * @return HashMap.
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
	   * Converts a list of Boolean values into a comma separated string.
	   * @param values -- an ArrayList of Boolean values.
	   * @return a String
	   */
	  private static String convertListToString(ArrayList values) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString begining");
	    String seperator = ",";
	    StringBuffer columnBuffer = new StringBuffer("");
	    /**
	     * This loop converts a ArrayList into a formatted string with specified
	     * delimiter.
	     */
	    for (int i = 0; i < values.size(); i++) {
	      if (i > 0) {
	        columnBuffer.append(seperator);
	      }
	      columnBuffer.append( ( (Boolean) values.get(i)).toString());
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString ending");
	    return columnBuffer.toString();
	  }

	  /**
	   * Converts a ArrayList into a formatted string with specified delimiter
	   * @param values -- an ArrayList of String values.
	   * @param seperator -- an string containing the seperator.
	   * @return a String
	   */
	  private static String convertListToString(ArrayList values,
	                                            String seperator) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString begining");
	    StringBuffer columnBuffer = new StringBuffer("");
	    if (values != null) {

	      /**
	       * This loop converts a ArrayList into a formatted string with specified
	       * delimiter; escaped quotes are unescaped.
	       */
	      for (int i = 0; i < values.size(); i++) {
	        if (i > 0) {
	          columnBuffer.append(seperator);
	        }
	        columnBuffer.append( ( (String) values.get(i)).replaceAll("\\\\'","'"));
	      }
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.convertListToString ending");
	    return columnBuffer.toString();
	  }

	  /**
	   * This method builds the query parameters of every table and collects
	   * the master and child records in tree order.
	   * @param dbServiceRemote -- a reference to a database service.
	   * @param queryParams -- a HashMap containing the query parameters.
	   * @param tableInfoVOs -- an ArrayList of Table Information VO sorted as
	   * per their selection sequence.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param lookUpTabs -- an ArrayList of the lookup table names of the
	   * report category.
	   * @param displayType -- indicates the type of display ie. Preview or
	   * Thumbnail.
	   * @param suppressMasterFlag -- whether the master records are suppressed.
	   * @return ArrayList containing, per row, the table sequence and the row
	   * values.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  private static ArrayList getTreeStructureValues(DataBaseService dbServiceRemote,
	                                                  HashMap queryParams,
	                                                  ArrayList tableInfoVOs,
	                                                  ArrayList relationVOs,
	                                                  ArrayList lookUpTabs,
	                                                  String displayType,
	                                                  boolean suppressMasterFlag) throws
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTreeStructureValues begining");
	    HashMap queriesMap = new HashMap();
	    ArrayList finalRecords = new ArrayList();
	    ArrayList tables = new ArrayList();
	    String columns = new String();
	    String sorts = new String();
	    String filters = new String();
	    String query = new String();
	    String tableName = new String();
	    String masterTableName = new String();
	    TableInfoVO tableInfoVO = new TableInfoVO();
	    HashMap tableParams = new HashMap();
	    HashMap treeQueryParams = new HashMap();
	    HashMap sortFieldInfo = new HashMap();

	    try {

	      /**
	       * This loop forms the HashMap that contains the query
	       * informations for a particular table contained within the Arraylist
	       * containing details of the tables.
	       */
	      for (int i = 0; i < tableInfoVOs.size(); i++) {
	        treeQueryParams = new HashMap();
	        tableInfoVO = (TableInfoVO) tableInfoVOs.get(i);
	        tableName = tableInfoVO.getName();
	        tableParams = (HashMap) queryParams.get(tableName);
	        /*converts arrayList to string */
	        columns = arrangeValuesAsPerSequence( (ArrayList)
	                                             tableParams.get("columns"),
	                                             COMMA,
	                                             new String("COLUMNS"));
	        sorts = arrangeValuesAsPerSequence( (ArrayList) tableParams.get(
	            "sorts"),
	                                           COMMA, new String("SORTS"));
	        filters = arrangeValuesAsPerSequence( (ArrayList)
	                                             tableParams.get("filters"),
	                                             new String(" "),
	                                             new String("FILTERS"));

	        /*get subtotal related fields if sorts value not null */
	        if (sorts != null && sorts.length() > 0) {
	          sortFieldInfo = getSortFieldInfo( (ArrayList) tableParams.get(
	              "sorts"));
	        }

	        filters = appendConstantRelators(relationVOs, tableName, filters);

	        treeQueryParams.put("sequence",
	                            new Integer(tableInfoVO.getSequence()));
	        treeQueryParams.put("columns", columns);
	        treeQueryParams.put("sorts", sorts);
	        treeQueryParams.put("filters", filters);
	        treeQueryParams.put("lookUpTables",
	                            (ArrayList) tableParams.get("lookUpTables"));
	        treeQueryParams.put("externalFields",
	                            (ArrayList) tableParams.get("externalFields"));
	        treeQueryParams.put("sortFieldInfos", sortFieldInfo);
	        treeQueryParams.put("parentTableName",
	                            tableInfoVO.getParentTableName());
	        appendRelatorColumns(treeQueryParams, tableInfoVO, tableInfoVOs,
	                             relationVOs);
	        queriesMap.put(tableName, treeQueryParams);

	        tables.add(tableName);
	      }

	      /*
	       * Purpose of this part of the code is to get the Master Records
	       * and, for each of them, the child records, which are added to the
	       * finalRecords ArrayList.
	       */
	      masterTableName = (String) tables.get(0);

	      getMasterRecords(queriesMap, dbServiceRemote, masterTableName,
	                       relationVOs, lookUpTabs, finalRecords, tables,
	                       displayType, suppressMasterFlag);

	    }

	    catch (VRReportsDefinitionLogicException exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw exception;
	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw new VRReportsDefinitionLogicException(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTreeStructureValues ending");
	    return finalRecords;
	  }

	  /**
	   * Adds the constant filter details to the filters clause.
	   * @param  relationVOs -- an ArrayList of relation VOs.
	   * @param tableName -- an string containing the table name.
	   * @param filters -- an string containing the filter parts.
	   * @return String.
	   */
	  private static String appendConstantRelators(ArrayList relationVOs,
	                                               String tableName,
	                                               String filters) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendConstantRelators begining");
	    StringBuffer filterBuffer = new StringBuffer("");
	    StringBuffer constantRelators = new StringBuffer("");
	    RelationsVO relationVO = new RelationsVO();
	    String tempTableName = new String();
	    String tempFieldName = new String();
	    String constantReference = new String();
	    /**
	     * This loop gets the constant filter details
	     */
	    for (int i = 0; i < relationVOs.size(); i++) {
	      relationVO = (RelationsVO) relationVOs.get(i);
	      if (relationVO.getParentRefType().equalsIgnoreCase("C")) {
	        tempTableName = relationVO.getParentTableName();
	        constantReference = relationVO.getParentRefConstant();
	        tempFieldName = relationVO.getParentFieldName();
	      }
	      else if (relationVO.getChildRefType().equalsIgnoreCase("C")) {
	        tempTableName = relationVO.getChildTableName();
	        constantReference = relationVO.getChildRefConstant();
	        tempFieldName = relationVO.getChildFieldName();
	      }
	      if (tempTableName.equalsIgnoreCase(tableName)) {
	        /* forms constant filter details of a relation */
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

	    /* check if constant condition exists */
	    if (constantRelators.length() > 0) {
	      if (filters != null && filters.trim().length() > 0) {
	        filterBuffer.insert(0, "(").append(")");
	        filterBuffer.append(AND);
	      }
	      filterBuffer.append(constantRelators.toString());
	    }

	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendConstantRelators ending");
	    return filterBuffer.toString();
	  }

	  /**
	   * This method implements the logic for attach the parent column, required
	   * for the attached child record for the master record.
	   * @param  treeQueryParams -- a HashMap containing the query parameters.
	   * @param tableInfoVO -- an table information vo.
	   * @param tableInfoVOs -- an ArrayList of Table Information VO sorted as
	   * per their selection sequence.
	   * @param relationsVOs -- an ArrayList of relation VOs.
	   */
	  private static void appendRelatorColumns(HashMap treeQueryParams,
	                                           TableInfoVO tableInfoVO,
	                                           ArrayList tableInfoVOs,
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
	    ArrayList childCols = new ArrayList();
	    ArrayList relatorPositionList = new ArrayList();
	    ArrayList childTablesList = new ArrayList();

	    RelationsVO relationsVO = new RelationsVO();
	    TableInfoVO childTableVO = new TableInfoVO();

	    /**
	     * This block forms the relator columns and their positions for the
	     * child tables.
	     */
	    if (hasChild == true) {
	      /* child tables are one level below this table */
	      childLevel = tableInfoVO.getLevel() + 1;
	      childTableInfoVOs = sortChildTableVOs(parentTableName, tableInfoVOs,
	                                            childLevel);
	      for (int i = 0; i < childTableInfoVOs.size(); i++) {
	        indexCount = indexCount + columnCount;
	        relatorPositionList.add(new Integer(indexCount));
	        columnCount = 0;
	        childTableVO = (TableInfoVO) childTableInfoVOs.get(i);
	        childTableName = childTableVO.getName();
	        if (!childTablesList.contains(childTableName)) {
	          childTablesList.add(childTableName);
	        }
	        for (int j = 0; j < relationsVOs.size(); j++) {
	          relationsVO = (RelationsVO) relationsVOs.get(j);

	          if (relationsVO.getParentRefType().equalsIgnoreCase("F") &&
	              relationsVO.getChildRefType().equalsIgnoreCase("F") &&
	              parentTableName.equalsIgnoreCase(relationsVO.
	                                               getParentTableName()) &&
	              childTableName.equalsIgnoreCase(relationsVO.getChildTableName())) {

	            if (relatorColumnString != null &&
	                relatorColumnString.length() > 0) {
	              relatorColumnString.append(", ");
	            }

	            relatorColumnString.append(relationsVO.getParentTableName());
	            relatorColumnString.append(".");
	            relatorColumnString.append(relationsVO.getParentFieldName());
	            columnCount = columnCount + 1;

	          } // end of if relations contition

	        } // end of for relationsVOs
	       relatorColumnsCount = relatorColumnsCount + columnCount;
	     
	      }
	      if (relatorColumnString != null && relatorColumnString.length() > 0) {
	        colsBuffer.append(relatorColumnString.toString());
	      }
	      /* get columns from hashmap*/
	      String cols = (String) treeQueryParams.get("columns");
	      if (cols != null && cols.length() > 0) {
	        if (colsBuffer.length() > 0) {
	          colsBuffer.append(", ");
	        }
	        colsBuffer.append(cols);
	      }
	      treeQueryParams.put("columns", colsBuffer.toString());
	    } // end of if hasChild condition
	    treeQueryParams.put("childTables", childTablesList);
	    treeQueryParams.put("relatorColumns", relatorColumnString.toString());
	    treeQueryParams.put("relatorColumnsCount",
	                        new Integer(relatorColumnsCount));
	    treeQueryParams.put("relatorPositionList", relatorPositionList);
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelatorColumns ending");
	  }

	  /**
	   * This routine collects the child tables of a parent table at a level.
	   * @param parentTableName--  A string which contains name of parent table
	   * @param tableInfoVOs -- It is an ArrayList of Table information VO.
	   * @param childLevel---a integer value contains level of child table
	   * @return ArrayList
	   */
	  private static ArrayList sortChildTableVOs(String
	                                             parentTableName,
	                                             ArrayList tableInfoVOs,
	                                             int childLevel) {
	  
	    log.debug(
	        "com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.sortChildTableVOs begining");
	    TableInfoVO tableInfoVO = new TableInfoVO();
	    TableInfoVO currentTableVO = new TableInfoVO();
	    ArrayList childTableVOs = new ArrayList();
	    int sequence = 0;
	    int level = 0;
	    int index = 0;
	    String tableName = new String();

	    /* loop through the table info VO */
	    for (int i = 0; i < tableInfoVOs.size(); i++) {
	      index = 0;
	      tableInfoVO = (TableInfoVO) tableInfoVOs.get(i);
	      level = tableInfoVO.getLevel();
	      sequence = tableInfoVO.getSequence();
	      tableName = tableInfoVO.getParentTableName();
	      
	      /*add tabelinfo Vo to childTableVOs if childlevel and table name matched*/
	      if (level == childLevel && tableName.equalsIgnoreCase(parentTableName)) {
	                  childTableVOs.add(tableInfoVO);
	      } // end of if level
	    }
	    log.debug(
	        "com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.sortChildTableVOs ending");
	    return childTableVOs;
	  }

	  /**
	   * This method implements the logic for getting the master records from the
	   * database.
	   * @param  queriesMap -- a HashMap containing the query parameters of
	   * each table.
	   * @param dbServiceRemote -- a reference to a database service.
	   * @param masterTableName -- an string containing the name of the master
	   * table.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param lookUpTabs -- an ArrayList of the lookup table names of the
	   * report category.
	   * @param finalRecords -- An ArrayList for master records.
	   * @param  tables -- A ArrayList containing the list of tables
	   * @param  displayType -- a string specifying either preview or
	   * thumbnail.
	   * @param suppressMasterFlag -- whether the master records are suppressed.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  private static void getMasterRecords(HashMap queriesMap,
	                                        DataBaseService dbServiceRemote,
	                                        String masterTableName,
	                                        ArrayList relationVOs,
	                                        ArrayList lookUpTabs,
	                                        ArrayList finalRecords,
	                                        ArrayList tables, String displayType,
	                                        boolean suppressMasterFlag) throws
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getMasterRecords begining");
	    int i = 0;
	    int j = 0;
	    int relatorPosition = 0;
	    int sequence = 0;
	    int childCount = 0;
	    int relatorColumnsCount = 0;

	    String cols = new String();
	    String childTableName = new String();
	    String query = new String();
	    ArrayList masterValues = new ArrayList();
	    ArrayList relatorPositionList = new ArrayList();
	    ArrayList childTablesList = new ArrayList();
	    /**
	     * This try block gets the master values for a particular table by
	     * executing the query generated and assigns for further processing with
	     * child tables.
	     */
	    try {
	      /* get values for hashmap */
	      HashMap values = (HashMap) queriesMap.get(masterTableName);
	      cols = (String) values.get("columns");
	      /* only if column no empty */
	      if (cols != null && cols.trim().length() != 0) {
	        /* returns sequence value */
	        sequence = ( (Integer) values.get("sequence")).intValue();
	        if(suppressMasterFlag == true){
	        query = getSuppressMasterRecords(queriesMap, masterTableName,tables,
	                                         lookUpTabs,
	                                         relationVOs,
	                                         (String) values.get("filters"));
	       
	        }else{
	        query = formQueryString(values, masterTableName,
	                                lookUpTabs, relationVOs,
	                                (String) values.get("filters"));
	        }
	        /* check query contain no empty */
	        if (query != null && query.length() != 0) {
	          /**
	           * This if adds limit to preview remains un affected for thumb nail
	           */
	          if (displayType.equalsIgnoreCase("PREVIEW")) {
	            query += " LIMIT 30 ";
	          }
	          log.debug("The master query is : " + query + "\n");
	          masterValues = DataBaseServiceLogic.getResults(query);
	          sequence = ( (Integer) values.get("sequence")).intValue();
	          relatorColumnsCount = ( (Integer) values.get("relatorColumnsCount")).intValue();
	          relatorPositionList = (ArrayList) values.get("relatorPositionList");
	          childTablesList = (ArrayList) values.get("childTables");
	          if (childTablesList != null && childTablesList.size() > 0) {
	            childCount = childTablesList.size();
	          }
	          /**
	           * This loop adds the rowData to finalReocrds and gets the child
	           * records if have any.
	           */
	          for (i = 0; i < masterValues.size(); i++) {
	            addRowToFinalRecords( (ArrayList) masterValues.get(i), sequence,
	                                 relatorColumnsCount, finalRecords);
	            for(j=0;j<childCount;j++){
	              relatorPosition = ( (Integer) relatorPositionList.get(j)).intValue();
	              childTableName = (String) childTablesList.get(j);
	               getChildRecords(dbServiceRemote, (ArrayList) masterValues.get(i),
	                            relationVOs,
	                            lookUpTabs,
	                            childTableName, queriesMap, finalRecords, relatorPosition,relatorColumnsCount);                
	            }

	          } // end for masterValues
	        } // end length if master query empty
	      } // end of if values empty for a table

	    }
	    catch (VRReportsDefinitionLogicException exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	      throw exception;
	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);

	      throw new VRReportsDefinitionLogicException(
	          "Error occured in getTreeStructureValues() of VRReportsDefinitionLogic",
	          exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getMasterRecords ending");
	  }

	  /**
	   * This method forms the query for the master records when the
	   * suppressMaster flag is true.
	   * @param  queriesMap -- a HashMap containing the query parameters of
	   * each table.
	   * @param masterTableName -- an string containing the name of the master
	   * table.
	   * @param tables -- A ArrayList containing the list of tables
	   * @param lookUpTabs -- an ArrayList of the lookup table names of the
	   * report category.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param filters -- a string containing filter parts of the selected query.
	   * @return String
	   */
	  private static String getSuppressMasterRecords(HashMap queriesMap,
	                                                 String masterTableName,
	                                                 ArrayList tables,
	                                                 ArrayList lookUpTabs,
	                                                 ArrayList relationVOs,
	                                                 String filters) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSuppressMasterRecords begining");
	    StringBuffer tableString = new StringBuffer("");
	    StringBuffer query1 = new StringBuffer("");
	    StringBuffer whereClause = new StringBuffer("");
	    String tableName = new String();
	    HashMap queryParams = new HashMap();
	    HashMap updatedStrings=new HashMap();
	    tableString.append(masterTableName);
	    HashMap masterQueryParams = new HashMap();
	    masterQueryParams=(HashMap)queriesMap.get(masterTableName);
	    String columns = (String) masterQueryParams.get("columns");
	    String sorts = (String) masterQueryParams.get("sorts");
	    ArrayList externalFieldsList = new ArrayList();
	    externalFieldsList = (ArrayList) masterQueryParams.get("externalFields");
	    StringBuffer finalExternalFields = new StringBuffer("");
	    finalExternalFields.append(convertListToString(externalFieldsList,
	                                                   COMMA));
	    tableString = appendLookUpToQuery(tableString, masterTableName,
                				             (ArrayList)masterQueryParams.get("lookUpTables"), 
                				             lookUpTabs, relationVOs,((Integer)masterQueryParams.get("sequence")).intValue());
	    /**
	     * This loop forms the table collection and the relations between the
	     * tables.
	     */
	    for (int i = 1; i < tables.size(); i++) {
	    	if (tableString.length()>0) tableString.append(", ");
	      queryParams = (HashMap) queriesMap.get( (String) tables.get(i));
	      if(queryParams!=null){
	      tableString.append( (String) tables.get(i));

	      tableString = appendLookUpToQuery(tableString, (String)tables.get(i),
    				             (ArrayList)queryParams.get("lookUpTables"), 
    				             lookUpTabs, relationVOs, ((Integer)queryParams.get("sequence")).intValue());
	      }
	      if (whereClause != null &&
            whereClause.toString().trim().length() > 0) {
          whereClause.append(AND);
        }
        whereClause.append(appendTableRelatorString(relationVOs,
                (String) queryParams.get("parentTableName"),
                (String) tables.get(i),
                new String("levelTable"), (String)queryParams.get("parentTableName"),
                (String) tables.get(i)));
	    }
	    tableName = tableString.toString();
	  
	    /**
	     * This part forms the columns, tables and filters of the sub total
	     * query when sorts are present.
	     */
	   
	    if (sorts != null && sorts.length() != 0) {
	      updatedStrings = getUpdatedStrings(masterQueryParams, finalExternalFields.toString(), tableString.toString(), 
	                                                       lookUpTabs, relationVOs,filters,true);
	      if (updatedStrings != null) {
	      tableName=(String)updatedStrings.get("tableNames");
	      columns = (String) updatedStrings.get("columns");
	      filters = (String)updatedStrings.get("filters");
	      }
	      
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
	   
	    query1.append(SELECT);
            query1.append(" DISTINCT ");
            query1.append(columns.replaceAll("Z_Q_Z","."));
            query1.append(FROM);
            query1.append(tableName.replaceAll("Z_Q_Z","."));
            query1.append(" ");
            if (whereClause != null && whereClause.toString().trim().length() > 0) {
                query1.append(FILTER);
                query1.append(whereClause.toString().replaceAll("Z_Q_Z","."));
              }
	 
	    if (sorts != null && sorts.length() > 0) {
              query1.append(SORT);
              query1.append(sorts.replaceAll("Z_Q_Z","."));
      }
            log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSuppressMasterRecords ending");
      
	    return query1.toString();
	  }

	 

	  /**
	   * This method implements the logic for getting the child records from the
	   * database.
	   * @param  dbServiceRemote -- a reference to a database service.
	   * @param masterRowValues -- the row values of the parent record.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param lookUpTabs -- an ArrayList of the lookup table names of the
	   * report category.
	   * @param childTableName -- an string containing the name of the
	   * child table.
	   * @param  queriesMap -- a HashMap containing the query parameters of
	   * each table.
	   * @param  finalRecords -- A ArrayList containing the values
	   * corresponding to master and the child records.
	   * @param relatorPosition -- the position of the relator columns in the
	   * parent row.
	   * @param relatorColumnsCount -- the number of relator columns.
	   * @throws VRReportsDefinitionLogicException custom exception.
	   */
	  private static void getChildRecords(DataBaseService dbServiceRemote,
	                                      ArrayList masterRowValues,
	                                      ArrayList relationVOs,
	                                      ArrayList lookUpTabs,
	                                      String childTableName,
	                                      HashMap queriesMap,
	                                      ArrayList finalRecords,
	                                      int relatorPosition,
	                                     int relatorColumnsCount) throws
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getChildRecords begining");
	    try {
	      int i = 0;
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
	      if (masterRowValues.size() != 0) {
	        filterConditions = appendRelationConditions( (String)
	            queryParams.get("filters"),
	            (String) queryParams.get("parentTableName"), childTableName,
	            masterRowValues, relationVOs, relatorPosition);
	        columns = (String) queryParams.get("columns");
	        if (columns != null && columns.trim().length() != 0) {
	        	
	          tableName = childTableName;
	          query = formQueryString(queryParams,
	                                  tableName, lookUpTabs, relationVOs,
	                                  filterConditions);
	             childRecords = DataBaseServiceLogic.getResults(query.trim() );
	            
	        }
	      }
	      relatorColumnsCount = ( (Integer) queryParams.get("relatorColumnsCount")).intValue();
          sequence = ( (Integer) queryParams.get("sequence")).intValue();
          relatorPositionList = (ArrayList) queryParams.get("relatorPositionList");
          childTablesList = (ArrayList) queryParams.get("childTables");
          if (childTablesList != null && childTablesList.size() > 0) {
            childCount = childTablesList.size();
          }
	      /**
	       * This loop adds each child record and, recursively, its own
	       * child records.
	       */
	      for (i = 0; i < childRecords.size(); i++) {
	        addRowToFinalRecords( (ArrayList) childRecords.get(i), sequence,
	            relatorColumnsCount, finalRecords);
	        for(int j=0;j<childCount;j++){
	          relatorPosition = ( (Integer) relatorPositionList.get(j)).intValue();
              childTableName = (String) childTablesList.get(j);
              getChildRecords(dbServiceRemote, (ArrayList) childRecords.get(i),
                           relationVOs,
                           lookUpTabs,
                           childTableName, queriesMap, finalRecords, relatorPosition,relatorColumnsCount);  
	        }
	        

	      } // end of for child records

	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in getChildRecords() of VRReportsDefinitionLogic",
	          exception);
	      throw new VRReportsDefinitionLogicException(
	          "Error occured in getChildRecords() of VRReportsDefinitionLogic",
	          exception);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getChildRecords ending");
	  }

	  /**
	   * This method implements the logic for forming the filter details for the
	   * child tables query
	   * @param  filters -- a string containing the filters of the child table.
	   * @param parentTableName -- an string containing the name of the parent
	   * table.
	   * @param tableName -- the name of the child table.
	   * @param  masterRowValues -- the row values of the parent record.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @param  relatorPosition -- an integer value indicating the position
	   * of the relatedField.
	   * @return String.
	   */
		private static String appendRelationConditions(String filters,
				String parentTableName, String tableName,
				ArrayList masterRowValues, ArrayList relationVOs,
				int relatorPosition) {
		log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelationConditions begining");
		StringBuffer filterConditions = new StringBuffer("");
		          
		ArrayList tableRelators = getTableRelators(tableName, parentTableName, relationVOs);

		if (filters != null && filters.trim().length() > 0) {
			filterConditions.append("(").append(filters).append(")");
		}

		for (int j = 0; j < tableRelators.size(); j++) {
           if (filterConditions.length()>0) {
				filterConditions.append(AND);
			}
           	filterConditions.append((String) tableRelators.get(j));
			filterConditions.append(" = '");
			filterConditions.append(String.valueOf(masterRowValues.get(relatorPosition
							+ j)).replaceAll("'", "''"));
			filterConditions.append("' ");

		}

           log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.appendRelationConditions ending");
		return filterConditions.toString();
	}

	  /**
	   * This method returns the child table fields that relate the child
	   * table to its parent table.
	   * @param  childTableName -- a string containing name of the child table.
	   * @param parentTableName -- an string containing name of the parent table.
	   * @param relationVOs -- an ArrayList of relation VOs.
	   * @return ArrayList.
	   */
	  private static ArrayList getTableRelators(String childTableName,
	                                            String parentTableName,
	                                            ArrayList relationVOs) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTableRelators begining");
	    ArrayList tableRelators = new ArrayList();
	    RelationsVO relationVO = new RelationsVO();
	    int relationListSize = relationVOs.size();
	    StringBuffer relatorString = new StringBuffer("");
	    for (int i = 0; i < relationListSize; i++) {
	      relatorString = new StringBuffer("");
	      relationVO = (RelationsVO) relationVOs.get(i);
	      if (relationVO.getParentRefType().equalsIgnoreCase("F") &&
	          relationVO.getChildRefType().equalsIgnoreCase("F") &&
	          childTableName.equalsIgnoreCase(relationVO.getChildTableName()) &&
	          parentTableName.equalsIgnoreCase(relationVO.getParentTableName())) {

	        relatorString.append(relationVO.getChildTableName());
	        relatorString.append(".");
	        relatorString.append(relationVO.getChildFieldName());
	        tableRelators.add(relatorString.toString());
	      }

	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getTableRelators ending");
	    return tableRelators;
	  }

	  private static HashMap getQueryParams(ArrayList tableInfoVOs,
                                        ArrayList reportLookUpTabs,
                                        ArrayList relationVOs) {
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
	    ArrayList lookUpTabs = new ArrayList();
	    ArrayList externalFields = new ArrayList();
	    ArrayList tablesList = new ArrayList();
	    TableInfoVO tableInfoVO = new TableInfoVO();
	    /**
	     * This loop forms the HashMap that contains ArrayLists of query
	     * informations for a particular table contained within the Arraylist
	     * containing details of the tables.
	     */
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
	        getColumnsList(columnVOs, tempLookUpNames, lookUpTables, columnsList,
	                       externalFields, tableInfoVO.getName(),
	                       tableInfoVO.getSequence(), reportLookUpTabs,
	                       tablesList, relationVOs, queryParams);
	      } //End of if columnVOs != null
	      if (sortVOs != null && sortVOs.size() > 0) {
	        getSortColumnsList(sortVOs, tempLookUpNames, lookUpTables,
	                           sortColumnsList, tableInfoVO.getName(),
	                           tableInfoVO.getSequence(), reportLookUpTabs,
	                           tablesList, relationVOs, queryParams);
	      }
	      if (filterVOs != null && filterVOs.size() > 0) {
	        //get filter details list
	        getFiltersList(filterVOs, tempLookUpNames, lookUpTables, filterList,
	                       tableInfoVO.getName(), tableInfoVO.getSequence(),
	                       reportLookUpTabs,
	                       tablesList, relationVOs, queryParams);
	      }
	      /**
	       * This part of the code adds the lists of the selected fields of the
	       * table to its HashMap and stores it under the table name.
	       */
	      tableParams.put("columns", columnsList);
	      tableParams.put("sorts", sortColumnsList);
	      tableParams.put("filters", filterList);

	      HashMap tempMap = (HashMap) queryParams.get(tableInfoVO.getName());
	      if (tempMap != null && tempMap.get("lookUpTables") != null) {
	        ArrayList exprLookUpTabs = (ArrayList) tempMap.get("lookUpTables");
	        for (int j = 0; j < exprLookUpTabs.size(); j++) {
	          lookUpTables.add(exprLookUpTabs.get(j));
	        }
	      }
	      tableParams.put("lookUpTables", lookUpTables);
	      tableParams.put("externalFields", externalFields);
	      queryParams.put(tableInfoVO.getName(), tableParams);
	    } // end of for tableinfoVOs i loop
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getQueryParams ending");

	    return queryParams;
	  }

	  private static void getColumnsList(ArrayList columnVOs,
	                                     ArrayList tempLookUpNames,
	                                     ArrayList lookUpTables,
	                                     ArrayList columnsList,
	                                     ArrayList externalFields,
	                                     String tableDBName,
	                                     int count, ArrayList reportLookUpTabs,
	                                     ArrayList tablesList,
	                                     ArrayList relationVOs,
	                                     HashMap queryParams) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getColumnsList begining");
	    StringBuffer tableName = new StringBuffer("");
	    ColumnInfoVO columnInfoVO = new ColumnInfoVO();
	    ArrayList columnAttributes = new ArrayList();
	    StringBuffer columnName = new StringBuffer("");
	    ArrayList lookUpTableInfo = new ArrayList();
           int k=0;
	    /**
	     * This loop forms the list of column details for a particular table
	     * contained within List containing details of tableInfoVOs.
	     */
	    for (int j = 0; j < columnVOs.size(); j++) {
	      columnInfoVO = (ColumnInfoVO) columnVOs.get(j);
	      tableName = new StringBuffer("");
	      columnName = new StringBuffer("");
	      columnAttributes = new ArrayList();
	      if (columnInfoVO.getColType().equalsIgnoreCase("D")) {
	        tableName.append(tableDBName);
	        tableName.append(".");
	      }
	      else if (columnInfoVO.getColType().equalsIgnoreCase("L")) {
	        if (!tempLookUpNames.contains(columnInfoVO.getLookUpTableName())) {
	          lookUpTableInfo = new ArrayList();
	          lookUpTableInfo.add(columnInfoVO.getLookUpTableName());
	          lookUpTableInfo.add(CommonUtility.removeDBName(columnInfoVO.
	              getLookUpTableName()) + count);
	          lookUpTables.add(lookUpTableInfo);
	          tempLookUpNames.add(columnInfoVO.getLookUpTableName());
	        }
	        tableName.append(CommonUtility.removeDBName(columnInfoVO.
	            getLookUpTableName()) + count);
	        tableName.append(".");
	      }
	      else if(columnInfoVO.getColType().equalsIgnoreCase("be") || columnInfoVO.getColType().equalsIgnoreCase("ue")) {

                String formatedExpression = formatExpression(columnInfoVO.getColumnName(), queryParams, relationVOs, tablesList, reportLookUpTabs, tempLookUpNames);
                columnInfoVO.setColumnName(formatedExpression);
              columnInfoVO.setColumnName(CommonUtility.getQueryColumn(columnInfoVO.getColumnName(), "test"));
                if(columnInfoVO.getColumnName().trim().toUpperCase().indexOf("DECODE") != -1) {
              DecodeLogic decodeObj = new DecodeLogic(columnInfoVO.getColumnName().replace('\'','"'));
              columnInfoVO.setColumnName(decodeObj.getCaseStatement());
            	 }
             else if(columnInfoVO.getColumnName().trim().toUpperCase().startsWith("EXTERN")) {
               String temp=columnInfoVO.getColumnName().trim();
	            columnInfoVO.setColumnName("'"+columnInfoVO.getColumnName().trim()+"'");
		        String []externalFieldList = CommonUtility.getExternalFieldList(temp);
		        if(externalFieldList!=null &&  externalFieldList.length>0){
		        	for(k=0;k<externalFieldList.length;k++){
		        	   if(externalFieldList[k].trim().length()>0) {
		                 externalFields.add(externalFieldList[k]);
		               } else {
		                 externalFields.add("' '");
		               } 
		        	}
		        	}
		  }
	           
           
           }
	      if(columnInfoVO.getColumnName()!=null && columnInfoVO.getColumnName().trim().length() != 0) {

            columnName.append(tableName.toString().trim());
	        columnName.append(columnInfoVO.getColumnName());
	        columnAttributes.add(columnName.toString());
	        columnAttributes.add(new Integer(columnInfoVO.getSequence()));
	        columnsList.add(columnAttributes);
	      }
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getColumnsList ending");
	  }

        private static String formatExpression(String expression, HashMap queryParams, ArrayList relationVOs, ArrayList tablesList, ArrayList reportLookUpTabs, ArrayList tempLookUpNames) {
           log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formatExpression begining");
           ArrayList expressionLookUps =  ExpressionUsageCount.getExpressionTableFieldNames(expression);
           String formattedExpr = new String();
           HashMap tableParams= new HashMap();
           ArrayList lookUpTabs= new ArrayList();
           //lookUpTableName, lookUpTableAlias
           ArrayList lookUpTableInfo = new ArrayList();
           formattedExpr = expression;
           if(expressionLookUps != null && expressionLookUps.get(0) != null && tablesList != null && tablesList.size()>0) {
              ArrayList exprTablesList = (ArrayList) expressionLookUps.get(0);
              for(int k=0; k<exprTablesList.size(); k++) {
                 if(reportLookUpTabs.contains(exprTablesList.get(k))) {
                     for(int i=tablesList.size()-1; i>=0; i--) {
                            tableParams = new HashMap();
                            lookUpTabs = new ArrayList();
                            if(queryParams.get((String)tablesList.get(i)) != null) {
                               tableParams = (HashMap)queryParams.get((String)tablesList.get(i));
                            }
                            if(tableParams.get("lookUpTables") != null) {
                               lookUpTabs = (ArrayList)tableParams.get("lookUpTables");
                            }
                            ArrayList tempLookUpTableNames= new ArrayList();
                            for(int l=0; l<lookUpTabs.size(); l++) {
                               lookUpTableInfo = (ArrayList)lookUpTabs.get(l);
                               if(lookUpTableInfo != null && lookUpTableInfo.get(0) != null) { 
                                   tempLookUpTableNames.add((String)lookUpTableInfo.get(0));
                               }
                            }
                            if(CommonUtility.isLookUpRelationPresent(relationVOs, (String)tablesList.get(i), (String)exprTablesList.get(k))) {
                               if(!tempLookUpTableNames.contains((String)exprTablesList.get(k)) && !tempLookUpNames.contains((String)exprTablesList.get(k))) {
                                   lookUpTableInfo = new ArrayList();
                                   lookUpTableInfo.add(exprTablesList.get(k));
                                   lookUpTableInfo.add((String)exprTablesList.get(k)+i);
                                   tempLookUpNames.add(exprTablesList.get(k));
                                   lookUpTabs.add(lookUpTableInfo);
                                   tableParams.put("lookUpTables", lookUpTabs);
                                   queryParams.put(tablesList.get(i), tableParams);
                               }
                               String searchString = (String)exprTablesList.get(k)+"\\.";
                               String replaceString = (String)exprTablesList.get(k)+i+".";
                               formattedExpr = formattedExpr.replaceAll(searchString, replaceString);
                            }
                     } //end of for tablesList                                
                 }
              }
           }
           log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formatExpression ending");
           return formattedExpr;
        } 

	  private static void getSortColumnsList(ArrayList sortVOs,
	                                         ArrayList tempLookUpNames,
	                                         ArrayList lookUpTables,
	                                         ArrayList sortColumnsList,
	                                         String tableDBName,
	                                         int count,ArrayList reportLookUpTabs, 
                                          ArrayList tablesList,
                                          ArrayList relationVOs,
                                          HashMap queryParams) {

	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSortColumnsList begining");
	    StringBuffer tableName = new StringBuffer("");
	    SortInfoVO sortInfoVO = new SortInfoVO();
	    ArrayList columnAttributes = new ArrayList();
	    StringBuffer columnName = new StringBuffer("");
	    ArrayList lookUpTableInfo = new ArrayList();
	    /**
	     * This loop forms the list of sort columns details for a particular
	     * table contained within List containing details of tableInfoVOs.
	     */
	    for (int j = 0; j < sortVOs.size(); j++) {
	      sortInfoVO = (SortInfoVO) sortVOs.get(j);
	      tableName = new StringBuffer("");
	      columnName = new StringBuffer("");
	      columnAttributes = new ArrayList();
	      if (sortInfoVO.getColumnType().equalsIgnoreCase("D")) {
	        tableName.append(tableDBName);
	        tableName.append(".");
	      }
	      else if (sortInfoVO.getColumnType().equalsIgnoreCase("L")) {
	        if (!tempLookUpNames.contains(sortInfoVO.getLookUpTableName())) {
	          lookUpTableInfo = new ArrayList();
	          lookUpTableInfo.add(sortInfoVO.getLookUpTableName());
	          lookUpTableInfo.add(CommonUtility.removeDBName(sortInfoVO.
	              getLookUpTableName()) + count);
	          lookUpTables.add(lookUpTableInfo);
	          tempLookUpNames.add(sortInfoVO.getLookUpTableName());
	        }
	        tableName.append(CommonUtility.removeDBName(sortInfoVO.
	            getLookUpTableName()) + count);
	        tableName.append(".");
	      }
	       else if (sortInfoVO.getColumnType().equalsIgnoreCase("be") || sortInfoVO.getColumnType().equalsIgnoreCase("ue")) {
                String formatedExpression = formatExpression(sortInfoVO.getColumnName(), queryParams, relationVOs, tablesList, reportLookUpTabs, tempLookUpNames);
                sortInfoVO.setColumnName(formatedExpression);
                sortInfoVO.setColumnName(CommonUtility.getQueryColumn(sortInfoVO.getColumnName(), "test"));
                if(sortInfoVO.getColumnName().trim().toUpperCase().indexOf("DECODE") != -1) {
                   DecodeLogic decodeObj = new DecodeLogic(sortInfoVO.getColumnName().replace('\'','"'));
                   sortInfoVO.setColumnName(decodeObj.getCaseStatement());
                }
             }
           

	      if(sortInfoVO.getColumnName()!=null && sortInfoVO.getColumnName().trim().length() != 0) {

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
	   * This method implements the logic for creating the filter conditions list
	   * for the respective table from the collection of
	   * filter details.
	   * @param  filterVOs -- An ArrayList containing filter details for
	   * the selected table.
	   * @param tempLookUpNames -- An ArrayList containing lookup table names.
	   * @param lookUpTables -- An ArrayList containing lookup tables.
	   * @param filterList -- An ArrayList receiving the filter condition
	   * attributes.
	   * @param tableDBName -- a string containing name of the table.
	   * @param count -- an integer value indicating the alias count.
	   */
	  private static void getFiltersList(ArrayList filterVOs,
	                                     ArrayList tempLookUpNames,
	                                     ArrayList lookUpTables,
	                                     ArrayList filterList,
	                                     String tableDBName,
	                                     int count,ArrayList reportLookUpTabs, 
                                          ArrayList tablesList,
                                          ArrayList relationVOs,
                                          HashMap queryParams) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getFiltersList begining");
	    StringBuffer tableName = new StringBuffer("");
	    ArrayList columnAttributes = new ArrayList();
	    FilterInfoVO filterInfoVO = new FilterInfoVO();
	    StringBuffer columnName = new StringBuffer("");
	    ArrayList lookUpTableInfo = new ArrayList();

	    /**
	     * This loop forms the list of filter details for a particular table
	     * contained within List containing details of tableInfoVOs.
	     */
	    for (int j = 0; j < filterVOs.size(); j++) {
	      filterInfoVO = (FilterInfoVO) filterVOs.get(j);
	      tableName = new StringBuffer("");
	      columnName = new StringBuffer("");
	      columnAttributes = new ArrayList();
	      if (filterInfoVO.getColumnType().equalsIgnoreCase("D")) {
	        tableName.append(filterInfoVO.getTableName());
	        tableName.append(".");
	      }
	      else if (filterInfoVO.getColumnType().equalsIgnoreCase("L")) {
	        if (!tempLookUpNames.contains(filterInfoVO.getTableName())) {
	          lookUpTableInfo = new ArrayList();
	          lookUpTableInfo.add(filterInfoVO.getTableName());
	          lookUpTableInfo.add(CommonUtility.removeDBName(filterInfoVO.
	              getTableName()) + count);
	          lookUpTables.add(lookUpTableInfo);
	          tempLookUpNames.add(filterInfoVO.getTableName());
	        }
	        tableName.append(CommonUtility.removeDBName(filterInfoVO.
	                  getTableName()) + count);
          tableName.append(".");
	      }
	       else if (filterInfoVO.getColumnType().equalsIgnoreCase("be") || filterInfoVO.getColumnType().equalsIgnoreCase("ue")) {
                String formatedExpression = formatExpression(filterInfoVO.getColumnName(), queryParams, relationVOs, tablesList, reportLookUpTabs, tempLookUpNames);
                filterInfoVO.setColumnName(formatedExpression);
                filterInfoVO.setColumnName(CommonUtility.getQueryColumn(filterInfoVO.getColumnName(), "test"));
                if(filterInfoVO.getColumnName().trim().toUpperCase().indexOf("DECODE")!= -1) {
                   DecodeLogic decodeObj = new DecodeLogic(filterInfoVO.getColumnName().replace('\'','"'));
                   filterInfoVO.setColumnName(decodeObj.getCaseStatement());
                }
             }
	    

	      if(filterInfoVO.getColumnName()!=null  && filterInfoVO.getColumnName().trim().length() != 0) {
	        columnName.append(tableName.toString().trim());
                columnName.append(filterInfoVO.getColumnName());
                String filterOperator = filterInfoVO.getOperator().trim();
                String fieldDataType = filterInfoVO.getFieldDataType().trim();
                String filterValue = filterInfoVO.getValue();
                if(!fieldDataType.equalsIgnoreCase("Z")){
                 columnName.append(filterInfoVO.getOperator());
                }
                  /*The following code casts date as a character field and */
                  /*formats the date in to a particular format string 				 */
                  String value ="";
                  /*work around for function with filter on date fields  */
                  if(fieldDataType.equalsIgnoreCase("Z")){
                      if(filterOperator.equalsIgnoreCase("in") || filterOperator.equalsIgnoreCase("like") || filterOperator.equalsIgnoreCase("=")){
                          if(filterOperator.equalsIgnoreCase("like")){
                              columnName = new StringBuffer(" convert(char,"+columnName.toString()+",101) ");
                          }else{
                              columnName = new StringBuffer(columnName.toString());
                          }								
                      }
                      columnName.append(filterInfoVO.getOperator());
                      if(filterOperator.equalsIgnoreCase("between")){
                      String [] filterValues=filterValue.split(" and ");
                       String value1=" '" +filterValues[0].trim().replace('\'',' ').trim()+" 00:00:00.00'";
                      String value2=" '" +filterValues[1].trim().replace('\'',' ').trim()+" 23:59:59.99'";
                      value = value1 + " and " + value2;
                  }else if(filterOperator.equalsIgnoreCase("in")){
                      String [] filterValues=escapeQuotedValue(filterValue).split(",");
                      value=value+" (";
                      StringBuffer stbFilterVal=new StringBuffer();
                      for(int i=0;i<filterValues.length;i++){
                          String filterVal=filterValues[i].trim();
                          if(i!=0){
                              stbFilterVal.append("', '"+filterVal);
                          } else {
                              stbFilterVal.append(filterVal);
                          }
                      }							
                      value += stbFilterVal.toString()+") ";
                  }else if(filterOperator.equalsIgnoreCase("like")){
                      String value1 = filterValue;
                      value1= value1.replace('\'', '%');
                      value="'" + value1 + "'";
                  }else {
                      value=escapeQuotedValue(filterValue);
                  }
                  } else if(fieldDataType.equalsIgnoreCase("M")) {
                     if(filterOperator.equalsIgnoreCase("between")){
                        String [] filterValues=filterValue.split(" and ");
                        String value1 = filterValues[0].replace('\'', ' ');
                        String value2 = filterValues[1].replace('\'', ' ');
                        value1 = Utilities.formatMoneyForStorage(value1.trim())+"";
                        value2 = Utilities.formatMoneyForStorage(value2.trim())+"";
                        value = value1 + " and " + value2;
                     } else if (filterOperator.equalsIgnoreCase("in")) {
                        String [] filterValues=filterValue.split(",");
                        String valueForMoneyConvert = "";
                        value = "(";
                        for(int i=0;i<filterValues.length;i++) {
                           valueForMoneyConvert=filterValues[i].replace('\'', ' ');
                           valueForMoneyConvert = Utilities.formatMoneyForStorage(valueForMoneyConvert.trim())+"";
                           if(i!=0)
                           value+=", "+ valueForMoneyConvert;
                           else
                           value+=valueForMoneyConvert;
                        }
                        value+=")";
                     } else {
                      String value1=filterValue.replace('\'', ' ');
                      value1 = Utilities.formatMoneyForStorage(value1.trim())+"";                 
                      if(filterInfoVO.getOperator().trim().equalsIgnoreCase("like")){
                         value="'%"+value1+"%'";
                      } else {
                         value = value1;
                       }
                       }

            } else {
                if (filterOperator.equalsIgnoreCase("between")) {
                    String[] filterValues = filterValue.split(" and ");
                    String value1 = escapeQuotedValue(filterValues[0].trim());
                    String value2 = escapeQuotedValue(filterValues[1].trim());
					/*
					 * If field datatype is not money, then retain its value
					 * (strings, integer or float)
					 */
                    value = value1 + " and " + value2;
                } else if (filterOperator.equalsIgnoreCase("in")) {
                    String[] filterValues = escapeQuotedValue(filterValue).split(",");
                    value = " (";
                    if (filterValues.length == 1){
                    	value += filterValues[0];
                    }
                    else{
                    	for (int i = 0; i < filterValues.length; i++) {
                    		if (i == 0){
                    			value += filterValues[i].trim();
                    		}
                    		else 	                    
                    			value += "', '" + filterValues[i].trim();
                    	}
                    }
                    value += ")";
                } else if (filterOperator.equalsIgnoreCase("like")) {
                    value = filterValue;
                    value = value.replace('\'', '%');
                    value = "'" + value + "'";
                } else {
                    value = escapeQuotedValue(filterValue);
                }
            }
	       log.debug("The filter Column DataType is "+fieldDataType);
	       log.debug("The filter Operator is "+filterOperator);
	       log.debug("The modified filter value is "+value);
	        columnName.append(value);
	        columnAttributes.add(columnName.toString());
	        columnAttributes.add(new Integer(filterInfoVO.getSequence()));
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
	   * @param value -- the filter value.
	   * @return String.
	   */
	  private static String escapeQuotedValue(String value) {
	    String trimmed = value.trim();
	    if (trimmed.length() > 1 && trimmed.startsWith("'") && trimmed.endsWith("'")) {
	      return "'" + trimmed.substring(1, trimmed.length() - 1).replace("'", "''") + "'";
	    }
	    return value;
	  }
         
	  /**
	   * This method constructs the query of a single table of the tree
	   * structure.
	   * @param  queryParams -- a HashMap containing the query parameters.
	   * @param  tableName -- a string containing name of the table.
	   * @param  lookUpTabs -- an ArrayList of the lookup table names of the
	   * report category.
	   * @param  relationVOs -- An ArrayList of relations VO.
	   * @param  filters -- a string containing the filter clause.
	   * @return String.
	   */
	  private static String formQueryString(HashMap queryParams,
	                                        String tableName,
	                                        ArrayList lookUpTabs,
	                                        ArrayList relationVOs,
	                                        String filters) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQueryString begining");
	    StringBuffer query = new StringBuffer("");
	    HashMap updatedStrings=new HashMap();
	    String columns = (String) queryParams.get("columns");
	    String sorts = (String) queryParams.get("sorts");
            ArrayList externalFieldsList = new ArrayList();
            externalFieldsList = (ArrayList) queryParams.get("externalFields");
            StringBuffer finalExternalFields = new StringBuffer("");
            finalExternalFields.append(convertListToString(externalFieldsList,COMMA));

	    if (sorts != null && sorts.length() != 0) {
	      updatedStrings = getUpdatedStrings(queryParams, finalExternalFields.toString(), tableName, 
	                                                 lookUpTabs, relationVOs, filters,false);
              if(updatedStrings != null){
    	               tableName=(String)updatedStrings.get("tableNames");
    	               columns = (String) updatedStrings.get("columns");
    	               filters = (String) updatedStrings.get("filters");
              }
	      
	      
	    }
	    if (finalExternalFields != null && finalExternalFields.length() > 0) {
	        columns = columns + " , " + finalExternalFields.toString() + " ";
	      }

	    ArrayList lookUpTables = (ArrayList) queryParams.get("lookUpTables");
	    /**
	     * This part forms the select and from clauses of the query.
	     */
	    if (columns != null && columns.length() != 0) {
	      query.append(SELECT);
	      query.append(columns);
	      query.append(FROM);
	      query.append(tableName);
	    }
	    if (lookUpTables != null && lookUpTables.size() != 0 && (sorts == null || sorts.length() == 0 || updatedStrings == null)) {
        query = appendLookUpToQuery(query,
                                    tableName,
                                    lookUpTables, lookUpTabs, relationVOs,
                                    ((Integer) queryParams.get("sequence")).
                                    intValue());
      }
	    
	    if (filters != null && filters.trim().length() != 0) {
	      query.append(FILTER);
	      query.append(filters);
	    }

	    if (sorts != null && sorts.length() != 0) {
	      query.append(SORT);
	      query.append(sorts);
	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQueryString ending");
	 return query.toString().replaceAll("Z_Q_Z",".");
	  }

	  /**
	   * This method adds the rowData, without its relator columns, together
	   * with the table sequence to finalRecords.
	   * @param  rowData -- the row values retrieved from the table.
	   * @param sequence -- the sequence of the table.
	   * @param relatorColumnsCount -- the number of leading relator columns.
	   * @param  finalRecords -- an ArrayList consisting of the final
	   * records.
	   */
	  private static void addRowToFinalRecords(ArrayList rowData, int sequence,
	                                           int relatorColumnsCount,
	                                           ArrayList finalRecords) throws
	      VRReportsDefinitionLogicException {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.addRowToFinalRecords begining");
	    try {
	      ArrayList rec = new ArrayList();
	      ArrayList finalRow = new ArrayList();
	      int i = 0;
	      /*
	       * Skips the relator columns, leaves only those attributes
	       * specified in the attribute list for the report.
	       */
	      for (i = relatorColumnsCount; i < rowData.size(); i++) {
	        finalRow.add(rowData.get(i));
	      }
	      rec.add(new Integer(sequence));
	      rec.add(finalRow);
	      finalRecords.add(rec);
	    }
	    catch (Exception exception) {
	      exception.printStackTrace();
	      log.fatal(
	          "Error occured in addRowToFinalRecords() of VRReportsDefinitionLogic",
	          exception);

	      throw new VRReportsDefinitionLogicException(
	          "Error occured in addRowToFinalRecords() of VRReportsDefinitionLogic",
	          exception);

	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.addRowToFinalRecords ending");
	  }
                                                                        
           private static HashMap getUpdatedStrings(HashMap queryParams,
           String finalExternalFields,String tableName,
	                                       ArrayList lookUpTabs, 
	                                       ArrayList relationVOs, String filters,boolean suppressMasterFlag){
           log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getUpdatedStrings begining");
          HashMap sortFieldInfo=(HashMap)queryParams.get("sortFieldInfos");
          String sorts=(String) queryParams.get("sorts");
          HashMap hashMap = getSubTotalInfo(sorts,sortFieldInfo);
	  String tempType=(String)hashMap.get("tempType");
	  String tempSort=(String)hashMap.get("tempSort");
	  boolean flag=((Boolean)hashMap.get("flag")).booleanValue();
          if(flag == false){
          return null;
          }
          String temp[] = tempSort.split(",");
	  String type[] = tempType.split(",");
          HashMap resultedValues = new HashMap();
          StringBuffer query=new StringBuffer("");

          String columns=(String) queryParams.get("columns");
          ArrayList lookUpTables = (ArrayList) queryParams.get("lookUpTables");
          if(!suppressMasterFlag){
          if (lookUpTables != null && lookUpTables.size() != 0) {
            query = appendLookUpToQuery(query,
                                        tableName,
                                        lookUpTables, lookUpTabs, relationVOs,
                                        ((Integer) queryParams.get("sequence")).
                                        intValue());
          }
          }
          if (columns != null && columns.length() != 0) {
            

            query.append(", ");
            query.append("( ");
            query.append(SELECT);
            for (int i = 0; i < temp.length; i++) {
	      if(!type[i].equals("I") && !type[i].equals("L") && !type[i].equals("S") && !type[i].equals("F")){
                 if(type[i].equals("Z")){
                 query.append("case when convert(char,"+temp[i]+",120) is null then '' else convert(char,"+temp[i]+",120) end AS param" + i + " ,"); 
                 }else{
                    query.append("case when " + temp[i] + " is null then '' else "+ temp[i] +" end as param" + i + " ,");    
	          }
            }else{
	       query.append("case when " + temp[i] + " is null then 0 else "+ temp[i] +" end as param" + i + " ,");
	    }
	    }
            query.append(" count(*) as noOfRecords "); 
            query.append(FROM);
            query.append(tableName);
          }
          
          if(!suppressMasterFlag){
          if (lookUpTables != null && lookUpTables.size() != 0) {
            query = appendLookUpToQuery(query,
                                        tableName,
                                        lookUpTables, lookUpTabs, relationVOs,
                                        ((Integer) queryParams.get("sequence")).
                                        intValue());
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
              if(!type[i].equals("I") && !type[i].equals("L") && !type[i].equals("S") && !type[i].equals("F")){
                 if(type[i].equals("Z")){
                 query.append("case when convert(char,"+temp[i]+",120) is null then '' else convert(char,"+temp[i]+",120) end ");
                 }else{
                    query.append("case when " + temp[i] + " is null then '' else "+ temp[i] +" end ");    
	          }
               }else{
	       query.append("case when " + temp[i] + " is null then 0 else "+ temp[i] +" end ");
	    }
            }
          }
     
          
         for (int i = 0; i < temp.length; i++) {
              if (filters != null && filters.trim().length() != 0) {
                filters = "(" + filters + ") AND ";
              }
              if(!type[i].equals("I") && !type[i].equals("L") && !type[i].equals("S") && !type[i].equals("F")){
                    if(type[i].equals("Z")){
                    filters=filters+"case when convert(char,"+temp[i]+",120) is null then '' else convert(char,"+temp[i]+",120) end = temp1.param" + i;
                    }else{
                     filters=filters+"case when " + temp[i] + " is null then '' else "+ temp[i] +" end "+" = "+"case when temp1.param" + i+" is null then '' else temp1.param" + i+" end ";  
                 }
              }else{
                    filters=filters+"case when " + temp[i] + " is null then 0 else "+ temp[i] +" end = case when temp1.param" + i+" is null then 0 else temp1.param" + i+" end ";
              }
	   }
            
            query.append(" ) AS temp1");
            tableName = tableName + "  " + query.toString();
            columns = columns + " , temp1.noOfRecords , " + tempSort;
          
           resultedValues.put("tableNames", tableName);
            resultedValues.put("columns", columns);
            resultedValues.put("filters", filters);
            log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getUpdatedStrings ending");
          return resultedValues;
           
   }
	  /**
	   * The method implements the logic for generating the query for the sub
	   * total functionality and the getSubTotalInfo method is called to get
	   * these details.
	   * @param columns -- an String containing query columns.
	   * @param finalExternalFields -- an String containing external fields.
	   * @param sorts -- an String containing sort clause.
	   * @param filters -- an String containing filter clause.
	   * @param tables -- an String containing from clause.
	   * @param  sortFieldInfo -- a hashMap containing the sort field info.
	   * @return String.
	   */
	  private static String formQuery(String columns, String finalExternalFields,
	                                  String sorts, String filters,
	                                  String tables, HashMap sortFieldInfo) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQuery begining");
	    HashMap hashMap = getSubTotalInfo(sorts, sortFieldInfo);
	    int i;
	    String tempType = (String) hashMap.get("tempType");
	    String tempSort = (String) hashMap.get("tempSort");
	    boolean flag = ( (Boolean) hashMap.get("flag")).booleanValue();
	    if (flag == false) {
	      return null;
	    }
	    String temp[] = tempSort.split(",");
	    String type[] = tempType.split(",");
	    StringBuffer query = new StringBuffer("");
	    query.append(SELECT);
	    query.append(columns);
	    query.append(" , temp1.count1 ");
	    for (i = 0; i < temp.length; i++) {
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
	    for (i = 0; i < temp.length; i++) {
	      if (!type[i].equalsIgnoreCase("I") &&
	          !type[i].equalsIgnoreCase("M") &&
	          !type[i].equalsIgnoreCase("F")) {
	        if (type[i].equalsIgnoreCase("Z")) {
	          query.append("case when convert(char," + temp[i] +
	                       ",120) is null then '' else convert(char," + temp[i] +
	                       ",120) end AS param" + i + " ,");
	        }
	        else {
	          query.append("case when " + temp[i] + " is null then '' else " +
	                       temp[i] + " end AS param" + i + " ,");
	        }
	      }
	      else {
	        query.append("case when " + temp[i] + " is null then 0 else " +
	                     temp[i] + " end AS param" + i + " ,");
	      }
	    }
	    query.append(" count(*) AS count1");
	    query.append(FROM);
	    query.append(tables);
	    if (filters != null && filters.trim().length() != 0) {
	      query.append(FILTER);
	      query.append(filters);
	    }
	    query.append(GROUP);
	    for (i = 0; i < temp.length; i++) {
	      if (i != 0) {
	        query.append(" , ");
	      }
	      if (!type[i].equalsIgnoreCase("I") &&
	          !type[i].equalsIgnoreCase("M") &&
	          !type[i].equalsIgnoreCase("F")) {
	        if (type[i].equalsIgnoreCase("Z")) {
	          query.append("case when convert(char," + temp[i] +
	                       ",120) is null then '' else convert(char," + temp[i] +
	                       ",120) end ");
	        }
	        else {
	          query.append("case when " + temp[i] + " is null then '' else " +
	                       temp[i] + " end ");
	        }

	      }
	      else {
	        query.append("case when " + temp[i] + " is null then 0 else " +
	                     temp[i] + " end ");
	      }

	    }
	    query.append(" ) AS temp1 ");
	    query.append(FILTER);
	    for (i = 0; i < temp.length; i++) {
	      if (filters != null && filters.trim().length() != 0) {
	        filters = "(" + filters + ") AND ";
	      }

	      if (type[i].equalsIgnoreCase("I") ||
	          type[i].equalsIgnoreCase("M") ||
	          type[i].equalsIgnoreCase("F")) {
	        filters = filters +
	            "case when " + temp[i] + " is null then 0 else " +
	            temp[i] + " end = case when param" + i +
	            " is null then 0 else param" + i + " end ";
	      }
	      else if (type[i].equalsIgnoreCase("Z")) {
	        filters = filters + "case when convert(char," + temp[i] +
	            ",120) is null then '' else convert(char," + temp[i] +
	            ",120) end = case when param" + i + " is null then '' else param" +
	            i + " end ";

	      }

	      else {
	        filters = filters + "case when " + temp[i] + " is null then ''" +
	            " else " + temp[i] + " end  = case when param" + i +
	            " is null then ''" + " else param" + i + " end ";
	      }
	    }

	    query.append(filters);
	    query.append(SORT);
	    temp = sorts.split(",");
	    String types = (String) sortFieldInfo.get("sortFieldTypes");
	    type = types.split(",");
	    for (i = 0; i < temp.length; i++) {
	      if (i != 0) {
	        query.append(" , ");
	      }
	     
	      if (type[i].equalsIgnoreCase("I") ||
	          type[i].equalsIgnoreCase("M") ||
	          type[i].equalsIgnoreCase("F")) {
	        query.append("case when " + temp[i] + " is null then 0 else " +
	                     temp[i] + " end ");
	      }
	      else {
	        if(type[i].equalsIgnoreCase("Z")) {
	          query.append("case when convert(char," + temp[i] +
	                       ",120) is null then '' else convert(char," + temp[i] +
	                       ",120) end ");
					
	        }
	        else {
	          query.append("case when " + temp[i] + " is null then '' else " +
	                       temp[i] + " end ");
	        }
	      }

	    }
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.formQuery ending");
	    log.info(query.toString());
	    return query.toString();
	  }

	  /**
	   * The method returns sub total information related to sort details.
	   * @param sorts -- an string containing the sort columns.
	   * @param  sortInfo -- a hashMap containing the sort field info.
	   * @return HashMap
	   */
	  private static HashMap getSubTotalInfo(String sorts, HashMap sortInfo) {
	    log.debug("com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic.getSubTotalInfo begining");
	    String types = (String) sortInfo.get("sortFieldTypes");
	    String subtotalflag = (String) sortInfo.get("subTotalFlags");
	    String tempSort[] = sorts.split(",");
	    String tempType[] = types.split(",");
	    String stFlag[] = subtotalflag.split(",");
	    StringBuffer sortbuff = new StringBuffer();
	    StringBuffer typebuff = new StringBuffer();
	    boolean flag = false;
	    int index = -1;
	    for (int i = tempSort.length - 1; i >= 0; i--) {
	      if (stFlag[i].equals("true")) {
	        index = i;
	        break;
	      }
	    }

	    for (int i = 0; i <= index; i++) {
	      if (flag == true) {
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

	  public static PrintDoc getPrintDocument(ArrayList tableInfoVOAl,
	                                          ReportInfoVO reportInfoVO,
	                                          ArrayList data, String commandMode) throws Exception{
	    return PrintDocFactory.createPrintDoc(tableInfoVOAl, reportInfoVO, data, commandMode);
	  }

	}
