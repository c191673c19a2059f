package com.htc.grt.vr.admin.funccatsetup.action;

import com.htc.grt.co.CommonException;
import com.htc.grt.vr.admin.funccatsetup.logic.FuncCategoryLogic;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryOpernVO;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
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

/**
 * This the command action class for the Function Category Setup and implements the logic for the different
 * actions supported by the external actor(user interface).
 * 
 */

public class FunctionSetupAction extends Action {

	private static Logger log = Logger.getInstance(FunctionSetupAction.class);

	/**
	 * This method identifies the commands supported in the Function Category Setup and invoke the corresponding
	 * execution steps in this class.
	 * 
	 * @param mapping ActionMapping instance
	 * @param form ActionForm instance
	 * @param request HttpServletRequest instance
	 * @param response HttpServletResponse instance
	 * 
	 * @return ActionForward instance.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws ServletException {

		// A fresh VO is passed to each handler. Handlers that re-read the form or database replace
		// their own local reference, so this object is not a shared result.
		FuncCategoryVO funcCatVo = new FuncCategoryVO();
		FuncCategoryOpernVO funcCatOpernVo = new FuncCategoryOpernVO();

		// This is the forward name unless a handler returns another. Only delete ("Delete") and
		// the duplicate check change it. An unrecognised Cmd does nothing and still forwards to
		// "success".
		String command = "success";
		String cmd = request.getParameter("Cmd");

		try {

			if (cmd == null)
				throw new CommonException("Missing command from HTTP request");

			if (cmd.equalsIgnoreCase("close")) { // Captures Close Command
				log.info("Action to be Performed for Command ..." + cmd);
				// Close writes the unprefixed "mode" and "command" keys, while every other command
				// writes keys under the com.htc.grt.vr.admin.funccatsetup prefix.
				request.getSession().setAttribute("mode", "close");
				request.getSession().setAttribute("command", command);
			}

			else if (cmd.equalsIgnoreCase("new")) {
				log.info("Action to be Performed for Command ..." + cmd);
				performNew(request, funcCatVo);

			} else if (cmd.equalsIgnoreCase("cancel")) { // Captures
															// Cancel
															// Command
				log.info("Action to be Performed for Command ..." + cmd);
				performCancel(request, funcCatVo);
			} else if (cmd.equalsIgnoreCase("delete")) { // Captures
															// Delete
															// Command
				log.info("Action to be Performed for Command ..." + cmd);
				command = performDelete(request, funcCatVo, funcCatOpernVo);
			} else if (cmd.equalsIgnoreCase("save")) { // Captures
															// Save
															// Command
				log.info("Action to be Performed for Command ..." + cmd);
				performSave(request, funcCatVo, funcCatOpernVo);

			} else if (cmd.equalsIgnoreCase("activate")) { // Captures
															// Activate/In-Activate
															// Command
				log.info("Action to be Performed for Command ...." + cmd);
				performActivateInActivate(request, funcCatVo);
			} else if (cmd.equalsIgnoreCase("edit")) { // Captures
														// Edit Command
				log.info("Action to be Performed for Command ..." + cmd);
				performEdit(request, funcCatVo);

			}

			else if (cmd.equalsIgnoreCase("checkDuplicatesCatCode")) { // Captures
																		// the
																		// Function
																		// Category
																		// Code
																		// and
																		// validate
																		// for
																		// duplicates
				log.info("Action to be Performed for Command ..." + cmd);
				command = perfromCategoryCodeChecking(request);
			}

			else if (cmd.equalsIgnoreCase("forward")) { //Captures Forward Command
				log.info("Forwarding to Record Edit Page ..." + cmd);
				command = "success";

			}

		} catch (Exception e) {
			e.printStackTrace();
			// The session message is set before the error forward is prepared, so the failure page
			// can read it. Every exception from the handlers ends here.
			request.getSession().setAttribute("message", "Transaction Failed");
			log.fatal("Transaction Failed", e);
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		return mapping.findForward(command);

	}

	/**
	 * This method prepare the form Fields and put in a Value Object and return the FuncCategoryVO after setting all
	 * the required fields from the form
	 * 
	 * @param request the HTTPServletRequest
	 * 
	 * @return FuncCategoryVO instance
	 * @throws Exception
	 */

	private FuncCategoryVO getFormFields(HttpServletRequest request) throws Exception {

		FuncCategoryVO funcCatVo = new FuncCategoryVO();
		try {
			// Only fill the fields when the category id is not an empty string.
			if (request.getParameter("hdnCategoryID").length() > 0) {
				funcCatVo.setFuncCatID(Integer.parseInt(request.getParameter("hdnCategoryID")));

				funcCatVo.setFuncCatCode(request.getParameter("txtCategoryCode"));
				funcCatVo.setFuncCatName(request.getParameter("txtCategoryName"));
				String funcState = request.getParameter("hdnFunctionStatus");
				// State and usage must be numeric. For example, "1" parses to 1, while an empty
				// string throws NumberFormatException, which is then wrapped.
				funcCatVo.setFuncCatState(Integer.parseInt(funcState));
				funcCatVo.setFuncCatUsage(Integer.parseInt(request.getParameter("hdnUsageCount")));
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to generate Function Category VO for request", e);
			throw new Exception(e);
		}

		return funcCatVo;

	}

	/**
	 * This method retrieves the category operations from the XML request and return the operations as Value Object
	 * List.
	 * 
	 * @param request HTTPServletRequest instance
	 * @param funcCatVo FuncCategoryVO instance
	 * @param funcCatOpernVo FuncCategoryOpernVO instance
	 * 
	 * @return ArrayList
	 */
	private ArrayList getCategoryOperations(HttpServletRequest request, FuncCategoryVO funcCatVo,
			FuncCategoryOpernVO funcCatOpernVo) throws Exception {
		ArrayList funcOpernDataList = null;
		try {

			String opernData = request.getParameter("opernData");

			// This maps the row tag and each XML element name to a FuncCategoryOpernVO property.
			// For example, the value under MinS ends up in funcMin.
			HashMap opernFormFields = new HashMap();
			opernFormFields.put("RowTagName", "rowset");
			opernFormFields.put("Operation", "funcCatOpern");
			opernFormFields.put("OperationName", "funcOpernName");
			opernFormFields.put("Type", "funcCatType");
			opernFormFields.put("DataType", "funcOpernCat");
			opernFormFields.put("FunctionName", "funcName");
			opernFormFields.put("ExprUsage", "funcUsage");
			opernFormFields.put("MinS", "funcMin");
			opernFormFields.put("OperationID", "funccatopernID");
			opernFormFields.put("OperationUsage", "funcCatOpernUsage");
			funcOpernDataList = DOMToVO.createValuable(opernData, "com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryOpernVO",
					opernFormFields);
			// Every parsed operation is stamped with the category's code, so funcCatVo must
			// already hold the final code when this is called.
			for (int i = 0; i < funcOpernDataList.size(); i++) {
				funcCatOpernVo = (FuncCategoryOpernVO) funcOpernDataList.get(i);
				funcCatOpernVo.setFuncCatCode(funcCatVo.getFuncCatCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to getOperations for Function Category Code " + funcCatVo.getFuncCatCode(), e);
			throw new Exception(e);
		}
		return funcOpernDataList;

	}

	/**
	 * This method prepares a New record for the Function Category Screen. No database transaction takes place,
	 * instead the default fields are initialized and the Function Category Object is stored in the session object.
	 * 
	 * @param request HTTPServletRequest instance
	 * @param funcCatVo FuncCategoryVO instance
	 */
	private void performNew(HttpServletRequest request, FuncCategoryVO funcCatVo) {

		HttpSession funCatSession = request.getSession();
		String sourceCommand = "new";

		funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.sourceCommand", sourceCommand);
		String command = "New";
		funcCatVo.setFuncCatState(1);
		funcCatVo.setFuncCatUsage(0);
		log.info("Source Command is >>>>>>>" + funCatSession.getAttribute("com.htc.grt.vr.admin.funccatsetup.sourceCommand"));
		funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategory", funcCatVo);
		funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.mode", "new");
		funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.command", command);

	}

	/**
	 * This method performs the cancel and get the required parameter and then again retrieve the category and its
	 * operations and store them in the session.
	 * 
	 * @param request
	 * @param funcCatVo
	 * @throws Exception
	 */

	private void performCancel(HttpServletRequest request, FuncCategoryVO funcCatVo) throws Exception {

		HttpSession funCatSession = request.getSession();
		String command = null;
		try {

			funcCatVo = getFormFields(request);

			ArrayList funcCatOpernList = null;
			String funcCatId = request.getParameter("hdnCategoryID");

			// A blank id marks the screen as a new record, so a later step treats it as "new".
			// Otherwise it is treated as a saved record.
			if (funcCatId == null || funcCatId.trim().length() == 0) {
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.sourceCommand", "new");
			} else {
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.sourceCommand", "save");
			}
			// Only a saved record is reloaded from the database, which discards unsaved form
			// edits. When there is no id, the operations list stays null.
			if (funcCatVo.getFuncCatID() != 0) {
				funcCatVo = (FuncCategoryVO) FuncCategoryLogic.getFunctionCategory(funcCatVo);
				HashMap queryParams = new HashMap();
				queryParams.put("funcCatCode", funcCatVo.getFuncCatCode());
				funcCatOpernList = FuncCategoryLogic.runQuery("GetFunctionCategoryOperations", queryParams);
			}

			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategory", funcCatVo);
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCatId", String.valueOf(funcCatVo.getFuncCatID()));
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategoryOpern", funcCatOpernList);
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.mode", "cancel");

			command = "success";
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.command", command);
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to perform the Cancel Operation ", e);
			throw new Exception(e);
		}
	}

	/**
	 * This method perform the deletion of the Function Category record from the database, either for a row selected
	 * in the list or for the record shown in the detail form.
	 * 
	 * @param request
	 * @param funcCatVo
	 * @param funcCatOpernVo
	 * 
	 * @return
	 * @throws Exception
	 */
	private String performDelete(HttpServletRequest request, FuncCategoryVO funcCatVo, FuncCategoryOpernVO funcCatOpernVo)
			throws Exception {

		HttpSession funCatSession = request.getSession();

		String message = null;
		try {

			String selectedRow = request.getParameter("ID");
			String source = "";
			log.info("Selected Row ........." + selectedRow);
			String command = "";
			if (selectedRow != null) {
				// ID is expected as "id,code", for example "12,ABC" gives id 12 and code ABC. A
				// value without a comma throws on selRow[1].
				String[] selRow = selectedRow.split(",");
				funcCatVo.setFuncCatID(Integer.parseInt(selRow[0]));
				funcCatVo.setFuncCatCode(selRow[1]);
				funcCatVo = (FuncCategoryVO) FuncCategoryLogic.getFunctionCategory(funcCatVo);
				// The list path checks usage as loaded from the database. A category still in use
				// is only reported and is never deleted.
				if (funcCatVo.getFuncCatUsage() == 0) {

					funcCatOpernVo.setFuncCatCode(selRow[1]);
					FuncCategoryLogic.deleteFunctionCategory(funcCatVo);
					message = "Transaction Completed Sucessfully ";
					request.getSession().setAttribute("com.htc.grt.vr.admin.funccatsetup.message", message);
				} else {
					message = "Function Category used by Application cannot delete ";
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.message", message);
				}
				source = "list";

			} else {

				funcCatVo = getFormFields(request);
				if (funcCatVo.getFuncCatID() != 0) {
					// The usage from the hidden form field is replaced by the stored count, so the
					// delete decision follows the database. When the id is 0, the form value is
					// kept.
					funcCatVo.setFuncCatUsage(getStoredUsage(funcCatVo));
				}
				if (funcCatVo.getFuncCatUsage() == 0) {

					FuncCategoryLogic.deleteFunctionCategory(funcCatVo);
					message = "Transaction Completed Sucessfully ";
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.message", message);
				} else {
					message = "Function Category used by Aplication cannot delete ";
					ArrayList funcCatOpernList = null;
					// When deletion is refused, the record and its operations are reloaded so the
					// detail page can redisplay them along with the message.
					if (funcCatVo.getFuncCatID() != 0) {
						funcCatVo = (FuncCategoryVO) FuncCategoryLogic.getFunctionCategory(funcCatVo);
						HashMap queryParams = new HashMap();
						queryParams.put("funcCatCode", funcCatVo.getFuncCatCode());
						funcCatOpernList = FuncCategoryLogic.runQuery("GetFunctionCategoryOperations", queryParams);

					}
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategory", funcCatVo);
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategoryOpern", funcCatOpernList);
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.message", message);

				}
				// "list" and "detail" record which screen started the delete, and they are stored
				// in the session below.
				source = "detail";
			}
			command = "Delete";
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCatId", String.valueOf(funcCatVo.getFuncCatID()));
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.mode", "Delete");
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.source", source);
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.command", command);

			// "Delete" is used both as the session command and as the forward name that execute
			// returns.
			return command;
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to delete record with Category ID  " + funcCatVo.getFuncCatID(), e);
			throw new Exception(e);

		}
	}

	/**
	 * This method performs the saving of the Function Category and its operations into the database. If the request
	 * carries no category id then a new record is created in the database first.
	 * 
	 * @param request
	 * @param funcCatVo
	 * @param funcCatOpernVo
	 * @throws Exception
	 */
	private void performSave(HttpServletRequest request, FuncCategoryVO funcCatVo, FuncCategoryOpernVO funcCatOpernVo)
			throws Exception {

		HttpSession funCatSession = request.getSession();
		String command = "";
		ArrayList opernDataList = null;
		boolean created = false;

		String funcCatId = request.getParameter("hdnCategoryID");
		try {
			// Without an id, the record is created first. Code, name, state 1 and usage 0 are then
			// applied to the VO it returns before the update below.
			if (funcCatId == null || funcCatId.trim().length() == 0) {
				funcCatVo = (FuncCategoryVO) FuncCategoryLogic.createFunctionCategory(funcCatVo);
				created = true;
				funcCatVo.setFuncCatCode(request.getParameter("txtCategoryCode"));
				funcCatVo.setFuncCatName(request.getParameter("txtCategoryName"));
				funcCatVo.setFuncCatState(1);
				funcCatVo.setFuncCatUsage(0);
				log.info("Created New Record");
			} else {
				log.info("Source Command is Save");
				funcCatVo = getFormFields(request);
			}

			String sourceCommand = "save";
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.sourceCommand", sourceCommand);

			// Operations are read only after funcCatVo is settled, because each one takes its
			// category code from it.
			opernDataList = getCategoryOperations(request, funcCatVo, funcCatOpernVo);
			log.info("Func Cat Code " + funcCatVo.getFuncCatCode());
			// The category is updated before its operations, and the operations are keyed by the
			// code of the VO this call returns.
			funcCatVo = (FuncCategoryVO) FuncCategoryLogic.updateFunctionCategory(funcCatVo);
			FuncCategoryLogic.updateFunctionOperations(opernDataList, funcCatVo.getFuncCatCode(), "save");
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCatId", String.valueOf(funcCatVo.getFuncCatID()));
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.message", "Transaction Completed Sucessfully");
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.mode", "save");
			command = "success";
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.command", command);
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to save record with Category ID  " + funcCatVo.getFuncCatID(), e);
			if (created) {
				try {
					FuncCategoryLogic.deleteFunctionCategory(funcCatVo);
				} catch (Exception de) {
					log.fatal("Unable to remove new record with Category ID  " + funcCatVo.getFuncCatID(), de);
				}
			}
			throw new Exception(e);
		}
	}

	/**
	 * This method perform the Activate or Inactivate activity from the form
	 * 
	 * @param request
	 * @param funcCatVo
	 * @throws Exception
	 */
	private void performActivateInActivate(HttpServletRequest request, FuncCategoryVO funcCatVo) throws Exception {

		HttpSession funCatSession = request.getSession();
		String command = null;

		try {
			funcCatVo = getFormFields(request);
			if (funcCatVo.getFuncCatID() != 0) {
				// As in delete, the stored usage decides whether toggling is allowed, not the
				// value posted by the form.
				funcCatVo.setFuncCatUsage(getStoredUsage(funcCatVo));
			}

			if (funcCatVo.getFuncCatUsage() == 0) {

				// State 0 becomes 1, and any other value becomes 0. For example, 1 goes to 0 and 2
				// also goes to 0.
				if (funcCatVo.getFuncCatState() == 0) {
					funcCatVo.setFuncCatState(1);
					log.info("Activated the Function with Category Code : " + funcCatVo.getFuncCatCode());
				} else {
					funcCatVo.setFuncCatState(0);
					log.info("Inactivated the Function with Category Code : " + funcCatVo.getFuncCatCode());
				}

				funcCatVo = (FuncCategoryVO) FuncCategoryLogic.updateFunctionCategory(funcCatVo);

				HashMap queryParams = new HashMap();
				queryParams.put("funcCatCode", funcCatVo.getFuncCatCode());
				ArrayList funcCatOpernList = FuncCategoryLogic.runQuery("GetFunctionCategoryOperations", queryParams);

				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategory", funcCatVo);
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCatId", String.valueOf(funcCatVo.getFuncCatID()));
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategoryOpern", funcCatOpernList);
				// The mode is "inactivate" for both directions of the toggle.
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.mode", "inactivate");
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.message", "Transaction Completed Sucessfully");
			} else {
				// When the toggle is refused, only the id and message are refreshed. The
				// funcCategory attribute keeps whatever the session already held.
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCatId", String.valueOf(funcCatVo.getFuncCatID()));
				funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.message",
						"Function Category used by an application cannot In-activate");

			}
			command = "success";
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.command", command);
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to Inactivate or Activate record with Category ID  " + funcCatVo.getFuncCatID(), e);
			throw new Exception(e);
		}
	}

	/**
	 * Returns the usage count recorded in the database for the given Function Category.
	 * 
	 * @param funcCatVo FuncCategoryVO instance carrying the category id
	 * @return usage count
	 * @throws Exception
	 */
	private int getStoredUsage(FuncCategoryVO funcCatVo) throws Exception {
		// A new VO carrying only the id and code is used for the lookup, so no other form values
		// reach getFunctionCategory.
		FuncCategoryVO storedVo = new FuncCategoryVO();
		storedVo.setFuncCatID(funcCatVo.getFuncCatID());
		storedVo.setFuncCatCode(funcCatVo.getFuncCatCode());
		storedVo = (FuncCategoryVO) FuncCategoryLogic.getFunctionCategory(storedVo);
		return storedVo.getFuncCatUsage();
	}

	/**
	 * This method checks whether the category code value from the form already exists.
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private String perfromCategoryCodeChecking(HttpServletRequest request) throws Exception {

		String count = "0";
		String command = "";
		String categoryCode = "";
		HttpSession funCatSession = request.getSession();
		try {
			categoryCode = request.getParameter("exprCatCode");
			log.info("Category Code " + categoryCode);

			if (categoryCode != null) {
				// The lookup uses the upper-cased code, so "abc" and "ABC" are checked as the same
				// value.
				categoryCode = categoryCode.toUpperCase();
				HashMap queryParams = new HashMap();
				queryParams.put("funcCatCode", categoryCode);

				ArrayList rows = FuncCategoryLogic.runQuery("chkFuncCatcodeInFunctionCategory", queryParams);
				if (rows != null) {
					// The count is read as a String from the first column of the first row. An
					// empty result list throws here and is rethrown wrapped. A null result keeps
					// the count at "0".
					ArrayList row = (ArrayList) rows.get(0);
					if (row != null) {
						count = (String) row.get(0);
					}
				}

				// A non-zero count forwards to "ExpResult" with the duplicate message. Zero
				// forwards to "success" and stores "success" as the duplicateMessage value.
				if (Integer.parseInt(count) != 0) {
					command = "ExpResult";
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.duplicateMessage",
							"Function Category Already Exist");
				} else {
					command = "success";
					funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.duplicateMessage", command);
				}

			}

			// When exprCatCode is absent, nothing is queried and an empty string is returned as
			// the forward name.
			return command;
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to Check for Duplicates for Function Category Code " + categoryCode, e);
			throw new Exception(e);
		}

	}

	/**
	 * This method loads the Function Category and its operations and stores them in the session for the user to
	 * perform Edit.
	 * 
	 * @param request
	 * @param funcCatVo
	 * @throws Exception
	 */
	private void performEdit(HttpServletRequest request, FuncCategoryVO funcCatVo) throws Exception {

		HttpSession funCatSession = request.getSession();
		String command = null;

		try {

			String selectedRow = request.getParameter("ID");
			log.info("Selected Row " + selectedRow);

			// ID must be present and contain "id,code". A missing ID or a missing code part throws
			// and is rethrown wrapped.
			String[] selRow = selectedRow.split(",");
			String categoryID = selRow[0];
			String categoryCode = selRow[1];
			funcCatVo.setFuncCatID(Integer.parseInt(categoryID));
			funcCatVo = (FuncCategoryVO) FuncCategoryLogic.getFunctionCategory(funcCatVo);
			HashMap queryParams = new HashMap();
			// Operations are looked up with the code taken from ID, not with the code of the
			// loaded record.
			queryParams.put("funcCatCode", categoryCode);
			ArrayList funcCatOpernList = FuncCategoryLogic.runQuery("GetFunctionCategoryOperations", queryParams);

			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategory", funcCatVo);
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategoryOpern", funcCatOpernList);
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.mode", "edit");
			command = "success";
			funCatSession.setAttribute("com.htc.grt.vr.admin.funccatsetup.command", command);
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to get record with Category ID  " + funcCatVo.getFuncCatID(), e);
			throw new Exception(e);
		}

	}

}
