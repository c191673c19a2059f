/*
 * Handles each request of the workflow-definition copy screen, choosing a branch from the
 * hdnCommand parameter. A "find" runs the definitions list query for the chosen document type and
 * subtype and keeps the resulting StringList in the session under "workflowlist". "update", "new"
 * and "delete" then edit that session list one row at a time, each row being a list of column
 * strings. "save" turns the session rows into value objects, stamps them with the current user,
 * company and the document type keys sent with the request, and hands them to the service for
 * insertion. After every branch the list and shared list attributes are copied onto the request so
 * the page can redraw, and any exception forwards to "failure" with its message.
 */
package com.htc.iia.co.workflow.workflowdefinitions.copy.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.constants.WorkflowConstants;
import com.htc.iia.co.workflow.vo.WorkflowDefinitionsVO;
import com.htc.iia.co.workflow.workflowdefinitions.copy.service.WorkflowDefinitionService;
import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.StringListToValueObjectCollection;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This is the Action class for Workflow Definitions copy. On successful
 * submission of the Workflow Defintion Copy UI, data will be saved with this
 * class.
 * 
 * 
 */
public class WorkflowDefinitionsCopyAction extends Action {


	static final Logger log = Logger.getInstance(WorkflowLogic.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.
	 * ActionMapping, org.apache.struts.action.ActionForm,
	 * javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		String forwardPath = null;
		StringList stringList = null;
		String documentTypeSK = null;
		String documentSubTypeCondition = null;
		String companyID = null;
		// Get Session
		HttpSession session = request.getSession();
		try {

			// The hidden command field picks the branch; when Utilities.isNull treats it as null,
			// or it matches no known command, control reaches the last branch and forwards to
			// "success".
			String strCommand = request.getParameter("hdnCommand");
			UserProfile userProfile = (UserProfile) session
					.getAttribute("userProfile");
			// Without a profile in the session, companyID stays null and is still passed to the
			// list query and the request attributes.
			if (userProfile != null) {
				companyID = userProfile.getCompanyID();
			}

			// The confirmation message will be generated when the save button
			// is clicked.
			if (!Utilities.isNull(strCommand)
					&& ("save".equalsIgnoreCase(strCommand))) {
				// Save reads its rows from the session list, so a find must have run earlier in
				// the same session; with no list there the conversion fails and the catch forwards
				// to "failure".
				createWorkflowDefinitions(request);
				request.setAttribute("message",
						getSaveConfirmationMessage(request));
				forwardPath = "confirm";
			}

			else if (!Utilities.isNull(strCommand)
					&& strCommand.equalsIgnoreCase("find")) {
				// The old list is cleared first, so if the query below throws, the session holds
				// no rows from an earlier search.
				session.setAttribute("workflowlist", null);
				// These session keys are read back at the end of execute on every later request,
				// so the type and subtype chosen at find time stay in effect for the edit
				// commands.
				session.setAttribute("documentType", request
						.getParameter("hdnDocumentTypeSK"));
					session.setAttribute("docTypeCopiedFrom",
						request.getParameter("docType"));
					log.info("this is to display doc type copied from ---->"+	request.getParameter("docType"));
				session.setAttribute("docSubTypeCopiedFrom",
						request.getParameter("docSubType"));
				log.info("this is to display doc sub type ----->"+ request.getParameter("docSubType"));
				session.setAttribute("documentSubtype", request
						.getParameter("hdnDocumentSubTypeSK"));
				// The query results are ordered by d.sequence, so a row's 1-based position in the
				// list follows its sequence order.
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("CompanyID", companyID);
				params.put("documentTypeSK", request.getParameter("hdnDocumentTypeSK"));
				params.put("documentSubTypeCondition", request.getParameter("hdnDocumentSubTypeSK"));
				params.put("OrderBy", "d.sequence");
				session.setAttribute("workflowlist", ListLogic.getListPage(ListPropertiesAdapter
						.getSQLName(WorkflowConstants.LIST_NAME_WORKFLOW_DEFINITIONS), params, 1000, 0));
				forwardPath = "find";
			}

			else if (!Utilities.isNull(strCommand)
					&& (strCommand.equalsIgnoreCase("update")
							|| strCommand.equalsIgnoreCase("delete") || strCommand
							.equalsIgnoreCase("new"))) {
				// The index parameter is 1-based and must parse as an integer even for "new",
				// which ignores it; a missing or non-numeric value throws and ends in "failure".
				StringList list = (StringList) session
						.getAttribute("workflowlist");
				Integer index = new Integer(request.getParameter("index"));
				// The record carries one row's column values joined by ":::".
				String latestRecord = request.getParameter("record");
				modifyWorkflowDefsList(strCommand, list, index, latestRecord);
				request.setAttribute("Data", list);
				session.setAttribute("workflowlist", list);
				forwardPath = "find";
			}

			else {
				request.setAttribute("Params", request.getAttribute("Params"));
				forwardPath = "success";
			}
			// Set the common values to the AttributeList (StringList)
			documentTypeSK = (String) session.getAttribute("documentType");
			documentSubTypeCondition = (String) session
					.getAttribute("documentSubtype");
			setCommonListParameters(request, companyID, documentTypeSK,
					documentSubTypeCondition);
		} catch (Exception exception) {
			exception.printStackTrace();
			request.setAttribute("errorMessage", String.valueOf(exception.getMessage()));
			forwardPath = "failure";
		}
		// Each branch, and the catch, sets forwardPath, so one of confirm, find, success or
		// failure is always looked up.
		return actionMapping.findForward(forwardPath);
	}

	private void setCommonListParameters(HttpServletRequest request,
			String companyID, String documentTypeSK,
			String documentSubTypeCondition) {
		// The session list takes priority; the request's Data is used only when the session has
		// none, and the list chosen is written back to both places.
		StringList list = (StringList) request.getSession().getAttribute(
				"workflowlist");
		if (list == null) {
			list = (StringList) request.getAttribute("Data");
		}
		request.setAttribute("CompanyID", companyID);
		request.setAttribute("documentTypeSK", documentTypeSK);
		request.setAttribute("documentSubTypeCondition", documentSubTypeCondition);
		request.setAttribute("ListName", "WorkflowDefinitionsByDocTypeList");
		request.setAttribute("Cmd", "Find");
		request.setAttribute("Data", list);
		request.getSession().setAttribute("workflowlist", list);
		request.setAttribute("Filter", request.getAttribute("Filter"));
		request.setAttribute("OrderBy", request.getAttribute("OrderBy"));
		request.setAttribute("Offset", request.getAttribute("Offset"));
		request.setAttribute("Count", request.getAttribute("Count"));
		request.setAttribute("Preselect", request.getAttribute("Preselect"));
		request.setAttribute("ID", request.getAttribute("ID"));
		request.setAttribute("Params", request.getAttribute("Params"));
	}

	/**
	 * Save path: session rows become value objects, the objects go into a map under
	 * "workflowDefVOList", and the map goes to the service, which reads that key.
	 */
	private void createWorkflowDefinitions(HttpServletRequest request)
			throws Exception {
		HashMap<String, String> workflowDefMap = createVOMap(request);
		WorkflowDefinitionService.getInstance().createWorkflowDefinitions(
				workflowDefMap);
	}

	/*
	 * Create an array list object of value objects with the values from the
	 * list.
	 */
	private ArrayList createVOList(HttpServletRequest request) throws Exception {

		StringList strList = (StringList) request.getSession().getAttribute(
				"workflowlist");
		// Each element is one row, itself a list of column strings;
		// WorkflowConstants.getListVOMappings decides which column fills which value-object field.
		ArrayList listCollection = (ArrayList) strList.getList();

		ArrayList workflowDefinitionsVOList = StringListToValueObjectCollection
				.convertToValueObject(listCollection,
						WorkflowDefinitionsVO.class, WorkflowConstants
								.getListVOMappings());

		return workflowDefinitionsVOList;
	}

	/*
	 * Iterate through the array list created and create map containing a list
	 * to save
	 */
	private HashMap createVOMap(HttpServletRequest request) throws Exception {
		HashMap workflowDefMap = new HashMap();
		ArrayList workflowDefinitionsVOList = createVOList(request);
		// Set the common values to the VO.
		ArrayList UpdatedWFDVOList = new ArrayList();
		WorkflowDefinitionsVO workflowDefinitionsVO = null;
		// setCommonValuesToVO returns the object it was given, so the new list holds the same
		// objects in the same order, each one stamped.
		for (int count = 0; count < workflowDefinitionsVOList.size(); count++) {
			workflowDefinitionsVO = (WorkflowDefinitionsVO) workflowDefinitionsVOList
					.get(count);
			workflowDefinitionsVO = setCommonValuesToVO(
					workflowDefinitionsVO, request);
			UpdatedWFDVOList.add(count, workflowDefinitionsVO);
		}
		workflowDefMap.put("workflowDefVOList", UpdatedWFDVOList);
		return workflowDefMap;
	}

	/*
	 * Sets the common values to the Workflow Defintions Value Object i.e
	 * company,created by,created on,document type,document subtype
	 */
	private WorkflowDefinitionsVO setCommonValuesToVO(
			WorkflowDefinitionsVO workflowDefinitionsVO,
			HttpServletRequest request) throws Exception {

		// Get the user details to set the common values.
		String companyID = null;
		String userCreated = null;
		// These keys come from this request's parameters, not from the session values stored at
		// find time. The type key is required, since new Long throws on null or non-numeric text;
		// the subtype is set only when present.
		String documentTypeSK = request.getParameter("hdnDocumentTypeSK");
		String documentSubtypeSK = request
				.getParameter("hdnDocumentSubTypeSK");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		if (userProfile != null) {
			companyID = userProfile.getCompanyID();
			userCreated = userProfile.getUserName();
		}

		workflowDefinitionsVO.setCompanyID(companyID);
		workflowDefinitionsVO.setUserCreated(userCreated);
		workflowDefinitionsVO.setDateCreated(Utilities.now());
		workflowDefinitionsVO.setDocumentTypeSK(new Long(documentTypeSK));
		if (!Utilities.isNull(documentSubtypeSK)) {
			workflowDefinitionsVO
					.setDocumentSubtypeSK(new Long(documentSubtypeSK));
		}

		return workflowDefinitionsVO;
	}

	/**
	 * A null list is ignored. For index 3, element 2 (the third row) is removed, and an
	 * out-of-range index throws, which ends in "failure".
	 */
	private void deleteWorkflowDefsList(StringList list, int index)
			throws Exception {
		if (list != null) {
			ArrayList workflowRecord = (ArrayList) list.getList();
			workflowRecord.remove(index - 1);
			list.setColleciton(workflowRecord);
		}
	}

	private void updateWorkflowDefsList(StringList list, int index,
			String latestRecord, String cmd) throws Exception {

		// For example, "10:::2:::Y" becomes ["10","2","Y"]. String.split drops trailing empty
		// strings, so "10:::2:::" gives only two columns.
		String[] lastestarr = latestRecord.split(":::");
		ArrayList singleRowList = convertToArrayList(lastestarr);
		ArrayList workflowRecord = (ArrayList) list.getList();

		// Update replaces the row at index-1 and keeps its position; any other command, in
		// practice "new", inserts the row at the position given by getListSize.
		if (!Utilities.isNull(cmd) && cmd.equalsIgnoreCase("update")) {
			workflowRecord.remove(index - 1);
			workflowRecord.add(index - 1, singleRowList);
		} else {
			workflowRecord.add(list.getListSize(), singleRowList);
		}
		list.setColleciton(workflowRecord);
	}

	private void modifyWorkflowDefsList(String cmd, StringList list, int index,
			String latestRecord) throws Exception {
		// Only delete is handled apart; update and new share updateWorkflowDefsList, which tells
		// them apart by cmd.
		if (!Utilities.isNull(cmd) && cmd.equalsIgnoreCase("delete"))
			deleteWorkflowDefsList(list, index);
		else
			updateWorkflowDefsList(list, index, latestRecord, cmd);

	}

	private ArrayList convertToArrayList(String[] valueArr) throws Exception {

		int arrSize = valueArr.length;
		ArrayList columnValuesList = new ArrayList();
		for (int count = 0; count < arrSize; count++) {
			columnValuesList.add(valueArr[count]);
		}
		return columnValuesList;
	}

	/*
	 * Generates a confirmation message to be displayed while saving the data
	 * into database
	 */
	private String getSaveConfirmationMessage(HttpServletRequest request) {
		
		// For example, source type "A" with no subtype and target "B" gives "The workflow
		// definitions for the given document type A are successfully copied to document type B";
		// each subtype part is added only when that parameter is present.
		String docType = request.getParameter("hdnDocumentTypeFrom");
		String docSubType = request.getParameter("hdnDocumentSubTypeFrom");
		String msg = "The workflow definitions for the given document type "
				+ docType;
		if (!Utilities.isNull(docSubType))
			msg += "  and document sub type  " + docSubType;
		msg += " are successfully copied to document type "
				+ request.getParameter("txtDocumentType");
		if (!Utilities.isNull(request.getParameter("txtDocumentSubType")))
			msg += "  and document sub type  "
					+ request.getParameter("txtDocumentSubType");
		return msg;
	}

}
