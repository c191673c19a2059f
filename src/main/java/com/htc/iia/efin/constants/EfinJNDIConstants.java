package com.htc.iia.efin.constants;

/**
 * This is the summary class for E-Fin JNDI Constants.
 */
public class EfinJNDIConstants {

	/**
	 * This variable holds the Transaction Session Beans jndi url.
	 */
	public static final String JNDI_TRANSACTION_API_SB = "ebap/TransactionSessionBean/remote";

	/**
	 * This variable holds the YearlyBudgetSessionBean jndi url.
	 */
	public static final String JNDI_YEARLY_BUDGET_SB =  "ebap/YearlyBudgetSessionBean/remote";
	
	/**
	 * This variable holds the BudgetApprovalSessionBean jndi url.
	 */
	public static final String JNDI_BUDGET_APPROVAL_SB =  "ebap/BudgetApprovalSessionBean/remote";
	
	/**
	 * This variable holds the BankAccountSessionBean jndi url.
	 */
	public static final String JNDI_BANK_ACCOUNT_SB =  "ebap/BankAccountSessionBean/remote";
	

	/**
	 * This variable holds the BankDepositSessionBean jndi url.
	 */
	public static final String JNDI_BANK_DEPOSIT_SB =  "ebap/BankDepositSessionBean/remote";
	
	
	/**
	 * This variable holds the GLTypesSessionBean jndi url.
	 */
	public static final String JNDI_GL_TYPES_SB =  "ebap/GLTypeSessionBean/remote";
	
	
	/**
	 * This variable holds the COASessionBean jndi url.
	 */
	public static final String JNDI_COA__SB =  "ebap/COASessionBean/remote";
	
	/**
	 * This variable holds the Form16AProcessSessionBean jndi url.
	 */
	public static final String JNDI_FORM16A_PROCESS_SB = 	"ebap/Form16AProcessSessionBean/remote";
	
	/**
	 * This is a variable holding JNDI String url for accessing a 'CancelChequeSessionBean'
	 * EJB from client applications.
	 */
	public static final String JNDI_CHEQUE_CANCELLATION_SESSION_BEAN = "ebap/CancelChequeSessionBean/remote";
	
	/**
	 * This is a variable holding JNDI String url for accessing a 'ChequePrintingSessionBean'
	 * EJB from client applications.
	 */
	public static final String JNDI_CHEQUE_PRINTING_SESSION_BEAN = "ebap/ChequePrintingSessionBean/remote";
	
	
	/**
	 * This variable holds the BankSetupSessionBean jndi url.
	 */
	public static final String JNDI_BANKSETUP_SESSION_BEAN = "ebap/BankSetupSessionBean/remote";

	/**
	 * This is a variable holding JNDI String url for accessing a 'BudgetTransferSessionBean'
	 * EJB from client applications.
	 */
	public static final String JNDI_BUDGET_TRANSFER_SESSION_BEAN = "ebap/BudgetTransferSessionBean/remote";

	
	/**
	 * This variable holds the GLReportStructureSessionBean jndi url.
	 */
	public static final String JNDI_GL_REPORT_STRUCTURE_SB =  "ebap/GLReportStructureSessionBean/remote";

	
	/**
	 * This variable holds the BankReconcileSessionBean jndi url.
	 */
	public static final String JNDI_TRANSACTION_API_BANK_RECONCILE = "ebap/BankReconcileSessionBean/remote";
	
	
	/**
	 * This variable holds the BillProcessingSessionBean jndi url.
	 */
	public static final String JNDI_BILL_PROCESSING_SB = "ebap/BillProcessingSessionBean/remote";
	
	/**
	 * This variable declares the String value for accessing Form16A Session Bean.
	 */
	public static final String JNDI_FORM_16A_SB = "ebap/Form16ASessionBean/remote";
	
	/**
	 * This variable declares the String value for accessing OpeningBalanceSessionBean Session Bean.
	 */
	public static final String JNDI_OPENING_BALANCE_UPDATION = "ebap/OpeningBalanceSessionBean/remote";
}
