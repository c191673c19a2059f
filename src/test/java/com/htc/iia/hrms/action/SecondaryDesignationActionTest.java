/*
 * Runs SecondaryDesignationAction through HrmsJobs, saving an employee's secondary designations as
 * posted XML rows and reading them back with Find. Each round-trip test first saves one new row,
 * then parses the Find output into a form with HrmsSupport.found and saves that form again. The
 * assertions on pma_org_person_roles check that the second save updates the existing non-primary
 * row rather than adding a new one, and that a changed designation is stored.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.SecondaryDesignationForm;

/**
 * Secondary designations: the screen opens, and an employee's designations found again are saved as found.
 */
public class SecondaryDesignationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", new com.htc.iia.hrms.form.SecondaryDesignationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/secondaryDesignation.jsp", open.forward.getPath());
	}

	/** Found on a fresh page, an employee's secondary designations come back with their keys and the unit they are under, so saved as found they stay one. */
	@Test
	public void theDesignationsFoundOnThePageAreSavedAsFound() throws Exception {
		HrmsJobs.employee("9878", "SDG08");
		// A single organization unit is created under the employee's own key. The form below names
		// it as the unit for the designations.
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_status, orgs_company_id, orgs_description, orgs_leaf_indicator, orgs_level_no, orgs_id, orgs_label, orgs_date_created, orgs_user_created)"
				+ " values (9878, 'ACTIVE', '1', 'Designation unit', 'Y', 1, 'SDG08', 'Department', now(), 'TEST')");
		SecondaryDesignationForm form = new SecondaryDesignationForm();
		form.setEmployeeSK("9878");
		form.setOrganizationStructureSK("9878");
		form.setSiteSK("1");
		// A role key of 0 and the mode create describe a designation that is not yet stored.
		form.setSecondaryDesignationXML("<ROOT><ROW><designationSK>1</designationSK><organizationPersonRoleSK>0</organizationPersonRoleSK><secondaryDesignationMode>create</secondaryDesignationMode></ROW></ROOT>");
		HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", form, "Cmd", "Save");
		SecondaryDesignationForm find = new SecondaryDesignationForm();
		find.setEmployeeSK("9878");
		// The Find form carries only the employee key. found fills it from the page output, so the
		// save below posts the keys and the unit that Find returned.
		SecondaryDesignationForm shown = HrmsSupport.found("secondaryDesignation", find,
				HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", find, "Cmd", "Find").out.toString());
		HrmsJobs save = HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", shown, "Cmd", "Save");
		// The save output must name unit 9878 and the found XML must still hold designation 1.
		// Together these show that Find returned both the unit and the row.
		assertTrue(save.out.toString(), save.out.toString().contains("<organizationStructureSK>9878</organizationStructureSK>") && shown.getSecondaryDesignationXML().contains("<designationSK>1</designationSK>"));
		// A count of exactly 1 non-primary role shows that saving the found row did not add a
		// second one.
		assertEquals("1", HrmsSupport.value("select count(*) from pma_org_person_roles where opr_prs_sk = 9878 and opr_primary_flag = 'N'"));
	}

	/** A designation changed on a found row is saved: the page posts the row's mode update under the tag the save reads (secondaryDesignationMode). */
	@Test
	public void aDesignationChangedOnAFoundRowIsSaved() throws Exception {
		HrmsJobs.employee("9879", "SDG09");
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_status, orgs_company_id, orgs_description, orgs_leaf_indicator, orgs_level_no, orgs_id, orgs_label, orgs_date_created, orgs_user_created)"
				+ " values (9879, 'ACTIVE', '1', 'Designation unit', 'Y', 1, 'SDG09', 'Department', now(), 'TEST')");
		SecondaryDesignationForm form = new SecondaryDesignationForm();
		form.setEmployeeSK("9879");
		form.setOrganizationStructureSK("9879");
		form.setSiteSK("1");
		form.setSecondaryDesignationXML("<ROOT><ROW><designationSK>1</designationSK><organizationPersonRoleSK>0</organizationPersonRoleSK><secondaryDesignationMode>create</secondaryDesignationMode></ROW></ROOT>");
		HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", form, "Cmd", "Save");
		SecondaryDesignationForm find = new SecondaryDesignationForm();
		find.setEmployeeSK("9879");
		SecondaryDesignationForm shown = HrmsSupport.found("secondaryDesignation", find,
				HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", find, "Cmd", "Find").out.toString());
		// Only the first designationSK of 1 is swapped to 9879. The row's key and the mode that
		// Find returned are left as posted.
		shown.setSecondaryDesignationXML(shown.getSecondaryDesignationXML().replaceFirst("<designationSK>1<", "<designationSK>9879<"));
		HrmsJobs save = HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", shown, "Cmd", "Save");
		// One row with opr_ro_sk 9879 means the changed designation replaced the old value on the
		// same row.
		assertEquals(save.out.toString(), "1 9879", HrmsSupport.value("select count(*) || ' ' || max(opr_ro_sk) from pma_org_person_roles where opr_prs_sk = 9879 and opr_primary_flag = 'N'"));
	}
}
