package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.LoansandAdvancesSession;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Suppresses unused-element warnings for the whole class.
 */
@SuppressWarnings("unused")
public class LoansandAdvancesService {
	private static LoansandAdvancesService instance = null;

	/**
	 * JNDI name of the loans session bean. It is an instance field, read on every lookup through
	 * the single instance.
	 */
	private String JNDI_LOAN_DETAILS_SESSION_BEAN = "ebap/LoansandAdvancesSessionBean/remote";

	static final Logger log = Logger.getInstance(LoansandAdvancesService.class);

	/**
	 * Default constructor.
	 */
	private LoansandAdvancesService() {

	}

	/**
	 * Method for Creating Singleton LoansandAdvances Service Instance
	 * @return singleton LoansandAdvances Service Instance
	 */
	public static LoansandAdvancesService getInstance() {
		// Returns the shared instance, creating it when none exists yet.
		if (instance == null) {
			synchronized (LoansandAdvancesService.class) {
				instance = new LoansandAdvancesService();
			}
		}
		return instance;
	}

	/**
	 * Method for Find LoanDetails by ID.
	 * 
	 * @param loanDetailsID
	 * @return LoanDetails
	 * @throws Exception
	 */
	public LoanDetails fetchLoanDetailsByID(Long loanDetailsID) throws Exception {
		return getLoanDetailsSession().fetchLoanDetailsByID(loanDetailsID);
	}

	/**
	 * Method for create and update LoanDetails.
	 * 
	 * @param loanDetails
	 * @param attributesValue
	 * @return LoanDetails
	 * @throws Exception
	 */
	public LoanDetails save(LoanDetails loanDetails, ArrayList<LoanAttributeValues> attributesValue) throws Exception {
		// Loan details and their attribute values are saved in one session call. The returned
		// LoanDetails comes from the session.
		return getLoanDetailsSession().save(loanDetails, attributesValue);
	}

	/**
	 * Method for save recovery details.
	 * 
	 * @param loanDetails
	 * @return LoanDetails
	 * @throws Exception
	 */
	public LoanDetails saveRecoveryDetails(LoanDetails loanDetails) throws Exception {
		return getLoanDetailsSession().saveRecoveryDetails(loanDetails);
	}

	/**
	 * Method for Deleting loan details.
	 * 
	 * @param loanDetailID
	 * @throws Exception
	 */
	public void delete(Long loanDetailID) throws Exception {
		getLoanDetailsSession().delete(loanDetailID);
	}

	/**
	 * method to return object of SessionLoanDetails class.
	 * 
	 * @return LoansandAdvancesSession
	 * @throws LookupException
	 */
	public LoansandAdvancesSession getLoanDetailsSession() throws LookupException {
		// Public, unlike the lookups in the other services, so callers can reach the session
		// directly. Each call performs a new lookup.
		return (LoansandAdvancesSession) ContextWrapper.lookup(JNDI_LOAN_DETAILS_SESSION_BEAN);
	}

	/**
	 * method for Find LoanType by ID.
	 * 
	 * @param loanTypeID
	 * @return String
	 * @throws Exception
	 */
	public String getLoanType(Long loanTypeID) throws Exception {
		// Unlike the other methods, this converts the LoanType entity to an XML string with
		// XMLGenerationUtil before returning. Callers therefore receive text, not the entity.
		LoanType loanType = getLoanDetailsSession().getLoanType(loanTypeID);
		String loanTypeInfo = XMLGenerationUtil.toXML(loanType);
		return loanTypeInfo;
	}

	/**
	 * Method for fetch Loan Attribute Values of a Loan Detail
	 * 
	 * @param loanDetailSk
	 * @return ArrayList<LoanAttributeValues>
	 * @throws Exception
	 */
	public ArrayList<LoanAttributeValues> getLoanAttributes(Long loanDetailSk) throws Exception {
		return getLoanDetailsSession().getLoanAttributes(loanDetailSk);
	}

	/**
	 * method for Creating Recovery Details.
	 * 
	 * @param approvalVO
	 * @return ArrayList<RecoveryDetail>
	 * @throws Exception
	 */
	public ArrayList<RecoveryDetail> createRecoveryDetail(HRMSApprovalVO approvalVO) throws Exception {
		return getLoanDetailsSession().createRecoveryDetail(approvalVO);
	}

	/**
	 * method for isLoan AdvancePayer.
	 * 
	 * @param code
	 * @param roles
	 * @return Boolean
	 * @throws Exception
	 */
	public Boolean isLoanAdvancepayer(String code, ArrayList<Role> roles) throws Exception {
		return getLoanDetailsSession().isLoanAdvancepayer(code, roles);
	}

	/**
	 * method for getLoanDetailSummary.
	 * 
	 * @param employeeID
	 * @param companyID
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList getLoanDetailSummary(Long employeeID, String companyID) throws Exception {
		return getLoanDetailsSession().getLoanDetailSummary(employeeID, companyID);
	}

	/**
	 * method for get loan purpose attributes.
	 * 
	 * @param loanPurposeSk
	 * @return ArrayList<LoanAttributes>
	 * @throws Exception
	 */
	public ArrayList<LoanAttributes> getLoanPurposeAttributes(Long loanPurposeSk) throws Exception {
		return getLoanDetailsSession().getLoanPurposeAttributes(loanPurposeSk);
	}

	/**
	 * method for cancel loan details.
	 * 
	 * @param loanSk
	 * @return void
	 * @throws Exception
	 */
	public void cancelLoanDetail(Long loanSk) throws Exception {
		getLoanDetailsSession().cancelLoanDetail(loanSk);
	}

	/**
	 * method for get loan amount paid
	 * 
	 * @param loanSk
	 * @return BigDecimal
	 * @throws Exception
	 */
	public BigDecimal getLoanPaidAmount(Long loanSk) throws Exception {
		// The amount is returned as the session's BigDecimal, with no rounding or scale change
		// here.
		return getLoanDetailsSession().getLoanPaidAmount(loanSk);
	}

	/**
	 * method for closing the Recovery Details.
	 * 
	 * @param loanDetails
	 * @return LoanDetails
	 * @throws Exception
	 */
	public LoanDetails closeRecoveryDetails(LoanDetails loanDetails) throws Exception {
		return getLoanDetailsSession().closeRecoveryDetails(loanDetails);
	}

	/**
	 * method for isLoanAdmin.
	 * 
	 * @param role
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isLoanAdmin(ArrayList role) throws Exception {
		// Takes an untyped list, unlike isLoanAdvancepayer, which takes a code and a typed role
		// list.
		return getLoanDetailsSession().isLoanAdmin(role);
	}

	/**
	 * method for saveHBAComputation.
	 * 
	 * @param hbaComputation
	 * @return HBAComputation
	 * @throws Exception
	 */
	public HBAComputation saveHBAComputation(HBAComputation hbaComputation) throws Exception {
		return getLoanDetailsSession().saveHBAComputation(hbaComputation);
	}

	/**
	 * method for get previous balance of the loan Details.
	 * 
	 * @param loanSk,loanPersonSK
	 * @return BigDecimal
	 * @throws Exception
	 */
	public BigDecimal getPreviousOutstandingBalance(Long loanSk, Long loanPersonSK) throws Exception {
		// Both keys are passed to the session. This layer adds no calculation to the balance.
		return getLoanDetailsSession().getPreviousOutstandingBalance(loanSk, loanPersonSK);
	}
}
