package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayrollConstants;
import com.htc.iia.payroll.constants.StopSalaryConstants;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.form.StopSalaryForm;

import java.util.ArrayList;
import java.util.HashMap;

public class StopSalaryHelper 
{
	public static ArrayList<ActualPayHeader> toDomainObject(StopSalaryForm form, UserProfile userProfile) throws Exception 
	{
		HashMap<String, String> othersHashMap = getOtherParameters(userProfile);
		ArrayList<ActualPayHeader> actualPayHeader = (ArrayList<ActualPayHeader>) DOMToVO.createValuable(form
				.getActualPayHeaderData(), StopSalaryConstants.className
				.get("StopSalary"), StopSalaryConstants.actualPayHeaderMap,
				othersHashMap); 
		return actualPayHeader;
	}

	private static HashMap<String, String> getOtherParameters(
			UserProfile userProfile) 
	{
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		// The timestamp is passed as a string, since every value in this map is a String.
		otherParameters.put("dateModified", Utilities.now().toString());
		otherParameters.put("userModifiedSK", userProfile.getPrsSK());
		return otherParameters;
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(ActualPayHeader actualPayHeader) throws Exception 
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String, String> hashMap = new HashMap<String, String>();
		// getUserModifiedSK must be non-null, because toString is called on it directly.
		hashMap.put("personSK",
				actualPayHeader.getUserModifiedSK().toString());
		ArrayList personDetails = QueryManager.executeQuery(
				PayrollConstants.SQL_NAME_PERSON_DETAILS, hashMap);

		// When the query returns no rows, the request carries only the header's document, company,
		// date and user fields.
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			// Only the first row is used. Columns 0 to 2 hold owner party, department and role
			// keys, each skipped when null and otherwise parsed with Long.valueOf.
			if (columns.get(0) != null) 
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns
						.get(0)));
			if (columns.get(1) != null) 
				workflowRequestVO
						.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			if (columns.get(2) != null) 
				workflowRequestVO
						.setRoleSK(Long.valueOf((String) columns.get(2)));
			// Column 3 has no null check and goes through Utilities.convertToLong instead of
			// Long.valueOf.
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		workflowRequestVO.setDocumentSK(actualPayHeader.getActualPayHeaderSK());
		workflowRequestVO.setCompanyID(actualPayHeader.getCompanyID());
		workflowRequestVO.setDateCreated(actualPayHeader.getDateCreated());
		workflowRequestVO.setUserCreated(actualPayHeader.getUserCreated());
		// Both the request's user and its creating user come from the header's userCreated.
		workflowRequestVO.setUser(actualPayHeader.getUserCreated());

		return workflowRequestVO;
	}
}
