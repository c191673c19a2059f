/*
 * Runs IndentReportAction with no form and no command, and checks that it forwards to the indent
 * report view and sets a prsName attribute.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;

/**
 * The indent report screen opens with its defaults.
 */
public class IndentReportActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/indentReport.jsp", PurchaseSupport.run(new IndentReportAction(), "/indentReport", null, null).getPath());
		assertNotNull(PurchaseSupport.attributes.get("prsName"));
	}
}
