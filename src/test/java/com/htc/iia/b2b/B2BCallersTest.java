/*
 * Drives finance postings end to end the way several callers do, then checks the rows left in
 * fin_transactions and fin_tran_accounts. Three tests post a voucher XML: two pass it straight to
 * B2BInterfaceManager.execute, built from today() and account(), and one builds it with the
 * depreciation helper and posts it through its service. The other two seed the GL, budget and
 * payroll account rows, then call the payroll arrear services with a pay header. Each test first
 * calls EfinSupport.session() and makes its own GL accounts through EfinSupport.glAccount. It then
 * finds its voucher by SQL on the description, adding the amount in three tests.
 */
package com.htc.iia.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.PayrollSupport;

/**
 * The vouchers other parts hand to finance, in the XML their callers build: a claim's advance
 * settlement (ClaimsLogic.postSettlementTransaction, AS), a depreciation posting
 * (DepreciationCalculationService.postTransaction with DepreciationCalculationHelper's XML, JV) and a
 * stock value voucher (StockUpdationFinancePostingLogic, JV, no document date); each is found in finance.
 */
public class B2BCallersTest {

	/**
	 * Today's date in display form, the form the transactiondate and documentdate elements take in
	 * these requests.
	 */
	private static String today() {
		return Utilities.getDisplayDate(Utilities.now());
	}

	/**
	 * One account element of a voucher's accounts list, with bank account 0; a balanced voucher
	 * pairs a DR and a CR line of equal amount, as 450 DR with 450 CR for a 450 voucher.
	 */
	private static String account(String gl, String drcr, String amount) {
		return "<account><bankaccountsk>0</bankaccountsk><glaccountsk>" + gl + "</glaccountsk><drcrtype>" + drcr + "</drcrtype><amount>" + amount
				+ "</amount><description>line</description></account>";
	}

	/**
	 * Key of the finance transaction with exactly this description; the description goes into the
	 * SQL literal unescaped, so it must hold no single quote.
	 */
	private static String voucher(String description) throws Exception {
		return EfinSupport.value("select transaction_sk from fin_transactions where description = '" + description + "'");
	}

	@Test
	public void aClaimsAdvanceSettlementReachesFinance() throws Exception {
		EfinSupport.session();
		String expense = EfinSupport.glAccount("B2C-TRAVEL", "Travel expense");
		String advance = EfinSupport.glAccount("B2C-ADV", "Staff advance");
		// A contingent request of type AS whose two lines balance at 450, debiting the expense
		// account and crediting the advance account that the header's glAccountSK also names.
		String answer = B2BInterfaceManager.execute("<interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.b2b.example/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.b2b.example/ias/b2b-metadata b2b-metadata.xsd'><request><contingent>"
				+ "<transactiontype>AS</transactiontype><trantype>ACTR</trantype><instrumenttypesk>3</instrumenttypesk><partysk>0</partysk><transactiondate>" + today() + "</transactiondate><documentdate>" + today()
				+ "</documentdate><amount>450</amount><currencysk>1</currencysk><user>ADMIN</user><companyid>1</companyid><departmentsk>1</departmentsk><description>Claim settled B2C</description><documentNumber>CLM/1</documentNumber><glAccountSK>" + advance
				+ "</glAccountSK><accounts>" + account(expense, "DR", "450") + account(advance, "CR", "450") + "</accounts></contingent></request></interface>");
		String tran = voucher("Claim settled B2C");
		// The interface's answer is the failure message, so a missing voucher reports what the
		// interface returned.
		assertNotNull(answer, tran);
		// One fin_tran_accounts row is expected per account element: two elements sent, two rows
		// counted.
		assertEquals(answer, "2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + tran));
	}

	@Test
	public void aDepreciationPostingReachesFinanceAndMarksItsDetailsPosted() throws Exception {
		EfinSupport.session();
		String expense = EfinSupport.glAccount("B2C-DEPR", "Depreciation expense");
		String accumulated = EfinSupport.glAccount("B2C-ACC", "Accumulated depreciation");
		// The next sequence value plus 916000; nextval advances the sequence, so each run gets a
		// new detail key.
		String detail = EfinSupport.value("select nextval('fin_depr_details_seq') + 916000");
		// An unposted detail (flag N) of amount 88 for asset 91601 and book 91602, the same keys
		// passed below as assetSK and bookSK.
		EfinSupport.execute("insert into fin_depr_details (depr_detail_sk, asset_sk, depr_book_sk, period_sk, depr_amount, depr_post_flag, company_id, date_created, user_created) values (" + detail + ", 91601, 91602, 1, 88, 'N', '1', now(), 'ADMIN')");
		java.util.ArrayList<java.util.ArrayList<String>> accounts = new java.util.ArrayList<java.util.ArrayList<String>>();
		// Each entry is a GL key and a sign, where 1 debits and -1 credits, the convention the
		// arrear tests below check on drcr_type.
		accounts.add(new java.util.ArrayList<String>(java.util.Arrays.asList(expense, "1")));
		accounts.add(new java.util.ArrayList<String>(java.util.Arrays.asList(accumulated, "-1")));
		// generateXMLString takes the profile the session holds under userProfile.
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) EfinSupport.session().getAttribute("userProfile");
		String xml = com.htc.iia.assets.helper.DepreciationCalculationHelper.generateXMLString(accounts, profile, "3", "88", "1", "1", "1");
		java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
		params.put("bookSK", "91602");
		params.put("assetSK", "91601");
		params.put("periodFrom", "01/04/2026");
		params.put("periodTo", "31/03/2027");
		// The post must both create the voucher and flip the detail's post flag; the two asserts
		// below check each in turn.
		com.htc.iia.assets.service.DepreciationCalculationService.getInstance().postTransaction(xml, params);
		// Counted rather than fetched, so the test needs exactly one voucher of 88 with this
		// description.
		assertEquals("1", EfinSupport.value("select count(*) from fin_transactions where description = 'Depreciation Account Transaction' and amount = 88"));
		assertEquals("Y", EfinSupport.value("select depr_post_flag from fin_depr_details where depr_detail_sk = " + detail));
	}

	@Test
	public void aStockValueVoucherReachesFinance() throws Exception {
		EfinSupport.session();
		String stock = EfinSupport.glAccount("B2C-STOCK", "Stock");
		String material = EfinSupport.glAccount("B2C-MAT", "Material");
		// A voucher request with no documentdate and no currency, department or party elements,
		// balanced at 75 between the stock and material accounts.
		String answer = B2BInterfaceManager.execute("<?xml version='1.0' encoding='UTF-8'?><interface><request><voucher><transactiontype>JV</transactiontype><trantype>STOCK_VALUE</trantype><instrumenttypesk>3</instrumenttypesk><transactiondate>" + today()
				+ "</transactiondate><amount>75</amount><user>ADMIN</user><companyid>1</companyid><description>Material Stock Value B2C</description><accounts>" + account(stock, "DR", "75") + account(material, "CR", "75")
				+ "</accounts></voucher></request></interface>");
		String tran = voucher("Material Stock Value B2C");
		assertNotNull(answer, tran);
		assertEquals(answer, "2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + tran));
	}

	@Test
	public void aPayrollArrearPaymentReachesFinanceBalanced() throws Exception {
		EfinSupport.session();
		String da = EfinSupport.glAccount("B2C-DA", "DA expense");
		String salary = EfinSupport.glAccount("B2C-SAL", "Salary payable");
		// An approved budget row for the DA account, budget 5000 and actual 0, set up before the
		// 216 payment.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq') + 916000, "
				+ da + ", 2026, 5000, 0, '1', 'Approved')");
		// the one DA type of company 1, as the payroll tests make it (the arrear looks it up by its code)
		String type = PayrollSupport.earning("DA");
		// The lowest site key, used both for the payroll GL rows and as the payment's location.
		String site = EfinSupport.value("select min(ste_sk) from pma_sites");
		// Two payroll GL rows for the DA type at that site: the DA account (is_salary_account N)
		// and the salary account (Y); because the keys are fixed and conflicts are ignored, a
		// rerun keeps the rows of an earlier run.
		EfinSupport.execute("insert into prl_payroll_gl_accounts (payroll_gl_account_sk, gl_sk, company_id, is_salary_account, status_flag, e_d_type_sk, location_sk) values (91651, "
				+ da + ", '1', 'N', 'A', " + type + ", " + site + "), (91652, " + salary + ", '1', 'Y', 'A', " + type + ", " + site + ") on conflict do nothing");
		com.htc.iia.co.vo.ActualPayHeaderVO payment = new com.htc.iia.co.vo.ActualPayHeaderVO();
		payment.setCompanyID("1");
		payment.setUserCreated("ADMIN");
		payment.setLocationSK(Long.valueOf(site));
		payment.setTotalArrearAmount(new java.math.BigDecimal("216"));
		// The header sets only the company, user, location and total arrear; the payment is
		// expected to post an 'Arrear payment' voucher for that total, 216.
		com.htc.iia.hrms.service.DAArrearService.getInstance().makePayment(payment);
		String tran = EfinSupport.value("select transaction_sk from fin_transactions where description = 'Arrear payment' and amount = 216");
		assertNotNull(tran);
		// The salary account's line must be a credit, -1.
		assertEquals("-1", EfinSupport.value("select drcr_type from fin_tran_accounts where transaction_sk = " + tran + " and gl_account_sk = " + salary));
	}

	@Test
	public void aPromotionalArrearPaymentDebitsTheBasicPayAccountAndCreditsTheSalaryAccount() throws Exception {
		EfinSupport.session();
		String basic = EfinSupport.glAccount("B2C-BASIC", "Pay and allowances");
		String salary = EfinSupport.glAccount("B2C-PSAL", "Salary payable");
		// The budget year is the year three months before today, so a test run in February uses
		// the previous year's budget row.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq') + 916000, "
				+ basic + ", extract(year from current_date - interval '3 months'), 5000, 0, '1', 'Approved')");
		String type = PayrollSupport.earning("BASIC");
		// A fixed site key, 91656, shared by the payroll GL rows, the arrear row and the payment's
		// location.
		EfinSupport.execute("insert into pma_sites (ste_sk, ste_id, ste_description) values (91656, 'B2C-PA', 'Promotion site') on conflict do nothing");
		EfinSupport.execute("insert into prl_payroll_gl_accounts (payroll_gl_account_sk, gl_sk, company_id, is_salary_account, status_flag, e_d_type_sk, location_sk) values (91657, "
				+ basic + ", '1', 'N', 'A', " + type + ", 91656), (91658, " + salary + ", '1', 'Y', 'A', " + type + ", 91656) on conflict do nothing");
		// A Generated arrear at that site, whose key the arrear object below carries; the payment
		// is expected to move it to Posted.
		EfinSupport.execute("insert into bap_promotional_arrear (promo_arrear_sk, company_id, site_sk, status) values (91659, '1', 91656, 'Generated') on conflict do nothing");
		com.htc.iia.co.vo.ActualPayHeaderVO payment = new com.htc.iia.co.vo.ActualPayHeaderVO();
		payment.setCompanyID("1");
		payment.setUserCreated("ADMIN");
		payment.setLocationSK(91656L);
		payment.setTotalArrearAmount(new java.math.BigDecimal("517"));
		com.htc.iia.hrms.db.PromotionalArrear arrear = new com.htc.iia.hrms.db.PromotionalArrear();
		arrear.setPromoArrearSK(91659L);
		com.htc.iia.hrms.service.PromotionalArrearService.getInstance().makePayment(payment, arrear);
		String tran = EfinSupport.value("select transaction_sk from fin_transactions where description = 'Promotional arrear payment' and amount = 517");
		assertNotNull(tran);
		// For the same 517, the basic pay account must be debited (1) and the salary account
		// credited (-1).
		assertEquals("1", EfinSupport.value("select drcr_type from fin_tran_accounts where transaction_sk = " + tran + " and gl_account_sk = " + basic));
		assertEquals("-1", EfinSupport.value("select drcr_type from fin_tran_accounts where transaction_sk = " + tran + " and gl_account_sk = " + salary));
		assertEquals("Posted", EfinSupport.value("select status from bap_promotional_arrear where promo_arrear_sk = 91659"));
	}
}
