/*
 * Catalogue of finance document types, each a BaseEnum constant pairing a short code with a
 * display label. The constants are built once when the class loads, and fromCode turns a stored
 * code back into its constant through BaseEnum.getEnum. Unlike the approval status type, the
 * constructor is protected, so subclasses can also create types.
 */
package com.htc.iia.efin.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class FinanceDocumentTypeEnum extends BaseEnum {

	/**
	 * Fixed serial version so serialized constants stay readable while the class changes.
	 */
	private static final long serialVersionUID = -6771942551132282616L;
	
	/**
	 * Each code is the value passed to fromCode, the label is display text; most codes are the
	 * label with spaces removed.
	 */
	public static final FinanceDocumentTypeEnum LEAVE_TRAVEL_ALLOWANCE = new FinanceDocumentTypeEnum("LeaveTravelAllowance","Leave Travel Allowance");
	public static final FinanceDocumentTypeEnum LEAVE_ENCASHMENT = new FinanceDocumentTypeEnum("LeaveEncashment","Leave Encashment");
	public static final FinanceDocumentTypeEnum TRAVEL_ALLOWANCE = new FinanceDocumentTypeEnum("TravelAllowance","Travel Allowance");
	/**
	 * The code is singular ContingencyAdvance even though the constant name is plural.
	 */
	public static final FinanceDocumentTypeEnum CONTINGENCY_ADVANCES = new FinanceDocumentTypeEnum("ContingencyAdvance","Contingency Advance");
	public static final FinanceDocumentTypeEnum GENERAL_REIMBURSEMENT = new FinanceDocumentTypeEnum("GeneralReimbursement","General Reimbursement");
	public static final FinanceDocumentTypeEnum MEDICAL_REIMBURSEMENT = new FinanceDocumentTypeEnum("MedicalReimbursement","Medical Reimbursement");
	public static final FinanceDocumentTypeEnum INVOICE = new FinanceDocumentTypeEnum("Invoice","Invoice");
	public static final FinanceDocumentTypeEnum CONTINGENCY_PURCHASE = new FinanceDocumentTypeEnum("ContingencyPurchase","Contingency Purchase");
	/**
	 * Label reads Employee Settlement while the code stays Settlement, so code and label cannot be
	 * swapped when looking up.
	 */
	public static final FinanceDocumentTypeEnum SETTLEMENT = new FinanceDocumentTypeEnum("Settlement","Employee Settlement");
	public static final FinanceDocumentTypeEnum COMMUTATION = new FinanceDocumentTypeEnum("Commutation","Commutation");
	public static final FinanceDocumentTypeEnum SALARY_ARREAR = new FinanceDocumentTypeEnum("SalaryArrear","Salary Arrear");
	public static final FinanceDocumentTypeEnum SALARY_ADVANCE = new FinanceDocumentTypeEnum("SalaryAdvance","Salary Advance");
	/**
	 * Code is shortened to Loans, so fromCode must be given Loans, not LoansAndAdvances.
	 */
	public static final FinanceDocumentTypeEnum LOANS_ADVANCES = new FinanceDocumentTypeEnum("Loans","Loans And Advances");
	public static final FinanceDocumentTypeEnum ACCOMMODATION = new FinanceDocumentTypeEnum("Accommodation","Accommodation");
	public static final FinanceDocumentTypeEnum BOOK_ALLOWANCE = new FinanceDocumentTypeEnum("BookAllowance","Book Allowance");
	/**
	 * Code is abbreviated to PMAllowance; the full wording lives only in the label.
	 */
	public static final FinanceDocumentTypeEnum PROFESSIONAL_MEMBERSHIP_ALLOWANCE = new FinanceDocumentTypeEnum("PMAllowance","Professional Membership Allowance");
	public static final FinanceDocumentTypeEnum INTERNET_CHARGES = new FinanceDocumentTypeEnum("InternetCharges","Internet Broadband Charges Allowance");
	public static final FinanceDocumentTypeEnum TEMPORARY_ADVANCE = new FinanceDocumentTypeEnum("TemporaryAdvance","Temporary Advance");
	public static final FinanceDocumentTypeEnum PERMANENT_ADVANCE = new FinanceDocumentTypeEnum("PermanentAdvance","Permanent Advance");
	public static final FinanceDocumentTypeEnum CHILD_EDUCATION_ALLOWANCE = new FinanceDocumentTypeEnum("ChildEducationAllowance","Child Education Allownance");
	public static final FinanceDocumentTypeEnum ALLOWANCE_PAYMENT = new FinanceDocumentTypeEnum("AllowancePayment","Allowance Payment");
	public static final FinanceDocumentTypeEnum FEE_COLLECTION = new FinanceDocumentTypeEnum("FeeCollection","Fee Collection");
	
	
	protected FinanceDocumentTypeEnum(String code, String label) {
		super(code, label);
	}
	
	/**
	 * Passes this class and the code to BaseEnum.getEnum and casts the result back to this type.
	 */
	public static FinanceDocumentTypeEnum fromCode(String code)
	{
	return(FinanceDocumentTypeEnum) getEnum(FinanceDocumentTypeEnum.class,code);
	}
}
