/*
 * Saves the user-defined field expressions posted for a report category, then reloads them for
 * redisplay. execute reads comma-separated table IDs and names. It builds one value object per
 * complete expression row of each table. Along the way it collects the table, field and function
 * IDs used by the new expressions, and separately those used by the previous and deleted ones.
 * Fields queued for deletion are first checked for use in other reports, and the request ends
 * unsaved if any are used. After RptCategoryFieldExprLogic.processRecords, both ID collections go
 * to the usage-count update, and the stored rows are re-read into the request and the session.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.admin.expressionsetup.logic.RptCategoryFieldExprLogic;
import com.htc.grt.vr.admin.expressionsetup.vo.FieldExpressionVO;
import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExprVO;
import com.htc.grt.vr.common.util.ExpressionUsageCount;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionUsageCountLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ExpressionsSaveAction extends Action{

	private static Logger log = Logger.getInstance(ExpressionsSaveAction.class);

	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws ServletException{

		HttpSession session = request.getSession();
		String rptCatCode = "";
		// Stays false when hdnReportID or hdnTableIDs is missing, because processRecords is then
		// never called, so the request ends with SaveMode Error.
		boolean checkSaved = false;

		// Both session values are passed to every ExpressionUsageCount call; fieldsUsageMap is the
		// map that FieldExpressionsAction fills with "table.field" keys mapped to [table ID, field
		// ID].
		HashMap fieldsUsageMap = (HashMap) session.getAttribute("fieldsUsageMap");
		ArrayList functionsList = (ArrayList) session.getAttribute("functions");

		// These four lists collect IDs used by the expressions being saved. The four prevExpr
		// lists below collect IDs from the previous versions and from deleted expressions, so both
		// groups reach the usage-count update.
		ArrayList fieldUsageList = new ArrayList();
		ArrayList tableUsageList = new ArrayList();
		ArrayList functionUsageList = new ArrayList();
		ArrayList funcCatUsageList = new ArrayList();
		ArrayList prevExprTableList = new ArrayList();
		ArrayList prevExprFieldList = new ArrayList();
		ArrayList prevExprFuncCatList = new ArrayList();
		ArrayList prevExprFuncList = new ArrayList();

		String callingSource = null;
		String forwardingPage = "Success";
		rptCatCode = request.getParameter("hdnReportID");
		callingSource = request.getParameter("source");
		if(rptCatCode != null){
			String[] requestTableIDs = request.getParameterValues("hdnTableIDs");
			String[] requestTableNames = request.getParameterValues("hdnTableNames");
			if(requestTableIDs != null){
				// Only the first value of each hidden field is used, and it holds every ID
				// comma-separated: "12,15" gives ["12","15"]. The names list is read at the same
				// tableIndex, so it must be posted in the same order.
				String[] tablesID = geTableDetails(requestTableIDs[0]);
				String[] tableNames = null;
				if(requestTableNames != null)
					tableNames = geTableDetails(requestTableNames[0]);
				FieldExpressionVO expressionsVO = new FieldExpressionVO();
				ArrayList arrExpressionVO = new ArrayList();
				String expressionID;
				String exprName;
				String exprType;
				String exprSize;
				String exprIndicator;
				String exprString;
				String fieldID;
				String prevExpressions;
				String exprFormat;
				for(int tableIndex =0; tableIndex < tablesID.length; tableIndex++){
					// Each table's inputs are posted under names suffixed with its ID, so for
					// table 12 the names come from "txtFieldName12". The arrays read below are
					// parallel, one entry per expression row, and are all indexed by the same
					// exprIndex.
					expressionID = "hdnAddnlField" + tablesID[tableIndex];
					exprName = "txtFieldName" + tablesID[tableIndex];
					exprType = "cmbTypeName" + tablesID[tableIndex];
					exprIndicator = "cmbIndicatorName" + tablesID[tableIndex];
					exprSize = "txtSize" + tablesID[tableIndex];
					exprString  = "txtDescription" + tablesID[tableIndex];
					fieldID = "hdnFieldID" + tablesID[tableIndex];
					prevExpressions = "hdnPrevExpressionString" + tablesID[tableIndex];
					exprFormat = "hdnExpressionFormat" + tablesID[tableIndex];

					String[] arrExprID = request.getParameterValues(expressionID);
					String[] arrExpressionName = request.getParameterValues(exprName);
					String[] arrExprType = request.getParameterValues(exprType);
					String[] arrExprSize = request.getParameterValues(exprSize);
					String[] arrExpressionString = request.getParameterValues(exprString);
					String[] arrFieldIDs = request.getParameterValues(fieldID);
					String[] arrPrevExprString = request.getParameterValues(prevExpressions);
					String[] arrExprFormat = request.getParameterValues(exprFormat);
					log.info("arrExprFormat:****************************:"+arrExprFormat);
					// This parameter is not table-specific, so its deleted expression strings are
					// counted into the previous-expression lists once per table, each time under
					// that table's name.
					String deletedExpressions = request.getParameter("hdnDeletedexpressionStrings");
					if(deletedExpressions != null && deletedExpressions.length() > 0){
						ExpressionUsageCount.getUsageCounts(deletedExpressions, prevExprTableList, prevExprFieldList, prevExprFuncList, prevExprFuncCatList, fieldsUsageMap, functionsList, tableNames[tableIndex]);
					}
					// A table whose form posts no description array contributes no rows.
					if(arrExpressionString != null){
					for(int exprIndex=0; exprIndex < arrExpressionString.length; exprIndex++){
						RptFieldExprVO expressionVO = new RptFieldExprVO();
						if(arrExprID[exprIndex] != null)
							expressionVO.setFieldExprID(new Integer(arrExprID[exprIndex]));
						if((arrExpressionName[exprIndex] != null && arrExpressionName[exprIndex].length()>0 )){
							//Field name is a compulsory field
							expressionVO.setFieldName(arrExpressionName[exprIndex]);
						// A row is kept only when name, type, size and expression are all
						// non-empty. A row failing any test is skipped without error, and its
						// previous expression is not counted.
						if(arrExprType[exprIndex] != null && arrExprType[exprIndex].length()>0 ){
								expressionVO.setFieldDataType(arrExprType[exprIndex]);
							if(arrExprSize[exprIndex] != null && arrExprSize[exprIndex].length() > 0){
								// The size is trimmed, so " 10 " parses as 10. A size that is not
								// an integer ends the whole request before anything is saved,
								// forwarding with SaveMode Error and a failed status in the
								// session.
								try{
									expressionVO.setFieldSize(Integer.parseInt(arrExprSize[exprIndex].trim()));
								}catch(NumberFormatException nfe){
									log.fatal("Invalid field size: " + arrExprSize[exprIndex], nfe);
									request.getSession().setAttribute("ExpressionStatus", "Transaction Failed");
									request.setAttribute("SaveMode", "Error");
									return (mapping.findForward(forwardingPage));
								}
								if((arrExpressionString[exprIndex] != null && arrExpressionString[exprIndex].length() >0 )){
									expressionVO.setFieldExpr(arrExpressionString[exprIndex]);
									// The expression string is upper-cased, so the DECODE and
									// EXTERN checks ignore case. Its usage is counted only when it
									// contains neither word.
									String checkForExternOrDecode = arrExpressionString[exprIndex].trim().toUpperCase();
									if(checkForExternOrDecode.indexOf("DECODE") == -1 && checkForExternOrDecode.indexOf("EXTERN") == -1){
										ExpressionUsageCount.getUsageCounts(arrExpressionString[exprIndex], tableUsageList, fieldUsageList, functionUsageList, funcCatUsageList, fieldsUsageMap , functionsList, tableNames[tableIndex]);
									}
									if(arrFieldIDs[exprIndex] != null && arrFieldIDs[exprIndex].length() > 0 )
										expressionVO.setFieldID(Integer.parseInt(arrFieldIDs[exprIndex]));
									if(arrExprFormat[exprIndex] != null && arrExprFormat[exprIndex].length() > 0 )
										expressionVO.setFieldFormat(arrExprFormat[exprIndex]);
									expressionVO.setTableID(Integer.parseInt(tablesID[tableIndex]));
									if(tableNames[tableIndex] != "")
									expressionVO.setTableName(tableNames[tableIndex]);
									expressionVO.setRptCatCode(rptCatCode);
									arrExpressionVO.add(expressionVO);
									// The previous expression of a kept row is counted under the
									// same DECODE/EXTERN rule, but into the prevExpr lists, so old
									// and new references travel separately.
									if(arrPrevExprString[exprIndex] != null && arrPrevExprString[exprIndex].length() > 0 ){
										String checkForExternOrDecode1 = arrPrevExprString[exprIndex].trim().toUpperCase();
										if(checkForExternOrDecode1.indexOf("DECODE") == -1 && checkForExternOrDecode1.indexOf("EXTERN") == -1){
											ExpressionUsageCount.getUsageCounts(arrPrevExprString[exprIndex], prevExprTableList, prevExprFieldList, prevExprFuncList, prevExprFuncCatList, fieldsUsageMap, functionsList, tableNames[tableIndex]);
										}
									}
								}
							}
						}
					}
				}
				}
				}
			// The category VO is set even when no row qualified, so processRecords still runs with
			// an empty list alongside any deletions.
			expressionsVO.setRptFieldExprVO(arrExpressionVO);
			String deletedData  = request.getParameter("hdnDeletedData");
			ArrayList arrListdeletedData = new ArrayList();
			if(deletedData != null && deletedData.length()>0){
				// hdnDeletedData is a comma list of field IDs. For example, "3,7" is split and
				// rejoined as "3,7", while "," splits into no pieces, yields "noFields" and skips
				// the usage check.
				String[] arrFields = deletedData.split(",");
				String fieldsToBeChecked = constructFieldString(arrFields);
				if(!fieldsToBeChecked.equals("noFields")){
				String fldUsageCountInfo = checkForFieldUsageCount(fieldsToBeChecked);
					// Any answer other than "OK" ends the request before saving, with the message
					// kept in the session for the page. That answer is either a field used in
					// another report or a query failure.
					if(!fldUsageCountInfo.equals("OK")){
						request.getSession().setAttribute("ExpressionStatus", "Transaction Failed");
						request.getSession().setAttribute("ExpressionsTransactionStatus", fldUsageCountInfo);
						return (mapping.findForward(forwardingPage));
					}
				}
			}
			if(deletedData != null && deletedData != ""){
				// The same IDs, tokenized into a list, tell processRecords what to delete.
				arrListdeletedData = getArrayListDeletedData(deletedData);
			}
			try{
				// store the closing status which has been clicked
				if(callingSource !=null && (callingSource.equals("close") || callingSource.equals("list"))){
					request.getSession().setAttribute("ClosingSource",callingSource);
					forwardingPage = "closeadmin";
				}
				// The returned flag decides SaveMode below. Usage counts are updated whether it is
				// true or false, provided the call returns normally.
				checkSaved = RptCategoryFieldExprLogic.processRecords(expressionsVO,arrListdeletedData);
				// TreeSets drop duplicates and sort, so referenced IDs ["5","3","5"] become {3, 5}
				// and an ID used twice is passed once.
				Set setTableIDs = new TreeSet();
				Set setFieldIDs = new TreeSet();
				Set setFunCatIDs = new TreeSet();
				Set setFunCatOpIDs = new TreeSet();
				for(int idx =0; idx<tableUsageList.size(); idx++){
					setTableIDs.add(Integer.decode((String)tableUsageList.get(idx)));
				}
				for(int idx =0; idx<fieldUsageList.size(); idx++){
					setFieldIDs.add(Integer.decode((String)fieldUsageList.get(idx)));
				}
				for(int idx =0; idx<funcCatUsageList.size(); idx++){
					setFunCatIDs.add(Integer.decode((String)funcCatUsageList.get(idx)));
				}
				for(int idx =0; idx<functionUsageList.size(); idx++){
					setFunCatOpIDs.add(Integer.decode((String)functionUsageList.get(idx)));
				}
				// This map and the previous-expression map use the same four keys, giving the
				// usage update the IDs referenced now and those referenced before, per kind.
				HashMap usageCountMap = new HashMap();
				usageCountMap.put("tableIDs", setTableIDs);
				usageCountMap.put("fieldIDs", setFieldIDs);
				usageCountMap.put("funCatIDs", setFunCatIDs);
				usageCountMap.put("funCatOpIDs", setFunCatOpIDs);

				// Fresh sets are needed here, because the first four are still held by
				// usageCountMap.
				setTableIDs = new TreeSet();
				setFieldIDs = new TreeSet();
				setFunCatIDs = new TreeSet();
				setFunCatOpIDs = new TreeSet();
				for(int idx =0; idx<prevExprTableList.size(); idx++){
					setTableIDs.add(Integer.decode((String)prevExprTableList.get(idx)));
				}
				for(int idx =0; idx<prevExprFieldList.size(); idx++){
					setFieldIDs.add(Integer.decode((String)prevExprFieldList.get(idx)));
				}
				for(int idx =0; idx<prevExprFuncCatList.size(); idx++){
					setFunCatIDs.add(Integer.decode((String)prevExprFuncCatList.get(idx)));
				}
				for(int idx =0; idx<prevExprFuncList.size(); idx++){
					setFunCatOpIDs.add(Integer.decode((String)prevExprFuncList.get(idx)));
				}
				HashMap usageCountMapForUpdate = new HashMap();
				usageCountMapForUpdate.put("tableIDs", setTableIDs);
				usageCountMapForUpdate.put("fieldIDs", setFieldIDs);
				usageCountMapForUpdate.put("funCatIDs", setFunCatIDs);
				usageCountMapForUpdate.put("funCatOpIDs", setFunCatOpIDs);
				VRReportsDefinitionUsageCountLogic.updateUsageCount(usageCountMap, usageCountMapForUpdate);

				request.getSession().setAttribute("ExpressionStatus", "Transaction completed successfully.");
				}catch(Exception e){
					e.printStackTrace();
					request.getSession().setAttribute("ExpressionStatus", "Transaction Failed");
					log.fatal("Exception from action class",e);
					return (ExceptionHandler.prepareException(request, mapping, e));
				}
			}
		}
		if(checkSaved == false){
			request.setAttribute("SaveMode", "Error");
			return (mapping.findForward(forwardingPage));
		}
		ArrayList arrListData = new ArrayList();
		request.setAttribute("SaveMode", "Success");
		try{
			// Re-read after the save. The full rows go to the session as fieldExpressionsData,
			// which FieldExpressionsAction later filters by table, and a four-column projection
			// goes to the request as savedData.
			arrListData = RptCategoryFieldExprLogic.getRecords(rptCatCode);
		}catch(Exception e){
			e.printStackTrace();
			log.fatal("exception from ExpressionsSaveAction",e);
			return (ExceptionHandler.prepareException(request, mapping, e));
		}
		if(arrListData != null){
			ArrayList expressionsData = getExpressionsSavedData(arrListData);
			request.setAttribute("savedData",expressionsData);
			session.setAttribute("fieldExpressionsData", arrListData);
		}
		return (mapping.findForward(forwardingPage));
	}

	/**
	 * Projects each stored row to [expression ID, table ID, expression name, field ID], taking the
	 * column positions from configuration constants instead of fixed indexes.
	 */
	private ArrayList getExpressionsSavedData(ArrayList arrListData){

		ArrayList arrListExpressions = new ArrayList();
		try{

		int fieldExpressionIDIndex = Constant.getAsInt("/grt/vr/admin/FIELD_EXPRESSION_ID_INDEX");
		int tableIDIndex = Constant.getAsInt("/grt/vr/admin/TABLE_ID_INDEX");
		int expressionNameIndex = Constant.getAsInt("/grt/vr/admin/FIELD_EXPRESSION_NAME_INDEX");
		int fieldIDIndex = Constant.getAsInt("/grt/vr/admin/FIELD_ID_INDEX");

		ArrayList rowData;
		ArrayList tableData;

		String fieldExpressionID;
		String tableID;
		String expression;
		String fieldID;

		for(int indexData=0; indexData < arrListData.size(); indexData++){
			rowData = (ArrayList) arrListData.get(indexData);
			tableData = new ArrayList();

			fieldExpressionID = (String) rowData.get(fieldExpressionIDIndex);
			tableID = (String) rowData.get(tableIDIndex);
			expression = (String) rowData.get(expressionNameIndex);
			fieldID = (String) rowData.get(fieldIDIndex);

			tableData.add(fieldExpressionID);
			tableData.add(tableID);
			tableData.add(expression);
			tableData.add(fieldID);

			arrListExpressions.add(tableData);
		}

		}catch(Exception e){

		}
		return arrListExpressions;
	}

	/**
	 * StringTokenizer skips empty tokens, so "12,,15" gives ["12","15"]. The count is taken before
	 * the loop because countTokens shrinks as nextToken consumes tokens.
	 */
	private String[] geTableDetails(String tableNames){

	    String[] arrTableNames = null;

	    StringTokenizer tkns = new StringTokenizer(tableNames,",");
	    arrTableNames = new String[tkns.countTokens()];
	    String details;
	    int countTokens = tkns.countTokens();
          for(int index =0; index < countTokens; index++){
          	details = tkns.nextToken();
          	arrTableNames[index] = details;
              }

		return arrTableNames;

	 }
	 /**
	  * Same tokenizing as geTableDetails, but into a list. Adding at an index equal to the current
	  * size appends, which keeps token order.
	  */
	 private ArrayList getArrayListDeletedData(String details){
	 	ArrayList arrListDeletedData = new ArrayList();
	 	StringTokenizer tkns = new StringTokenizer(details,",");
	 	int countTokens = tkns.countTokens();
		for(int index =0; index < countTokens; index++){
			arrListDeletedData.add(index,tkns.nextToken());
		}
		return arrListDeletedData;
	}

	/**
	* This method makes a call to fetch the Usage count of all the fields that are queued for deletion. If these fields are used
	* in some other report then this method returns a message saying that the information cannot be deleted.
    */
	private String checkForFieldUsageCount(String fieldsForDeletion){
		// The finally block returns "OK", the usage message or "Transaction Failed". Each ID is
		// parsed as an integer before the query, so an entry such as "3a" yields "Transaction
		// Failed" without querying.
		String fieldUsageMessage = "OK";
		try{
			String queryName = "getFieldUsageCountForExpressions";
			StringBuffer bufDeletedFields = new StringBuffer();
			String[] arrFieldIDs = fieldsForDeletion.split(",");
			for(int idx = 0; idx < arrFieldIDs.length; idx++){
				if(idx > 0)
					bufDeletedFields.append(",");
				bufDeletedFields.append(Integer.parseInt(arrFieldIDs[idx].trim()));
			}
			HashMap queryParams = new HashMap();
			// The IDs reach the query as one StringBuffer, normalised by the parse above: " 3, 7"
			// becomes "3,7".
			queryParams.put("deletedFieldsID", bufDeletedFields);
			ArrayList fieldUsageInfo = QueryManager.executeQuery(queryName, queryParams);
			if(fieldUsageInfo!= null && fieldUsageInfo.size()>0){
				// Only the first returned row is reported; its column 0 is the table name and
				// column 1 the field name.
				ArrayList firstRow = (ArrayList)fieldUsageInfo.get(0);
				String fieldName = (String)firstRow.get(1);
				String tableName = (String)firstRow.get(0);
				fieldUsageMessage = "Field "+ fieldName +" of Table "+ tableName +" has been used in another Report";
			}
		}
		catch(Exception e){
			log.fatal("Error in executing field usage Count method", e);
			fieldUsageMessage = "Transaction Failed";
		}
		finally{
			return fieldUsageMessage;
		}
	}

	/**
	 * Rejoins the split pieces with commas. The loop stops one short so no trailing comma is
	 * added, and the last piece is appended after it.
	 */
	private String constructFieldString(String[] arrDeletedFields){
		if(arrDeletedFields.length >0){
			StringBuffer sbuf = new StringBuffer();
			int loopIndex=0;
			for(;loopIndex<arrDeletedFields.length - 1; loopIndex++){
				sbuf.append(arrDeletedFields[loopIndex]);
				sbuf.append(",");
			}
			sbuf.append(arrDeletedFields[loopIndex]);
			return sbuf.toString();
		}
		else
			return "noFields";
	}

}
