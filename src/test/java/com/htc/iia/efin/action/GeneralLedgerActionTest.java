package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * The general ledger screen: it opens, and before the report is asked for, the from date is
 * checked against the open financial year.
 */
public class GeneralLedgerActionTest {

	private Run run(String... parameters) throws Exception {
		return EfinSupport.run(new GeneralLedgerAction(), "/generalLedger", null, EfinSupport.parameters(parameters));
	}

	@Test
	public void theScreenOpensAndTheFromDateIsChecked() throws Exception {
		Run open = run("cmd", "OPEN");
		assertEquals("GENERALLEDGER", open.forwardName());
		assertEquals("false", EfinSupport.session().getAttribute("HEAD_OFF_EMPL"));

		Run inYear = run("cmd", "REPORT", "fromDate", "01/05/2026", "hdnCompanyID", "1");
		assertNull(inYear.forward);
		assertTrue(inYear.out.toString(), inYear.out.toString().contains("false"));

		Run outside = run("cmd", "REPORT", "fromDate", "01/05/2020", "hdnCompanyID", "1");
		assertTrue(outside.out.toString(), outside.out.toString().contains("From Date is not valid"));
	}
}
