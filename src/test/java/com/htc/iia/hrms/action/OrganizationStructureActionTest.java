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

	/**
	 * Show employees lists the people of a unit at a site, and Save of that list, as the page gives it
	 * back (rows, mode update, the status as the active flag), makes one of them the unit's head and
	 * keeps him active.
	 */
	@Test
	public void theEmployeesOfAUnitAreShownAndOneIsMadeHead() throws Exception {
		HrmsJobs.employee("88601", "OSEMP1");
		HrmsSupport.execute("update pma_org_person_roles set opr_ste_sk = 1, opr_is_head_flag = 'N' where opr_sk = 88601");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_status = 'ACTIVE' where prs_sk = 88601");
		OrganizationStructureForm form = new OrganizationStructureForm();
		HrmsJobs shown = run(form, "Cmd", "showEmployee", "SiteSK", "1", "OrganizationSK", "1");
		assertEquals(shown.view(), "/jsp/hrms/organizationStructure_showemployee.jsp", shown.forward.getPath());
		assertTrue(form.getEmployeeXML(), form.getEmployeeXML().contains("88601"));

		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/organizationStructure_showemployee.jsp").toPath()), "UTF-8");
		assertTrue(view.contains("replace(\"<EmployeeConversion>\", \"<ROW>\")") && view.contains("replace(\"</EmployeeConversion>\", \"<mode>update</mode></ROW>\")")
				&& view.contains("replace(\"<status>ACTIVE</status>\", \"<status>true</status>\")"));
		// his row as the page gives it back, made head
		String row = form.getEmployeeXML().replaceAll("(?s).*<EmployeeConversion>((?:(?!</EmployeeConversion>).)*<personSK>88601</personSK>.*?)</EmployeeConversion>.*", "$1");
		form.setEmployeeXML("<ROOT><ROW>" + row.replace("<status>ACTIVE</status>", "<status>true</status>").replace("<head>N</head>", "<head>Y</head>") + "<mode>update</mode></ROW></ROOT>");
		run(form, "Cmd", "saveEmployee");
		assertEquals("Y", HrmsSupport.value("select opr_is_head_flag from pma_org_person_roles where opr_sk = 88601"));
		assertEquals("ACTIVE", HrmsSupport.value("select opr_status from pma_org_person_roles where opr_sk = 88601"));
	}
}
