package com.htc.iia.b2b.test;

import com.bm.testsuite.BaseSessionBeanFixture;
import com.htc.iia.b2b.B2BInterfaceManager;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.b2b.vo.response.B2BStatusVO;
import com.htc.iia.efin.bo.TransactionSessionBean;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionDependency;
import com.htc.iia.efin.db.TransactionSequence;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.Environment;

import java.sql.Connection;
import java.util.ArrayList;

/*
 * B2BEndToEndTestCase is a test case class which is used for testing the interface 
 * for the transactions. 
 * The B2B interfacing process consists of the following steps mainly
 * 1. Prepare the request string based on the passed parameters
 * 2. invoke the interface manager with the request string
 * 3. Parse the response string to derive the response vo
 * 4. construct the expected response vo
 * 5. match the two values for the equality.
 */

public class B2BEndToEndTestCase extends
		BaseSessionBeanFixture<TransactionSessionBean> {	
	/**
	 * @see com.bm.testsuite.BaseSessionBeanFixture#setUp()
	 */
	@Override
	public void setUp() throws Exception {
		// The base fixture is set up first because the data source and entity manager handed on
		// below come from it. The helper persists GL and bank accounts while it builds the
		// request, so it needs the entity manager before any test calls prepareB2BRequestString.
		super.setUp();
		Environment.setTestEnvironment(true);
		Environment.setDataSource(getDataSource());
		Environment.setEntityManager(getEntityManager());
		
		//to set the private variable in the helper class 
		B2BTestHelper.setEntityManager(getEntityManager());
	}

	/**
	 * @see com.bm.testsuite.BaseSessionBeanFixture#tearDown()
	 */
	@Override
	public void tearDown() throws Exception {
		super.tearDown();
		Connection con = DBManager.getConnection();
		con.close();
		Environment.setTestEnvironment(false);
	}

	/**
	 * These are the entity classes handed to the fixture. B2BTestHelper persists GLAccount and
	 * BankAccount, and the tests read Transaction back.
	 */
	private final static Class<?>[] USED_ENTITIES = { Transaction.class,
			TransactionAccount.class, TransactionDependency.class,
			TransactionType.class, TransactionSequence.class,
			GLAccount.class, SubLedger.class, BankAccount.class,
			GLAssignment.class };

	public B2BEndToEndTestCase() {
		super(TransactionSessionBean.class, USED_ENTITIES);
	}

	/**
	 * test the B2B interfacing of payment
	 * @throws Exception
	 */
	public void testPaymentInterfacing() throws Exception {
		// Any Exception raised while building, executing or verifying ends in the same failure
		// message.
		try {
			// Two transaction accounts become four account lines, alternating CR and DR, each for
			// 2500 of the 5000 total.
			String paymentXML = B2BTestHelper.prepareB2BRequestString( "payment", "SPAY", "SalaryPayment", "Payment for salary", 2 );
			
			String responseXML = B2BInterfaceManager.execute(paymentXML);
			
			B2BStatusVO statusVO = B2BTestVerifier.parseResponse(responseXML);
			
			// Exactly one document is expected, and it must report Success with record ID 1.
			B2BStatusVO expectedStatusVO = B2BTestHelper.buildExpectedResponseVO( "Success", 1, new String[] {"Success"});
			
			B2BTestVerifier.verifyResponse(statusVO, expectedStatusVO);
			
			ArrayList<B2BResponseVO> responseVOList = statusVO.getDocuments();
			Long transactionSK = new Long(0);
			
			// Each returned record SK is looked up as a Transaction to check that the interface
			// stored it.
			for (B2BResponseVO responseVO : responseVOList) {
				transactionSK = new Long(responseVO.getRecordSK());
				Transaction actualTransaction = getEntityManager().find(Transaction.class, transactionSK);
				B2BTestVerifier.verifyTransaction( actualTransaction );
			}
		} catch (Exception exception) {
			fail ("unable to persist the transaction");
		}
	}
	
	/**
	 * test the B2B interfacing of invoice
	 * @throws Exception
	 */
	public void testInvoiceInterfacing() throws Exception {
		try {
			// This follows the same flow as the payment test. The invoice branch writes generated
			// invoice and document numbers instead of the trantype element.
			String invoiceXML = B2BTestHelper.prepareB2BRequestString( "invoice", "SI", "Invoice", "Supplier Invoice", 2 );
			
			String responseXML = B2BInterfaceManager.execute(invoiceXML);
			
			B2BStatusVO statusVO = B2BTestVerifier.parseResponse(responseXML);
			
			B2BStatusVO expectedStatusVO = B2BTestHelper.buildExpectedResponseVO( "Success", 1, new String[] {"Success"});
			
			B2BTestVerifier.verifyResponse(statusVO, expectedStatusVO);
			
			ArrayList<B2BResponseVO> responseVOList = statusVO.getDocuments();
			Long transactionSK = new Long(0);
			
			for (B2BResponseVO responseVO : responseVOList) {
				transactionSK = new Long(responseVO.getRecordSK());
				Transaction actualTransaction = getEntityManager().find(Transaction.class, transactionSK);
				B2BTestVerifier.verifyTransaction( actualTransaction );
			}
		} catch (Exception exception) {
			fail ("unable to persist the transaction");
		}
	}	
}
