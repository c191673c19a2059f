package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
}
