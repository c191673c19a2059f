/*
 * Turns a saved report layout, held as one XML string, into value objects, and then into sets of
 * the IDs the layout uses. getXMLToVO splits the text by plain string searching into one
 * report-attributes block and one block per tableInfo element. It wraps each block in a root
 * document and passes them to buildTableInfoVO and buildReportInfoVO. Those two map elements onto
 * VO classes through DOMToVO.createValuable, driven by name maps. parseExistingFile chains
 * getXMLToVO with getAllIDs, which walks the resulting TableInfoVO list and gathers table, field,
 * function-category and category-operation IDs into sorted sets. All methods are static and share
 * only the logger.
 */
package com.htc.grt.vr.report.rd.action;

import com.htc.grt.vr.report.rd.vo.ColumnInfoVO;
import com.htc.grt.vr.report.rd.vo.FilterInfoVO;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;
import com.htc.grt.vr.report.rd.vo.SortInfoVO;
import com.htc.grt.vr.report.rd.vo.TableInfoVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class CommonVOBuilder {

	private static Logger log = Logger.getInstance(CommonVOBuilder.class);

	/**
	 * To parse the given XML in the String[] and return values alongwith the report
	 * details in the form of value objects
	 * @param strInfoXml
	 * @return 
	 * 		Returns the table value objects and the column, sort and filter display lists
	 * @throws Exception
	 */
	public static HashMap buildTableInfoVO(String[] strInfoXml) throws Exception {
		// Builds one TableInfoVO for each input string that holds a table element. In the same
		// pass it collects heading, sort and filter display lists across all strings, so their
		// entries come out in input order, table by table. The returned map holds tableArrayList,
		// columnHeadings, columnDisplayHeadings, displaySorts and displayFilters.
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.buildTableInfoVO begining");
		ArrayList tableInfoVos = new ArrayList();
		HashMap allVOInfo = new HashMap();

		try {
			// These four lists live outside the loop and accumulate over every input string. Each
			// display entry is a two-element list of a label and an Integer sequence.
			ArrayList vecColumnHeadings = new ArrayList();
			ArrayList vecDisplayColumnHeadings = new ArrayList();
			ArrayList displaySorts=new ArrayList();
			ArrayList displayFilters=new ArrayList();
			for (int i = 0; i < strInfoXml.length; i++) {
				// Each of these stays null when its element is absent, and getAllIDs skips null
				// lists.
				ArrayList alCategoryIDList = null;
				ArrayList alOperationIDList = null;
				ArrayList alExpressionFieldIDList = null;
				
				String functionID = new String();
				// The test is >0 rather than >=0. The strings built by getXMLToVO start with the
				// XML declaration, so the element never sits at index 0.
				if(strInfoXml[i].indexOf("<functionCategoryIDList>") >0)
				{
					alCategoryIDList = new ArrayList();
					// The substring starts at the opening list tag and ends before the last
					// closing tag. The nested functionID search therefore never matches at index
					// 0, so the >0 loop test holds for every real entry.
					String functionCategoryID = strInfoXml[i].substring(strInfoXml[i].indexOf("<functionCategoryIDList>"),strInfoXml[i].lastIndexOf("</functionCategoryIDList>"));
					// Each pass reads the text of the first functionID element, then deletes that
					// first opening and closing tag so the next pass sees the following one.
					// Example:
					// "<functionCategoryIDList><functionID>3</functionID><functionID>7</functionID>"
					// yields 3, then 7, then the loop stops with no functionID tag left. A
					// non-numeric value makes Integer.parseInt throw, which the outer catch prints
					// and rethrows.
					while(functionCategoryID.indexOf("<functionID>") >0 )
					{
						functionID=functionCategoryID.substring(functionCategoryID.indexOf("<functionID>")+"<functionID>".length(),functionCategoryID.indexOf("</functionID>"));
						functionCategoryID=functionCategoryID.replaceFirst("<functionID>","");
						functionCategoryID=functionCategoryID.replaceFirst("</functionID>","");		
						int intCast=Integer.parseInt(functionID);						
						alCategoryIDList.add(new Integer(intCast));												
					}
				}
				
				// Same extraction as the category list, bounded by the operation list tags.
				if(strInfoXml[i].indexOf("<functionCategoryOperationIDList>") >0)
				{
					alOperationIDList = new ArrayList();
					String functionOperationID = strInfoXml[i].substring(strInfoXml[i].indexOf("<functionCategoryOperationIDList>") , strInfoXml[i].lastIndexOf("</functionCategoryOperationIDList>"));
					while(functionOperationID.indexOf("<functionID>") >0 )
					{
						functionID=functionOperationID.substring(functionOperationID.indexOf("<functionID>")+"<functionID>".length(),functionOperationID.indexOf("</functionID>"));
						functionOperationID=functionOperationID.replaceFirst("<functionID>","");
						functionOperationID=functionOperationID.replaceFirst("</functionID>","");
						int intCast=Integer.parseInt(functionID);						
						alOperationIDList.add(new Integer(intCast));												
					}
				}

				// Same extraction again, bounded by expressionFieldID tags. The IDs found here
				// later count as field IDs in getAllIDs.
				if(strInfoXml[i].indexOf("<expressionFieldID>") >0)
				{
					alExpressionFieldIDList = new ArrayList();
					String functionFieldID = strInfoXml[i].substring(strInfoXml[i].indexOf("<expressionFieldID>") , strInfoXml[i].lastIndexOf("</expressionFieldID>"));
					while(functionFieldID.indexOf("<functionID>") >0 )
					{
						functionID=functionFieldID.substring(functionFieldID.indexOf("<functionID>")+"<functionID>".length(),functionFieldID.indexOf("</functionID>"));
						functionFieldID=functionFieldID.replaceFirst("<functionID>","");
						functionFieldID=functionFieldID.replaceFirst("</functionID>","");
						int intCast=Integer.parseInt(functionID);						
						alExpressionFieldIDList.add(new Integer(intCast));												
					}
				}
				
				ArrayList columnInfoVos = new ArrayList();
				// Name map for plain columns. Its RowTagName entry names the row element, and the
				// other pairs are the name pairs createValuable uses to fill ColumnInfoVO.
				HashMap hmDetails = new HashMap();
				hmDetails.put("RowTagName","column");
				hmDetails.put("queryColumn","columnName");
				hmDetails.put("columnName","displayName");
				hmDetails.put("fieldAlignment","fieldAlignment");
				hmDetails.put("headingAlignment","headerAlignment");
				hmDetails.put("printGrandTotalEnable","isGrandTotalRequired");
				hmDetails.put("suppressDuplicateEnable","isSuppressDuplicate");
				hmDetails.put("columnWidth","width");
				hmDetails.put("pixelWidth","pixelWidth");
				hmDetails.put("leftMargin","margin");
				hmDetails.put("printTotalEnable","isTotalRequired");
				hmDetails.put("allowTotalFlag","allowTotalFlag");
				hmDetails.put("columnType","colType");
				hmDetails.put("tableName","lookUpTableName");
				hmDetails.put("sequence","sequence");
				hmDetails.put("fieldID","fieldID");
				hmDetails.put("heading","heading");
				hmDetails.put("fieldDataType","fieldDataType");
				hmDetails.put("dropTableName","dropTableName");
				ArrayList columnExprInfoVos = new ArrayList();
				// Also produces ColumnInfoVO objects, but from userDefinedExpression rows. It
				// matches the column map except that it has no suppressDuplicateEnable entry.
				HashMap hmExpressions = new HashMap();
				hmExpressions.put("RowTagName","userDefinedExpression");
				hmExpressions.put("queryColumn","columnName");
				hmExpressions.put("columnName","displayName");
				hmExpressions.put("fieldAlignment","fieldAlignment");
				hmExpressions.put("headingAlignment","headerAlignment");
				hmExpressions.put("printGrandTotalEnable","isGrandTotalRequired");
				hmExpressions.put("columnWidth","width");
				hmExpressions.put("allowTotalFlag","allowTotalFlag");
				hmExpressions.put("pixelWidth","pixelWidth");
				hmExpressions.put("leftMargin","margin");
				hmExpressions.put("printTotalEnable","isTotalRequired");
				hmExpressions.put("columnType","colType");
				hmExpressions.put("tableName","lookUpTableName");
				hmExpressions.put("sequence","sequence");
				hmExpressions.put("fieldID","fieldID");
				hmExpressions.put("heading","heading");
				hmExpressions.put("fieldDataType","fieldDataType");
				hmExpressions.put("dropTableName","dropTableName");
				
				HashMap hmTable = new HashMap();
				hmTable.put("RowTagName","table");
				hmTable.put("tableName","name");
				hmTable.put("tableID","tableID");
				hmTable.put("level","level");
				hmTable.put("parentTableName","parentTableName");
				hmTable.put("hasChild","hasChild");
				hmTable.put("sequence","sequence");
				hmTable.put("actualSequence","actualSequence");

				HashMap hmSort = new HashMap();
				hmSort.put("RowTagName","sort");
				hmSort.put("queryColumn","columnName");
				hmSort.put("columnName","displayName");
				hmSort.put("columnType","columnType");
				hmSort.put("tableName","lookUpTableName");
				hmSort.put("subTotalEnable","isSubtotalRequired");
				hmSort.put("fieldID","fieldID");
				hmSort.put("sequence","sequence");
				hmSort.put("fieldDataType","fieldDataType");
				hmSort.put("dropTableName","dropTableName");

				HashMap hmFilter = new HashMap();
				hmFilter.put("RowTagName","filter");
				hmFilter.put("queryColumn","columnName");
				hmFilter.put("condition","operator");
				hmFilter.put("value","value");
				hmFilter.put("promptUserRuntimeEnable","promptUser");
				hmFilter.put("tableName","tableName");
				hmFilter.put("columnType","columnType");
				hmFilter.put("columnName","displayName");
				hmFilter.put("sequence","sequence");
				hmFilter.put("relationCondition","andOr");
				hmFilter.put("fieldID","fieldID");
				hmFilter.put("printAllEnable","printAllEnable");
				hmFilter.put("fieldDataType","fieldDataType");
				hmFilter.put("dropTableName","dropTableName");
				
				// Only the first table element of a block is used. A block with no table element
				// adds no VO, and none of its columns, sorts or filters reach the display lists.
				ArrayList tablenames = DOMToVO.createValuable(strInfoXml[i],"com.htc.grt.vr.report.rd.vo.TableInfoVO",hmTable);
				
				Iterator it = tablenames.iterator();
				if (it.hasNext()) {
					TableInfoVO tablename = (TableInfoVO) it.next();	

				    columnInfoVos = DOMToVO.createValuable(strInfoXml[i],"com.htc.grt.vr.report.rd.vo.ColumnInfoVO",hmDetails);
					tablename.setColumnInfoVOs(columnInfoVos);
					
					// Expression columns are kept on the VO only; they are not added to any
					// heading list below.
					columnExprInfoVos = DOMToVO.createValuable(strInfoXml[i],"com.htc.grt.vr.report.rd.vo.ColumnInfoVO",hmExpressions);
					tablename.setColumnExprInfoVOs(columnExprInfoVos);
					
					// vecColumnHeadings gets each column's getColumnName, while
					// vecDisplayColumnHeadings gets a pair of getDisplayName and the sequence as
					// an Integer.
					Iterator iterator = columnInfoVos.iterator();
				    while (iterator.hasNext()) {
				    	ColumnInfoVO cVo = (ColumnInfoVO)iterator.next();
					    ArrayList cols = new ArrayList();
				    	vecColumnHeadings.add(cVo.getColumnName());
					    cols.add(cVo.getDisplayName());
					    cols.add(new Integer(cVo.getSequence()));
					    vecDisplayColumnHeadings.add(cols);
				    }
					
					// Sorts and filters are read from the whole block string, not just from inside
					// the table element.
					ArrayList sortAl=DOMToVO.createValuable(strInfoXml[i],"com.htc.grt.vr.report.rd.vo.SortInfoVO",hmSort);
					ArrayList filterAl=DOMToVO.createValuable(strInfoXml[i],"com.htc.grt.vr.report.rd.vo.FilterInfoVO",hmFilter);

					tablename.setSortInfoVOs(sortAl);
					iterator = sortAl.iterator();
					while(iterator.hasNext()) {
					SortInfoVO sVo=(SortInfoVO)iterator.next();
					ArrayList cols = new ArrayList();
					cols.add(sVo.getDisplayName());
					cols.add(new Integer(sVo.getSequence()));
					displaySorts.add(cols);
					}

					iterator = filterAl.iterator();
					while(iterator.hasNext()) {
					FilterInfoVO fVo=(FilterInfoVO)iterator.next();
					ArrayList cols = new ArrayList();
					// The label joins relation, display name, operator and value with single
					// spaces, e.g. "AND Status = Open". String concatenation writes "null" for any
					// part that is null.
					cols.add(fVo.getAndOr()+" "+ fVo.getDisplayName() +" "+fVo.getOperator() +" "+fVo.getValue());
					cols.add(new Integer(fVo.getSequence()));
					displayFilters.add(cols);
					}
										
					tablename.setFilterInfoVOs(filterAl);
				
                    // Any of these three lists may be null when its element was absent from the
                    // block.
                    tablename.setCategoryIDList(alCategoryIDList);
                    tablename.setCategoryOperationIDList(alOperationIDList);
                    tablename.setFunctionExprFieldID(alExpressionFieldIDList);
					
					tableInfoVos.add(tablename);
				}
			}
			allVOInfo.put("tableArrayList", tableInfoVos);
			allVOInfo.put("columnHeadings", vecColumnHeadings);
			allVOInfo.put("columnDisplayHeadings", vecDisplayColumnHeadings);
			allVOInfo.put("displaySorts",displaySorts);
			allVOInfo.put("displayFilters",displayFilters);
		} catch(Exception e) {
			// The exception is printed, then rethrown unchanged, so callers see its original type.
			e.printStackTrace();
			throw e;
		}
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.buildTableInfoVO ending");
		return allVOInfo;
	}

	/**
	 * To parse the given XML and produces the value object report properties
	 * @param strInfoXml
	 * @return 
	 * 		Returns the report details
	 * @throws Exception
	 */
public static ReportInfoVO buildReportInfoVO(String strInfoXml) throws Exception {
		// The wrapper tags are stripped before parsing, so their children sit directly under
		// report where the report name map can reach them. Only exact tags without attributes are
		// removed. These calls run outside the try, so an exception here propagates without being
		// printed.
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.buildReportInfoVO begining");
		strInfoXml = removeTags(strInfoXml,"header");
		strInfoXml = removeTags(strInfoXml,"footer");
		strInfoXml = removeTags(strInfoXml,"options");
		strInfoXml = removeTags(strInfoXml,"reportOptions");
		strInfoXml = removeTags(strInfoXml,"style");
		
		try {
		ReportInfoVO reportInfoVO = null;
		
		HashMap hmDetails = new HashMap();
		hmDetails.put("RowTagName","report");
		hmDetails.put("mode","mode");
		hmDetails.put("treeStyle","treeStyle");
		hmDetails.put("tableLevels","tableLevel");
		hmDetails.put("startLevel","startLevel");
		hmDetails.put("reportTitle","header");
		hmDetails.put("footer","footer");
		hmDetails.put("sortEnable","isSortEnabled");
		hmDetails.put("filterEnable","isFilterEnabled");
		hmDetails.put("dateTimeEnable","isDateEnabled");
		hmDetails.put("pageNoEnable","isPageNosRequired");
		hmDetails.put("companyNameEnable","isFooterEnabled");
		hmDetails.put("lineSpacing","lineSpacing");
		hmDetails.put("headerBands","headerBands");
		hmDetails.put("supressFilterEnable","supressFilterEnabled");
		hmDetails.put("printTotalEnable","printTotalEnabled");
		hmDetails.put("orientation","orientation");
		hmDetails.put("paperSize","paperSize");
		hmDetails.put("printReportToFileEnable","printReportToFileEnabled");
		
		ArrayList report = DOMToVO.createValuable(strInfoXml,"com.htc.grt.vr.report.rd.vo.ReportInfoVO",hmDetails);
		
		// If several report elements exist, only the first is returned; with none, the method
		// returns null.
		Iterator it = report.iterator();
		if (it.hasNext()) {
			reportInfoVO = (ReportInfoVO)it.next();
		}
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.buildReportInfoVO ending");
		return reportInfoVO;
	} catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
}	


public static HashMap getXMLToVO(String fileContent) throws Exception {
		// Splitting is done by string search, not XML parsing. Only the first reportAttributes
		// block is read, and each tableInfo block runs from its opening tag to the first closing
		// tag after it.
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.getXMLToVO begining");
		String reportInfo = "";

		// Without reportAttributes, reportInfo stays empty and the report document becomes an
		// empty report element.
		if(fileContent.indexOf("<reportAttributes>") >= 0) {
			reportInfo = fileContent.substring(fileContent.indexOf("<reportAttributes>")+"<reportAttributes>".length(),fileContent.indexOf("</reportAttributes>"));
			// Dropping everything up to the closing reportAttributes tag keeps the tableInfo
			// searches from starting inside the attributes.
			fileContent = fileContent.substring(fileContent.indexOf("</reportAttributes>")+"</reportAttributes>".length());
		}

		ArrayList tableInfo = new ArrayList();
		StringBuffer tableInfoXml = null;

		// Each pass copies one block, then drops the text up to its closing tag. An opening
		// tableInfo tag with no closing tag makes indexOf return -1, and substring throws.
		while(fileContent.indexOf("<tableInfo>") >= 0) {
			tableInfoXml = new StringBuffer();
			String temp = fileContent.substring(fileContent.indexOf("<tableInfo>")+"<tableInfo>".length(),fileContent.indexOf("</tableInfo>"));
			// replaceAll removes every displayInfo and sqlInfo tag at once, so this loop body runs
			// a single time. The contents of those wrappers end up side by side under root.
			while(temp.indexOf("<displayInfo>") >= 0) {
				temp = temp.replaceAll("<displayInfo>","");
				temp = temp.replaceAll("</displayInfo>","");
				temp = temp.replaceAll("<sqlInfo>","");
				temp = temp.replaceAll("</sqlInfo>","");
			}
			// Example: "<tableInfo><displayInfo><table>..</table></displayInfo></tableInfo>"
			// becomes <?xml version="1.0"?><root><table>..</table></root>, which is the shape
			// buildTableInfoVO searches.
			tableInfoXml.append("<?xml version=\"1.0\"?><root>");
			tableInfoXml.append(temp+"</root>");
			tableInfo.add(tableInfoXml.toString());
			fileContent = fileContent.substring(fileContent.indexOf("</tableInfo>")+"</tableInfo>".length());
		}

		StringBuffer reportInfoXml = new StringBuffer();
		reportInfoXml.append("<?xml version=\"1.0\"?><root><report>");
		reportInfoXml.append(reportInfo+"</report></root>");

		String[] strTableInfoXml = new String[tableInfo.size()];
		for(int i=0; i<tableInfo.size(); i++) {
			strTableInfoXml[i] = (String)tableInfo.get(i);
		}
		// Table VOs are built before the report VO. The report VO is then added to the same map
		// under reportInfoVO, so callers get six keys.
		HashMap commonInfoVO = buildTableInfoVO(strTableInfoXml);
		ReportInfoVO reportInfoVO = buildReportInfoVO(reportInfoXml.toString());
		commonInfoVO.put("reportInfoVO",reportInfoVO);
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.getXMLToVO ending");
		return commonInfoVO;
}
	
	
	/**
	 * Removes every occurrence of the exact opening and closing tag but keeps the text between
	 * them. The tag text is passed to replaceAll, so it is read as a regular expression.
	 */
	private static String removeTags(String source, String tag) {
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.removeTags begining");
		String openTag = "<"+tag+">";
		String endTag = "</"+tag+">";
		source = source.replaceAll(openTag,"");
		source = source.replaceAll(endTag,"");
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.removeTags ending");
		return source;
	}

    /**
	 * This Method parses the existing file and returns all tableIds, fieldIds, funCatIds and funCatOpIds as a Set in HashMap.
	 * @param fileContent
	 * @return
	 * @throws Exception
	 */
	public static HashMap parseExistingFile(String fileContent) throws Exception {
		// Any failure while parsing or gathering IDs is wrapped in a new Exception whose message
		// carries the original's text. On a normal return the result is the four-set map from
		// getAllIDs.
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.parseExistingFile begining");
		HashMap hmAllIDs = null;
		try {
		// Getting the common object from XML file.
		HashMap commonInfoVO = getXMLToVO(fileContent);
		
		ArrayList al_tableInfoVO = (ArrayList)commonInfoVO.get("tableArrayList");
		
		// Getting all IDs from VO.
		hmAllIDs = getAllIDs(al_tableInfoVO);
		  		 
		} catch(Exception e) {
			e.printStackTrace();
			throw new Exception("Exception occured in parseExistingFile() of SaveAction "+e);
		}
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.parseExistingFile ending");
		return hmAllIDs;
	}

    /**
	 * This method parses the voList and stores all IDs in HashMap.
	 * @param alTabInfoVO
	 * @return
	 * @throws Exception
	 */
    public static HashMap getAllIDs(ArrayList alTabInfoVO) throws Exception {
	// TreeSets keep the IDs sorted and without duplicates, so an ID used by several columns,
	// sorts, filters or tables appears once. Example: table 10 with columns 5 and 9 and a sort on
	// 5, plus table 12 with a filter on 9, give tableIDs {10, 12} and fieldIDs {5, 9}.
	log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.getAllIDs begining");
	TableInfoVO tabInfoVO = null;
	ColumnInfoVO colInfoVO = null;
	SortInfoVO sortInfoVO = null;
	FilterInfoVO filterInfoVO = null;
	HashMap hmIDs = new HashMap();
	try{
	    Set setTableIDs = new TreeSet();
	    Set setFieldIDs = new TreeSet();
	    Set setFunCatIDs = new TreeSet();
	    Set setFunCatOpIDs = new TreeSet();
		
	    ArrayList alCols = null;
	    ArrayList alSort = null;
	    ArrayList alFilter = null;
	    ArrayList alTableID = null;
	    ArrayList alFunCatID = null;
	    ArrayList alFunCatOpID = null;
	    ArrayList alExprFieldID = null;
    		
	    // The column, sort and filter lists must be non-null here. The three ID lists are checked
	    // because buildTableInfoVO leaves them null when their elements are missing.
	    for (int i=0; i < alTabInfoVO.size(); i++) {
		tabInfoVO = (TableInfoVO)alTabInfoVO.get(i);
		setTableIDs.add(new Integer(tabInfoVO.getTableID()));
		alCols = tabInfoVO.getColumnInfoVOs();
		alSort = tabInfoVO.getSortInfoVOs();
		alFilter = tabInfoVO.getFilterInfoVOs();
		alFunCatID = tabInfoVO.getCategoryIDList();
		alFunCatOpID = tabInfoVO.getCategoryOperationIDList();
		alExprFieldID = tabInfoVO.getFunctionExprFieldID();
		
		// User-defined expression columns ("ue") carry no field ID of their own
		for (int j=0; j < alCols.size(); j++) {
		    colInfoVO = (ColumnInfoVO)alCols.get(j);
		    Integer columnID = new Integer(colInfoVO.getFieldID());
		    	if(!colInfoVO.getColType().equalsIgnoreCase("ue"))
			    setFieldIDs.add(columnID);
		}
		
		for (int j=0; j < alSort.size(); j++) {
		    sortInfoVO = (SortInfoVO)alSort.get(j);
		    Integer columnID = new Integer(sortInfoVO.getFieldID());
		    	// Sorts and filters apply the same ue exclusion, but read the type from
		    	// getColumnType.
		    	if(!sortInfoVO.getColumnType().equalsIgnoreCase("ue"))
		    	setFieldIDs.add(columnID);
		}
		
		for (int j=0; j < alFilter.size(); j++) {
		    filterInfoVO = (FilterInfoVO)alFilter.get(j);
		    Integer columnID = new Integer(filterInfoVO.getFieldID());
		    	if(!filterInfoVO.getColumnType().equalsIgnoreCase("ue"))
		    	setFieldIDs.add(columnID);
		}
		
		// Expression field IDs go into the field set with no ue test.
		if(alExprFieldID != null) {
			for (int j=0; j < alExprFieldID.size(); j++) {
				Integer exprFieldID = (Integer)alExprFieldID.get(j);
				setFieldIDs.add(exprFieldID);
			}
		}

		if(alFunCatID != null) {
			for (int j=0; j < alFunCatID.size(); j++) {
				Integer funCatID = (Integer)alFunCatID.get(j);
				setFunCatIDs.add(funCatID);
			}
		}
		
		if(alFunCatOpID != null) {
			for (int j=0; j < alFunCatOpID.size(); j++) {
				Integer funCatOpID = (Integer)alFunCatOpID.get(j);
				setFunCatOpIDs.add(funCatOpID);
			}
		}
	    }
	    hmIDs.put("tableIDs",setTableIDs);
	    hmIDs.put("fieldIDs",setFieldIDs);
	    hmIDs.put("funCatIDs",setFunCatIDs);
	    hmIDs.put("funCatOpIDs",setFunCatOpIDs);
	    
	} catch(Exception e){
	    e.printStackTrace();
	    // Wraps the failure the same way as parseExistingFile, keeping only the original's text in
	    // the message.
	    throw new Exception("Exception occured in getAllIds() of SaveAction "+e);
	    }
		log.debug("com.htc.grt.vr.report.rd.action.CommonVOBuilder.getAllIDs ending");
		return hmIDs;
	}

}
