/*
 * Handles the table-and-field setup form for a report category: when hdnMode is Add, it reads the
 * posted report, table and per-table field arrays into a DefineTablesVO. It then checks that the
 * tables and fields marked for deletion are not still in use, and passes the VO with the deletion
 * lists to RptCategoryMainLogic.processRecords. Each private check runs a named query through
 * QueryManager and returns "OK" or a message, and execute stops at the first message that is not
 * "OK", storing it under TableTransactionStatus in the session and forwarding back in Query mode
 * without saving. Any exception sets the failure status and hands control to ExceptionHandler.
 */
package com.htc.grt.vr.admin.tablesetup.action;

import com.htc.grt.vr.admin.tablesetup.logic.RptCategoryMainLogic;
import com.htc.grt.vr.admin.tablesetup.vo.DefineTablesVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryMainVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryTablesVO;
import com.htc.grt.vr.common.util.ExternalRptCategoryLogic;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class FieldsAction extends Action {

	/**
	 * One logger shared by all instances, used for the fatal entries written when a check query or
	 * the whole transaction fails.
	 */
	private static Logger log = Logger.getInstance(FieldsAction.class);

	/**
	 * This method handles user actions based on user input.
	 * <p>
	 * 
	 * @param mapping
	 *            - ActionMapping used to select this instance.
	 * @param form
	 *            - Optional ActionForm bean for this request (if any).
	 * @param request
	 *            - HttpServletRequest for this request.
	 * @param response
	 *            - HttpServletResponse for this request.
	 * 
	 * @exception ServletException
	 *                - if a servlet exception occurs.
	 * @return ActionForward instance describing where and how control should be
	 *         forwarded or NULL.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException {

		String callingSource = null;
		// Every normal return uses this forward name, so a source of close or list also redirects
		// the early validation returns; only the exception path forwards elsewhere.
		String forwardingPage = "field";
		String strMode = null;
		String reportCode = null;
		try {
			strMode = request.getParameter("hdnMode");
			callingSource = request.getParameter("source");

			if (callingSource != null) {
				// A close or list source is remembered in the session as ClosingSource and
				// switches the forward to closeadmin, but the Add processing below still runs.
				if (callingSource.equals("close") || callingSource.equals("list")) {
					request.getSession().setAttribute("ClosingSource", callingSource);
					forwardingPage = "closeadmin";

				}

			}
			// Only Add mode does any work; a missing or different mode forwards directly without
			// setting request attributes.
			if (strMode != null && strMode.equals("Add")) {
				DefineTablesVO dvo = new DefineTablesVO();
				RptCategoryMainVO mvo = new RptCategoryMainVO();

				String reportID = request.getParameter("hdnReportID");
				String rptCatState = request.getParameter("chkExternal");

				// A missing or non-numeric chkExternal makes parseInt throw, which the catch below
				// turns into a Transaction Failed status.
				if (Integer.parseInt(rptCatState) == 1) {

					String extFunctionName = request.getParameter("txtExternalFunction");

					ExternalRptCategoryLogic extRptLogic = new ExternalRptCategoryLogic();
					// If ExternalRptCategoryLogic does not recognise the routine name, the page is
					// reshown in Query mode with the error text and the entered name kept in
					// session, and nothing is saved.
					boolean isExternalClassDefined = extRptLogic.isExternalClassDefinedExists(extFunctionName);
					if (!isExternalClassDefined) {
						strMode = "Query";
						String rptCode = request.getParameter("hdnReportCode");
						String externalDefinedInfo = "Invalid External Routine " + extFunctionName;
						request.setAttribute("hdnMode", strMode);
						request.setAttribute("reportCode", rptCode);
						request.getSession().setAttribute("TableTransactionStatus", externalDefinedInfo);
						request.getSession().setAttribute("ExternalFunction", extFunctionName);

						return mapping.findForward(forwardingPage);
					}
					// A posted chkExternal of 1 stores RptCatState 0 with the routine name, and
					// any other number stores 1 with an empty name.
					mvo.setRptCatState(0);
					mvo.setRptExternalFunction(extFunctionName);

				}

				else {

					mvo.setRptCatState(1);
					mvo.setRptExternalFunction("");

				}

				// A blank or missing ID becomes 0, so the new Integer call below does not throw on
				// empty input.
				if (reportID == null || reportID.trim().length() == 0) {
					reportID = "0";
				}
				reportCode = request.getParameter("hdnReportCode");
				String reportName = request.getParameter("hdnReportName");

				mvo.setRptCatID(new Integer(reportID));
				mvo.setRptCatCode(reportCode);
				mvo.setRptCatName(reportName);
				mvo.setUserID(3);

				dvo.setMainVO(mvo);

				// These arrays are parallel: index h of each one describes the same table row, and
				// the length of tablesname sets the loop count, so a shorter hdnTableID,
				// hdnDBName, txtLevel or display-name array throws and ends as Transaction Failed.
				String[] tablesId = request.getParameterValues("hdnTableID");
				String[] tablesname = request.getParameterValues("cmbTableName");
				String[] tableslevel = request.getParameterValues("txtLevel");
				String[] tablesdisname = request.getParameterValues("txtTableDisplayName");
				String strLevelChanged = request.getParameter("hdnLevelChanged");
				String[] dbnames = request.getParameterValues("hdnDBName");

				// arrTvo gets one RptCategoryTablesVO per table, and arrFvo gets, at the same
				// index, a list of that table's selected field VOs.
				ArrayList arrTvo = new ArrayList();

				ArrayList arrFvo = new ArrayList();
				for (int h = 0; h < tablesname.length; h++) {

					RptCategoryTablesVO tvo = new RptCategoryTablesVO();

					if (tablesId[h] == null || tablesId[h].trim().length() == 0) {
						tablesId[h] = "0";
					}
					tvo.setTableID(new Integer(tablesId[h]));
					tvo.setTableName(tablesname[h]);
					tvo.setDBName(dbnames[h]);
					tvo.setTableLvl(new Integer(tableslevel[h]));
					tvo.setTableDisplayName(tablesdisname[h]);

					arrTvo.add(tvo);

					// Field inputs are named as a prefix plus the table name, so a table named
					// ORDERS posts chkInclORDERS, hdnFieldIDORDERS and so on, which keeps each
					// table's rows apart.
					String[] fieldsSelected = request.getParameterValues("chkIncl" + tablesname[h]);
					String[] fieldsId = request.getParameterValues("hdnFieldID" + tablesname[h]);
					String[] fieldsName = request.getParameterValues("txtFieldName" + tablesname[h]);
					String[] fieldsDisName = request.getParameterValues("txtFieldDisplayName" + tablesname[h]);
					String[] fieldsSize = request.getParameterValues("txtFieldSize" + tablesname[h]);
					String[] fieldsTotal = request.getParameterValues("chkAllowTotal" + tablesname[h]);
					String[] fieldsType = request.getParameterValues("cmbFieldType" + tablesname[h]);

					ArrayList arrTFvo = new ArrayList();

					// Only checked rows become VOs: the chkIncl values are 1-based row numbers
					// into the parallel field arrays, so a checked value of 3 reads index 2. With
					// nothing checked, fieldsSelected is null and the table gets an empty field
					// list.
					for (int g = 0; fieldsSelected != null && g < fieldsSelected.length; g++) {

						int index = new Integer(fieldsSelected[g]);
						index--;

						// A blank field ID becomes 0 before parsing, in the same way as table IDs.
						if (fieldsId[index] == null || fieldsId[index].trim().length() == 0) {

							fieldsId[index] = "0";
						}

						RptCategoryFieldsVO fvo = new RptCategoryFieldsVO();
						fvo.setFieldID(new Integer(fieldsId[index]));
						fvo.setFieldName(fieldsName[index]);
						fvo.setFieldDisplayName(fieldsDisName[index]);
						fvo.setFieldDataType(fieldsType[index]);
						// A blank size is written back as 0 so the Integer parse that follows
						// succeeds.
						if (fieldsSize[index] == null || fieldsSize[index].trim().length() == 0) {
							fieldsSize[index] = "0";

						}

						fvo.setFieldSize(new Integer(fieldsSize[index]));
						boolean setTotal = false;
						// chkAllowTotal values are also 1-based row numbers, and a field gets
						// AllowTotals 1 only when its own number appears; for example, the row at
						// index 2 matches a posted total value of 3. A null array means no totals
						// were checked, so the value is 0.
						if (fieldsTotal != null) {
							for (int s = 0; s < fieldsTotal.length; s++) {

								int total = new Integer(fieldsTotal[s]);

								if (total == index + 1) {
									setTotal = true;
								}

							}

							if (setTotal == true) {
								fvo.setAllowTotals(1);
							} else {
								fvo.setAllowTotals(0);
							}
						} else {
							fvo.setAllowTotals(0);
						}
						arrTFvo.add(fvo);

					}

					// Adding the list even when it is empty keeps arrFvo aligned index by index
					// with arrTvo.
					arrFvo.add(arrTFvo);
				}

				dvo.setTablesVO(arrTvo);

				dvo.setFieldsVO(arrFvo);

				// Both deletion parameters are comma-separated ID lists that getTableDetails
				// splits.
				String tablesDeleted = request.getParameter("hdnTableDeleted");
				String[] arrDeletedTables = getTableDetails(tablesDeleted);

				// Avoid field Deletion if the Field is used in any Report
				String fieldsDeleted = request.getParameter("hdnFieldDeleted");

				if (fieldsDeleted != null && fieldsDeleted.length() > 0) {

					// constructFieldString re-parses every ID as an int, so a non-numeric entry
					// throws and the request fails. It returns noFields only when split yields an
					// empty array, for example for the input ",".
					String arrFields[] = fieldsDeleted.split(",");
					String fieldsToBeChecked = constructFieldString(arrFields);

					if (!fieldsToBeChecked.equals("noFields")) {
						// Field checks run in a fixed order: first use in reports, by one query
						// over all IDs, then use in relations, by one query per ID. The first
						// message that is not OK ends the request without saving.
						String fldUsageCountInfo = checkForFieldUsageCount(fieldsToBeChecked);
						if (!fldUsageCountInfo.equals("OK")) {
							strMode = "Query";
							request.setAttribute("hdnMode", strMode);
							request.setAttribute("reportCode", reportCode);
							request.getSession().setAttribute("TableTransactionStatus", fldUsageCountInfo);
							return mapping.findForward(forwardingPage);
						}

						fldUsageCountInfo = checkIfFieldsUsedInRelations(fieldsToBeChecked, reportCode);
						if (!fldUsageCountInfo.equals("OK")) {
							strMode = "Query";
							request.setAttribute("hdnMode", strMode);
							request.setAttribute("reportCode", reportCode);
							request.getSession().setAttribute("TableTransactionStatus", fldUsageCountInfo);
							return mapping.findForward(forwardingPage);
						}
					}
				}
				// Every deleted table is checked against relations before any is checked against
				// expressions, so a table used in both is reported with the relations message.
				if (arrDeletedTables != null && arrDeletedTables.length > 0) {
					String tableUsageInfo = "";
					int a = 0;
					for (a = 0; a < arrDeletedTables.length; a++) {
						tableUsageInfo = checkForTableUsageInRelations(arrDeletedTables[a], reportCode);
						if (!tableUsageInfo.equals("OK")) {
							strMode = "Query";
							request.setAttribute("hdnMode", strMode);
							request.setAttribute("reportCode", reportCode);
							request.getSession().setAttribute("TableTransactionStatus", tableUsageInfo);
							return mapping.findForward(forwardingPage);
						}
					}

					for (a = 0; a < arrDeletedTables.length; a++) {
						tableUsageInfo = checkForTableUsageInExpressions(arrDeletedTables[a], reportCode);
						if (!tableUsageInfo.equals("OK")) {
							strMode = "Query";
							request.setAttribute("hdnMode", strMode);
							request.setAttribute("reportCode", reportCode);
							request.getSession().setAttribute("TableTransactionStatus", tableUsageInfo);
							return mapping.findForward(forwardingPage);
						}
					}

				}

				// The deleted table and field IDs are copied into lists because processRecords
				// receives them as ArrayLists.
				String[] arrDeletedFields = getTableDetails(fieldsDeleted);
				ArrayList vectDeletedTables = new ArrayList();

				for (int m = 0; m < arrDeletedTables.length; m++) {

					vectDeletedTables.add(arrDeletedTables[m]);

				}
				ArrayList vectDeletedFields = new ArrayList();

				for (int k = 0; k < arrDeletedFields.length; k++) {

					vectDeletedFields.add(arrDeletedFields[k]);

				}

				// The list passed to processRecords is positional: index 0 holds the deleted table
				// IDs, index 1 the deleted field IDs, and index 2 a Boolean that is false only
				// when hdnLevelChanged is "0".
				ArrayList arrListdeleteItems = new ArrayList();
				arrListdeleteItems.add(vectDeletedTables);
				arrListdeleteItems.add(vectDeletedFields);
				if (strLevelChanged.equals("0")) {
					arrListdeleteItems.add(new Boolean(false));
				} else {
					arrListdeleteItems.add(new Boolean(true));
				}
				RptCategoryMainLogic.processRecords(dvo, arrListdeleteItems);

				// After a successful save, the same report code is reshown in Query mode with a
				// success status.
				strMode = "Query";
				request.setAttribute("hdnMode", strMode);
				request.setAttribute("reportCode", reportCode);
				request.getSession().setAttribute("TableTransactionStatus", "Transaction Completed Successfully");

			}
		}

		catch (Exception e) {
			// On any exception the failure status is still written to the session, but the forward
			// comes from ExceptionHandler instead of forwardingPage.
			e.printStackTrace();
			strMode = "Query";
			request.setAttribute("hdnMode", strMode);
			request.setAttribute("reportCode", reportCode);
			request.getSession().setAttribute("TableTransactionStatus", "Transaction Failed");
			log.fatal("Transaction Failed", e);
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		return mapping.findForward(forwardingPage);

	}

	/**
	 * Splits on commas with StringTokenizer, which skips empty tokens, so "4,,7," gives ["4","7"].
	 * The array size is read before any nextToken call, so it equals the full token count.
	 */
	private String[] getTableDetails(String tableNames) {
		String[] arrTableNames = null;
		StringTokenizer tkns = new StringTokenizer(tableNames, ",");
		arrTableNames = new String[tkns.countTokens()];
		int countTokens = tkns.countTokens();
		for (int i = 0; i < countTokens; i++) {
			arrTableNames[i] = tkns.nextToken();

		}
		return arrTableNames;
	}

	/**
	 * Runs getFieldUsageCount with the joined ID string, wrapped in a StringBuffer under
	 * deletedFieldsID. Any returned row means a field is in use, and the message names the field
	 * from column 1 of the first row. A query failure returns Transaction Failed, which the caller
	 * also treats as a stop.
	 */
	private String checkForFieldUsageCount(String fieldsForDeletion) {
		String queryName = null;

		StringBuffer bufDeletedFields;
		HashMap queryParams;
		String fieldUsageMessage = "OK";
		try {
			queryName = "getFieldUsageCount";

			bufDeletedFields = new StringBuffer(fieldsForDeletion);
			queryParams = new HashMap();
			queryParams.put("deletedFieldsID", bufDeletedFields);

			ArrayList fieldUsageInfo = QueryManager.executeQuery(queryName, queryParams);
			if (fieldUsageInfo != null && fieldUsageInfo.size() > 0) {
				ArrayList firstRow = (ArrayList) fieldUsageInfo.get(0);
				String fieldName = (String) firstRow.get(1);
				String tableName = (String) firstRow.get(0);
				fieldUsageMessage = "Field " + fieldName + " is used in Reports , Cannot Be Removed";
			}

		} catch (Exception e) {
			log.fatal("Error in executing field usage Count method", e);
			fieldUsageMessage = "Transaction Failed";
		} finally {
			queryName = null;

			queryParams = null;

		}
		return fieldUsageMessage;
	}

	/**
	 * Runs one checkFieldUsageInRelations query per ID, reusing one map whose fieldID and
	 * rptCatCode keys are overwritten each time. Column 0 of the first row is parsed as a count,
	 * and the first count above zero stops the loop and names that field through getFieldName.
	 */
	private String checkIfFieldsUsedInRelations(String fieldsForDeletion, String reportCatCode) {
		String queryName = null;

		StringBuffer bufDeletedFields;
		HashMap queryParams;
		String fieldUsageMessage = "OK";
		try {
			queryName = "checkFieldUsageInRelations";

			bufDeletedFields = new StringBuffer(fieldsForDeletion);
			queryParams = new HashMap();

			String[] deletedFieldsArray = fieldsForDeletion.split(",");
			for (int i = 0; i < deletedFieldsArray.length; i++) {
				queryParams.put("fieldID", deletedFieldsArray[i]);
				queryParams.put("rptCatCode", reportCatCode);
				ArrayList fieldUsageInfo = QueryManager.executeQuery(queryName, queryParams);
				if (fieldUsageInfo != null && fieldUsageInfo.size() > 0) {
					ArrayList firstRow = (ArrayList) fieldUsageInfo.get(0);
					String fieldCount = (String) firstRow.get(0);
					int fldCount = Integer.parseInt(fieldCount);

					if (fldCount > 0) {
						String fieldName = getFieldName(deletedFieldsArray[i]);
						fieldUsageMessage = "Field " + fieldName + " is used in Relations, Cannot Be Removed";
						break;
					}
				}

			}

		} catch (Exception e) {
			log.fatal("Error in executing checkIfFieldsUsedInRelations method", e);
			fieldUsageMessage = "Transaction Failed";
		} finally {
			queryName = null;

			queryParams = null;

		}
		return fieldUsageMessage;
	}

	/**
	 * Normalises IDs by parsing and rejoining them, so [" 12", "7 "] becomes "12,7". The last
	 * element is appended after the loop so no trailing comma is written, and parse errors
	 * propagate to execute.
	 */
	private String constructFieldString(String[] arrDeletedFields) {
		int loopIndex;
		StringBuffer sbuf = null;

		if (arrDeletedFields.length > 0) {
			sbuf = new StringBuffer();

			for (loopIndex = 0; loopIndex < arrDeletedFields.length - 1; loopIndex++) {
				sbuf.append(Integer.parseInt(arrDeletedFields[loopIndex].trim()));
				sbuf.append(",");
			}

			sbuf.append(Integer.parseInt(arrDeletedFields[loopIndex].trim()));
			return sbuf.toString();
		}

		return "noFields";
	}

	/**
	 * Returns column 0 of the first row for the given ID, or "" whenever the lookup throws,
	 * including an empty or null result, so a usage message can show a blank name.
	 */
	private String getFieldName(String fieldID) {
		String queryName = null;
		HashMap queryParams = null;
		ArrayList fieldList = null;
		String fieldName = "";
		try {
			queryName = "getFieldName";
			queryParams = new HashMap();
			queryParams.put("fieldID", fieldID);

			fieldList = QueryManager.executeQuery(queryName, queryParams);
			ArrayList firstRow = (ArrayList) fieldList.get(0);
			fieldName = (String) firstRow.get(0);

		} catch (Exception ex) {
			log.fatal("Error in executing getFieldName method inside FieldsAction", ex);

		} finally {
			queryName = null;
			queryParams = null;
			fieldList = null;

		}

		return fieldName;

	}

	/**
	 * Parses column 0 of the first row of checkTableUsageInRelations as a count, and above zero
	 * builds a message with the name from getTableName. An empty result throws at get(0) and is
	 * reported as Transaction Failed.
	 */
	private String checkForTableUsageInRelations(String tableID, String reportCatCode) {
		String queryName = "checkTableUsageInRelations";
		HashMap queryParams = new HashMap();
		queryParams.put("tableID", tableID);
		queryParams.put("rptCatCode", reportCatCode);

		String tableName = "";
		String tableUsageInfo = "OK";
		try {
			ArrayList tableCountList = QueryManager.executeQuery(queryName, queryParams);
			ArrayList firstRow = (ArrayList) tableCountList.get(0);
			String tableUsageCount = (String) firstRow.get(0);
			int tblUsageCount = Integer.parseInt(tableUsageCount);

			if (tblUsageCount > 0) {
				tableName = getTableName(tableID);
				tableUsageInfo = "Table " + tableName + "  is used in Relations  , Cannot Be Removed";

			}
		}

		catch (Exception ex) {
			log.fatal("Error in executing checkForTableUsageinRelations method inside FieldsAction", ex);
			tableUsageInfo = "Transaction Failed";
		} finally {
			queryName = null;
			queryParams = null;
		}
		return tableUsageInfo;

	}

	/**
	 * Follows the same pattern as the relations check but runs checkTableUsageInExpressions, so an
	 * empty result or an unparsable count also yields Transaction Failed.
	 */
	private String checkForTableUsageInExpressions(String tableID, String reportCatCode) {
		String tableName = "";
		String tableUsageInfo = "OK";

		String queryName = "checkTableUsageInExpressions";
		HashMap queryParams = new HashMap();
		queryParams.put("tableID", tableID);
		queryParams.put("rptCatCode", reportCatCode);

		try {
			ArrayList tableCountList = QueryManager.executeQuery(queryName, queryParams);
			ArrayList firstRow = (ArrayList) tableCountList.get(0);
			String tableUsageCount = (String) firstRow.get(0);
			int tblUsageCount = Integer.parseInt(tableUsageCount);

			if (tblUsageCount > 0) {

				tableName = getTableName(tableID);
				tableUsageInfo = "Table " + tableName + "  is used in Expressions  , Cannot Be Removed";

			}
		}

		catch (Exception ex) {
			log.fatal("Error in executing checkForTableUsageinExpressions method inside FieldsAction", ex);
			tableUsageInfo = "Transaction Failed";
		} finally {
			queryName = null;
			queryParams = null;
		}
		return tableUsageInfo;

	}

	/**
	 * Looks up a table's name like getFieldName does, returning "" when the query throws or
	 * returns no row.
	 */
	private String getTableName(String tableID) {
		String queryName = "getTableName";
		HashMap queryParams = new HashMap();
		queryParams.put("tableID", tableID);
		ArrayList tableList = null;
		String tableName = "";
		try {
			tableList = QueryManager.executeQuery(queryName, queryParams);
			ArrayList firstRow = (ArrayList) tableList.get(0);
			tableName = (String) firstRow.get(0);

		} catch (Exception ex) {
			log.fatal("Error in executing getTableName method inside FieldsAction", ex);

		} finally {
			queryName = null;
			queryParams = null;
			tableList = null;

		}

		return tableName;

	}

	private String getExternalClassWithPackageName(String strExternalData) {
		int endIndex = strExternalData.lastIndexOf(".");

		String strClassName = strExternalData.substring(0, endIndex);

		return strClassName.trim();
	}

	private String getExternalMethodName(String strExternalData) {
		int startIndex = strExternalData.lastIndexOf(".") + 1;
		int endIndex = strExternalData.lastIndexOf("(");
		String strMethodName = strExternalData.substring(startIndex, endIndex);
		return strMethodName.trim();
	}

	private String getExternalPackageName(String strExternalClassName) {
		int endIndex = strExternalClassName.lastIndexOf(".");
		String strPackageName = strExternalClassName.substring(0, endIndex);
		return strPackageName.trim();
	}

	private String getExternalClassName(String strExternalData) {
		int endIndex = strExternalData.lastIndexOf(".");
		String strClassName = strExternalData.substring(endIndex + 1);
		return strClassName.trim();
	}

}
