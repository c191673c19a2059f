/*
 * Builds loan definition entities from LoanDefinitionGLAssignmentForm. The general ledger method
 * parses the form's assignment XML through DOMToVO, with the company, user, modified time and loan
 * type filled from shared parameters. The earnings and deductions method fills a LoanEDType for
 * insert or update, depending on whether the form has its key.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;
import com.htc.iia.hrms.form.LoanDefinitionGLAssignmentForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class LoandefinitionHelper {
	static final Logger log = Logger.getInstance(LoandefinitionHelper.class);

	public static ArrayList<LoanTypeGeneralLedger> toDomainObjectForLoanTypeGeneralLedgerDetails(
			LoanDefinitionGLAssignmentForm glForm, UserProfile userProfile,
			HttpServletRequest request,
			LoanTypeGeneralLedger loanTypeGeneralLedger) throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForLoanTypeGeneralLedger(
				glForm, userProfile);

		// The loan type key is added after the shared values so every parsed ledger row is linked
		// to the loan type on the form.
		otherParameters.put("loanTypeSK",
				glForm.getLoanTypeSK());

		ArrayList<LoanTypeGeneralLedger> LoanTypeGeneralLedgerDetails = (ArrayList<LoanTypeGeneralLedger>) DOMToVO
				.createValuable(glForm.getGlAssignmentXML(),
						HRMSConstants.className.get("LoanTypeGeneralLedger"),
						HRMSConstants.loanTypeGeneralLedgerHashMap,
						otherParameters);

		return LoanTypeGeneralLedgerDetails;
	}

	private static HashMap<String, String> getOtherParametersForLoanTypeGeneralLedger(
			LoanDefinitionGLAssignmentForm glForm, UserProfile userProfile) {

		HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("companyID",
				userProfile.getCompanyID());
		otherParameters.put("userModified",
				userProfile.getUserName());
		// The modified date is stored as the toString text of Utilities.now(), because the map
		// holds only strings.
		otherParameters.put("dateModified", Utilities
				.now().toString());

		return otherParameters;
	}

	
	public static LoanEDType toDomainObjectForEdTypeDetails(LoanDefinitionGLAssignmentForm glForm, UserProfile userProfile,
			HttpServletRequest request, LoanEDType loanEDType,String loanTypeSK,String edTypeSK) {
		
		String edTypeCode = glForm.getEdTypeCode();
		log.debug("edTypeCode" + edTypeCode);
		String edTypeDescription = glForm.getEdTypeDescription();
		log.debug("edTypeDescription" + edTypeDescription);
		// An empty form key means a new record. Both branches set the same fields, and the update
		// branch also sets the key from the form. Either branch stamps the current user and time
		// as creator, not only as modifier.
		if(Utilities.isNull(glForm.getLoanEdTypeSK())){
			log.debug("inside saving for first time");
			loanEDType.setCompanyID(userProfile.getCompanyID());
			loanEDType.setUserCreated(userProfile.getUserName());
			loanEDType.setDateCreated(Utilities.now());
			loanEDType.setUserModified(userProfile.getUserName());
			loanEDType.setEdTypeCode(edTypeCode);
			loanEDType.setEdTypeDescription(edTypeDescription);
			loanEDType.setDateModified(Utilities.now());
			// The LoanType is a new object that holds only its key, used as a reference to the
			// loan type. Long.valueOf throws NumberFormatException if loanTypeSK or edTypeSK is
			// null or non-numeric.
			LoanType loanType = new LoanType();
			loanType.setLoanTypeSK(Long.valueOf(loanTypeSK));
			loanEDType.setLoanType(loanType);
			loanEDType.setEarningsAndDeductionsTypeReference(Long.valueOf(edTypeSK));
		}else{
			
			log.debug("letypeSk====>"+glForm.getLoanEdTypeSK());
			log.debug("While updating records");
			loanEDType.setEarningsAndDeductionsTypeSK(Long.valueOf(glForm.getLoanEdTypeSK()));
			loanEDType.setCompanyID(userProfile.getCompanyID());
			loanEDType.setUserCreated(userProfile.getUserName());
			loanEDType.setDateCreated(Utilities.now());
			loanEDType.setUserModified(userProfile.getUserName());
			loanEDType.setEdTypeCode(edTypeCode);
			loanEDType.setEdTypeDescription(edTypeDescription);
			loanEDType.setDateModified(Utilities.now());
			LoanType loanType = new LoanType();
			loanType.setLoanTypeSK(Long.valueOf(loanTypeSK));
			loanEDType.setLoanType(loanType);
			loanEDType.setEarningsAndDeductionsTypeReference(Long.valueOf(edTypeSK));
		}

		return loanEDType;
	}




}
