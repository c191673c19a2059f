package com.htc.elcot.legal.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.legal.form.CaseTypeForm;
import com.htc.elcot.legal.helper.CaseType;

/**
 * The legal dashboard: it lists the case types (seeded, no screen makes them), each opening its cases.
 */
public class LegalCaseHomeActionTest {

	@Test
	public void theDashboardListsTheCaseTypesAndATypeItsCases() throws Exception {
		CaseTypeForm form = new CaseTypeForm();
		assertEquals("success", ElcotSupport.run(new LegalCaseHomeAction(), "/legalcase/legalCaseHome", form, "dashBoard").getName());
		boolean writ = false;
		for (CaseType type : form.getCaseTypes()) {
			writ |= "WRIT".equals(type.getCaseType()) && type.getCaseTypeSK() == 1302L;
		}
		assertTrue(writ);

		form = new CaseTypeForm();
		assertEquals("dashBoardDetails", ElcotSupport.run(new LegalCaseHomeAction(), "/legalcase/legalCaseHome", form,
				"dashBoardDetails", "caseTypeSK", "1302").getName());
	}
}
