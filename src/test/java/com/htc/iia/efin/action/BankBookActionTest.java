package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * The bank, cash and master cash book screens open; a from date is accepted only within the open
 * financial year.
 */
public class BankBookActionTest {

	private Run run(String... parameters) throws Exception {
		return EfinSupport.run(new BankBookAction(), "/bankBook", null, EfinSupport.parameters(parameters));
	}

	@Test
	public void theBooksOpenAndTheFromDateIsChecked() throws Exception {
		assertEquals("/jsp/efin/bankBook_bankbook.jsp", run("cmd", "OPEN", "reportname", "bankbook").forward.getPath());
		assertEquals("/jsp/efin/bankBook_cashbook.jsp", run("cmd", "OPEN", "reportname", "cashbook").forward.getPath());
		assertEquals("/jsp/efin/bankBook_mastercashbook.jsp", run("cmd", "OPEN", "reportname", "mstrcashbook").forward.getPath());

		Run inYear = run("cmd", "REPORT", "fromDate", "01/06/2026", "hdnCompanyID", "1");
		assertTrue(inYear.out.toString(), inYear.out.toString().contains("false"));
		Run outside = run("cmd", "REPORT", "fromDate", "01/06/1990", "hdnCompanyID", "1");
		assertTrue(outside.out.toString(), outside.out.toString().contains("From Date is not valid"));
	}
}
