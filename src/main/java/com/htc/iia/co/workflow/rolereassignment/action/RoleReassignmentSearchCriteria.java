/*
 * Turns request parameters and form fields into what the role-reassignment screen needs: request
 * attributes for the list query, and WorkflowObject entries for a reassignment.
 * buildDefaultQueryParams fills placeholder values (-1 keys and a sub-type condition that filters
 * nothing) for use before a document type is chosen. buildQueryParams copies the chosen keys and
 * adds a sub-type condition. createVOList reads the logged-in user's profile from the session and
 * passes it, with the form, to setValuesToVO, which makes one WorkflowObject per selected row. The
 * class keeps no state between calls.
 */
package com.htc.iia.co.workflow.rolereassignment.action;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.form.RoleReassignmentForm;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class RoleReassignmentSearchCriteria {

/*******************************************************************************
 * 
 * buildDefaultQueryParams
 * 
 * @param request
 * @throws Exception
 *   							
 ******************************************************************************/
public void buildDefaultQueryParams(HttpServletRequest request)throws Exception{
		
	request.setAttribute("documentTypeSK", "-1");
	request.setAttribute("roleSK", "-1");
	// "and (1=1)" keeps the appended fragment valid SQL while filtering nothing.
	request.setAttribute("documentSubTypeCondition", "and (1=1)");
}
	
/*******************************************************************************
 * 
 * buildQueryParams
 * 
 * @param request
 * @throws Exception
 *   							
 ******************************************************************************/
public void buildQueryParams(HttpServletRequest request)throws Exception{
		
		// The keys are copied as raw strings. A missing parameter removes the attribute, since
		// setAttribute with a null value acts as removeAttribute.
		String documentTypeSK = request.getParameter("hdnDocumentTypeSK");
		String roleFromSK = request.getParameter("hdnRoleFromSK");
		request.setAttribute("documentTypeSK", documentTypeSK);
		request.setAttribute("roleSK", roleFromSK);
		setDocumentSubTypeParam(request);
}

	
/*
 Builds the document sub type condition appended to the list query.
@param request
 */
private void setDocumentSubTypeParam(HttpServletRequest request) throws Exception{
	
	String joinConditionValue = null;
	String documentSubTypeSK = request.getParameter("hdnDocumentSubTypeSK");
	// Only a numeric key may be placed into the query fragment
	if(!Utilities.isNull(documentSubTypeSK) && documentSubTypeSK.trim().matches("-?\\d+")){
		// For example, " 42 " gives "and wfo.document_sub_type_sk=42", while "42a" or a blank
		// value falls to the else branch.
		joinConditionValue = "and wfo.document_sub_type_sk="+documentSubTypeSK.trim();
	}else{
		joinConditionValue = "and (1=1)";
	}
	request.setAttribute("documentSubTypeCondition", joinConditionValue);
}

/**
 * @method: createVOList
 * @param- roleReassignmentVoList
 * @param- request
 * @param- roleReassignmentForm
 * @return: ArrayList
 * @throws: Exception
 */
public ArrayList<String> createVOList(ArrayList<String> roleReassignmentVoList, HttpServletRequest request, RoleReassignmentForm roleReassignmentForm) throws Exception {

		// With no userProfile in the session, all six user values are passed on as null.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");	
		
		String companyID	 		= null;
		String partySK 		 		= null;
		String userName 			= null;
		String departmentSK			= null;
		String roleSK				= null;
		String personSK				= null;
		
		if(userProfile!=null){
			companyID = userProfile.getCompanyID();
			partySK = userProfile.getPartySK();
			userName = userProfile.getUserName();
			departmentSK = userProfile.getDepartmentSK();
			ArrayList<Role> userRoles = userProfile.getRole();
			// Only the first role listed in the profile supplies roleSK.
			Role roleVo = userRoles.get(0);
			roleSK = roleVo.getRoleSK();
			personSK = userProfile.getPrsSK();
		}
		// The list returned replaces the argument, whose contents are not used.
		roleReassignmentVoList = setValuesToVO(companyID, partySK, userName, roleSK, departmentSK, roleReassignmentForm,personSK);
		return roleReassignmentVoList;
}

/**
 * @method: setValuesToVO
 * @param- companyID
 * @param- partySK
 * @param- userName
 * @param- roleSK
 * @param- departmentSK
 * @param- roleReassignmentForm
 * @param- personSK
 * @return: ArrayList
 * @throws: Exception
 * @description: Setting the values set in the form to VO.
 */
private ArrayList setValuesToVO(String companyID, String partySK, 
								String userName, String roleSK, String departmentSK,
								RoleReassignmentForm roleReassignmentForm,String personSK) throws Exception{
	
	ArrayList roleReassignmentVoList = new ArrayList();
	// Rows are separated by ":::", and each row holds workflowObjectSK, sequence and transactionSK
	// separated by commas. For example, "101,2,5005:::102,1,5006" yields two objects, the first
	// with keys 101, 2 and 5005.
	String[] selectedSkArr = roleReassignmentForm.getHdnSelectedSKValues().split(":::");
	WorkflowObject workflowObject = null;

	for(int count=0; count<selectedSkArr.length; count++){
		workflowObject = new WorkflowObject();
		
		String splittedRowSKs = selectedSkArr[count];
		// Each row needs at least three comma parts, or the indexing below throws
		// ArrayIndexOutOfBoundsException. An empty part becomes a null key through convertToLong.
		String[] arrSK = splittedRowSKs.split(",");
			
		workflowObject.setWorkflowObjectSK(convertToLong(arrSK[0]));
		workflowObject.setSequence(convertToLong(arrSK[1]));
		workflowObject.setTransactionSK(convertToLong(arrSK[2]));
		workflowObject.setCompanyID(companyID);
		workflowObject.setPartySK(convertToLong(partySK));
		workflowObject.setUser(userName);
		workflowObject.setRoleSK(convertToLong(roleSK));
		// The form-level keys (document type, sub-type, role-from and reason) are copied onto
		// every object alike.
		workflowObject.setDocumentTypeSK(convertToLong(roleReassignmentForm.getHdnDocumentTypeSK()));
		workflowObject.setDocumentSubTypeSK(convertToLong(roleReassignmentForm.getHdnDocumentSubTypeSK()));
		workflowObject.setRoleFromSK(convertToLong(roleReassignmentForm.getHdnRoleFromSK()));
		workflowObject.setReasonForReassignment(roleReassignmentForm.getReasonForReassignment());
		workflowObject.setLoginPersonSK(Utilities.convertToLong(personSK));
		workflowObject.setLoginPartySK(Utilities.convertToLong(partySK));
		
		// Check whether reassignment to a particular employee or to a role
		if(!Utilities.isNull(roleReassignmentForm.getEmployeePartySK())){
			
			workflowObject.setOrganizationUnitSK(Utilities.convertToLong(roleReassignmentForm.getEmployeeOrganizationSK()));
			workflowObject.setRoleToSK(Utilities.convertToLong(roleReassignmentForm.getEmployeeRoleSK()));
			workflowObject.setEmployeePartySK(Utilities.convertToLong(roleReassignmentForm.getEmployeePartySK()));
		}
		else{
			
			// For a role target, the organisation unit is the logged-in user's department and no
			// employee party is set.
			workflowObject.setOrganizationUnitSK(convertToLong(departmentSK));
			workflowObject.setRoleToSK(convertToLong(roleReassignmentForm.getHdnRoleToSK()));
		}
		roleReassignmentVoList.add(workflowObject);
	}
	return roleReassignmentVoList;
}


private Long convertToLong(String strObj) throws Exception{
	
	// Null or empty text gives null rather than an exception. Non-numeric text such as "12x" still
	// throws NumberFormatException from the Long constructor.
	if(strObj!= null && strObj.length()>0)
		return new Long(strObj);
	else
		return null;	
}
	
}
