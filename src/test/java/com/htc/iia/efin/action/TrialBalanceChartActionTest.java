package com.htc.iia.efin.action;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.TrialBalanceChartForm;

/**
 * Trial balance chart: the main groups of the current financial year are listed.
 */
public class TrialBalanceChartActionTest {

	@Test
	public void theMainGroupsOfTheYearAreListed() throws Exception {
		EfinSupport.session();
		TrialBalanceChartForm form = new TrialBalanceChartForm();
		form.setCmbYear("2026 - 2027");
		form.setAccountType("A");
		form.setFieldstation(0L);
		Run group = EfinSupport.run(new TrialBalanceChartAction(), "/trialBalanceChart", form, EfinSupport.parameters("Cmd", "FindGroup"));
		assertNull(group.forward);
		assertTrue(group.out.toString(), group.out.toString().contains("<rows>"));
	}
}
