/*
 * Saves a Form 5A challan with two pay band rows through the save command, then runs searchsave on
 * a new form carrying only the field station and pay period, and checks the text the action wrote
 * back. The search can only find what the save stored, because both runs use the same database and
 * the same field station and period.
 */
package com.htc.iia.payroll.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.Form5AForm;

/**
 * Form 5A: a challan saved with its pay band lines is found again, lines and all, for its field station and pay period.
 */
public class Form5AActionTest {

	@Test
	public void aSavedChallanIsFoundWithItsLines() throws Exception {
		PayrollSupport.employee();
		String period = PayrollSupport.payPeriod("September 2026", "01/09/2026", "30/09/2026");
		Form5AForm form = new Form5AForm();
		form.setFieldStationSK("9001");
		form.setPayPeriodSK(period);
		form.setChallanChequeNumber("CH5A");
		form.setChallanChequeDate("30/09/2026");
		form.setTotal("1565");
		form.setSimpleInterest("0");
		form.setGrandTotal("1565");
		// Each ROW carries zero keys, so both lines are new; their deducted amounts, 315 and 1250,
		// add up to the 1565 set as total and grand total.
		form.setTaxDetailsXML("<ROOT><ROW><form5ADetailSK>0</form5ADetailSK><form5AHeaderSK>0</form5AHeaderSK><empPayBand>30001-45000</empPayBand><noOfEmployees>1</noOfEmployees>"
				+ "<rateOfTaxPerMonth>315</rateOfTaxPerMonth><cess>0</cess><amountOfTaxDeducted>315</amountOfTaxDeducted></ROW><ROW><form5ADetailSK>0</form5ADetailSK><form5AHeaderSK>0</form5AHeaderSK>"
				+ "<empPayBand>75001 and above</empPayBand><noOfEmployees>1</noOfEmployees><rateOfTaxPerMonth>1250</rateOfTaxPerMonth><cess>0</cess><amountOfTaxDeducted>1250</amountOfTaxDeducted></ROW></ROOT>");
		PayrollSupport.run(new Form5AAction(), "/form5A", form, "save", "cmd", "save");
		Form5AForm search = new Form5AForm();
		search.setFieldStationSK("9001");
		search.setPayPeriodSK(period);
		PayrollSupport.run(new Form5AAction(), "/form5A", search, "searchsave", "cmd", "searchsave");
		String found = PayrollSupport.written;
		assertTrue(found, found.contains("<challanChequeNumber>CH5A</challanChequeNumber>"));
		assertTrue(found, found.contains("<empPayBand>30001-45000</empPayBand>") && found.contains("<empPayBand>75001 and above</empPayBand>"));
	}
}
