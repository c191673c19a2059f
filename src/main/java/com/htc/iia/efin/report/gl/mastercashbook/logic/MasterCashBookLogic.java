/*
 * Rebuilds a session's cash book rows in a table from two queries. processQuery runs a receipt
 * query and then a payment query with one shared parameter map, and passes both result lists to
 * arrangeColumnValues. That method deletes the session's earlier rows, then walks both lists side
 * by side, so the i-th receipt and the i-th payment become one inserted row. setColumnValues maps
 * each result column to a field name from CashBookReportConstant, formats the date in column 0 and
 * strips null tokens and wrapping characters from joined text columns, and apostrophize doubles
 * single quotes.
 */
package com.htc.iia.efin.report.gl.mastercashbook.logic;

import com.htc.iia.efin.report.gl.cashbook.constants.CashBookReportConstant;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class MasterCashBookLogic {

    public MasterCashBookLogic() {
    }

    /**
     * Both queries share this map, so the three parameters are overwritten between them, and the
     * map keeps the payment values afterwards. Failures are printed and rethrown to the caller.
     */
    public void processQuery(HashMap hMapReportParameters) throws Exception {

        try {
            StringBuffer sb;

            sb = new StringBuffer();
            // The receipt pass stores a parenthesised list as a StringBuffer under aparType, with
            // drcrType 1 and creditDrCrType -1; the payment pass below swaps both signs.
            sb.append("('G','R')");
            hMapReportParameters.put("aparType", sb);
            hMapReportParameters.put("drcrType", "1");
            hMapReportParameters.put("creditDrCrType", "-1");

            // The SQL name is read from the caller's map under the first-query key, so the caller
            // must put it there before calling.
            ArrayList receipt = QueryManager.executeQuery((String)hMapReportParameters.get(CashBookReportConstant.QUERY_PARAM_NAME_FIRST_QUERY), hMapReportParameters);

            sb = new StringBuffer();
            sb.append("('G','P')");
            hMapReportParameters.put("aparType", sb);
            hMapReportParameters.put("drcrType", "-1");
            hMapReportParameters.put("creditDrCrType", "1");
            ArrayList payment = QueryManager.executeQuery((String)hMapReportParameters.get(CashBookReportConstant.QUERY_PARAM_NAME_SECOND_QUERY), hMapReportParameters);

            arrangeColumnValues(receipt, payment, hMapReportParameters);

        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }

    }

    /**
     * This method is used to arrange the columns for report fields
     * 
     * @param receipt
     * @param payment
     * @param map
     */
    private void arrangeColumnValues(ArrayList receipt, ArrayList payment, HashMap map) {

        // One parameter map serves every insert; each row overwrites the receipt fields, the
        // charge fields and the report name, so no values carry over between rows.
        HashMap hMapParam = new HashMap();
        StringBuffer SQLCriteria = new StringBuffer();

        try {

            // The session id goes into the insert map. The delete at the next step runs with the
            // caller's map, so it takes its session id from that map instead.
            SQLCriteria.append(map.get(CashBookReportConstant.SESSION_ID));
            hMapParam.put(CashBookReportConstant.FIELD_NAME_SESSION_ID, SQLCriteria);
            SQLUpdateManager.doDBTransaction(CashBookReportConstant.QUERY_PARAM_NAME_DELETE_MST_CASHBOOK_SQL, map);
            String reportName = (String)map.get("reportName");
            // If either list is null, nothing is inserted, but the delete above has already run.
            if (receipt != null && payment != null) {

                // The row count is the longer list's size. For example, 5 receipts and 3 payments
                // give 5 rows, and rows 3 and 4 pass an empty payment list, so every charge field
                // is null.
                int rowSize = (receipt.size() > payment.size()) ? receipt.size() : payment.size();
                for (int index = 0; index < rowSize; index++) {
                	// A null reportName throws here, and the catch below prints and rethrows it,
                	// so no rows are inserted. Names other than cashbook or bankbook fall back to the
                	// generic fields and pass a null name.
                	if(reportName.equalsIgnoreCase("cashbook")){
                		setColumnValues(hMapParam, CashBookReportConstant.getCashBookReceiptFields(), index < receipt.size() ? (ArrayList)receipt.get(index)
                                : new ArrayList(),reportName);
                		setColumnValues(hMapParam, CashBookReportConstant.getCashBookChargeFields(), index < payment.size() ? (ArrayList)payment.get(index) : new ArrayList(),reportName);
                	}else if(reportName.equalsIgnoreCase("bankbook")){
                		setColumnValues(hMapParam, CashBookReportConstant.getBankBookReceiptsFields(), index < receipt.size() ? (ArrayList)receipt.get(index)
                                : new ArrayList(),reportName);
                		setColumnValues(hMapParam, CashBookReportConstant.getBankBookChargesFields(), index < payment.size() ? (ArrayList)payment.get(index) : new ArrayList(),reportName);
                	}else{
	                    setColumnValues(hMapParam, CashBookReportConstant.getReceiptFields(), index < receipt.size() ? (ArrayList)receipt.get(index)
	                                : new ArrayList(),null);
	                    setColumnValues(hMapParam, CashBookReportConstant.getChargeFields(), index < payment.size() ? (ArrayList)payment.get(index) : new ArrayList(),null);
                }

                // Setting report name
                hMapParam.put(CashBookReportConstant.FIELD_NAME_REPORT_NAME, map.get("reportName"));
                // Each row is inserted by a separate call, so a failure partway keeps the rows
                // already inserted, with the old rows already deleted.
                SQLUpdateManager.doDBTransaction(CashBookReportConstant.QUERY_PARAM_NAME_INSERT_MST_CASHBOOK_SQL, hMapParam);
                }

            }

        }
        catch (Exception exception) {
            exception.printStackTrace();
            // The wrapped exception reaches processQuery's catch, which prints the stack trace
            // again and rethrows it.
            throw new RuntimeException(exception);
        }
    }

    /**
     * The field list drives the loop, and column values are read at the same index, so each result
     * row needs at least as many columns as there are field names. The cleanup edits the row list
     * from the query result in place.
     */
    private void setColumnValues(HashMap hMapParam, ArrayList fieldName, ArrayList columnValues,String reportName) {

        Object columnValue = null;

        for (int index = 0; index < fieldName.size(); index++) {
            // Cleanup runs once per call, at the first field, and only for a non-empty row with a
            // non-null date. An empty row skips it, and each field is then set to null.
            if (index == 0&& columnValues!= null  && columnValues.size()>0 && columnValues.get(0)!=null) {

                // Formatting of date variable
                columnValue = Utilities.getDateFromTimestamp(Timestamp.valueOf((String)columnValues.get(0)));
                columnValues.remove(0);
                columnValues.add(0, columnValue);
                // Removing null from description
                	if(Utilities.isNull(reportName)){
                		if(columnValues.get(2)!=null){
	                	String description = (String)columnValues.get(2);
	                	columnValues.remove(2);
	                	// Drops ",null", then every remaining standalone "null", trims, cuts the first and
	                	// last character, and removes double quotes, so {"a",null} becomes a. A
	                	// value shorter than two characters after trimming throws, and the
	                	// remaining rows are abandoned.
	                	columnValues.add(2, ((description).replaceAll(",null\\b", "")).replaceAll("\\bnull\\b", "").trim().substring(1, (description.replaceAll(",null\\b", "")).replaceAll("\\bnull\\b", "").trim().length() - 1).replaceAll("\"", ""));
                		}
                // Removing null from cheque no,ref no
	                
                	if(!Utilities.isNull((String)columnValues.get(6))){
                	String instrumentNumbers = (String)columnValues.get(6);
                	columnValues.remove(6);
                	columnValues.add(6, ((instrumentNumbers).replaceAll(",null", "")).replaceAll("null", "").trim().substring(1, (instrumentNumbers.replaceAll(",null", "")).replaceAll("null", "").trim().length() - 1).replaceAll("\"", ""));
                	}
                	}
                	else{
	                		// Each layout cleans different column indexes because each report's
	                		// field list orders its columns differently. Cashbook cleans the
	                		// description at 2 and instrument numbers at 4.
	                		if(reportName.equalsIgnoreCase("cashbook")){	                			
		                		if(columnValues.get(2)!=null){
			                	String description = (String)columnValues.get(2);
			                	columnValues.remove(2);
			                	columnValues.add(2, ((description).replaceAll(",null\\b", "")).replaceAll("\\bnull\\b", "").trim().substring(1, (description.replaceAll(",null\\b", "")).replaceAll("\\bnull\\b", "").trim().length() - 1).replaceAll("\"", ""));
		                		}
		                		if(columnValues.get(4)!=null){
			                	String instrumentNumbers = (String)columnValues.get(4);
			                	columnValues.remove(4);
			                	columnValues.add(4, ((instrumentNumbers).replaceAll(",null", "")).replaceAll("null", "").trim().substring(1, (instrumentNumbers.replaceAll(",null", "")).replaceAll("null", "").trim().length() - 1).replaceAll("\"", ""));
		                		}	                			
	                		}
	                		// Bankbook cleans the description at 2, account numbers at 3 and
	                		// instrument numbers at 5. Any other non-null name gets only the date
	                		// formatting.
	                		if(reportName.equalsIgnoreCase("bankbook")){
	                			if(columnValues.get(2)!=null){
				                	String description = (String)columnValues.get(2);
				                	columnValues.remove(2);
				                	columnValues.add(2, ((description).replaceAll(",null\\b", "")).replaceAll("\\bnull\\b", "").trim().substring(1, (description.replaceAll(",null\\b", "")).replaceAll("\\bnull\\b", "").trim().length() - 1).replaceAll("\"", ""));
			                		}
			                	if(columnValues.get(3)!=null){
				                	String accountNumbers = (String)columnValues.get(3);
				                	columnValues.remove(3);
				                	columnValues.add(3, ((accountNumbers).replaceAll(",null", "")).replaceAll("null", "").trim().substring(1, (accountNumbers.replaceAll(",null", "")).replaceAll("null", "").trim().length() - 1).replaceAll("\"", ""));
			                	}
		                		if(columnValues.get(5)!=null){
		                		String instrumentNumbers = (String)columnValues.get(5);
		                		columnValues.remove(5);
		                		columnValues.add(5, ((instrumentNumbers).replaceAll(",null", "")).replaceAll("null", "").trim().substring(1, (instrumentNumbers.replaceAll(",null", "")).replaceAll("null", "").trim().length() - 1).replaceAll("\"", ""));
		                		}
	                		}
                	}
            }
            // Each value is cast to String before quoting, so a column holding another type throws
            // ClassCastException here.
            hMapParam.put(fieldName.get(index), columnValues != null && columnValues.size()>0? apostrophize((String)columnValues.get(index)):null);
        }
    }

    /**
     * This method is used to apostrophize the values that are used as string variables
     * 
     * @param data
     * @return String
     */
    private String apostrophize(final String data) {
        String local = data;

        if (!Utilities.isNull(local)) {

            // Doubles every single quote, as SQL string literals need; for example, it's becomes
            // it''s. Values for which Utilities.isNull is true come back unchanged.
            local = local.replaceAll("'", "''");

        }

        return local;

    }

}
