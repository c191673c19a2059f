/*
 * Test helper that turns a B2B response XML string into a status object and asserts it against an
 * expected one, and that checks a saved transaction and its transaction accounts against the GL
 * accounts held by B2BTestHelper. The string form of parseResponse builds a DOM through the
 * framework wrappers and hands the root element to the private overload. That overload reads the
 * header fields and makes one response object per interface-response element via createResponseVO.
 * verifyResponse and verifyTransaction are the entry points for assertions; each walks its lists
 * by index and passes each item to a smaller check, so any mismatch fails the running JUnit test.
 */
package com.htc.iia.b2b.test;

import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.b2b.vo.response.B2BStatusVO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import junit.framework.TestCase;

/**
 * Extending TestCase gives the static helpers unqualified access to the JUnit assert methods; the
 * class declares no test methods of its own.
 */
public class B2BTestVerifier extends TestCase{
	
	public static B2BStatusVO parseResponse (String responseXML) throws Exception {
				
		B2BStatusVO statusVO = new B2BStatusVO();
				
		// The string is turned into bytes with the platform default charset before parsing.
		ByteArrayInputStream bais = new ByteArrayInputStream(responseXML.getBytes());
		DocumentFactoryWrapper documentFactory = DocumentFactoryWrapper.getInstance();
		DocumentBuilderWrapper documentBuilder = documentFactory.newDocumentBuilder();
		
		bais.reset();
		DocumentWrapper requestDoc = documentBuilder.parse(bais);
		
		// The private overload fills statusVO in place and returns nothing.
		parseResponse(requestDoc.getDocumentElement(), statusVO);
		
		return statusVO;
		
	}
	
	private static void parseResponse (ElementWrapper element, B2BStatusVO statusVO) throws Exception {

		ElementWrapper statusElement = element.getElementByTagName("transactionstatus");
		statusVO.setStatus(statusElement.getElementValue());
		
		// Both status tags are stored through setStatus, so the statusResponse value replaces the
		// transactionstatus value read just above.
		ElementWrapper statusResponseElement = element.getElementByTagName("statusResponse");
		statusVO.setStatus(statusResponseElement.getElementValue());
		
		ElementWrapper descriptionElemen = element.getElementByTagName("description");
		statusVO.setRecordMessage(descriptionElemen.getElementValue());
		
		// Each interface-response element becomes one B2BResponseVO, added in document order;
		// verifyResponse later pairs these with the expected list by that order.
		ArrayList<ElementWrapper> responses = element.getElementsByTagName("interface-response");
		ElementWrapper elementObj;
		
		for (Iterator<ElementWrapper> iter = responses.iterator(); iter.hasNext(); ) {
			elementObj = iter.next();
			statusVO.addDocumentResponse(createResponseVO(elementObj));		
		}		
	}
	
	private static B2BResponseVO createResponseVO (ElementWrapper element) throws Exception {
		
		B2BResponseVO responseVO = new B2BResponseVO();
		
		ElementWrapper recordIDElement = element.getElementByTagName("recID");		
		// The recID text must be a decimal integer; a value such as "12a" makes the Integer
		// constructor throw NumberFormatException, which propagates out of parseResponse.
		responseVO.setRecordID(new Integer(recordIDElement.getElementValue()));
		
		ElementWrapper recordSKElement = element.getElementByTagName("recordsk");
		responseVO.setRecordSK(recordSKElement.getElementValue());
		
		ElementWrapper statusElement = element.getElementByTagName("recStatus");
		responseVO.setStatus(statusElement.getElementValue());
		
		ElementWrapper messageElement = element.getElementByTagName("recMessage");
		responseVO.setRecordMessage(messageElement.getElementValue());
		
		return responseVO;
	}
	
	/**
	 * This method compares response status with expected status
	 * @param statusVO
	 * @param expStatusVO
	 */
	public static void verifyResponse (B2BStatusVO statusVO, B2BStatusVO expStatusVO) {
				
		// Only record ID and status are compared; the record message just has to be present, and
		// its wording is not checked.
		assertEquals(statusVO.getRecordID(), expStatusVO.getRecordID());
		assertEquals(statusVO.getStatus(), expStatusVO.getStatus());
		assertNotNull(statusVO.getRecordMessage());
		
		ArrayList<B2BResponseVO> responseVOList = statusVO.getDocuments();
		ArrayList<B2BResponseVO>expResponseVOList = expStatusVO.getDocuments();
		// Documents are matched by position, so the expected list must give line items in the same
		// order as the response; expected recIDs 1,2 against actual 2,1 fail on the first pair.
		assertEquals(responseVOList.size(), expResponseVOList.size());
		
		if (responseVOList.size() == expResponseVOList.size()) {
			
			for (int i=0; i < responseVOList.size(); i++) {		
				B2BResponseVO responseVO = responseVOList.get(i);
				B2BResponseVO excResponseVO = expResponseVOList.get(i);
				verifyLineItemResponse(responseVO, excResponseVO);
			}
			
		}
	}
	
	private static void verifyLineItemResponse (B2BResponseVO responseVO, B2BResponseVO excResponseVO) {
		// Record message and record SK are only checked for presence, not compared with the
		// expected values.
		assertEquals(responseVO.getRecordID(), excResponseVO.getRecordID());
		assertEquals(responseVO.getStatus(), excResponseVO.getStatus());
		assertNotNull(responseVO.getRecordMessage());
		assertNotNull(responseVO.getRecordSK());
		
	}
	
	public static void verifyTransaction (Transaction actualTransaction) {
		
		// Every field below only has to be non-null; none of the values is compared with an
		// expected one.
		assertNotNull(actualTransaction.getTransactionSK());
		
		TransactionType trantype = actualTransaction.getTransactionType();
		assertNotNull(trantype.getTransactionTypeSK());
		
		assertNotNull(actualTransaction.getTranType());
		assertNotNull(actualTransaction.getTransactionNumber());
		assertNotNull(actualTransaction.getTransactionDate());
		assertNotNull(actualTransaction.getCurrencySK());
		assertNotNull(actualTransaction.isTransactionReviewed());
		assertNotNull(actualTransaction.isTransactionApproved());
		assertNotNull(actualTransaction.isSettled());
		assertNotNull(actualTransaction.getCompanyID());
		assertNotNull(actualTransaction.getUserCreated());
		assertNotNull(actualTransaction.getDateCreated());
		
		ArrayList<TransactionAccount> tranAccList = actualTransaction.getTransactionAccounts();
		
		// Each transaction account is passed its list position, which verifyGLAccount uses to pick
		// the matching GL account from B2BTestHelper.
		for (int  i =0; i < tranAccList.size(); i++) {
			TransactionAccount tranAccount = tranAccList.get(i);
			verifyTranAccount(tranAccount, i);
		}
		
	}
	
	private static void verifyTranAccount (TransactionAccount actualTranAccount, int index) {
		
		assertNotNull(actualTranAccount.getTransactionAccountSK());
		
		assertNotNull(actualTranAccount.isCustomerSupplierAsked());
		assertNotNull(actualTranAccount.isGLAccountAsked());
		assertNotNull(actualTranAccount.isProfitCenterAsked());
		assertNotNull(actualTranAccount.isTransactionReviewed());
		assertNotNull(actualTranAccount.isDebitCreditAsked());
		assertNotNull(actualTranAccount.isTransactionApproved());
		assertNotNull(actualTranAccount.getCompanyID());
		assertNotNull(actualTranAccount.getUserCreated());
		assertNotNull(actualTranAccount.getDateCreated());
		
		verifyGLAccount(actualTranAccount, index);
	}
	
	/**
	 * Compares the transaction account with the GL account at the same index in the helper's list,
	 * including its sub ledgers or, if it has none, its bank accounts.
	 * @param actualTranAccount
	 * @param index
	 */
	private static void verifyGLAccount (TransactionAccount actualTranAccount, int index) {
		
		ArrayList<GLAccount> glAccountList = B2BTestHelper.getGLAccountList(); 
		// The helper's GL account list must hold at least as many entries as the transaction has
		// accounts, in the same order; with three accounts and a two-entry list, index 2 throws
		// IndexOutOfBoundsException.
		GLAccount  glAcct = glAccountList.get(index);
		
		assertEquals(glAcct.getGlAccountSK(), actualTranAccount.getGlAccountSK());
		
		ArrayList<SubLedger>  subLedgerList = glAcct.getSubLedgers();
		
		// Each sub ledger is compared with the single subledger SK of the transaction account, so
		// a GL account with two sub ledgers passes only if both carry that same SK.
		if (subLedgerList.size() > 0) {
			for (SubLedger  slAccount :  subLedgerList) {
				verifySLAccount(slAccount, actualTranAccount);
			}
		}else {
			
			// Bank accounts are checked only when the GL account has no sub ledgers.
			ArrayList<BankAccount>  bankAccountList = glAcct.getBankAccount();
			// If the GL account has neither sub ledgers nor bank accounts, only the GL account SK
			// comparison applies.
			if (bankAccountList.size() > 0) {
				for (BankAccount  bankAcct:  bankAccountList) {
					verifyBankAccount(bankAcct, actualTranAccount);
				}
				 
			}
		}
		
	}
	
	private static void verifySLAccount (SubLedger slAccount, TransactionAccount actualTranAccount) {
				
		// The SK from the helper's data is passed as the expected value and the transaction
		// account's SK as the actual one.
		assertEquals(slAccount.getSubLedgerSK(), actualTranAccount.getSubledgerSK());
		
	}
	
	private static void verifyBankAccount (BankAccount bankAcct, TransactionAccount actualTranAccount) {
				
		// The helper's bank account SK must equal the transaction account's bank account SK.
		assertEquals(bankAcct.getBankAccountSK(), actualTranAccount.getBankAccountSK());
		
	}


}
