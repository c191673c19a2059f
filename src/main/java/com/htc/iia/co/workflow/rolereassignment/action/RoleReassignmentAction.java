/*
 * Handles the role-reassignment page: it resolves the transaction table for the selected document
 * type, puts list-query parameters and a list name into the request, and for the "reassign"
 * command turns the selected rows into workflow objects for RoleReassignmentService. One
 * RoleReassignmentSearchCriteria, held in a field, builds both the parameters and the objects.
 * Failures before the command go to ExceptionHandler, while reassignment failures become a msg
 * request attribute and the page still forwards to "search".
 */
package com.htc.iia.co.workflow.rolereassignment.action;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.constants.RoleReassignmentConstants;
import com.htc.iia.co.workflow.rolereassignment.form.RoleReassignmentForm;
import com.htc.iia.co.workflow.rolereassignment.service.RoleReassignmentService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RoleReassignmentAction extends Action{

	static final Logger log = Logger.getInstance(RoleReassignmentAction.class);
	RoleReassignmentSearchCriteria searchCriteria = new RoleReassignmentSearchCriteria();
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		
		
		RoleReassignmentForm roleReassignmentForm = (RoleReassignmentForm) form;
		String command = roleReassignmentForm.getHdnCurrentOperation();
		
		// Set the default forward-name for refresh-operation
		String forwardName = "search";
		try{
			// The table lookup runs before the parameter step because a null table name makes that
			// step choose the default parameters. Both steps run on every request, before any
			// command.
			String currentTransTableName = getTransactionTable(request, roleReassignmentForm);
			callBuildQueryParams(request, roleReassignmentForm,currentTransTableName);
			
			// A blank command, such as a plain refresh, skips processCommand, so the forward stays
			// "search".
			if(!Utilities.isNull(command)){
				forwardName = processCommand(request, command, roleReassignmentForm, currentTransTableName);
			}
		}catch(Exception exception){
			// An exception from the lookup or parameter step ends here, including "Transaction
			// Table not found". The forward then comes from ExceptionHandler instead of "search".
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}	
		
		return mapping.findForward(forwardName);
	}
	
	private String processCommand(HttpServletRequest request, String command, RoleReassignmentForm roleReassignmentForm, String currentTransTableName) throws Exception {
		
		String forwardName = "search";
		try{
			if(!Utilities.isNull(command)){

				// Only "reassign" acts; any other non-blank command returns "search" with no msg
				// set.
				if ("reassign".equals(command)) {
					
					boolean isReassigned = reassignRole(request, currentTransTableName, roleReassignmentForm);
						// msg is set only when the service reports true, so a false result leaves
						// it unset.
						if(isReassigned){
							request.setAttribute("msg", "reassignedSuccess");
						}
				}
			}
		}catch(Exception excep){
			
			excep.printStackTrace();
			// The exception is not rethrown. Its text becomes msg only when it is exactly the
			// unassigned-role message; any other failure shows the generic text.
			if("Role not yet assigned for the approving persons.".equals(excep.getMessage()))
			request.setAttribute("msg",excep.getMessage());
			else
			request.setAttribute("msg","Unable to perform the transaction.");

		}
		return forwardName;		
	}
		
	private String getTransactionTable(HttpServletRequest request, RoleReassignmentForm roleReassignmentForm) throws Exception{
		
		String currentTransTableName = null;
		WorkflowObject workFlowObject = new WorkflowObject();
		String documentTypeSK = roleReassignmentForm.getHdnDocumentTypeSK();
		// The result is null when the document type key or the command is blank, or when the
		// command is "clear" in any letter case. For example, command "Clear" with key "7" yields
		// null. A non-numeric key throws NumberFormatException from the Long constructor.
		if(!Utilities.isNull(documentTypeSK) && !Utilities.isNull(roleReassignmentForm.getHdnCurrentOperation()) && !"clear".equalsIgnoreCase(roleReassignmentForm.getHdnCurrentOperation())){
				workFlowObject.setDocumentTypeSK(new Long(documentTypeSK));
				currentTransTableName = RoleReassignmentService.getInstance().getTransactionTableName(workFlowObject);
		}
		return currentTransTableName;
	}
	
	private void callBuildQueryParams(HttpServletRequest request, RoleReassignmentForm roleReassignmentForm,String currentTransTableName) throws Exception{
		
		HashMap<String,String> tableListMap = RoleReassignmentConstants.getTableListMappings();
		// A null table name or a blank document type selects the placeholder parameters and the
		// list mapped under key "R". Otherwise the document type must be a key of the table-list
		// map, or the request fails.
		if(Utilities.isNull(currentTransTableName) || Utilities.isNull(roleReassignmentForm.getDocumentType())){
			
			searchCriteria.buildDefaultQueryParams(request);
			request.setAttribute("ListName", tableListMap.get("R"));
		}else{
			
				if(tableListMap.get(roleReassignmentForm.getDocumentType()) != null){
					
					searchCriteria.buildQueryParams(request);
					request.setAttribute("ListName", tableListMap.get(roleReassignmentForm.getDocumentType()));
				}
				else{
					throw new Exception("Transaction Table not found");
				}
		}
	}
	
	private boolean reassignRole(HttpServletRequest request, String currentTransTableName,RoleReassignmentForm roleReassignmentForm) throws Exception{
		
		ArrayList<String> roleReassignmentVoList = new ArrayList<String>();
		// The empty list passed in is replaced by the list that createVOList returns.
		roleReassignmentVoList = searchCriteria.createVOList(roleReassignmentVoList, request, roleReassignmentForm);
		boolean isReassigned = RoleReassignmentService.getInstance().reassignRole(roleReassignmentVoList, currentTransTableName);
		return isReassigned;
	}	
}
