/*
 * Builds XML request strings for the B2B interface tests and the expected status objects that
 * responses are checked against. prepareB2BRequestString writes the envelope and delegates to
 * prepareTransactionDetails, which adds type-specific fields and then calls
 * prepareTransactionAccounts to create and persist a GL account and a bank account for every
 * account element it writes. Lookup values such as currency, party and department are read with
 * named queries through QueryManager. Static state (the entity manager, the identifier sequences
 * and glAccountList) is shared by every call, so setEntityManager must run before any request is
 * built.
 */
package com.htc.iia.b2b.test;

import com.htc.iia.b2b.test.util.IdentifierSequence;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.b2b.vo.response.B2BStatusVO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * 
 * Provides helper methods to the test cases for calling the interface. It
 * prepares the data string adhering the schema, prepares expected response VO.
 * 
 */
public class B2BTestHelper {

	/**
	 * Carries the root element name plus its attributes, so prepareStartTag emits the full opening
	 * tag; the closing tag instead uses END_TAG_NAME_INTERFACE, the bare name.
	 */
	private static final String TAG_NAME_INTERFACE = "interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.vendor.example/b2b-metadata'  xsi:schemaLocation='http://schemas.vendor.example/b2b-metadata b2b-metadata.xsd'";

	private static final String END_TAG_NAME_INTERFACE = "interface";

	private static final String TAG_NAME_REQUEST = "request";

	private static final String TAG_NAME_PAYMENT = "payment";

	private static final String TAG_NAME_INVOICE = "invoice";

	private static final String TAG_NAME_RECEIPT = "receipt";

	private static final String TAG_NAME_TRANSACTION_TYPE = "transactiontype";

	private static final String TAG_NAME_TRAN_TYPE = "trantype";

	private static final String TAG_NAME_INVOICE_NUMBER = "invoicenumber";

	private static final String TAG_NAME_DOCUMENT_NUMBER = "documentnumber";

	private static final String TAG_NAME_INVOICE_DATE = "invoicedate";

	private static final String TAG_NAME_INSTRUMENT_TYPE_SK = "instrumenttypesk";

	private static final String TAG_NAME_PARTY_SK = "partysk";

	private static final String TAG_NAME_TRANSACTION_DATE = "transactiondate";

	private static final String TAG_NAME_DOCUMENT_DATE = "documentdate";

	private static final String TAG_NAME_CURRENCY_SK = "currencysk";

	private static final String TAG_NAME_USER = "user";

	private static final String TAG_NAME_COMPANY_ID = "companyid";

	private static final String TAG_NAME_DEPARTMENT_SK = "departmentsk";

	private static final String TAG_NAME_AMOUNT = "amount";

	private static final String TAG_NAME_DESCRIPTION = "description";

	private static final String TAG_NAME_ACCOUNTS = "accounts";

	private static final String TAG_NAME_ACCOUNT = "account";

	private static final String TAG_NAME_BANK_ACCOUNT_SK = "bankaccountsk";

	private static final String TAG_NAME_GL_ACCOUNT_SK = "glaccountsk";

	private static final String TAG_NAME_DR_CR_TYPE = "drcrtype";

	private static final String CLOSE_TAG_NOTATION = "/";

	private static final String USER_CREATED = "Admin";
	
	/**
	 * The sequences are static, so one instance is shared by every test in the same class loader
	 * and their values are not reset between tests.
	 */
	private static IdentifierSequence glSequence  = new IdentifierSequence("GL", 10l, 4);

	private static IdentifierSequence slSequence  = new IdentifierSequence("SL", 10l, 4);

	private static IdentifierSequence bankSequence  = new IdentifierSequence("ACC", 10l, 4);

	private static IdentifierSequence invoiceSequence  = new IdentifierSequence("INV", 10l, 4);

	private static IdentifierSequence documentSequence  = new IdentifierSequence("DOC", 10l, 4);
	
	/**
	 * Null until setEntityManager is called; every persist in this class goes through it, so
	 * building a request before setup fails with a NullPointerException.
	 */
	private static EntityManager entityManager;
	
	/**
	 * Accumulates every GL account created by prepareTransactionAccounts, across all requests
	 * built in this class loader.
	 */
	public static ArrayList<GLAccount> glAccountList = new ArrayList<GLAccount>();
	
	public static void setEntityManager(EntityManager entityManager) {
		B2BTestHelper.entityManager = entityManager;
	}

	public static ArrayList<GLAccount> getGLAccountList() {
		return glAccountList;
	}

	/**
	 * Output is an XML declaration, then interface, then request, then one element named by
	 * testFor. For example, ("invoice", "SI", ...) yields an invoice element holding the
	 * invoice-only fields, the common fields and an accounts list. Building the string also
	 * persists accounts as a side effect.
	 */
	public static String prepareB2BRequestString(String testFor,
			String transactionTypeCode, String applicationTranType,
			String description, int numberOfTranAccounts) throws Exception {
		StringBuffer b2bRequest = new StringBuffer();
		b2bRequest.append( "<?xml" + " version='1.0'" + " encoding='UTF-8'?>" );
		b2bRequest.append( prepareStartTag(TAG_NAME_INTERFACE) );
		b2bRequest.append( prepareStartTag(TAG_NAME_REQUEST) );
		prepareTransactionDetails(b2bRequest, testFor, transactionTypeCode,
				applicationTranType, description, numberOfTranAccounts);
		b2bRequest.append( prepareEndTag(TAG_NAME_REQUEST) );
		b2bRequest.append( prepareEndTag(END_TAG_NAME_INTERFACE) );
		return b2bRequest.toString();
	}

	/**
	 * Wraps the name in angle brackets with no escaping, so the name may carry attributes, as
	 * TAG_NAME_INTERFACE does.
	 */
	private static String prepareStartTag(String tagName) {
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<").append(tagName).append(">");
		return xmlTag.toString();
	}

	private static String prepareEndTag(String tagName) {
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<").append(B2BTestHelper.CLOSE_TAG_NOTATION).append(tagName).append(">");
		return xmlTag.toString();
	}

	/**
	 * Element order follows the append order here; every value is appended as-is without escaping,
	 * so callers pass plain text for description and codes.
	 */
	private static void prepareTransactionDetails(StringBuffer b2bRequest,
			String testFor, String transactionTypeCode,
			String applicationTranType, String description,
			int numberOfTranAccounts) throws Exception {

		// testFor doubles as the element name, so it must be a valid tag such as "payment" or
		// "invoice".
		b2bRequest.append( prepareStartTag(testFor) );

		b2bRequest.append( prepareStartTag(TAG_NAME_TRANSACTION_TYPE) );
		b2bRequest.append(transactionTypeCode);
		b2bRequest.append( prepareEndTag(TAG_NAME_TRANSACTION_TYPE) );

		// Taken for exactly "payment" or any value ending in "receipt"; a testFor that matches
		// neither this nor "invoice" gets only the common fields below.
		if (testFor.equals(TAG_NAME_PAYMENT) 
				|| testFor.endsWith(TAG_NAME_RECEIPT)) {

			b2bRequest.append( prepareStartTag(TAG_NAME_TRAN_TYPE) );
			b2bRequest.append(applicationTranType);
			b2bRequest.append( prepareEndTag(TAG_NAME_TRAN_TYPE) );

			b2bRequest.append( prepareStartTag(TAG_NAME_INSTRUMENT_TYPE_SK) );
			// Both branches look up the same CASH instrument type and the EMPLOYEE party; an empty
			// string is written if the query finds no row.
			b2bRequest.append( getInstrumentTypeSK() );
			b2bRequest.append( prepareEndTag(TAG_NAME_INSTRUMENT_TYPE_SK) );

			b2bRequest.append( prepareStartTag(TAG_NAME_PARTY_SK) );
			b2bRequest.append( getPartySK("EMPLOYEE") );
			b2bRequest.append( prepareEndTag(TAG_NAME_PARTY_SK) );

			b2bRequest.append( prepareStartTag(TAG_NAME_TRANSACTION_DATE) );
			b2bRequest.append( Utilities.getDisplayDate(Utilities.now()));
			b2bRequest.append( prepareEndTag(TAG_NAME_TRANSACTION_DATE) );

			b2bRequest.append( prepareStartTag(TAG_NAME_DOCUMENT_DATE) );
			b2bRequest.append( Utilities.getDisplayDate(Utilities.now()) );
			b2bRequest.append( prepareEndTag(TAG_NAME_DOCUMENT_DATE) );
		}

		else if (testFor.equals(TAG_NAME_INVOICE)) {

			b2bRequest.append( prepareStartTag(TAG_NAME_INVOICE_NUMBER) );
			// Each request consumes one value from the shared invoice and document sequences, so
			// numbers differ between requests in the same run.
			b2bRequest.append( invoiceSequence.nextVal() );
			b2bRequest.append( prepareEndTag(TAG_NAME_INVOICE_NUMBER) );

			b2bRequest.append( prepareStartTag(TAG_NAME_INVOICE_DATE) );
			b2bRequest.append( Utilities.getDisplayDate(Utilities.now()) );
			b2bRequest.append( prepareEndTag(TAG_NAME_INVOICE_DATE) );

			b2bRequest.append( prepareStartTag(TAG_NAME_DOCUMENT_NUMBER) );
			b2bRequest.append( documentSequence.nextVal() );
			b2bRequest.append( prepareEndTag(TAG_NAME_DOCUMENT_NUMBER) );

			b2bRequest.append( prepareStartTag(TAG_NAME_DOCUMENT_DATE) );
			b2bRequest.append( Utilities.getDisplayDate(Utilities.now()) );
			b2bRequest.append( prepareEndTag(TAG_NAME_DOCUMENT_DATE) );

			b2bRequest.append( prepareStartTag(TAG_NAME_INSTRUMENT_TYPE_SK) );
			b2bRequest.append( getInstrumentTypeSK() );
			b2bRequest.append( prepareEndTag(TAG_NAME_INSTRUMENT_TYPE_SK) );

			b2bRequest.append( prepareStartTag(TAG_NAME_PARTY_SK) );
			b2bRequest.append( getPartySK("EMPLOYEE") );
			b2bRequest.append( prepareEndTag(TAG_NAME_PARTY_SK) );
		}

		// Common to all transaction kinds; the header amount is the same total that
		// prepareTransactionAccounts splits across account lines.
		b2bRequest.append( prepareStartTag(TAG_NAME_AMOUNT) );
		b2bRequest.append( getTransactionAmount().toPlainString() );
		b2bRequest.append( prepareEndTag(TAG_NAME_AMOUNT) );

		b2bRequest.append( prepareStartTag(TAG_NAME_CURRENCY_SK) );
		b2bRequest.append( getCurrencySK() );
		b2bRequest.append( prepareEndTag(TAG_NAME_CURRENCY_SK) );

		b2bRequest.append( prepareStartTag(TAG_NAME_USER) );
		b2bRequest.append( getUser() );
		b2bRequest.append( prepareEndTag(TAG_NAME_USER) );

		b2bRequest.append( prepareStartTag(TAG_NAME_COMPANY_ID) );
		// The hard-coded company id "1" matches the companyID set on every GL and bank account
		// this class creates.
		b2bRequest.append("1");
		b2bRequest.append( prepareEndTag(TAG_NAME_COMPANY_ID) );

		b2bRequest.append( prepareStartTag(TAG_NAME_DEPARTMENT_SK) );
		b2bRequest.append( getDepartmentSK() );
		b2bRequest.append( prepareEndTag(TAG_NAME_DEPARTMENT_SK) );

		b2bRequest.append( prepareStartTag(TAG_NAME_DESCRIPTION) );
		b2bRequest.append(description);
		b2bRequest.append( prepareEndTag(TAG_NAME_DESCRIPTION) );

		b2bRequest.append( prepareStartTag(TAG_NAME_ACCOUNTS) );
		prepareTransactionAccounts(b2bRequest, description,	numberOfTranAccounts);
		b2bRequest.append( prepareEndTag(TAG_NAME_ACCOUNTS) );

		b2bRequest.append( prepareEndTag(testFor) );
	}

	/**
	 * For numberOfTranAccounts = 2, four account elements are written: i = 0 CR, 1 DR, 2 CR, 3 DR,
	 * each carrying 2500, so credits and debits each total 5000.
	 */
	private static void prepareTransactionAccounts(StringBuffer b2bRequest,
			String description, int numberOfTranAccounts) throws Exception {

		// one credit and one debit account per transaction account
		int accountsToBeCreated = numberOfTranAccounts * 2;

		// divide has no MathContext, so it throws ArithmeticException when numberOfTranAccounts is
		// zero or the quotient does not terminate, for example 3. With 2: 5.0E+3 / 2 = 2.5E+3,
		// printed as "2500".
		BigDecimal tranAccountAmount = getTransactionAmount().divide(
				new BigDecimal(numberOfTranAccounts));

		for (int i = 0; i < accountsToBeCreated; i++) {
			// The GL account is persisted before the bank account is built, because
			// createNewBanKAccount copies the GL account's SK into the bank account.
			GLAccount glAccount = prepareAndPersistGLAccount();
			
			// Inserts at index i rather than appending; on a second request the new accounts go to
			// positions 0 to 3 and push earlier ones back.
			glAccountList.add(i, glAccount);
			
			b2bRequest.append( prepareStartTag(TAG_NAME_ACCOUNT) );

			b2bRequest.append( prepareStartTag(TAG_NAME_BANK_ACCOUNT_SK) );
			BankAccount bankAccount = prepareAndPresistBankAccount(glAccount);
			b2bRequest.append( bankAccount.getBankAccountSK() );
			b2bRequest.append( prepareEndTag(TAG_NAME_BANK_ACCOUNT_SK) );
			
			b2bRequest.append( prepareStartTag( TAG_NAME_GL_ACCOUNT_SK) );
			b2bRequest.append( glAccount.getGlAccountSK() );
			b2bRequest.append( prepareEndTag(TAG_NAME_GL_ACCOUNT_SK) );

			b2bRequest.append( prepareStartTag(TAG_NAME_DR_CR_TYPE) );
			// Even indexes are credits and odd indexes debits, so an even count of elements always
			// pairs them off.
			if (i % 2 == 0) {
				// credit
				b2bRequest.append("CR");
			} else {
				// debit
				b2bRequest.append("DR");
			}
			b2bRequest.append( prepareEndTag(TAG_NAME_DR_CR_TYPE) );

			b2bRequest.append( prepareStartTag(TAG_NAME_AMOUNT) );
			b2bRequest.append( tranAccountAmount.toPlainString() );
			b2bRequest.append( prepareEndTag(TAG_NAME_AMOUNT) );

			b2bRequest.append( prepareStartTag(TAG_NAME_DESCRIPTION) );
			b2bRequest.append(description);
			b2bRequest.append( prepareEndTag(TAG_NAME_DESCRIPTION) );
			
			b2bRequest.append( prepareEndTag(TAG_NAME_ACCOUNT) );
		}
	}

	/**
	 * Returns the first column of the first row as a String, or an empty string when the query
	 * returns no row or an empty row.
	 */
	private static String getInstrumentTypeSK() throws Exception {
		String instrumentTypeSK = "";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("InstrumentCode", "CASH");
		ArrayList queryResult = QueryManager.executeQuery("B2BTestInstrumentTypeSKSQL",
				hMapParams, 0, 1);
		
		if (queryResult.size() > 0) {
			ArrayList row = (ArrayList) queryResult.get(0);
			if (row.size() > 0) {
				instrumentTypeSK = ((String) row.get(0));
			}
		}
		return instrumentTypeSK;
	}

	/**
	 * code selects the party usage type: "EMPLOYEE" for transaction parties and "BANK" for bank
	 * accounts.
	 */
	private static String getPartySK(String code ) throws Exception {
		String partySK = "";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("UsageType", code);
		ArrayList queryResult = QueryManager.executeQuery("B2BTestPartySKSQL", hMapParams);
		if (queryResult.size() > 0) {
			ArrayList row = (ArrayList) queryResult.get(0);
			if (row.size() > 0) {
				partySK = ((String) row.get(0));
			}
		}
		return partySK;
	}

	private static BigDecimal getTransactionAmount() {
		// Precision 2 rounds the literal to 5.0E+3; toPlainString renders it as "5000", without
		// the two decimal places.
		BigDecimal tranAmt = new BigDecimal("5000.00", new MathContext(2));
		return tranAmt;
	}

	/**
	 * Follows the same first-row, first-column pattern as getPartySK, with an empty-string
	 * fallback.
	 */
	private static String getCurrencySK() throws Exception {
		String currencySK = "";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("CurrencyCode", "RS");
		ArrayList queryResult = QueryManager.executeQuery("B2BTestCurrencySKSQL",
				hMapParams);
		if (queryResult.size() > 0) {
			ArrayList row = (ArrayList) queryResult.get(0);
			if (row.size() > 0) {
				currencySK = ((String) row.get(0));
			}
		}
		return currencySK;

	}

	private static String getUser() {
		return USER_CREATED;
	}

	private static String getDepartmentSK() throws Exception {
		String departmentSK = "";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("departmentID", "Accounts");
		ArrayList queryResult = QueryManager.executeQuery("B2BTestDepartmentSKSQL"
				, hMapParams);
		if (queryResult.size() > 0) {
			ArrayList row = (ArrayList) queryResult.get(0);
			if (row.size() > 0) {
				departmentSK = ((String) row.get(0));
			}
		}
		return departmentSK;
	}

	/**
	 * The result is passed to Long.valueOf in createNewBanKAccount, so an empty result there
	 * raises NumberFormatException.
	 */
	private static String getBankTypeSK() throws Exception {
		String bankTypeSK = "";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("UsageType", "SAVINGS");
		ArrayList queryResult = QueryManager.executeQuery("B2BTestBankAccountTypeSKSQL"
				, hMapParams);
		if (queryResult.size() > 0) {
			ArrayList row = (ArrayList) queryResult.get(0);
			if (row.size() > 0) {
				bankTypeSK = ((String) row.get(0));
			}
		}
		return bankTypeSK;
	}

	/**
	 * createNewGLAccount always sets the SK to null, so a freshly built account always takes the
	 * persist branch.
	 */
	private static GLAccount prepareAndPersistGLAccount() {
		GLAccount glAccount = B2BTestHelper.createNewGLAccount();
		if (glAccount.getGlAccountSK() == null ) {
			entityManager.persist( glAccount );
		}
		return glAccount;
	}

	private static SubLedger prepareAndPersistSLAccount(GLAccount glAccount)
			throws Exception {
		SubLedger slAccount = B2BTestHelper.createNewSLAccount(glAccount);
		if ( slAccount.getSubLedgerSK() == null ) {
			entityManager.persist( slAccount );
		}
		// createNewSLAccount already adds the sub-ledger to the GL account before returning, and
		// it is added again here.
		glAccount.addSubLedger(slAccount);
		return slAccount;
	}

	private static BankAccount prepareAndPresistBankAccount(GLAccount glAccount)
			throws Exception {
		BankAccount bankAccount = B2BTestHelper.createNewBanKAccount(glAccount);
		if ( bankAccount.getBankAccountSK() == null ) {
			entityManager.persist( bankAccount );
		}
		// Links the bank account back to its GL account after persisting, keeping both sides of
		// the relation in memory.
		glAccount.addBankAccount( bankAccount );
		return bankAccount;
	}

	/**
	 * Record IDs start at 1, matching the numbering B2BRequestExecutor gives responses in document
	 * order. For example, ("Success", 1, {"Success"}) yields one response with recordID 1 and
	 * status "Success". The overall record message is left unset.
	 */
	public static B2BStatusVO buildExpectedResponseVO(String transactionStatus,
			int numberOfTransactions, String[] individualTransactionStatus) {

		// Throws IllegalArgumentException when the count and the status array length differ, since
		// each response takes its status from the array by index.
		if (numberOfTransactions != individualTransactionStatus.length) {
			throw new IllegalArgumentException(
					" The number of transactions is not equal to the number of trasaction statuses.");
		}

		B2BStatusVO statusVO = new B2BStatusVO();
		statusVO.setStatus( transactionStatus);
		for (int i = 0; i < numberOfTransactions; i ++ ) {
			B2BResponseVO responseVO = new B2BResponseVO();
			responseVO.setRecordID(i + 1);
			responseVO.setStatus(individualTransactionStatus[i]);
			statusVO.addDocumentResponse( responseVO );
		}
		return statusVO;
	}

	/**
	 * Builds an unsaved account with a new code from glSequence; the description is derived from
	 * that code, so the code must be set first.
	 */
	public static GLAccount createNewGLAccount() {
		GLAccount glAccount = new GLAccount();
		glAccount.setGlAccountSK(null);
		glAccount.setCode(glSequence.nextVal());
		String code = glAccount.getCode();
		glAccount.setDescription( code + " salary payment");
		glAccount.setCanExceed( new Boolean(true));
		glAccount.setCompanyID("1");
		glAccount.setStatus("A");
		glAccount.setStatusDate( Utilities.now() );
		glAccount.setUserCreated(USER_CREATED);
		glAccount.setDateCreated(Utilities.now());
		return glAccount;
	}

	/**
	 * Copies the GL account's SK, so the GL account needs its SK before this call.
	 */
	public static SubLedger createNewSLAccount(GLAccount glAccount)
			throws Exception {
		SubLedger slAccount = new SubLedger();
		slAccount.setSubLedgerSK(null);
		slAccount.setGLAccountSK(glAccount.getGlAccountSK());
		slAccount.setCode( slSequence.nextVal() );
		slAccount.setDescription( slAccount.getCode() + " salary payment");
		slAccount.setStatus("A");
		slAccount.setStatusDate( Utilities.now() );
		slAccount.setCompanyID("1");
		slAccount.setUserCreated(USER_CREATED);
		slAccount.setDateCreated(Utilities.now());
		glAccount.addSubLedger( slAccount );
		return slAccount;
	}

	/**
	 * Runs two lookup queries per bank account (party and account type), so each account element
	 * in a request costs two queries plus the persists.
	 */
	public static BankAccount createNewBanKAccount(GLAccount glAccount)
			throws Exception {
		BankAccount bankAccount = new BankAccount();
		bankAccount.setBankAccountSK(null);
		bankAccount.setGlAccountSK(glAccount.getGlAccountSK());
		bankAccount.setPartySK(getPartySK("BANK"));
		bankAccount.setAccountNumber(bankSequence.nextVal());
		bankAccount.setAccountOpeningDate( Utilities.now());
		bankAccount.setBankAccountTypeSK(Long.valueOf(getBankTypeSK()));
		bankAccount.setCompanyID("1");
		bankAccount.setUserCreated(USER_CREATED);
		bankAccount.setDateCreated(Utilities.now());
		return bankAccount;
	}
}
