/*
 * Posts vouchers through B2BInterfaceManager.execute and checks what finance stores and answers.
 * Each request is HEAD plus one document element (assets for a journal, receipt for a receipt)
 * holding accounts(), a balanced pair of lines, then the closing request and interface tags. The
 * tests find each voucher by SQL through EfinSupport, and the second test also reads the answer
 * for its success markers.
 */
package com.htc.iia.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;

/**
 * The finance interface other parts post their vouchers through: a depreciation voucher (the XML
 * DepreciationCalculationHelper builds) and a receipt (MakeReceiptAction's) each leave a voucher
 * with its lines in finance.
 */
public class B2BInterfaceManagerTest {

	/**
	 * The opening of every request: the interface root with its namespace and schema location,
	 * then the request tag; each test appends one document element and the closing tags.
	 */
	private static final String HEAD = "<interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.iia.com/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.iia.com/ias/b2b-metadata b2b-metadata.xsd'><request>";

	/**
	 * The accounts list of a balanced voucher: a DR line on the debit account and a CR line on the
	 * credit account, both of the given amount and with empty descriptions, so "321" yields 321 DR
	 * and 321 CR.
	 */
	private static String accounts(String debit, String credit, String amount) {
		return "<accounts><account><bankaccountsk>0</bankaccountsk><glaccountsk>" + debit + "</glaccountsk><drcrtype>DR</drcrtype><amount>" + amount
				+ "</amount><description></description></account><account><bankaccountsk>0</bankaccountsk><glaccountsk>" + credit
				+ "</glaccountsk><drcrtype>CR</drcrtype><amount>" + amount + "</amount><description></description></account></accounts>";
	}

	@Test
	public void aDepreciationVoucherAndAReceiptReachFinance() throws Exception {
		EfinSupport.session();
		String expense = EfinSupport.glAccount("B2B-DEPR", "Depreciation");
		String accumulated = EfinSupport.glAccount("B2B-ACCUM", "Accumulated depreciation");
		String cash = EfinSupport.glAccount("B2B-CASH", "Cash");
		String today = com.htc.iia.framework.util.Utilities.getDisplayDate(com.htc.iia.framework.util.Utilities.now());
		// The assets document carries no header amount, yet the voucher is still expected at 321,
		// the amount on each of its lines.
		String answer = B2BInterfaceManager.execute(HEAD + "<assets><transactiontype>JV</transactiontype><transactiondate>" + today + "</transactiondate><documentnumber>JV23</documentnumber><documentdate>"
				+ today + "</documentdate><instrumenttypesk>0</instrumenttypesk><departmentsk>1</departmentsk><currencysk>1</currencysk><companyid>1</companyid><user>ADMIN</user><description>Depreciation Account Transaction</description>"
				+ accounts(expense, accumulated, "321") + "</assets></request></interface>");
		String voucher = EfinSupport.value("select transaction_sk from fin_transactions where description = 'Depreciation Account Transaction' and amount = 321");
		// The interface's answer is the failure message, so a missing voucher reports what the
		// interface returned.
		assertNotNull(answer, voucher);
		assertEquals("2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + voucher));

		// A receipt (GR) with an instrument number and an empty description, so the test finds it
		// below by instrument number, amount and receipt type R rather than by description.
		answer = B2BInterfaceManager.execute(HEAD + "<receipt><transactiontype>GR</transactiontype><trantype>TDR_RES</trantype><instrumenttypesk>1</instrumenttypesk><instrumentnumber>4711</instrumentnumber><instrumentdate>" + today
				+ "</instrumentdate><draweebank>SBI</draweebank><partysk>0</partysk><partyname>Vendor</partyname><transactiondate>" + today + "</transactiondate><documentdate>" + today
				+ "</documentdate><amount>654</amount><currencysk>1</currencysk><user>ADMIN</user><companyid>1</companyid><departmentsk>0</departmentsk><description></description>"
				+ accounts(cash, expense, "654") + "</receipt></request></interface>");
		assertNotNull(answer, EfinSupport.value("select transaction_sk from fin_transactions where instrument_number = '4711' and amount = 654 and ap_ar_type = 'R'"));
	}

	/**
	 * A request whose every document is created is answered as a successful batch (statusResponse Success), as its callers
	 * (MakeReceiptLogic, StockUpdationFinancePostingLogic, PayrollFinanceTransaction) read it.
	 */
	@Test
	public void aBatchCreatedWithoutErrorIsAnsweredSuccess() throws Exception {
		EfinSupport.session();
		String expense = EfinSupport.glAccount("B2B-DEPR2", "Depreciation");
		String accumulated = EfinSupport.glAccount("B2B-ACCUM2", "Accumulated depreciation");
		String today = com.htc.iia.framework.util.Utilities.getDisplayDate(com.htc.iia.framework.util.Utilities.now());
		// Its description and amount differ from the first test's, so the query below finds this
		// voucher and not that one.
		String answer = B2BInterfaceManager.execute(HEAD + "<assets><transactiontype>JV</transactiontype><transactiondate>" + today + "</transactiondate><documentnumber>JV24</documentnumber><documentdate>"
				+ today + "</documentdate><instrumenttypesk>0</instrumenttypesk><departmentsk>1</departmentsk><currencysk>1</currencysk><companyid>1</companyid><user>ADMIN</user><description>Depreciation batch</description>"
				+ accounts(expense, accumulated, "123") + "</assets></request></interface>");
		assertNotNull(answer, EfinSupport.value("select transaction_sk from fin_transactions where description = 'Depreciation batch' and amount = 123"));
		// Both the batch status and the record status must read Success, and the answer itself is
		// the failure message.
		org.junit.Assert.assertTrue(answer, answer.contains("<statusResponse>Success</statusResponse>") && answer.contains("<recStatus>Success</recStatus>"));
	}
}
