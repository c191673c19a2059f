/*
 * Opens the cheque forwarding report screen with no form and no parameters. It checks the values
 * stored under ValuesRetreived against the start date of period_sk 1, read from fin_periods.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * The cheque forwarding report screen opens with the start of the current financial year.
 */
public class ChequeForwardingReportActionTest {

	@Test
	public void theScreenOpensWithTheFinancialYear() throws Exception {
		Run open = EfinSupport.run(new ChequeForwardingReportAction(), "/chequeForwardingReport", null, EfinSupport.parameters());
		assertEquals("success", open.forwardName());
		Map values = (Map) open.attribute("ValuesRetreived");
		assertEquals(EfinSupport.value("select to_char(start_date, 'DD/MM/YYYY') from fin_periods where period_sk = 1"), values.get("financialyearStartDate"));
		// The previous financial year is expected as the literal 2025.
		assertEquals("2025", values.get("prevFinancialYear"));
	}
}
