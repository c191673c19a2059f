/*
 * Static helpers for report print documents, with no shared state. They apply type:argument format
 * rules to expression values and load those rules and table names through QueryManager. sortAllVOs
 * orders table, column and sort descriptors by sequence and replaces the lists held by each table.
 * buildHeading turns the report header, date, sort and filter settings into heading lines. The
 * remaining helpers pad text, parse numbers and normalise alignment names.
 */
package com.htc.grt.vr.report.rd;

import com.htc.grt.vr.common.util.CommonUtility;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.vo.ColumnInfoVO;
import com.htc.grt.vr.report.rd.vo.FilterInfoVO;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;
import com.htc.grt.vr.report.rd.vo.SortInfoVO;
import com.htc.grt.vr.report.rd.vo.TableInfoVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Helper methods used while building the report designer print documents.
 */

public class PrintDocUtil {

	public static void main(String[] args) {

	}

    /**
     * A rule has the form type:argument; for example, "currency:2" gives getCurrencyFormat(2,
     * value). A missing or blank rule, one without a colon, an unknown type, a non-integer decimal
     * count, or any exception from the formatter returns the plain data unchanged.
     */
    public static String getFormattedExpression(String strPlainData, String strExpressionName, HashMap expressionsFormatMap) {

        FormatUtility formatUtil = new  FormatUtility();
        String strFormat = (String)expressionsFormatMap.get(strExpressionName);

        if((strFormat == null)||(strFormat.trim().length() == 0) || (strFormat.indexOf(":") == -1)) {
            return strPlainData;
        } else {
            // Without the -1 limit, a rule ending in its colon, such as "percentage:", would split
            // into one element, and reading index 1 would throw.
            String[] splitString = strFormat.split(":", -1);
            String strFormatType = splitString[0];
            String strFormatArgs = splitString[1];

            int noOfDecimals = 0;

            if(strFormatType.trim().equalsIgnoreCase("scientific")) {
                try {
                    noOfDecimals = Integer.parseInt(strFormatArgs.trim());
                    return formatUtil.getScientificFormat(noOfDecimals, strPlainData);
                } catch(Exception ex) {
                    return strPlainData;
                }
            } else if(strFormatType.trim().equalsIgnoreCase("percentage")) {
                try {
                    noOfDecimals = Integer.parseInt(strFormatArgs.trim());
                    return formatUtil.getPercentageFormat(noOfDecimals, strPlainData);
                } catch(Exception ex) {
                    return strPlainData;
                }
            } else if(strFormatType.trim().equalsIgnoreCase("date")) {
                // Date rules pass the pattern text itself rather than a count of decimals.
                try {
                    String strDateFormat = strFormatArgs.trim();
                    return formatUtil.getDateFormat(strDateFormat, strPlainData);
                } catch(Exception ex) {
                    return strPlainData;
                }
            } else if(strFormatType.trim().equalsIgnoreCase("currency")) {
                try {
                    noOfDecimals = Integer.parseInt(strFormatArgs.trim());
                    return formatUtil.getCurrencyFormat(noOfDecimals, strPlainData);
                } catch(Exception ex) {
                    return strPlainData;
                }
            } else {
                return strPlainData;
            }
        }
    }

    /**
     * Maps the first column of each getExpressionFormats row, the expression name, to its second
     * column, the rule. A later row with the same name replaces an earlier one. Any failure is
     * swallowed, so the caller gets whatever was mapped before it, possibly an empty map.
     */
    public static HashMap populateExpressionFormatMap(String tableID) {

        HashMap expressionsFormatMap = new HashMap();
        String queryName = "getExpressionFormats";
        String expressionName = null;
        String expressionFormat = null;
        ArrayList alQueryRows = null;
        ArrayList alQueriedRow = null;
        HashMap queryParams = new HashMap();

        queryParams.put("rptTableID", tableID);
        try {
            alQueryRows = QueryManager.executeQuery(queryName, queryParams);

            for (Iterator queryRowsIterator = alQueryRows.iterator();queryRowsIterator.hasNext();) {
                alQueriedRow = (ArrayList) queryRowsIterator.next();

                expressionName = (String)alQueriedRow.get(0);
                expressionFormat = (String)alQueriedRow.get(1);

                expressionsFormatMap.put(new String(expressionName), new String(expressionFormat));
            }

        } catch(Exception ex) {
        }

        return expressionsFormatMap;
    }
	/**
	 * Builds the map from operators to their display text
	 */
	public static HashMap buildOperatorList() {

	    // Keys are operator tokens without spaces, because buildHeading strips spaces from each
	    // filter operator before the lookup.
	    HashMap operatorHM = new HashMap();
	    operatorHM.put("like", " Contains ");
	    operatorHM.put("=", " Is Equal To ");
	    operatorHM.put("!=", " Is Not Equal To ");
	    operatorHM.put("between", " is Between ");
	    operatorHM.put("<", " Is Less Than ");
	    operatorHM.put(">", " Is More Than ");
	    operatorHM.put("<=", " Is Less Than Or Equal To ");
	    operatorHM.put(">=", " Is Greater Than Or Equal To ");
	    operatorHM.put("in"," Is In");

	    return operatorHM;
	}

	/**
     * @param content, totalLength
     * Pads the content with spaces up to the given total length
     *
     * --------------------NOTE-----------------------------------------------
     * The approach of calculting is not based on the number characters in the
     * content RATHER the use is made of widths of characters to clearly and
     * accurately find out the exact number of characters.
     * Moreover, the number is nonlinear (e.g. 'A' has been calculated = 1 and
     * 'i' has been calculated = 0.33. This is particularity not a low level approach.
     */
	public static String getPaddedFooter(String content, int totalLength) {

	    // Width is estimated in weighted character units rather than by character count.
	    String result = content;
	    double weightedCnt = 0;
	    int cnt = content.length();
	    double paddableLength = 0;
	    int absPaddableLength = 0;

        for(int i = 0; i < cnt; i++) {
            char contentChar = content.charAt(i);

            if((contentChar == '.')||(contentChar == '\"')||(contentChar == ',')||(contentChar == '\'')) {
                weightedCnt += .33;
            } else if((contentChar >= '<') && (contentChar <= 'Z')) {
                if(contentChar == 'I') {
                  weightedCnt += .42;
                } else {
                  weightedCnt += 1.0;
                }
            }else if(contentChar == 'i') {
                weightedCnt += .33;
            } else if((contentChar == 'f')||(contentChar == 'j')||(contentChar == 'l')||(contentChar == 'r')||(contentChar == 't')||(contentChar == 'j')) {
                weightedCnt += .75;
            } else {
                weightedCnt += 0.82;
            }
        }

        paddableLength = totalLength - weightedCnt;

        // Each remaining unit becomes 2.38 spaces, truncated. For "Ii" with totalLength 5, the
        // weight is 0.75 and 4.25 units remain, so 4.25 × 2.38 = 10.115 gives 10 spaces.
        absPaddableLength = (int)((paddableLength) * 2.38);

        String padString = "";

        // When the weight exceeds totalLength, the count is negative and no spaces are added.
        for(int i = 0; i < absPaddableLength; i++) {
          padString += " ";
        }

        content = content + padString;

	    return content;
	}

	/**
	 * It sorts all columns, tables and sorting info vos
	 * @param pTableInfoVOAl
	 * @return HashMap
	 * @throws Exception
	 */
	public static HashMap sortAllVOs(ArrayList pTableInfoVOAl)throws Exception{

		// Returns a map with four entries. tableInfoVOAl holds the tables in ascending sequence.
		// maxLevel is the highest level, or 0. minSequence is the lowest sequence among tables
		// that have columns, staying 10000 if none is lower. tableName is that table's display
		// name, or null.
		TableInfoVO tableInfoVo = null;
		ColumnInfoVO columnInfoVo = null;
		SortInfoVO sortInfoVo = null;
		Iterator i = null;
		TreeMap treeMap = new TreeMap();
		Map.Entry entry = null;


		ArrayList tempArrayList = null;
		ArrayList columnInfoList = null;
		ArrayList sortInfoList = null;
		int maxLevel = 0;
		int minSequence = 10000;
		String tableName = null;
		// sorting all tables based on table sequence
		for(int k=0;k<pTableInfoVOAl.size();k++){
			tableInfoVo = (TableInfoVO)pTableInfoVOAl.get(k);
			if(tableInfoVo.getLevel() > maxLevel){
				maxLevel = tableInfoVo.getLevel();
			}
			// find out table name for which we are going to print group total
			if(tableInfoVo.getColumnInfoVOs() != null &&
				tableInfoVo.getColumnInfoVOs().size() != 0 &&
				tableInfoVo.getSequence() < minSequence){

				minSequence = tableInfoVo.getSequence();
				// The name query runs each time a lower sequence is found, so it may run several
				// times.
				tableName = getTableDisplayName(tableInfoVo.getTableID());
			}
			// Because the TreeMap is keyed by sequence, tables sharing a sequence collapse to the
			// last one added.
			treeMap.put(new Integer(tableInfoVo.getSequence()),tableInfoVo);
		}

		// The parameter is rebound to a new list, so the caller's list keeps its order, but the
		// table objects in it are the ones whose lists are replaced below.
		pTableInfoVOAl = new ArrayList();
		i = treeMap.entrySet().iterator();
		while(i.hasNext())
		{
			entry = (Map.Entry)i.next();
			pTableInfoVOAl.add((TableInfoVO)entry.getValue());
		}
		// sorting column and sort vos for each table
		for(int k=0;k<pTableInfoVOAl.size();k++){
			tableInfoVo = (TableInfoVO)pTableInfoVOAl.get(k);

			// sorting column vos
			tempArrayList = tableInfoVo.getColumnInfoVOs();
			// Columns, and the sort entries below, are ordered the same way, and duplicates of a
			// sequence also collapse; null or empty lists are left untouched.
			if(tempArrayList != null && tempArrayList.size() != 0){
				treeMap = new TreeMap();
				for(int j=0;j<tempArrayList.size();j++){
					columnInfoVo = (ColumnInfoVO)tempArrayList.get(j);
					treeMap.put(new Integer(columnInfoVo.getSequence()),columnInfoVo);
				}
				columnInfoList = new ArrayList();
				i = treeMap.entrySet().iterator();
				while(i.hasNext())
				{
					entry = (Map.Entry)i.next();
					columnInfoList.add((ColumnInfoVO)entry.getValue());
				}
				tableInfoVo.setColumnInfoVOs(columnInfoList);
			}
			// sorting sort info vos
			tempArrayList = tableInfoVo.getSortInfoVOs();
			if(tempArrayList != null && tempArrayList.size() != 0){
				treeMap = new TreeMap();
				for(int j=0;j<tempArrayList.size();j++){
					sortInfoVo = (SortInfoVO)tempArrayList.get(j);
					treeMap.put(new Integer(sortInfoVo.getSequence()),sortInfoVo);
				}
				sortInfoList = new ArrayList();
				i = treeMap.entrySet().iterator();
				while(i.hasNext())
				{
					entry = (Map.Entry)i.next();
					sortInfoList.add((SortInfoVO)entry.getValue());
				}
				tableInfoVo.setSortInfoVOs(sortInfoList);
			}
		}
		HashMap hashMap = new HashMap();
		hashMap.put("tableInfoVOAl",pTableInfoVOAl);
		hashMap.put("maxLevel",new Integer(maxLevel));
		hashMap.put("minSequence",new Integer(minSequence));
		hashMap.put("tableName",tableName);
		return hashMap;

	}

	/**
	 * Gets table name for given table id
	 * @param tableID
	 * @return String
	 * @throws Exception
	 */
	static String getTableDisplayName(int tableID)throws Exception{

		// Returns the first column of the first row, or null when the query gives no rows; a query
		// failure is rethrown with the table id in its message.
		ArrayList resultset = null;
		HashMap queryParam = new HashMap();
		String tableName = null;
		queryParam.put("rptTableID",new Integer(tableID));
		try{
			resultset  = QueryManager.executeQuery("getTableDisplayName",queryParam);
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception("Error in querying for table display name whith table id:"+tableID,e);
		}
		if(resultset != null && resultset.size() != 0){
			tableName = (String)((ArrayList)resultset.get(0)).get(0);
		}

		return tableName;
	}

	/**
	 * Changes data to money format
	 * @param str
	 * @return str
	 */
	public static String changToMoneyFormat(String str){
		double value = 0.0;

		if (str == null || str.length() == 0) {
			return str;
		}
		// Text that does not parse as a double makes parseDouble throw NumberFormatException,
		// which is not caught here.
		value = Double.parseDouble(str);
		str = Utilities.displayMoney(value);
		return str;
	}
	/**
	 * Gets display format date for given string date which should be timeStamp format
	 * @param strDate
	 * @return
	 */
	public static String getFormatedDate(String strDate){
		StringBuffer strBufDate = null;
		// cut off everything after the seconds

		if(strDate!=null && strDate.trim().length()>=19){
			// Only the first 19 characters, the yyyy-mm-dd hh:mm:ss part, go to Timestamp.valueOf,
			// which throws IllegalArgumentException for other text. Shorter or null input is
			// returned unchanged.
			strBufDate  = new StringBuffer(strDate);
			strBufDate.setLength(19);
			strDate = Utilities.getDateFromTimestamp(Timestamp.valueOf(strBufDate.toString()));
		}
		return strDate;
	}
	/**
	 * Builds page headding for print doc by going through filter vos and sort vos
	 * @param pTableInfoVOAl
	 * @return headding
	 * @throws Exception
	 */
	public static ArrayList buildHeading(ArrayList pTableInfoVOAl,ReportInfoVO pReportInfoVO)throws Exception{

		// Filter clauses and sort names from all tables build up into one string each. The result
		// lists the header first, then the optional date, sort and filter lines.
		ArrayList headding = new ArrayList();
		TableInfoVO tableInfoVo = null;
		FilterInfoVO filterInfoVo = null;
		StringBuffer filter = new StringBuffer();
		StringBuffer sort = new StringBuffer();
		Iterator itfilter = null;
		Iterator itsort = null;
		SortInfoVO  sortInfoVo = null;

		try{
			if (pTableInfoVOAl != null) {
			    HashMap operatorHM = buildOperatorList();
			    Iterator iterTable = pTableInfoVOAl.iterator();

			    while (iterTable.hasNext()) {
			        tableInfoVo = (TableInfoVO) iterTable.next();

			        //process filters
			        if(tableInfoVo != null
			        	&& tableInfoVo.getFilterInfoVOs() != null){
			        	itfilter = tableInfoVo.getFilterInfoVOs().iterator();
				        while (itfilter.hasNext()) {
				            filterInfoVo = (FilterInfoVO) itfilter.next();

				            if(filterInfoVo != null && filterInfoVo.getColumnName() != null){
				                // From the second clause on, across tables as well, the filter's
				                // and/or word joins it to the previous clause.
				                if(filter.toString() != null && filter.toString().trim().length() != 0){
				                    filter.append(filterInfoVo.getAndOr());
				                    filter.append(" ");
				                }
				                filter.append(filterInfoVo.getDisplayName());
					            filter.append(" ");
					            // An operator absent from the map makes StringBuffer append the
					            // text null.
					            filter.append((String)operatorHM.get(filterInfoVo.getOperator().replaceAll(" ","")));
					            filter.append(" ");
					            filter.append(filterInfoVo.getValue());
				            }
				        }
		            }

		            if(tableInfoVo != null
		            	&& tableInfoVo.getSortInfoVOs() != null){
		            	itsort = tableInfoVo.getSortInfoVOs().iterator();
		            	while (itsort.hasNext()) {
		            		sortInfoVo = (SortInfoVO) itsort.next();
			                if(sortInfoVo.getDisplayName() != null){
			                	// Sort names are joined with two spaces, a comma and two spaces,
			                	// as in "Name  ,  Date".
			                	if(sort.toString() != null && sort.toString().trim().length() != 0){
			                    	sort.append(" ");
			                        sort.append(" , ");
			                        sort.append(" ");
			                    }
				                sort.append(sortInfoVo.getDisplayName());
			                }
		            	}
		            }
			    }
			}

			// allocating headding for header of each page
			headding.add(pReportInfoVO.getHeader());
			if(pReportInfoVO.getIsDateEnabled()){
				// If getting the date fails, only the date line is dropped.
				try{
					headding.add("Printed On: " + CommonUtility.getCurrentDate());
				}catch(Exception neg){
					//ignore
				}
			}
			if(pReportInfoVO.getIsSortEnabled() && sort.toString() != null && sort.toString().trim().length() != 0)
				headding.add("Sort by : " + sort);
			if(pReportInfoVO.getIsFilterEnabled() && filter.toString() != null && filter.toString().trim().length() != 0)
				headding.add("Filter: " + filter);

		}catch(Exception e){
			e.printStackTrace();
			// The new exception carries only a message; the original stack trace goes to standard
			// error.
			throw new Exception("Error in preparing page Headding");
		}

		return headding;
	}

    public static double getDoubleValue(String doubleData) {

        // Null or blank text gives 0; other text must parse, or NumberFormatException propagates.
        double value = 0.0;

        if (doubleData == null || doubleData.trim().length() == 0) {
            return 0;
        }
        value = Double.parseDouble(doubleData);

        return value;

    }

	/**
	 * Gets the spacer for the given length
	 * @param length
	 * @return
	 * This method returns the StringBuffer with empty spaces(' ') required
	 * for each column
	 */
	public static String getSpacer(int length) {

		// A zero or negative length gives an empty string.
		StringBuffer spacer = new StringBuffer("");
		for (int k = 0; k < length; k++) {
			spacer.append(" ");
		}
		return spacer.toString();
	}

	public static String getAlignment(String strAlign) {

		// Null counts as Left. Only the exact, case-sensitive "Left" and "Right" map to
		// themselves; any other value, including "left", becomes "Center".
		if (strAlign == null) {

			strAlign = "Left";
		}
		if (strAlign.equals("Left")) {
			return "Left";
		}
		else if (strAlign.equals("Right")) {
			return "Right";
		}
		else {
			return "Center";
		}
	}


}
