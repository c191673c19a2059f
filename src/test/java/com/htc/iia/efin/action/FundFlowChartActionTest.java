package com.htc.iia.efin.action;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.FundFlowChartForm;

/**
 * Fund flow: the month by month flow of the cash and bank accounts of the current year is listed.
 */
public class FundFlowChartActionTest {

	@Test
	public void theMonthlyFlowOfTheYearIsListed() throws Exception {
		EfinSupport.session();
		FundFlowChartForm form = new FundFlowChartForm();
		form.setHdnAccountCodeSK(0L);
		form.setLowerYear("2026");
		form.setCmbYear("1");
		form.setHdnGLAccountTypeSK("Bank");
		Run grid = EfinSupport.run(new FundFlowChartAction(), "/fundFlowChart", form, EfinSupport.parameters("Cmd", "FindGrid"));
		assertNull(grid.forward);
		assertTrue(grid.out.toString(), grid.out.toString().contains("<rows>"));
		assertTrue(grid.out.toString(), grid.out.toString().contains("Fund Flow"));
	}
}
