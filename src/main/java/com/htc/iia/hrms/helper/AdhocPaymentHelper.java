/*
 * Turns an ad hoc payment form into persistence objects: the earnings and deductions XML grids
 * become SalaryArrear lists, and the form's header fields fill an ActualPayHeaderVO. Both list
 * conversions pass the same map of extra parameters, built from the form and the logged-in user's
 * profile, to DOMToVO together with the XML. buildWorkflowRequestVO then reads the person, company
 * and creator from a header VO, such as one filled by setActualPayHeaderDetails, so that VO must
 * already carry a person SK.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AdhocPaymentConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.hrms.form.AdhocPaymentForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class AdhocPaymentHelper {
	/**
	 * Parses the earnings grid XML into SalaryArrear rows using the salaryArrear class name and
	 * field mapping from AdhocPaymentConstants; the deductions method below differs only in
	 * reading getDeductionsXML.
	 */
	public static ArrayList<SalaryArrear> toDomainObjectForSalaryArrear(
			AdhocPaymentForm adhocPaymentForm,UserProfile userProfile) throws Exception {
		
		
		// Company, employee, period, payment type and modifier values are handed to the parser
		// together with the XML.
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(
				adhocPaymentForm, userProfile);
		

		ArrayList<SalaryArrear> salaryArrears = DOMToVO.createValuable(
				adhocPaymentForm.getEarningsXML(), AdhocPaymentConstants.className
						.get("salaryArrear"),
						AdhocPaymentConstants.salaryArrearHashMap, otherParameters);
		
		return salaryArrears;
	}
	public static ArrayList<SalaryArrear> toDomainObjectForDeductionSalaryArrear(
			AdhocPaymentForm adhocPaymentForm,UserProfile userProfile) throws Exception {
		
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(
				adhocPaymentForm, userProfile);

		ArrayList<SalaryArrear> salaryArrears = DOMToVO.createValuable(
				adhocPaymentForm.getDeductionsXML(),
						AdhocPaymentConstants.className.get("salaryArrear"),
						AdhocPaymentConstants.salaryArrearHashMap, otherParameters);
		return salaryArrears;


	}

	/**
	 * The payment type is stored under arrearTypeSK and the employee SK under personSK. Form
	 * values go in unchanged, so a field the form leaves null becomes a null entry.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(
			AdhocPaymentForm adhocPaymentForm, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile
				.getCompanyID());
		otherParameters.put("personSK", adhocPaymentForm.getEmployeeSK());
		otherParameters.put("dateFrom",adhocPaymentForm.getFromDate());
		otherParameters.put("dateTo", adhocPaymentForm.getToDate());
		otherParameters.put("arrearTypeSK", adhocPaymentForm.getPaymentType());
		otherParameters.put("userModified", userprofile.getUserName());
		// Today's date without time is stored as a string because the map holds only strings.
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime()
				.toString());
		return otherParameters;
	}
	/**
	 * Copies an ad hoc payment form onto an arrear pay header. The header is always flagged as an
	 * arrear, not printed and not approved, with no approval date and zero eligible days, and each
	 * amount the form leaves null becomes zero.
	 */
	public static void setActualPayHeaderDetails(ActualPayHeaderVO adhocPaymentsVO,
			AdhocPaymentForm form, UserProfile userProfile) throws Exception {
		// The header SK is copied only when the form carries one, and the same test picks the
		// audit branch at the end.
		if(!Utilities.isNull(form.getActualPayHeaderSK())){
			adhocPaymentsVO.setActualPayHeaderSK(Utilities.convertToLong(form
					.getActualPayHeaderSK()));
		}
		adhocPaymentsVO.setFromDate(form.getFromDate());
		adhocPaymentsVO.setToDate(form.getToDate());
		adhocPaymentsVO.setCompanyID(userProfile.getCompanyID());
		adhocPaymentsVO.setPrint(false);
		adhocPaymentsVO.setApproved(false);
		adhocPaymentsVO.setApprovedDate(null);
		adhocPaymentsVO.setEligibleDays(new Double(0));
		adhocPaymentsVO.setArrear(true);
		// new BigDecimal parses the form string exactly, so "150.50" gives 150.50; a non-numeric
		// string throws NumberFormatException and stops the copy.
		if(form.getDeductionsTotal()!=null){
			adhocPaymentsVO.setTotalDeductions(new BigDecimal(form
					.getDeductionsTotal()));
		}else{
			adhocPaymentsVO.setTotalDeductions(new BigDecimal(0));
		
		}
		adhocPaymentsVO.setSlipNumber(form.getSlipNumber());
		adhocPaymentsVO.setDateGeneration(Utilities.getCurrentDateWithoutTime());
		adhocPaymentsVO.setRemarks(form.getRemarks());
		// The person SK stays unset when the form has no employee, but buildWorkflowRequestVO
		// needs it.
		if (form.getEmployeeSK() != null) {
			adhocPaymentsVO.setPersonSK(Utilities.convertToLong(form.getEmployeeSK()));
		}
		if(form.getGrossAmount()!=null){
		adhocPaymentsVO.setGrossPay(new BigDecimal(form.getGrossAmount()));
		}else{
			adhocPaymentsVO.setGrossPay(new BigDecimal(0));
		}
		if(form.getLossOfPayAmount()!=null){
			adhocPaymentsVO.setLossOfPayAmount(new BigDecimal(form.getLossOfPayAmount()));
			}else{
				adhocPaymentsVO.setLossOfPayAmount(new BigDecimal(0));
			}
		if(form.getSurrenderAmount()!=null){
			adhocPaymentsVO.setSurrenderAmount(new BigDecimal(form.getSurrenderAmount()));
			}else{
				adhocPaymentsVO.setSurrenderAmount(new BigDecimal(0));
			}
		if(form.getNetAmount()!=null){
		adhocPaymentsVO.setNetPay(new BigDecimal(form.getNetAmount()));
		}else{
			adhocPaymentsVO.setNetPay(new BigDecimal(0));
		}

		// Creator fields are first stamped with the current user and date, and the branch below
		// then settles them.
		adhocPaymentsVO.setUserCreated(userProfile.getUserName());
		adhocPaymentsVO.setDateCreated(Utilities
				.getCurrentDateWithoutTime());
		// A new header records the current user as creator today. An existing header gets its
		// original creator and creation timestamp back from the form, and the current user is
		// recorded as modifier.
		if(Utilities.isNull(form.getActualPayHeaderSK())){
		adhocPaymentsVO.setUserCreated(userProfile.getUserName());
		adhocPaymentsVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}else{
			adhocPaymentsVO.setUserCreated(form.getUserCreated());
	    	adhocPaymentsVO.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
			adhocPaymentsVO.setUserModified(userProfile.getUserName());
			adhocPaymentsVO.setDateModified(Utilities.getCurrentDateWithoutTime());
		
		}

	}
	/**
	 * Looks up the person's owner party, department, role and person SK through the person details
	 * query, then copies document, company, creation and status data from the header into the
	 * request.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(ActualPayHeaderVO adhocPaymentVO)
			throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String, String> hashMap = new HashMap<String, String>();

		// getPersonSK must not be null, since it is turned into a string for the query parameter.
		hashMap.put("personSK", adhocPaymentVO.getPersonSK().toString());

		ArrayList personDetails = WorkflowManager.getPersonDetails(
				HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		// Only the first result row is used, with columns in the order owner party, department,
		// role, person; if there are no rows, those four stay unset.
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);

			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns
					.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns
					.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		// The document SK comes from the header's arrear pay header SK, and the creating user
		// fills both userCreated and user.
		workflowRequestVO.setDocumentSK(adhocPaymentVO.getArrearPayHeaderSK());
		workflowRequestVO.setCode("HR_ARREAR");
		workflowRequestVO.setCompanyID(adhocPaymentVO.getCompanyID());
		workflowRequestVO.setDateCreated(adhocPaymentVO.getDateCreated());
		workflowRequestVO.setStatus(adhocPaymentVO.getStatus());
		workflowRequestVO.setUserCreated(adhocPaymentVO.getUserCreated());
		workflowRequestVO.setUser(adhocPaymentVO.getUserCreated());

		return workflowRequestVO;
	}


}
