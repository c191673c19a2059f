package com.htc.elcot.legal.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.legal.form.CaseTypeForm;
import com.htc.elcot.legal.form.JointVentureForm;
import com.htc.elcot.legal.helper.CaseType;
import com.htc.elcot.legal.helper.JointVentures;
import com.htc.elcot.legal.helper.VentureType;
import com.htc.iia.security.SecuritySupport;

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

	/**
	 * A venture saved on its screen is counted under its type, listed with its line of activities by the type's link, and its own
	 * link (Cmd=Open&VentureSK) hands its page that venture, which the page then finds by its key.
	 */
	@Test
	public void aVentureIsCountedListedAndOpenedFromTheDashboard() throws Exception {
		JointVentureForm venture = new JointVentureForm();
		venture.setJointVentureID("JV-DB1");
		venture.setName("Dashboard Ventures");
		venture.setCompanyType("DBT");
		venture.setActivity("Chip design");
		venture.setIncorporationDate("01/04/2020");
		ElcotSupport.run(new JointVentureAction(), "/jointVenture", venture, "save");
		String sk = SecuritySupport.value("select joint_venture_sk from lgl_joint_venture where joint_venture_id = 'JV-DB1'");

		CaseTypeForm form = new CaseTypeForm();
		ElcotSupport.run(new LegalCaseHomeAction(), "/legalcase/legalCaseHome", form, "dashBoard");
		String count = null;
		for (VentureType type : form.getVentureTypes()) {
			count = "DBT".equals(type.getVentureTypeID()) ? type.getCount() : count;
		}
		assertEquals("1", count);

		form = new CaseTypeForm();
		ElcotSupport.run(new LegalCaseHomeAction(), "/legalcase/legalCaseHome", form, "dashBoardDetailsForVenture", "ventureTypeID", "DBT");
		JointVentures listed = form.getVentureDetails().get(0);
		assertEquals(sk + " Dashboard Ventures Chip design", listed.getVentureSK() + " " + listed.getName() + " " + listed.getActivities());

		assertEquals("success", ElcotSupport.run(new JointVentureAction(), "/jointVenture", new JointVentureForm(), "Open", "VentureSK", sk).getName());
		assertTrue(String.valueOf(ElcotSupport.attributes.get("ventureXML")).contains("<jointVentureSK>" + sk + "</jointVentureSK>"));
	}
}
