package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * Bill processing: finding the bills of a kind names their list and the criteria of the search.
 */
public class BillProcessingActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void findNamesTheListOfTheBills() throws Exception {
		Run find = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null,
				EfinSupport.parameters("Cmd", "Find", "cmbTranTypes", "Invoice", "companyID", "1", "fromDate", "01/04/2026", "toDate", "31/03/2027"));
		assertNull(find.attribute("approvalError"));
		assertEquals("Search", find.forwardName());
		assertEquals("InvoiceBillPassingList", find.attribute("ListName"));
		assertEquals("1", find.attribute("CompanyID"));
		assertTrue(String.valueOf(find.attribute("searchCriteriaQuery")), String.valueOf(find.attribute("searchCriteriaQuery")).contains("01/04/2026"));
	}
}
