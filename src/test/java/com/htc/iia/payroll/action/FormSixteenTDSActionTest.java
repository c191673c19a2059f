package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.FormSixteenTDSForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * Form 16 TDS: a quarter's return is saved without the existing-assessee answer, with its challans in the
 * screen's lower-case row mode, and saved again with what the save answered; a return found on a fresh page
 * (the page filling its fields from Find's answer) and saved as found keeps its values and challans.
 */
public class FormSixteenTDSActionTest {

	@Test
	public void aReturnIsSavedWithItsChallansAndSavedAgain() throws Exception {
		PayrollSupport.employee();
		FormSixteenTDSForm form = new FormSixteenTDSForm();
		form.setTaxYearSK(SecuritySupport.value("select max(tax_year_sk) from prl_tax_year where tax_type = 'I'"));
		form.setCompanyID("1");
		form.setQuarter("Q2");
		form.setNatureOfPayment("192");
		form.setTaxFileDetailsXML("<ROOT><ROW><challanNo>CH77</challanNo><challanDate>10/09/2026</challanDate><taxDeposited>1500</taxDeposited>"
				+ "<taxFileDetailsSK>0</taxFileDetailsSK><taxFileDetailsMode>create</taxFileDetailsMode></ROW></ROOT>");
		PayrollSupport.run(new FormSixteenTDSAction(), "/formSixteenTDS", form, null, "cmd", "Save");
		String saved = PayrollSupport.written;
		String header = SecuritySupport.value("select tax_file_header_sk from prl_tax_file_detail where challan_number = 'CH77'");
		assertEquals(saved, "1", SecuritySupport.value("select count(*) from prl_tax_file_header where tax_file_header_sk = " + header));

		form.setTaxFileHeaderSK(header);
		form.setUserCreated(saved.replaceAll("(?s).*?<userCreated>([^<]*)</userCreated>.*", "$1"));
		form.setDateCreated(saved.replaceAll("(?s).*?<dateCreated>([^<]*)</dateCreated>.*", "$1"));
		form.setTaxFileDetailsXML("<ROOT></ROOT>");
		PayrollSupport.run(new FormSixteenTDSAction(), "/formSixteenTDS", form, null, "cmd", "Save");
		assertFalse(PayrollSupport.written, PayrollSupport.written.contains("Duplicate"));
	}

	@Test
	public void aReturnFoundOnItsPageIsSavedAsFound() throws Exception {
		PayrollSupport.employee();
		FormSixteenTDSForm form = typed();
		form.setTanNumber("MUMR12345E");
		form.setAuthorizedPersonSK(PayrollSupport.employee());
		form.setDeducteeRecords("2");
		form.setNoOfChallans("2");
		form.setNoOfValidPan("2");
		form.setPanApplied("1");
		form.setFromDate("01/01/2027");
		form.setToDate("31/03/2027");
		form.setTaxFileDetailsXML("<ROOT><ROW><challanNo>CH97411</challanNo><challanDate>10/01/2027</challanDate><taxDeposited>1500</taxDeposited>"
				+ "<taxFileDetailsSK>0</taxFileDetailsSK><taxFileDetailsMode>create</taxFileDetailsMode></ROW></ROOT>");
		PurchaseSupport.run(new FormSixteenTDSAction(), "/formSixteenTDS", form, "Save", "cmd", "Save");
		String stored = "select h.tax_deduct_nbr || ' ' || h.authorized_prs_sk || ' ' || h.no_of_deductee_records || h.challan_count || h.valid_pan_count || h.applied_pan_count || ' '"
				+ " || h.finance_year || ' ' || h.date_created || ' ' || (select count(*) || ' ' || max(d.tax_file_detail_sk) from prl_tax_file_detail d where d.tax_file_header_sk = h.tax_file_header_sk)"
				+ " from prl_tax_file_header h where h.tax_file_header_sk = (select tax_file_header_sk from prl_tax_file_detail where challan_number = 'CH97411')";
		String saved = SecuritySupport.value(stored);

		// found on a fresh page (its tax year and quarter typed), its valid PAN count changed and saved as found
		PurchaseSupport.run(new FormSixteenTDSAction(), "/formSixteenTDS", typed(), "Find", "cmd", "Find");
		FormSixteenTDSForm found = PurchaseSupport.found("payroll/formSixteenTDS", typed());
		found.setNoOfValidPan("3");
		PurchaseSupport.run(new FormSixteenTDSAction(), "/formSixteenTDS", found, "Save", "cmd", "Save");
		assertEquals(PurchaseSupport.written, saved.replace(" 2221 ", " 2231 "), SecuritySupport.value(stored));
	}

	/** The form as the page opens it with the return's tax year and quarter typed. */
	private static FormSixteenTDSForm typed() throws Exception {
		FormSixteenTDSForm form = new FormSixteenTDSForm();
		form.setTaxYearSK(SecuritySupport.value("select max(tax_year_sk) from prl_tax_year where tax_type = 'I'"));
		form.setCompanyID("1");
		form.setQuarter("Q4");
		form.setNatureOfPayment("192");
		return form;
	}
}
