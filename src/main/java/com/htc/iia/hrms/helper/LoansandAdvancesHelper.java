/*
 * Copies loan and advance data in both directions between the string-based LoansandAdvancesForm
 * and the LoanDetails entity, and does the same between HBAComputationForm and HBAComputation.
 * Form text is parsed into Long, BigDecimal and timestamp values on the way in and formatted back
 * to text on the way out. Depending on the field, blank input becomes zero, becomes null or leaves
 * the entity's current value in place. Two further methods write a list row as a small XML string
 * and build the WorkflowRequestVO that routes a saved loan. All methods are static and share only
 * the logger, and the workflow builder needs the entity's loan type, provider, process status and
 * person key to be populated first.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;
import com.htc.iia.hrms.form.HBAComputationForm;
import com.htc.iia.hrms.form.LoansandAdvancesForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class LoansandAdvancesHelper {
	static final Logger log = Logger
			.getInstance(LoansandAdvancesHelper.class);

	/**
	 * Fills the form from a loaded entity. Loan type, person, status, process status and interest
	 * amount are dereferenced without null checks, so the entity must carry them. Optional keys,
	 * amounts and dates become null when absent. BigDecimal amounts with a null guard use
	 * toPlainString, so a value such as 1E+3 is shown as 1000 and not in exponent form.
	 */
	public static void toFormBean(LoansandAdvancesForm loanDetailForm,
			LoanDetails entity) {

		loanDetailForm.setLoanTypeSK(String.valueOf(entity.getLoanType()
				.getLoanTypeSK()));
		loanDetailForm.setBankSK(entity.getBankSK() != null ? Long.toString(entity.getBankSK()) : null);
		loanDetailForm.setBranchSK(entity.getBranchSK() != null ? Long.toString(entity.getBranchSK()) : null);
		loanDetailForm.setDateCreated(Utilities.getDateFromTimestamp(entity.getDateCreated()));
		// The modified date is copied only when present, so an empty value leaves whatever the
		// form already held.
		if (entity.getDateModified() != null) {
			loanDetailForm.setDateModified(Utilities.getDisplayDate(entity.getDateModified()));
		}
		loanDetailForm.setEmpSK(Long.toString(entity.getPerson().getPersonSK()
				.longValue()));
		loanDetailForm.setUserCreated(entity.getUserCreated());
		loanDetailForm.setUserModified(entity.getUserModified());
		loanDetailForm.setCompanyID(entity.getCompanyID());
		loanDetailForm.setStatus(entity.getStatus().getCode());
		loanDetailForm.setProcessStatus(entity.getProcessStatus().getCode());
		// The budget code fills two form fields: the display field gets "" when the code is
		// absent, while the key field on the next line gets null.
		loanDetailForm.setBudgetCode(entity.getBudgetCode() != null ? String.valueOf(entity.getBudgetCode()) : "");
		loanDetailForm.setBudgetCodeSk(entity.getBudgetCode() != null ? Long.toString(entity.getBudgetCode()) : null);
		loanDetailForm.setBankACNo(entity.getBankAccountNumber());
		if (entity.getDeductionEffectiveFrom() != null) {
			loanDetailForm.setEffectiveDate(Utilities.getDateFromTimestamp(entity.getDeductionEffectiveFrom()));
		}
		loanDetailForm.setEmpName(entity.getPerson().getFirstName());
		loanDetailForm.setInstallmentAmt(String
				.valueOf(entity.getInstallmentAmount()));
		// The interest amount is dereferenced directly, unlike the guarded amounts further down,
		// so it must be non-null.
		loanDetailForm.setInterestAmount(String.valueOf(entity
				.getInterestAmount().toPlainString()));
		loanDetailForm.setInterestRate(String.valueOf(entity.getInterestRate()));
		loanDetailForm.setBasicPay(String.valueOf(entity.getBasicPay()));
		loanDetailForm.setLoanACNo(entity.getLoanAccountNumber());
		loanDetailForm.setLoanAmount(String.valueOf(entity.getLoanAmount()));
		loanDetailForm.setNoOfInstallments(String.valueOf(entity
				.getNumberOfInstallments()));
		loanDetailForm.setAdvance(String.valueOf(entity.getAdvanceAmount()));
		loanDetailForm.setPayTo(entity.getPayTo());
		loanDetailForm.setLoanClosingRemarks(entity.getLoanClosingRemarks());
		loanDetailForm.setExpectedCost(String.valueOf(entity.getExpectedCost()));
		loanDetailForm.setPurpose(entity.getLoanPurposeSk() != null ? Long.toString(entity.getLoanPurposeSk()) : null);
		loanDetailForm.setRequestedAmount(entity.getRequestedAmount() != null ? entity.getRequestedAmount().toPlainString() : null);
		loanDetailForm.setEligibleAmount(entity.getEligibleAmount() != null ? entity.getEligibleAmount().toPlainString() : null);
		loanDetailForm.setRecover(entity.getRecover());
		loanDetailForm.setLoanProvider(entity.getLoanProvider());
		loanDetailForm.setSanctionedDate(entity.getSanctionedDate() != null ? Utilities.getDateFromTimestamp(entity.getSanctionedDate()) : null);
		loanDetailForm.setSuretyPrsSk(entity.getSuretyPrsSk() != null ? Long.toString(entity.getSuretyPrsSk()) : null);
		loanDetailForm.setPrincipleAmount(entity.getPrincipleAmount() != null ? entity.getPrincipleAmount().toPlainString() : null);
		loanDetailForm.setCurrentLoanAmount(entity.getCurrentLoanAmount() != null ? entity.getCurrentLoanAmount().toPlainString() : null);
		loanDetailForm.setPreviousOutstandingAmt(entity.getLastOutstandingAmount() != null ? entity.getLastOutstandingAmount().toPlainString() : null);
		loanDetailForm.setLastLoanDate(entity.getLastLoanDate() != null ? Utilities.getDateFromTimestamp(entity.getLastLoanDate()) : null);
		// The form's loan key changes only when the entity has one, so converting an unsaved
		// entity leaves the form's key untouched.
		if (entity.getLoanDetailsSK() != null)
			loanDetailForm.setLoanSk(String.valueOf(entity.getLoanDetailsSK()));
	}

	/**
	 * Fills the entity from form text. Parse errors propagate as exceptions. It also writes "0"
	 * back into the form for a blank expected cost or interest amount. Blank eligible amount,
	 * installment amount and installment count become zero, and a blank previous outstanding
	 * amount or surety becomes null. Other blank optional fields, such as loan amount, principal,
	 * current loan amount, basic pay, closing remarks and effective date, leave the entity's
	 * existing values in place.
	 */
	public static void toDomainObject(LoansandAdvancesForm loanDetailForm,
			LoanDetails entity) throws Exception {

		entity.setLoanDetailsSK(Utilities.convertToLong(loanDetailForm.getLoanSk()));
        entity.setLoanPurposeSk(Utilities.isNull(loanDetailForm.getPurpose()) ? null : Utilities
                .convertToLong(loanDetailForm.getPurpose()));
		entity.setAdvanceAmount(Utilities.isNull(loanDetailForm.getAdvance()) ? null : new BigDecimal(loanDetailForm.getAdvance()));
		log.debug("/* Creating Employee Object */");
		// Person and loan type are attached as new objects that carry only their keys and no other
		// loaded data.
		Employee employee = new Employee();
		employee.setPersonSK(Utilities.convertToLong(loanDetailForm.getEmpSK()));
		entity.setPerson(employee);

		log.debug("/* Creating loanType Object */");
		LoanType loanType = new LoanType();
		loanType.setLoanTypeSK(Utilities.convertToLong(loanDetailForm
				.getLoanTypeSK()));
		entity.setLoanType(loanType);

		log.debug("/* setting Business partner related property */");
		entity.setBankSK(Utilities.convertToLong(loanDetailForm.getBankSK()));
		entity.setBranchSK(Utilities.convertToLong(loanDetailForm.getBranchSK()));
		entity.setBankAccountNumber(loanDetailForm.getBankACNo());
		entity.setRecover(loanDetailForm.getRecover());
		// A blank eligible amount is stored as zero and not as null.
		if (!Utilities.isNull(loanDetailForm.getEligibleAmount()))
			entity.setEligibleAmount(toAmount(loanDetailForm.getEligibleAmount()));
		else
			entity.setEligibleAmount(new BigDecimal(0));

		// The "0" is written into the form itself, so after this call the caller's form shows 0
		// for a blank expected cost.
		if (Utilities.isNull(loanDetailForm.getExpectedCost()))
			loanDetailForm.setExpectedCost("0");

		// Expected cost is parsed with new BigDecimal directly and not through toAmount, so its
		// text is not trimmed first.
		entity.setExpectedCost(new BigDecimal(loanDetailForm.getExpectedCost()));
		entity.setRequestedAmount(toAmount(loanDetailForm.getRequestedAmount()));
		entity
				.setLastLoanDate(Utilities
						.isNull(loanDetailForm.getLastLoanDate()) ? null
						: Utilities.getTimestampFromDispDate(loanDetailForm
								.getLastLoanDate()));

		log.debug("/* Setting Document Status */");
		entity.setStatus(LoansandAdvanceStatusEnum
				.fromCode(loanDetailForm.getStatus()));
		entity.setLoanProvider(loanDetailForm.getLoanProvider());
		log.debug("/* Setting loan detail */");

		// The effective date is set only when one is given, so the entity keeps its earlier value
		// otherwise.
		if (!Utilities.isNull(loanDetailForm.getEffectiveDate()))
			entity.setDeductionEffectiveFrom(Utilities
					.getTimestampFromDispDate(loanDetailForm.getEffectiveDate()));
		entity.setPayTo(loanDetailForm.getPayTo());
		if (!Utilities.isNull(loanDetailForm.getInstallmentAmt()))
			entity.setInstallmentAmount(toAmount(loanDetailForm.getInstallmentAmt()));
		else
			entity.setInstallmentAmount(new BigDecimal(0));

		// As with expected cost, the blank interest amount is replaced in the form before parsing,
		// so toAmount receives "0".
		if (Utilities.isNull(loanDetailForm.getInterestAmount()))
			loanDetailForm.setInterestAmount("0");

		entity.setInterestAmount(toAmount(loanDetailForm.getInterestAmount()));
		entity.setInterestRate(Utilities.convertToDouble(loanDetailForm
				.getInterestRate()));
		entity.setLoanAccountNumber(loanDetailForm.getLoanACNo());
		if (!Utilities.isNull(loanDetailForm.getLoanAmount()))
			entity.setLoanAmount(toAmount(loanDetailForm.getLoanAmount()));
		// The blank test trims the text, and toAmount trims again before parsing, so "  " is
		// skipped and " 250 " is stored as 250.
		if ((loanDetailForm.getPrincipleAmount() != null)
				&& (loanDetailForm.getPrincipleAmount().trim().length() != 0))
			entity.setPrincipleAmount(toAmount(loanDetailForm.getPrincipleAmount()));
		if (!Utilities.isNull(loanDetailForm.getCurrentLoanAmount()))
			entity.setCurrentLoanAmount(toAmount(loanDetailForm.getCurrentLoanAmount()));

		// Unlike loan amount or principal, this field is cleared to null when blank instead of
		// keeping the entity's previous value.
		if ((!Utilities.isNull(loanDetailForm.getPreviousOutstandingAmt()))
				&& (loanDetailForm.getPreviousOutstandingAmt().trim().length() > 0))
			entity.setLastOutstandingAmount(toAmount(loanDetailForm
							.getPreviousOutstandingAmt().trim()));
		else
			entity.setLastOutstandingAmount(null);

		if (!Utilities.isNull(loanDetailForm.getBasicPay()))
			entity.setBasicPay(new BigDecimal(loanDetailForm.getBasicPay()));

		if (!Utilities.isNull(loanDetailForm.getLoanClosingRemarks()))
			entity.setLoanClosingRemarks(loanDetailForm.getLoanClosingRemarks());

		// A blank installment count is stored as 0L, for example "" gives 0 and "24" gives 24.
		if (!Utilities.isNull(loanDetailForm.getNoOfInstallments()))
			entity.setNumberOfInstallments(Utilities
					.convertToLong(loanDetailForm.getNoOfInstallments()));
		else
			entity.setNumberOfInstallments(0L);
		entity.setSanctionedDate(Utilities.isNull(loanDetailForm.getSanctionedDate()) ? null
				: Utilities.getTimestampFromDispDate(loanDetailForm.getSanctionedDate()));
		entity.setBudgetCode(Utilities.convertToLong(loanDetailForm
				.getBudgetCodeSk()));
		// The surety key is parsed with Long.valueOf on the raw text, so "12" gives 12, and a
		// blank value clears the key.
		if (!Utilities.isNull(loanDetailForm.getSuretyPrsSk()))
			entity.setSuretyPrsSk(Long.valueOf(loanDetailForm.getSuretyPrsSk()));
		else
			entity.setSuretyPrsSk(null);
		log.debug("/* Audit column */");
		// The creation date and creating user come back from the form on every save, so the form
		// must carry them for existing records.
		entity.setDateCreated(Utilities.getTimestampFromDispDate(loanDetailForm
				.getDateCreated()));
		entity.setUserCreated(loanDetailForm.getUserCreated());
		entity.setCompanyID(loanDetailForm.getCompanyID());
		entity.setUserModified(loanDetailForm.getUserModified());
		// Only a record whose loan key was posted gets the current time as its modified date, so a
		// new record leaves it unset.
		if (!Utilities.isNull(loanDetailForm.getLoanSk()))
			entity.setDateModified(Utilities.now());
	}

	/**
	 * Appends one XML document to the buffer, adding to its current content without clearing it.
	 * Each row value becomes an element named tag0, tag1 and so on, with escapes converted and
	 * null written as "". The loop stops before the last element, so a row of 4 values yields tag0
	 * to tag2. Each value is cast to String.
	 */
	public static void toLoanDetailSummaryDom(ArrayList row, StringBuffer value) {
		value.append("<?xml version=\"1.0\"?> <ROOT>");
		for (int cnt = 0; cnt < row.size() - 1; cnt++) {
			value.append("<tag");
			value.append(cnt + ">");
			value.append(Utilities.convertEscapes(Utilities.getDefaultvalue((String) row.get(cnt), "")));
			value.append("</tag");
			value.append(cnt + ">");
		}
		value.append("</ROOT>");
	}

	// The amount as entered: convertToDouble checks it, and the BigDecimal keeps its digits
	// without the binary error of a double.
	private static BigDecimal toAmount(String amount) throws Exception {
		Utilities.convertToDouble(amount);
		// Trimming lets " 1500.50 " parse, and the BigDecimal keeps scale 2, giving 1500.50.
		return new BigDecimal(amount.trim());
	}

	/**
	 * Builds the workflow request for a loan. Owner party, department, role and person keys come
	 * from a named person-details query run for the personSK argument. The debug line reads the
	 * entity's own person key, which must therefore be set. The document subtype is chosen from
	 * the loan type category and id, or else from the loan provider.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(
			LoanDetails loanDetails, String personSK) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		log.debug("personsk---------------------------------------"
				+ loanDetails.getPerson().getPersonSK().toString());

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", personSK);

		ArrayList personDetails = WorkflowManager.getPersonDetails(
				HRMSConstants.SQL_NAME_PERSON_DETAILS, params);
		// Only the first row is used, and its columns 0 to 3 are read in that order as owner
		// party, department, role and person. When no row comes back, these four fields stay
		// unset.
		if (personDetails.size() > 0) {
			ArrayList personDetail = (ArrayList) personDetails.get(0);
			// Long.valueOf throws for non-numeric text, so the query must return numeric strings
			// in the first three columns.
			workflowRequestVO.setOwnerPartySK(Long
					.valueOf((String) personDetail.get(0)));
			workflowRequestVO.setDepartmentSK(Long
					.valueOf((String) personDetail.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) personDetail
					.get(2)));
			workflowRequestVO.setPersonSK(Utilities
					.convertToLong((String) personDetail.get(3)));
		}

		workflowRequestVO.setCode("HR_LOAN_ADV");
		// The test matches any category containing "PF", and ids are compared case-insensitively,
		// so "gpf_advance" selects GPF_ADVANCE. Any other id in a PF category falls through to
		// CPF_WITHDRAW.
		if (loanDetails.getLoanType().getCategory().indexOf("PF") != -1) {
			if (loanDetails.getLoanType().getId().equalsIgnoreCase(
					"GPF_ADVANCE")) {
				workflowRequestVO
						.setDocumentSubTypeCode("GPF_ADVANCE");
			} else if (loanDetails.getLoanType().getId().equalsIgnoreCase(
					"GPF_WITHDRAW")) {
				workflowRequestVO
						.setDocumentSubTypeCode("GPF_WITHDRAW");
			} else if (loanDetails.getLoanType().getId().equalsIgnoreCase(
					"CPF_ADVANCE")) {
				workflowRequestVO
						.setDocumentSubTypeCode("CPF_ADVANCE");
			} else {
				workflowRequestVO
						.setDocumentSubTypeCode("CPF_WITHDRAW");
			}
		} else {
			// Outside PF categories, a provider of "B" or "b" selects the bank subtype and any
			// other value selects the other one. The provider must be non-null.
			if (loanDetails.getLoanProvider().equalsIgnoreCase("B")) {
				workflowRequestVO
						.setDocumentSubTypeCode("LOAN_PROVIDER_BANK");
			} else {
				workflowRequestVO
						.setDocumentSubTypeCode("LOAN_PROVIDER_NITTTR");
			}
		}
		workflowRequestVO.setCompanyID(loanDetails.getCompanyID());
		workflowRequestVO.setDateCreated(loanDetails.getDateCreated());
		workflowRequestVO.setStatus(loanDetails.getProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(loanDetails.getLoanDetailsSK());
		workflowRequestVO.setDocumentNumber(loanDetails.getLoanAccountNumber());
		workflowRequestVO.setUserCreated(loanDetails.getUserCreated());
		// The creating user also serves as the request's acting user.
		workflowRequestVO.setUser(loanDetails.getUserCreated());
		return workflowRequestVO;
	}

	/**
	 * Copies the computation figures from form text into the entity. Most amounts and counts are
	 * parsed without blank checks, so they must be present. Only the three gratuity fields are
	 * optional, and they are left unset when blank. A blank key sets the entity key to null, and
	 * only a posted key stamps the modified date at the end.
	 */
	public static void toDomainObjectForHBAComputation(
			HBAComputationForm hbaComputationForm, HBAComputation entity)
			throws Exception {
		if (!Utilities.isNull(hbaComputationForm.getHbaComputationSk()))
			entity.setHbaComputationSk(Utilities
					.convertToLong(hbaComputationForm.getHbaComputationSk()));
		else
			entity.setHbaComputationSk(null);

		entity.setEmpSK(Utilities.convertToLong(hbaComputationForm.getEmpSK()));
		entity.setRateOfInterest(new BigDecimal(hbaComputationForm
				.getRateOfInterest()));
		entity.setEligibleAmount(new BigDecimal(hbaComputationForm
				.getEligibleAmount()));
		entity.setCostCeiling(new BigDecimal(hbaComputationForm
				.getCostCeiling()));
		entity.setEffectiveDate(Utilities.getTimeStamp(hbaComputationForm
				.getEffectiveDate()));
		entity.setNoOfInstallments(Utilities.convertToLong(hbaComputationForm
				.getNoOfInstallments()));
		entity.setRepayingCapacityAmount(new BigDecimal(hbaComputationForm
				.getRepayingCapacityAmount()));
		entity.setRepayingCapacityDCRGAmount(new BigDecimal(hbaComputationForm
				.getRepayingCapacityDCRGAmount()));
		entity.setRepayingCapacityTotalAmount(new BigDecimal(hbaComputationForm
				.getRepayingCapacityTotalAmount()));
		entity.setAdvanceAdmissibleAmount(new BigDecimal(hbaComputationForm
				.getAdvanceAdmissibleAmount()));
		entity.setInterestThereonAmount(new BigDecimal(hbaComputationForm
				.getInterestThereonAmount()));
		entity.setAdvanceInterestTotalAmount(new BigDecimal(hbaComputationForm
				.getInterestThereonAmount()));
		entity.setAdvanceInterestTotalAmount(new BigDecimal(hbaComputationForm
				.getAdvanceInterestTotalAmount()));
		entity.setPrincipalAmount(new BigDecimal(hbaComputationForm
				.getPrincipalAmount()));
		entity.setPrincipalEMI(new BigDecimal(hbaComputationForm
				.getPrincipalEMI()));
		entity.setPrincipalInstallments(Utilities
				.convertToLong(hbaComputationForm.getPrincipalInstallments()));
		entity.setInterestAmount(new BigDecimal(hbaComputationForm
				.getInterestAmount()));
		entity.setInterestEMI(new BigDecimal(hbaComputationForm
				.getInterestEMI()));
		entity.setInterestInstallments(Utilities
				.convertToLong(hbaComputationForm.getInterestInstallments()));
		if (!Utilities.isNull(hbaComputationForm.getGratuityAmount()))
			entity.setGratuityAmount(new BigDecimal(hbaComputationForm
					.getGratuityAmount()));
		if (!Utilities.isNull(hbaComputationForm.getGratuityEMI()))
			entity.setGratuityEMI(new BigDecimal(hbaComputationForm
					.getGratuityEMI()));
		if (!Utilities.isNull(hbaComputationForm.getGratuityInstallments()))
			entity.setGratuityInstallments(Utilities
					.convertToLong(hbaComputationForm.getGratuityInstallments()));
		entity.setTotalRecoveryAmount(new BigDecimal(hbaComputationForm
				.getTotalRecoveryAmount()));
		entity.setDateCreated(Utilities.getTimeStamp(hbaComputationForm
				.getDateCreated()));
		entity.setUserCreated(hbaComputationForm.getUserCreated());
		entity.setCompanyID(hbaComputationForm.getCompanyID());
		entity.setUserModified(hbaComputationForm.getUserModified());
		// The modified date is stamped only for an existing computation, identified by a non-blank
		// key.
		if (!Utilities.isNull(hbaComputationForm.getHbaComputationSk()))
			entity.setDateModified(Utilities.now());
	}

	/**
	 * Copies the entity's figures back into the form. The key, employee key, effective date,
	 * installment count and principal installments are converted with toString, so they must be
	 * non-null. Gratuity fields are copied only when present. Creation date and creating user are
	 * not copied back.
	 */
	public static void toFormBeanForHBAComputation(
			HBAComputationForm hbaComputationForm, HBAComputation entity)
			throws Exception {
		hbaComputationForm
				.setHbaComputationSk(entity.getHbaComputationSk().toString());
		hbaComputationForm.setEmpSK(entity.getEmpSK().toString());
		hbaComputationForm.setRateOfInterest(String.valueOf(entity
				.getRateOfInterest()));
		hbaComputationForm.setEligibleAmount(String.valueOf(entity
				.getEligibleAmount()));
		hbaComputationForm.setCostCeiling(String.valueOf(entity
				.getCostCeiling()));
		hbaComputationForm.setEffectiveDate(entity.getEffectiveDate()
				.toString());
		hbaComputationForm.setNoOfInstallments(entity.getNoOfInstallments()
				.toString());
		hbaComputationForm.setRepayingCapacityAmount(String.valueOf(entity
				.getRepayingCapacityAmount()));
		hbaComputationForm
				.setRepayingCapacityDCRGAmount(String.valueOf(entity
						.getRepayingCapacityDCRGAmount()));
		hbaComputationForm.setRepayingCapacityTotalAmount(String.valueOf(entity
				.getRepayingCapacityTotalAmount()));
		hbaComputationForm.setAdvanceAdmissibleAmount(String.valueOf(entity
				.getAdvanceAdmissibleAmount()));
		hbaComputationForm.setInterestThereonAmount(String.valueOf(entity
				.getInterestThereonAmount()));
		hbaComputationForm
				.setAdvanceInterestTotalAmount(String.valueOf(entity
						.getInterestThereonAmount()));
		hbaComputationForm
				.setAdvanceInterestTotalAmount(String.valueOf(entity
						.getAdvanceInterestTotalAmount()));
		hbaComputationForm.setPrincipalAmount(String.valueOf(entity
				.getPrincipalAmount()));
		hbaComputationForm.setPrincipalEMI(String.valueOf(entity
				.getPrincipalEMI()));
		hbaComputationForm.setPrincipalInstallments(entity
				.getPrincipalInstallments().toString());
		hbaComputationForm.setInterestAmount(String.valueOf(entity
				.getInterestAmount()));
		hbaComputationForm.setInterestEMI(String.valueOf(entity
				.getInterestEMI()));
		hbaComputationForm.setInterestInstallments(String.valueOf(entity
				.getInterestInstallments()));
		if (entity.getGratuityAmount() != null)
			hbaComputationForm.setGratuityAmount(String.valueOf(entity
					.getGratuityAmount()));
		if (entity.getGratuityEMI() != null)
			hbaComputationForm.setGratuityEMI(String.valueOf(entity
					.getGratuityEMI()));
		if (entity.getGratuityInstallments() != null)
			hbaComputationForm.setGratuityInstallments(entity
					.getGratuityInstallments().toString());
		hbaComputationForm.setTotalRecoveryAmount(String.valueOf(entity
				.getTotalRecoveryAmount()));
		hbaComputationForm.setCompanyID(entity.getCompanyID());
		hbaComputationForm.setUserModified(entity.getUserModified());
		// The modified date is copied only when set, so a record never modified leaves the form
		// field as it was.
		if (entity.getDateModified() != null)
			hbaComputationForm.setDateModified(entity.getDateModified()
					.toString());
	}

}
