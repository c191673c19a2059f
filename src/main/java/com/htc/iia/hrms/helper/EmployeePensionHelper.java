package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.EmployeeSalaryConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.form.EmployeePensionForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class EmployeePensionHelper {
	static final Logger log = Logger.getInstance(EmployeePensionHelper.class);
	
	/**
	 * Earnings and deductions are parsed from the form's two data strings into SalaryDetail lists,
	 * each with its own field map but the same shared values map. Modifier and modified time come
	 * from the profile and the current time. The company ID is parsed with Long.valueOf, so a
	 * missing or non-numeric ID throws NumberFormatException.
	 */
	public static EmployeeSalary toDomainObject(EmployeePensionForm employeePensionForm, UserProfile userProfile, HRMSProcessStatusEnum hrmsProcessStatusEnum) throws Exception {
    	EmployeeSalary employeeSalary = new EmployeeSalary();
    	HashMap<String,String>othersHashMap = getOtherParameters(employeePensionForm, userProfile);
        ArrayList<SalaryDetail> earnings   = DOMToVO.createValuable(employeePensionForm.getEarningsData(), EmployeeSalaryConstants.className.get("salaryDetail"),EmployeeSalaryConstants.earningsHashMap,othersHashMap);
        ArrayList<SalaryDetail> deductions   = DOMToVO.createValuable(employeePensionForm.getDeductionData(), EmployeeSalaryConstants. className.get("salaryDetail"),EmployeeSalaryConstants.deductionsHashMap,othersHashMap);
        employeeSalary.setEarnings(earnings);
        employeeSalary.setDeductions(deductions);
        employeeSalary.setProcessStatus(hrmsProcessStatusEnum);
        employeeSalary.setUserModified(userProfile.getUserName());
        employeeSalary.setDateModified(Utilities.now());
        employeeSalary.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
        
        // The SK must be set before getRegistrationNumber runs, because that method reads it to
        // choose between update and create audit fields.
        RegistrationNumber registrationNumber = new RegistrationNumber();
        if (!Utilities.isNull(employeePensionForm.getPensionAcRegNumSK())) {
        	registrationNumber.setRegistrationNumberSK(Long.valueOf(employeePensionForm.getPensionAcRegNumSK()));
        }
        
        // Fills bank, branch, partner, audit and company fields on the same object in place;
        // nothing is returned.
        getRegistrationNumber(employeePensionForm,registrationNumber,userProfile);
        
        // The type SK is set only when present. The account number below is copied as-is, even
        // when empty.
        if (!Utilities.isNull(employeePensionForm.getPensionAcNoRegTypeSK())) {
        	registrationNumber.setRegistrationTypeSK(Long.valueOf(employeePensionForm.getPensionAcNoRegTypeSK()));
        }
        registrationNumber.setRegistrationNumber(employeePensionForm.getPensionAccountNumber());
        employeeSalary.setRegistrationNumber(registrationNumber);
        
        
        // Runs last to add creation audit fields, keys and the fixed status and flag values.
        setFormFields(employeePensionForm, employeeSalary);
        
        return employeeSalary;
    }
	
	
    /**
     * Each optional form SK is copied only when Utilities.isNull rejects it, and is parsed with
     * Long.valueOf, so a non-numeric value throws NumberFormatException.
     */
    public static void getRegistrationNumber(EmployeePensionForm employeePensionForm, RegistrationNumber registrationNumber, UserProfile userProfile) {
    	log.debug("Inside of toRegistrationNumberEntity in Helper class");
    	
    	if (!Utilities.isNull(employeePensionForm.getBankSK())) {
    		registrationNumber.setBankSK(Long.valueOf(employeePensionForm.getBankSK()));
    	}
    	
    	if (!Utilities.isNull(employeePensionForm.getBranchSK())) {
       	 registrationNumber.setBranchSK(Long.valueOf(employeePensionForm.getBranchSK()));
    	}
    	
    	if (!Utilities.isNull(employeePensionForm.getBusinessPartnerSK())) {
    		registrationNumber.setBusinessPartnerSK(Long.valueOf(employeePensionForm.getBusinessPartnerSK()));
        }
        
        // The branch is chosen from the string form of the registration SK. On the update path the
        // form's original creator and creation date are kept and the current user is stamped as
        // modifier. Otherwise the current user and time become the creator.
        if(!Utilities.isNull(String.valueOf(registrationNumber.getRegistrationNumberSK()))){
        	registrationNumber.setUserModified(userProfile.getUserName());
        	registrationNumber.setDateModified(Utilities.now());
        	registrationNumber.setUserCreated(employeePensionForm.getUserCreated());
        	registrationNumber.setDateCreated(Utilities.getTimeStamp(employeePensionForm.getDateCreated()));
        } else {
        	registrationNumber.setUserCreated(userProfile.getUserName());       
            registrationNumber.setDateCreated(Utilities.now());	
        }
        if (!Utilities.isNull(userProfile.getCompanyID())) {
        	registrationNumber.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
        }        
    	
	}
    
    /**
     * Copies each optional key and date only when the form has a value, so empty form fields leave
     * the salary's value unset. Some fields land under different names: serviceTypeSK becomes the
     * service type reference, roleSK the designation reference, and siteSK the site reference.
     * Dates are parsed through Utilities.getTimeStamp.
     */
    private static void setFormFields(EmployeePensionForm employeePensionForm, EmployeeSalary employeeSalary) {
    	if (!Utilities.isNull(employeePensionForm.getUserCreated())) {
    		employeeSalary.setUserCreated(employeePensionForm.getUserCreated());
    	}
       	if (!Utilities.isNull(employeePensionForm.getDateCreated())) {
       		employeeSalary.setDateCreated(Utilities.getTimeStamp(employeePensionForm.getDateCreated()));
       	}    	
			if (!Utilities.isNull(employeePensionForm.getEmployeeSalarySK())) {
				employeeSalary.setEmployeeSalarySK(Long.valueOf(employeePensionForm.getEmployeeSalarySK()));
			}
			if (!Utilities.isNull(employeePensionForm.getPersonSK())) {
				employeeSalary.setPersonSK(Long.valueOf(employeePensionForm.getPersonSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getPayTypeSK())) {
				employeeSalary.setPayTypeSK(Long.valueOf(employeePensionForm.getPayTypeSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getServiceTypeSK())) {
				employeeSalary.setServiceTypeReference(Long.valueOf(employeePensionForm.getServiceTypeSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getEmploymentStatusSK())) {
				employeeSalary.setEmploymentStatusReference(Long.valueOf(employeePensionForm.getEmploymentStatusSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getGradeSK())) {
				employeeSalary.setGradeReference(Long.valueOf(employeePensionForm.getGradeSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getRoleSK())) {
				employeeSalary.setDesignationReference(Long.valueOf(employeePensionForm.getRoleSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getSiteSK())) {
				employeeSalary.setSiteReference(Long.valueOf(employeePensionForm.getSiteSK()));
			}
			if (!Utilities.isNull(employeePensionForm.getDateFrom())) {
				employeeSalary.setDateFrom(Utilities.getTimeStamp(employeePensionForm.getDateFrom()));
			}
			if (!Utilities.isNull(employeePensionForm.getDateTo())) {
				employeeSalary.setDateTo(Utilities.getTimeStamp(employeePensionForm.getDateTo()));
			}
			if (!Utilities.isNull(employeePensionForm.getDependencySK())) {
				employeeSalary.setDependencySK(Long.valueOf(employeePensionForm.getDependencySK()));
			}
			
			if (!Utilities.isNull(employeePensionForm.getEmployeePensionSK())) {
				employeeSalary.setEmployeePensionSK(Long.valueOf(employeePensionForm.getEmployeePensionSK()));
			}
			
			// These three values are fixed for every salary built here, whatever the form holds.
			// They match the "active" false and "pension" true entries that getOtherParameters
			// puts in the detail-row values.
			employeeSalary.setStatus("INACTIVE");
			employeeSalary.setIsPension(true);
			
			employeeSalary.setIsTaxApplicable(true);
	}

	/**
	 * Builds only earnings and deductions as PayDetail rows, using the payDetail class name and
	 * maps. No audit, registration or header keys are set on the PayHeader.
	 */
	public static PayHeader toDomainObjectForReCalculate(EmployeePensionForm employeePensionForm, UserProfile userProfile) throws Exception {
    	HashMap<String,String>othersHashMap = getOtherParameters(employeePensionForm, userProfile);
    	PayHeader payHeader = new PayHeader();
    	ArrayList<PayDetail> earnings   = DOMToVO.createValuable(employeePensionForm.getEarningsData(),     EmployeeSalaryConstants.className.get("payDetail"),EmployeeSalaryConstants.payDetailEarningsHashMap, othersHashMap);
        ArrayList<PayDetail> deductions = DOMToVO.createValuable(employeePensionForm.getDeductionData(),   EmployeeSalaryConstants.className.get("payDetail"),EmployeeSalaryConstants.payDetailDeductionHashMap, othersHashMap); 
        payHeader.setEarnings(earnings);
        payHeader.setDeductions(deductions);
        return payHeader;
    }
	/**
	 * Builds the map passed with every createValuable call. The modifier, modification time (the
	 * string form of Utilities.now()) and company ID are always present. The other keys are added
	 * only when the form has a value. "active" and "pension" are always "false" and "true".
	 */
	private static HashMap<String,String> getOtherParameters(EmployeePensionForm employeePensionForm, UserProfile userProfile){
    	HashMap<String,String>othersHashMap = new HashMap<String,String>();
        othersHashMap.put("userModified",userProfile.getUserName());
        othersHashMap.put("dateModified",Utilities.now().toString());
        othersHashMap.put("companyID",userProfile.getCompanyID());
        if (!Utilities.isNull(employeePensionForm.getEmployeeSalarySK())) {
        	othersHashMap.put("employeeSalarySK",employeePensionForm.getEmployeeSalarySK());
    	}
        if (!Utilities.isNull(employeePensionForm.getPersonSK())) {
        	othersHashMap.put("personSK",employeePensionForm.getPersonSK().toString());
        }
        if (!Utilities.isNull(employeePensionForm.getPayTypeSK())) {
        	othersHashMap.put("payTypeSK",employeePensionForm.getPayTypeSK());
        }
		if (!Utilities.isNull(employeePensionForm.getServiceTypeSK())) {
			othersHashMap.put("serviceTypeSK",employeePensionForm.getServiceTypeSK());
		}
		if (!Utilities.isNull(employeePensionForm.getEmploymentStatusSK())) {
			othersHashMap.put("employmentStatusSK",employeePensionForm.getEmploymentStatusSK());
		}
		if (!Utilities.isNull(employeePensionForm.getDateFrom())) {
			othersHashMap.put("dateFrom",employeePensionForm.getDateFrom());
		}
		if (!Utilities.isNull(employeePensionForm.getDateTo())) {
			othersHashMap.put("dateTo",employeePensionForm.getDateTo());
		}
		othersHashMap.put("active",new String("false"));
		othersHashMap.put("pension",new String("true"));

        return othersHashMap;
    }
	/**
	 * Returns a ROOT document with earnings, deductions, employee and bank sections, followed by
	 * approvalXML. Both lists must be non-null because size() is called on them. Each row amount
	 * must be non-null, since BigDecimal.add throws NullPointerException on null. When both lists
	 * are empty, a NORECORDFOUND response is returned instead and approvalXML is not used.
	 */
	public static  String prepareXML(EmployeeSalary employeeSalary,String approvalXML){
	    BigDecimal earningAmount = new BigDecimal(0);
	    BigDecimal deductionAmount = new BigDecimal(0);
	    ArrayList<SalaryDetail> earnings	= employeeSalary.getEarnings();
	    ArrayList<SalaryDetail> deductions	= employeeSalary.getDeductions();
	    StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
	    SalaryDetail salaryDetail = null;

	    // Picks the first earning, or the first deduction if there are no earnings. It stays null
	    // only when both lists are empty, which goes to the else branch below.
	    if(earnings.size()>0)
	    	salaryDetail = earnings.get(0);
	    else if(deductions.size()>0)
	    	salaryDetail = deductions.get(0);
	    // Both sections are written even when one list is empty, giving for example an empty
	    // earnings element.
	    if (earnings.size() > 0 || deductions.size() > 0) {
	    	xmlContents.append("<earnings>");
	    	for(int i=0;i<earnings.size();i++){
	    		SalaryDetail earning = earnings.get(i);
	    		earningAmount = earningAmount.add(earning.getAmount());
	    		xmlContents.append(earning.toXML());
	    	}

	    	xmlContents.append("</earnings>");
	    	xmlContents.append("<deductions>");
	    	for(int i=0;i<deductions.size();i++){
	    		SalaryDetail deduction = deductions.get(i);
	    		deductionAmount = deductionAmount.add(deduction.getAmount());
	    		xmlContents.append(deduction.toXML());
	    	}
	    	xmlContents.append("</deductions>");
	    	xmlContents.append("<employee>");
	    	// The totals feed the employee section. For example, earnings of 1000 and 250 and a
	    	// deduction of 200 give earningAmount 1250, deductionAmount 200 and netAmount 1050.
	    	xmlContents.append(setEmployeeDetails(employeeSalary,salaryDetail,earningAmount,deductionAmount));
	    	xmlContents.append("</employee>");

	    	xmlContents.append("<bank>");
	    	xmlContents.append(setBankDetails(employeeSalary));
	    	xmlContents.append("</bank>");

	    } else {
	    	 	log.info("No record(s) found.");
	    	 	return prepareResponseXML("NORECORDFOUND");
	    }
	    // The approval fragment's own prolog is stripped so the combined document keeps a single
	    // XML declaration at its start.
	    approvalXML = Utilities.removeApprovalProlog(approvalXML);
	    xmlContents.append(approvalXML);
	    xmlContents.append("</ROOT>");
	    return xmlContents.toString();
	}



	/**
	 * Returns an empty string when there is no registration number, which leaves the bank element
	 * empty. SK values are concatenated directly, so a null appears as the text "null". Text
	 * fields go through escapeXml.
	 */
	private static String setBankDetails(EmployeeSalary employeeSalary) {
		RegistrationNumber regNum = employeeSalary.getRegistrationNumber();
		
		StringBuffer sb = new StringBuffer();

		if(regNum !=null) {
			sb.append("<registrationNumberSK>"+regNum.getRegistrationNumberSK() +"</registrationNumberSK>");
			sb.append("<registrationTypeSK>"+regNum.getRegistrationTypeSK() +"</registrationTypeSK>");
			sb.append("<businessPartnerSK>"+regNum.getBusinessPartnerSK() +"</businessPartnerSK>");
			sb.append("<registrationNumber>"+escapeXml(regNum.getRegistrationNumber()) +"</registrationNumber>");
			sb.append("<bankSK>"+regNum.getBankSK() +"</bankSK>");
			sb.append("<branchSK>"+regNum.getBranchSK() +"</branchSK>");
			sb.append("<bankName>"+escapeXml(regNum.getBankName()) +"</bankName>");
			sb.append("<branchName>"+escapeXml(regNum.getBankBranchName()) +"</branchName>");
		}

		return sb.toString();
	}

	/**
	 * Writes the salary header fields, the two totals and the net amount (earnings minus
	 * deductions), then the person columns. Dates are written with their toString form. The
	 * process status must be non-null because getCode is called on it. The whole fragment is
	 * logged at info level.
	 */
	private static String setEmployeeDetails(EmployeeSalary employeeSalary, SalaryDetail salaryDetail,BigDecimal earningAmount, BigDecimal deductionAmount ){

		StringBuffer sb = new StringBuffer();
		sb.append("<employeeSalarySK>"+employeeSalary.getEmployeeSalarySK() +"</employeeSalarySK>");
		sb.append("<payTypeSK>"+employeeSalary.getPayTypeSK() +"</payTypeSK>");
		sb.append("<serviceTypeSK>"+employeeSalary.getServiceTypeReference() +"</serviceTypeSK>");
		sb.append("<employmentStatusSK>"+employeeSalary.getEmploymentStatusReference() +"</employmentStatusSK>");
		sb.append("<siteSK>"+employeeSalary.getSiteReference() +"</siteSK>");
		sb.append("<dateFrom>"+employeeSalary.getDateFrom() +"</dateFrom>");
		sb.append("<dateTo>"+employeeSalary.getDateTo() +"</dateTo>");
		sb.append("<earningAmount>" + earningAmount +"</earningAmount>");
		sb.append("<deductionAmount>" + deductionAmount +"</deductionAmount>");
		sb.append("<netAmount>" + (earningAmount.subtract(deductionAmount)) +"</netAmount>");
		sb.append("<userCreated>"+escapeXml(employeeSalary.getUserCreated()) +"</userCreated>");
		sb.append("<dateCreated>" + employeeSalary.getDateCreated() + "</dateCreated>");
		sb.append("<processStatus>"+escapeXml(employeeSalary.getProcessStatus().getCode()) +"</processStatus>");
		sb.append("<isTaxApplicable>" + employeeSalary.getIsTaxApplicable() + "</isTaxApplicable>");
		sb.append("<status>"+escapeXml(employeeSalary.getStatus()) +"</status>");
		sb.append("<payscalePeriodSK>" + employeeSalary.getPayscalePeriodSK()+"</payscalePeriodSK>");
		sb.append(prepareXMLForEmployeeDetails(employeeSalary,"RECORD(S) FOUND"));
		log.info("Pension Helper : "+sb.toString());
		return sb.toString();
	}


	/**
	 * Reads positional columns from getEmployeeDetails, skipping indexes 5 and 8. A null or empty
	 * list returns an empty string with no message element. A non-empty list needs at least 15
	 * columns, or get throws IndexOutOfBoundsException. Column 0 must parse as a long, and the
	 * other columns read must be Strings or null because they are cast.
	 */
	public static String prepareXMLForEmployeeDetails(EmployeeSalary employeeSalary, String message) {
		StringBuffer sb = new StringBuffer();
		ArrayList columns = employeeSalary.getEmployeeDetails();
		
		if (columns != null && columns.size() > 0) {
        	sb.append("<personSK>" + Long.valueOf(columns.get(0).toString()) + "</personSK>");
        	sb.append("<ID>" + escapeXml((String) columns.get(1)) + "</ID>");
        	sb.append("<Name>" + escapeXml((String) columns.get(2)) + "</Name>");
        	sb.append("<roleSK>" + escapeXml((String) columns.get(3)) + "</roleSK>");
        	sb.append("<designation>" + escapeXml((String) columns.get(4)) + "</designation>");
        	sb.append("<retirementType>" + escapeXml((String) columns.get(6))+ "</retirementType>");
        	sb.append("<retirementDate>" + escapeXml((String) columns.get(7))+ "</retirementDate>");
        	sb.append("<pensionType>" + escapeXml((String) columns.get(9))+ "</pensionType>");
        	sb.append("<commutationDate>" + escapeXml((String) columns.get(10))+ "</commutationDate>");
        	sb.append("<siteSK>" + escapeXml((String) columns.get(11))+ "</siteSK>");
        	String gradeSK = (String) columns.get(12);
        	sb.append("<gradeSK>" + escapeXml(gradeSK)+ "</gradeSK>");
        	String gradeDescription = (String) columns.get(13);
        	sb.append("<grade>" + escapeXml(gradeDescription)+ "</grade>");        	
        	sb.append("<basic>" + escapeXml((String) columns.get(14))+ "</basic>");
			 // Payee and effective-date columns are read only for longer rows. Such a row needs 20
			 // columns, since indexes 16 to 19 are read without further size checks.
			 if(columns.size()>15)
			   {
			         // The payee falls back to the person. An empty column 15 puts column 0, the
			         // person SK, in payeeSK, and an empty column 16 puts column 2, the name, in
			         // payeeName.
			         if(Utilities.isNull((String)columns.get(15)))	        	
			        	 sb.append("<payeeSK>" + escapeXml((String)columns.get(0))+ "</payeeSK>");
			         else
			        	 sb.append("<payeeSK>" + escapeXml((String)columns.get(15))+ "</payeeSK>");
			         if(Utilities.isNull((String)columns.get(16)))	        	
			        	 sb.append("<payeeName>" + escapeXml((String)columns.get(2))+ "</payeeName>");
			         else
			        	 sb.append("<payeeName>" + escapeXml((String)columns.get(16))+ "</payeeName>");
			         		         
			         sb.append("<employeePensionSK>" + escapeXml((String)columns.get(17))+ "</employeePensionSK>");
			         sb.append("<effectiveFromDate>" + escapeXml((String)columns.get(18))+ "</effectiveFromDate>");
			 		 sb.append("<effectiveToDate>" + escapeXml((String)columns.get(19))+ "</effectiveToDate>");
			   }
        	
			 sb.append("<message>" + escapeXml(message)+ "</message>");
        }
		return sb.toString();
	}
	/**
	 * Builds a standalone document holding only a message. For "NORECORDFOUND" it yields <?xml
	 * version='1.0' ?><ROOT><message>NORECORDFOUND</message></ROOT>.
	 */
	protected static  String prepareResponseXML(String message){
	    StringBuffer responseXML = new StringBuffer();
	    responseXML.append("<?xml version='1.0' ?><ROOT>");
	    responseXML.append("<message>" + escapeXml(message));
	    responseXML.append("</message>");
	    responseXML.append("</ROOT>");
	    return responseXML.toString();
	}

	/**
	 * Replaces the five XML special characters with entity references and copies every other
	 * character. For example, A&B <x> becomes A&amp;B &lt;x&gt;. A null value becomes the text
	 * "null" through String.valueOf.
	 */
	private static String escapeXml(Object value) {
		String text = String.valueOf(value);
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&apos;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Looks up the person by personSK through the named person-details query and takes owner
	 * party, department, role and person from the first row's columns 0 to 3. Columns 0 to 2 must
	 * be numeric strings for Long.valueOf. If no row comes back, those four fields stay unset. The
	 * person SK, company ID and process status must be non-null, because toString or getCode is
	 * called on them.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EmployeeSalary employeeSalary) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String,String> hashMap = new HashMap<String,String>();
		hashMap.put("personSK",employeeSalary.getPersonSK().toString());
		ArrayList personDetails= WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);

		if(personDetails.size() >0){
			ArrayList columns = (ArrayList)personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)(columns.get(0))));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)(columns.get(1))));
			workflowRequestVO.setRoleSK(Long.valueOf((String)(columns.get(2))));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)(columns.get(3))));
		}

		workflowRequestVO.setCompanyID(employeeSalary.getCompanyID().toString());
		workflowRequestVO.setDateCreated(employeeSalary.getDateCreated());
		workflowRequestVO.setStatus(employeeSalary.getProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(employeeSalary.getEmployeeSalarySK());
		// Both the creator and the acting user of the request are set to the salary's creator.
		workflowRequestVO.setUserCreated(employeeSalary.getUserCreated());
		workflowRequestVO.setUser(employeeSalary.getUserCreated());
		return workflowRequestVO;
	}
}
