/*
 * Prepares the additional-fields screens of a report category, choosing its work by the request
 * attribute "fromPage". For the report-level page it resets the session field map, lists the
 * category's tables and, in Edit mode, loads the saved expressions into the session. For the
 * table-level page it filters those session rows to one table and loads that table's fields. Each
 * field is recorded as "table.field" mapped to [table ID, field ID] in the session
 * "fieldsUsageMap", which ExpressionsSaveAction passes to its usage counting.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.admin.expressionsetup.logic.RptCategoryFieldExprLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class FieldExpressionsAction extends Action{

	private static Logger log = Logger.getInstance(FieldExpressionsAction.class);
	/**
	 * Static; while table fields are loaded under the class lock it points at the session's
	 * "fieldsUsageMap".
	 */
	private static HashMap fieldsMap = new HashMap();

	/**
	 * This method call the business logic to fetch user additional fields information from DB and forwards the request to next page.
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws ServletException{

		HttpSession session = request.getSession();

		ArrayList arrListExpressions = new ArrayList();
		ArrayList tableData = new ArrayList();

		String fromPage = "";
		Integer rptcatID = new Integer(0);
		String mode = "";
		String rptCatCode  = "";

		// All inputs are request attributes, so they must be set by code that ran earlier in the
		// same request rather than posted by the browser.
		fromPage = (String)request.getAttribute("fromPage");
		rptcatID = (Integer)request.getAttribute("rptcatId");
		mode = (String)request.getAttribute("mode");
		rptCatCode = (String)request.getAttribute("rptcatCode");
		try{
		if(fromPage != null && fromPage.equalsIgnoreCase(Constant.getAsString("/grt/vr/admin/REPORTADDITIONAL"))){
			// Replaces any map from an earlier visit, so only tables opened after this point add
			// field entries.
			session.setAttribute("fieldsUsageMap", new HashMap());
			ArrayList arrListTableDetails = getTableDetails(rptcatID);
			request.setAttribute("tableData",arrListTableDetails);
			if(mode != null && mode.equals("Edit") ){
				ArrayList arrListexpressionsList = getExpressionsData(rptCatCode);
				session.setAttribute("fieldExpressionsData", arrListexpressionsList);
			}
			request.setAttribute("reportMode","action");
		}
		else  if(fromPage != null && fromPage.equalsIgnoreCase(Constant.getAsString("/grt/vr/admin/TABLEADDITIONAL"))){
			arrListExpressions = (ArrayList) session.getAttribute("fieldExpressionsData");
			if(arrListExpressions != null){
				String tableID = (String)request.getAttribute("tableId");
				String tableName = (String)request.getAttribute("tableName");
				if(tableID != null){
					// Saved rows whose column 1 equals the requested table ID are kept, compared
					// as strings.
					int tableIndex = 1;
					tableData = new ArrayList();
					ArrayList rowData;
					for(int indexData=0; indexData<arrListExpressions.size(); indexData++){
						rowData = (ArrayList) arrListExpressions.get(indexData);
						if( ((String)rowData.get(tableIndex)).equals(tableID)){
							tableData.add(rowData);
						}
					}
				request.setAttribute("AdditionalFieldsData", tableData);
				request.setAttribute("tableMode", "action");
				ArrayList arrListTableFields = new ArrayList();
				// getRequiredFieldsDetails writes into the static fieldsMap, so the lock keeps
				// pointing it at this session's map and filling it in one step. The same map
				// object is then stored back in the session, which creates it there if none
				// existed.
				synchronized (FieldExpressionsAction.class) {
					HashMap sessionFieldsMap = (HashMap) session.getAttribute("fieldsUsageMap");
					fieldsMap = (sessionFieldsMap != null) ? sessionFieldsMap : new HashMap();
					arrListTableFields = getTableFieldDetails(tableID, tableName);
					session.setAttribute("fieldsUsageMap", fieldsMap);
				}
				request.setAttribute("tableFields", arrListTableFields);
			}
		 }

		}
			// The table page forwards to "AdditionalFieldsData" even when no session rows or table
			// ID were present, leaving its request attributes unset.
			if(fromPage != null && fromPage.equalsIgnoreCase(Constant.getAsString("/grt/vr/admin/TABLEADDITIONAL"))){
				return mapping.findForward("AdditionalFieldsData");
			}
				return (mapping.findForward("Success"));

		}catch(Exception e){
				e.printStackTrace();
					return (ExceptionHandler.prepareException(request, mapping, e));
		}

		}


	/**
	 * Keeps columns 0, 1, 3 and 4 of each table row as [ID, name, display name, database name],
	 * dropping column 2.
	 */
	private ArrayList getRequieredTableData(ArrayList tableDetails){

		ArrayList tablesData = new ArrayList();
		ArrayList tempData = new ArrayList();
		ArrayList tableData = new ArrayList();
		String tableID ="";
		String tableName = "";
		String DBName = "";
		String tableDisplayName = "";
		int tableIDIndex = 0;
		int tableNameIndex = 1;
		int tableDispIndex =3;
		int dbnameIndex = 4;

		for(int index=0; index<tableDetails.size(); index++){
			tempData = (ArrayList) tableDetails.get(index);
			tableID = (String)tempData.get(tableIDIndex);
			tableName = (String)tempData.get(tableNameIndex);
			tableDisplayName = (String)tempData.get(tableDispIndex);
			DBName = (String)tempData.get(dbnameIndex);
			tableData = new ArrayList();
			tableData.add(tableID);
			tableData.add(tableName);
			tableData.add(tableDisplayName);
			tableData.add(DBName);
			tablesData.add(tableData);

		}
		return tablesData;
	}

	/**
	 * A null category ID yields an empty list without querying.
	 */
	private ArrayList getTableDetails(Integer rptcatID) throws Exception{

		ArrayList tableDisplayData = new ArrayList();

		try{
		if(rptcatID != null){
			ArrayList tableDetails =  RptCategoryFieldExprLogic.getTables(rptcatID);
			tableDisplayData = getRequieredTableData(tableDetails);
		}

		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		  return tableDisplayData;
	}

	/**
	 * Returns [name, display name] per field for the page. As a side effect it puts
	 * "tableName.fieldName" mapped to [tableID, fieldID] into the static fieldsMap: table EMP with
	 * ID 12 and field SAL with ID 40 gives "EMP.SAL" mapped to ["12","40"]. A later field with the
	 * same key replaces the earlier entry, and null rows are skipped.
	 */
	private ArrayList getRequiredFieldsDetails(ArrayList fieldsData, String tableID, String tableName ){

		ArrayList returnData = new ArrayList();
		ArrayList tempData = new ArrayList();
		ArrayList eachField = new ArrayList();
		ArrayList fieldUsageList = new ArrayList();

		String fieldName = "";
		String fieldDisplayName = "";
		String fieldID = "";

		int fieldIDIndex = 0;
		int fieldNameIndex = 1;
		int fieldDisplayNameIndex = 2;
		String fieldWithTableName = "";
		for (int i = 0; i < fieldsData.size(); i++) {
			tempData = (ArrayList)fieldsData.get(i);
			if (tempData != null) {

				// toString accepts an ID column of any type, whereas the name columns are cast to
				// String.
				fieldID = tempData.get(fieldIDIndex).toString();
				fieldName = (String)tempData.get(fieldNameIndex);
				fieldDisplayName = (String)tempData.get(fieldDisplayNameIndex);
				eachField = new ArrayList();
				eachField.add(fieldName);
				eachField.add(fieldDisplayName);
				returnData.add(eachField);

				fieldUsageList = new ArrayList();
				fieldUsageList.add(tableID);
				fieldUsageList.add(fieldID);
				fieldWithTableName = tableName + "." + fieldName;
				fieldsMap.put(fieldWithTableName,fieldUsageList);

			}
		}
		return returnData;
	 }

	/**
	 * A null code returns an empty list without querying.
	 */
	private ArrayList getExpressionsData(String rptCatCode) throws Exception{

		ArrayList fieldExpressionsData = new ArrayList();

		try{
			if(rptCatCode != null){
				fieldExpressionsData = RptCategoryFieldExprLogic.getRecords(rptCatCode);
			}

		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}

		return fieldExpressionsData;
	}

	/**
	 * The table ID is parsed before querying, so a non-numeric ID throws, and the exception is
	 * rethrown to execute's handler.
	 */
	private ArrayList getTableFieldDetails(String tableID, String tableName) throws Exception{

		ArrayList tableFields = new ArrayList();
		try{

		ArrayList fieldsData = RptCategoryFieldExprLogic.getFields((Integer.parseInt(tableID)));

		if(fieldsData != null ){
			tableFields = getRequiredFieldsDetails(fieldsData, tableID, tableName);
		}

		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return tableFields;
	}

}
