/*
 * Tests the Form 16A action end to end against the database: a save of one deduction row, a find
 * by party and pay period, and a delete by header key. It also checks that forms are not generated
 * twice for one pay period, and that the e-TDS Form 26 export carries a saved deduction and its
 * challan. Each case drives the action through EfinSupport.run with a Cmd parameter. Results are
 * checked either in the written response (when no forward is returned) or by querying
 * fin_tds_remittance_header directly.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.Form16AForm;

/**
 * Form 16A: the tax deducted from a party's payment of a pay period is saved with its challan,
 * found again by the party and the pay period, and deleted.
 */
public class Form16AActionTest {

	/**
	 * Wraps the action call so each case only names the Cmd value and the form the action binds
	 * to.
	 */
	private Run run(String cmd, Form16AForm form) throws Exception {
		return EfinSupport.run(new Form16AAction(), "/form16A", form, EfinSupport.parameters("Cmd", cmd));
	}

	@Test
	public void aForm16AIsSavedFoundAndDeleted() throws Exception {
		EfinSupport.session();
		assertEquals("success", run("Open", new Form16AForm()).forwardName());

		Form16AForm form = new Form16AForm();
		form.setPayPeriodSK("916");
		form.setTaxYearSK("2026");
		form.setPartySK("91601");
		form.setPartyName("Form Sixteen Party");
		form.setNatureOfPayment("Contract");
		// One ROW with remittanceDetailSK 0 and paymentDetailsMode Create asks for a new detail
		// line; the 200 deducted is the taxRate 2 applied to the paidAmount 10000.
		form.setPaymentDetailsXML("<ROOT><ROW><remittanceDetailSK>0</remittanceDetailSK><voucherNumberSK>0</voucherNumberSK><paymentDate>10/05/2026</paymentDate>"
				+ "<paidAmount>10000</paidAmount><taxDeduction>200</taxDeduction><taxRate>2</taxRate><challanDate>15/05/2026</challanDate>"
				+ "<challanNumber>CH-916</challanNumber><bankName>State Bank</bankName><paymentDetailsMode>Create</paymentDetailsMode></ROW></ROOT>");
		Run save = run("Save", form);
		// A null forward means the action answered by writing to its output, which the next
		// asserts read and also print as the failure message.
		assertNull(save.forward);
		// The header is located by pay period 916 and party 91601, the two keys the save was
		// given, and its key is reused for the delete below.
		String header = EfinSupport.value("select trh_sk from fin_tds_remittance_header where trh_pay_period_sk = 916 and trh_business_partner_sk = 91601");
		assertNotNull(save.out.toString(), header);
		assertTrue(save.out.toString(), save.out.toString().contains("CH-916"));

		Form16AForm find = new Form16AForm();
		find.setPayPeriodSK("916");
		find.setPartySK("91601");
		Run found = run("Find", find);
		assertTrue(found.out.toString(), found.out.toString().contains("CH-916"));

		Form16AForm delete = new Form16AForm();
		delete.setRemittanceHeaderSK(header);
		run("Delete", delete);
		// The delete gets only the header key, so the row must be gone by that key alone; value
		// returns null when no row matches.
		assertNull(EfinSupport.value("select trh_sk from fin_tds_remittance_header where trh_sk = " + header));
	}

	@Test
	public void theFormsOfAPayPeriodAreGeneratedOnce() throws Exception {
		EfinSupport.session();
		// A header row for pay period 918 already existing is enough for generateForm16A to
		// refuse, as the message asserted below shows; the nextval offset keeps the key away from
		// rows made by other tests.
		EfinSupport.execute("insert into fin_tds_remittance_header (trh_sk, trh_pay_period_sk, trh_business_partner_sk, trh_name, company_id) values (nextval('fin_tds_remittance_header_seq') + 900000, 918, 91801, 'Generated Party', '1')");
		Run again = EfinSupport.run(new Form16AAction(), "/form16A", new Form16AForm(),
				EfinSupport.parameters("Cmd", "generateForm16A", "payPeriodSK", "918", "taxYearSK", "2026", "startDate", "01/04/2026", "endDate", "30/04/2026"));
		assertNull(again.forward);
		assertTrue(again.out.toString(), again.out.toString().contains("Form generation is already completed for the selected pay period."));
	}

	/** e-TDS Form 26: the tax deducted of a saved Form 16A and its challan fill the deductee and challan sheets of the template. */
	@Test
	public void theETDSForm26CarriesTheDeductionsAndChallans() throws Exception {
		EfinSupport.session();
		Form16AForm form = new Form16AForm();
		// Takes the smallest existing pay period key, so this case needs at least one row in
		// prl_pay_period.
		form.setPayPeriodSK(EfinSupport.value("select min(pay_period_sk) from prl_pay_period"));
		form.setTaxYearSK("2026");
		form.setPartySK(EfinSupport.bank("F26P"));
		form.setPartyName("Form Twenty Six Party");
		form.setNatureOfPayment("Rent");
		form.setPaymentDetailsXML("<ROOT><ROW><remittanceDetailSK>0</remittanceDetailSK><voucherNumberSK>0</voucherNumberSK><paymentDate>10/06/2026</paymentDate>"
				+ "<paidAmount>5000</paidAmount><taxDeduction>100</taxDeduction><taxRate>2</taxRate><challanDate>15/06/2026</challanDate>"
				+ "<challanNumber>CH-917</challanNumber><bankName>State Bank</bankName><paymentDetailsMode>Create</paymentDetailsMode></ROW></ROOT>");
		run("Save", form);
		// The range 01/04/2026 to 31/03/2027 covers the payment dated 10/06/2026, so the saved
		// deduction falls inside the export; the workbook is filled from the template file under
		// the webapp folder.
		org.apache.poi.hssf.usermodel.HSSFWorkbook workbook = new com.htc.iia.efin.report.etdsform26a.logic.ETDSForm26ALogic().downloadExcel("01/04/2026", "31/03/2027", "2026",
				com.htc.iia.test.Host.file("src/main/webapp/xml/payroll/form26/Form26_ver4.80.xls").getAbsolutePath());
		assertTrue(cells(workbook.getSheet("deductee")), cells(workbook.getSheet("deductee")).contains("CH-917"));
		assertTrue(cells(workbook.getSheet("Challan")), cells(workbook.getSheet("Challan")).contains("CH-917"));
	}

	/**
	 * Joins the text of every cell of every row with spaces, so a plain contains can search a
	 * whole sheet, and the same text serves as the failure message; POI's row and cell iterators
	 * yield only the rows and cells that exist in the sheet.
	 */
	private static String cells(org.apache.poi.hssf.usermodel.HSSFSheet sheet) {
		StringBuilder text = new StringBuilder();
		for (org.apache.poi.ss.usermodel.Row row : sheet) {
			for (org.apache.poi.ss.usermodel.Cell cell : row) {
				text.append(cell).append(' ');
			}
		}
		return text.toString();
	}
}
