package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.OrganizationStructureForm;

/**
 * The organization structure: the form of a new unit opens, a unit is added, opened from the tree
 * and deleted.
 */
public class OrganizationStructureActionTest {

	private static HrmsJobs run(OrganizationStructureForm form, String... pairs) throws Exception {
		return HrmsJobs.run(new OrganizationStructureAction(), "/organizationStructure", form, pairs);
	}

	@Test
	public void aUnitIsAddedOpenedAndDeleted() throws Exception {
		HrmsJobs open = run(new OrganizationStructureForm(), "Cmd", "init", "orgs_sk", "-1");
		assertEquals(open.view(), "/jsp/hrms/organizationStructure.jsp", open.forward.getPath());

		OrganizationStructureForm form = new OrganizationStructureForm();
		form.setActive("true");
		form.setOrganizationID("OSTEST");
		form.setOrganizationLabel("Structure test unit");
		form.setLeafIndicator(Boolean.TRUE);
		form.setPayApplicable("false");
		form.setLevelNumber("1");
		form.setSequenceNumber("1");
		form.setOrganizationReferenceSK("0");
		form.setEstablishmentDate("01/03/2026");
		form.setOrganizationTypeSK("1");
		form.setOrganizationStructureSiteXML("No_Field_station");
		HrmsJobs save = run(form, "Cmd", "save");
		String sk = HrmsSupport.value("select orgs_sk from pma_organization_structures where orgs_id = 'OSTEST'");
		assertNotNull(save.out.toString(), sk);

		OrganizationStructureForm opened = new OrganizationStructureForm();
		HrmsJobs init = run(opened, "Cmd", "init", "orgs_sk", sk);
		assertEquals(init.view(), "/jsp/hrms/organizationStructure.jsp", init.forward.getPath());
		assertEquals("Structure test unit", opened.getOrganizationLabel());

		opened.setOrganizationStructureSiteXML("No_Field_station");
		run(opened, "Cmd", "delete");
		assertNull(HrmsSupport.value("select orgs_sk from pma_organization_structures where orgs_id = 'OSTEST'"));
	}

	/** Show employees lists the people of a unit at a site, and Save of that list makes one of them the unit's head. */
	@Test
	public void theEmployeesOfAUnitAreShownAndOneIsMadeHead() throws Exception {
		HrmsJobs.employee("88601", "OSEMP1");
		HrmsSupport.execute("update pma_org_person_roles set opr_ste_sk = 1, opr_is_head_flag = 'N' where opr_sk = 88601");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_status = 'ACTIVE' where prs_sk = 88601");
		OrganizationStructureForm form = new OrganizationStructureForm();
		HrmsJobs shown = run(form, "Cmd", "showEmployee", "SiteSK", "1", "OrganizationSK", "1");
		assertEquals(shown.view(), "/jsp/hrms/organizationStructure_showemployee.jsp", shown.forward.getPath());
		assertTrue(form.getEmployeeXML(), form.getEmployeeXML().contains("88601"));

		form.setEmployeeXML("<ROOT><ROW><organizationPersonRoleSK>88601</organizationPersonRoleSK><roleSK>88601</roleSK><personSK>88601</personSK>"
				+ "<head>Y</head><mode>update</mode><organizationRoleSK>0</organizationRoleSK><primaryFlag>Y</primaryFlag><status>true</status></ROW></ROOT>");
		run(form, "Cmd", "saveEmployee");
		assertEquals("Y", HrmsSupport.value("select opr_is_head_flag from pma_org_person_roles where opr_sk = 88601"));
	}
}
