/*
 * Holds the constants of the budget approval screens and a fixed approval chain of five role ids,
 * each with a display name. A static initializer fills the role map and the ordered list, and the
 * chain runs from the first list entry to the last. getNextApprover and getPreviousApprover find a
 * role's position in that list and return the neighbouring role's id and name. Two more static
 * maps give the field mappings for budget assignment approval and for budget transfer approval.
 */
package com.htc.iia.efin.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class BudgetApprovalConstants {
	
	public static final String BUDGET_APPROVAL_XML 				=  "hdnBudgetApprovalXML";
	public static final String MSG_SUCCESS						= "success";
	public static final String TRANSACTION_COMPLETED 			= "Transaction completed successfully";
	public static final String ERROR_MESSAGE 					= "budgetError";
	public static final String TRANSACTION_ERROR 				= "Label.BudgetApprovalError";
	public static final String COMMAND 							= "Cmd";
	public static final String FORWARD_PATH_SEARCH				= "Search";
	public static final String STATUS_REJECTED					= "Rejected";
	public static final String STATUS_APPROVED					= "Approved";
	public static final String FORWARD_PATH_SAVE				= "Save";
	public static final String MAPPING_COMPANY_ID				= "CompanyID";
	public static final String MAPPING_GL_TYPE_SK				= "glTypeSK";
	public static final String FORM_PARAM_GL_TYPE_SK			= "hdnGLTypeSK";
	public static final String CMD_OPEN						    = "Open";
	public static final String FORWARD_PATH_OPEN				= "open";
	public static final String REQUEST_ATTRIBUTE_MESSAGE_VALUE	="MessageValue";
	
	public static final String FORM_PARAM_NAME_APPROVAL_FOR="hdnApprovalFor";
	public static final String APPROVAL_FOR_BUDGET_TRANSFER="BudgetTransfer";
	public static final String FORWARD_PATH_TRANFER_SEARCH="TransferSearch";
	public static final String BUDGET_APPROVAL_ENTITY_CLASS_NAME="com.htc.iia.efin.db.GLBudgetAssignment";
	public static final String BUDGET_TRANFER_ENTITY_CLASS_NAME="com.htc.iia.efin.db.BudgetTransfer";
	
	private static HashMap hMapRoleMapping = new HashMap();
	private static ArrayList arrListApprovalFlow = new ArrayList();
	/**
	 * List order is the chain order: 56, 55, 54, 53, 52. Ids are strings, and each id in the list
	 * also has a name in the role map.
	 */
	static
	{
		hMapRoleMapping.put("52", "Registrar");
		hMapRoleMapping.put("53", "Assistant Registrar");
		hMapRoleMapping.put("54", "Section Officer");
		hMapRoleMapping.put("55", "Assistant Section Officer");
		hMapRoleMapping.put("56", "Data Entry Operator");
		
		arrListApprovalFlow.add("56");
		arrListApprovalFlow.add("55");
		arrListApprovalFlow.add("54");
		arrListApprovalFlow.add("53");
		arrListApprovalFlow.add("52");
	}
	
	
	
	/**
	 * An unknown id such as 99 returns null. A null roleID also returns null, because
	 * String.valueOf turns it into the key "null". For 54 the method returns "Section Officer".
	 */
	public static String getRoleInfo(Long roleID)
    {
		// role keys are stored as strings
		return (String) hMapRoleMapping.get(String.valueOf(roleID));
    }
	
	/**
	 * Returns null when the role is last in the chain and an empty map when the role is not in the
	 * list, so callers must tell the two cases apart. For 55, found at index 1, it returns ROLE_ID
	 * 54 and ROLE_NAME Section Officer. roleID must not be null, because toString is called on it.
	 */
	public static HashMap getNextApprover(Long roleID)
    {
		HashMap hMapNextApprover = new HashMap();
		String strTemp = "";
		for(int i=0; i<arrListApprovalFlow.size(); i++)
		{
			strTemp = (String)arrListApprovalFlow.get(i);
			if(strTemp.equalsIgnoreCase(roleID.toString()))
			{
				if(i == (arrListApprovalFlow.size()-1))
				{
					return null;
				}
				else
				{
					strTemp = (String)arrListApprovalFlow.get(i+1);
					hMapNextApprover.put("ROLE_ID", strTemp);
					hMapNextApprover.put("ROLE_NAME", (String) hMapRoleMapping.get(strTemp));
					break;
				}
			}
		}
		return hMapNextApprover;
    }
	
	/**
	 * Works like getNextApprover in the other direction. It returns null for the first role, 56,
	 * and an empty map for a role not in the list. For 54 it returns ROLE_ID 55 with ROLE_NAME
	 * Assistant Section Officer.
	 */
	public static HashMap getPreviousApprover(Long roleID)
    {
		HashMap hMapPrevioyusApprover = new HashMap();
		String strTemp = "";
		for(int i=0; i<arrListApprovalFlow.size(); i++)
		{
			strTemp = (String)arrListApprovalFlow.get(i);
			if(strTemp.equalsIgnoreCase(roleID.toString()))
			{
				if(i == 0)
				{
					return null;
				}
				else
				{
					strTemp = (String)arrListApprovalFlow.get(i-1);
					hMapPrevioyusApprover.put("ROLE_ID", strTemp);
					hMapPrevioyusApprover.put("ROLE_NAME", (String) hMapRoleMapping.get(strTemp));
					break;
				}
			}
		}
		return hMapPrevioyusApprover;
    }
	
	/**
	 * Returns the first list entry, 56. getFirstApprover below returns the second entry, 55.
	 */
	public static String getDocumentOwner()
    {
		String strDocumentOwner = "";
		strDocumentOwner = (String)arrListApprovalFlow.get(0);
		return strDocumentOwner;
    }
	
	public static String getFirstApprover()
    {
		String strFirstApprover = "";
		strFirstApprover = (String)arrListApprovalFlow.get(1);
		return strFirstApprover;
    }
	
	/**
	 * Both maps use the same lowercase keys but differ in some values. For example,
	 * glbudgetassignsk maps to glBudgetAssignSk here and to budgetTransferSK for transfers, and
	 * remarks maps to remark here and to remarks there.
	 */
	private static HashMap budgetApprovalMapping = new HashMap();
	private static HashMap<String, String> transferMapping = new HashMap<String, String>();
	static {
		
		budgetApprovalMapping.put("glbudgetassignsk","glBudgetAssignSk");
		budgetApprovalMapping.put("status","status");

		budgetApprovalMapping.put("remarks","remark");
		budgetApprovalMapping.put("documentsubtypecode","documentSubType");
		budgetApprovalMapping.put("RowTagName","ROW");
		
		transferMapping.put("glbudgetassignsk","budgetTransferSK");
		transferMapping.put("status","status"); 
		transferMapping.put("remarks","remarks");
		transferMapping.put("documentsubtypecode","documentSubType");
		transferMapping.put("RowTagName","ROW");
	}
	
	public static HashMap getApprovalMapping(){
		return budgetApprovalMapping;
	}
	
	public static HashMap<String, String> getTransferApprovalMapping()	{
		return transferMapping;
	}
}
