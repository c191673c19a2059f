package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.FormSixteenTDSForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Form 16 TDS: a quarter's return is saved without the existing-assessee answer, with its challans in the
 * screen's lower-case row mode, and saved again with what the save answered.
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
}
