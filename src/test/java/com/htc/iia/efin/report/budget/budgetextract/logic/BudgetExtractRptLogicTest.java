package com.htc.iia.efin.report.budget.budgetextract.logic;

import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;

/**
 * The budget extract rows: an extract that is not written is reported to the caller.
 */
public class BudgetExtractRptLogicTest {

	@Test(expected = Exception.class)
	public void anExtractThatIsNotWrittenIsReportedToTheCaller() throws Exception {
		EfinSupport.session();
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("sessionID", "BXL-1");
		parameters.put("companyID", "1");
		new BudgetExtractRptLogic().processQuery(parameters);
	}
}
