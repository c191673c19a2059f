package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.OrganizationStructureForm;
import com.htc.iia.test.Web;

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

	/** A unit without a sequence number (an empty field on the page) is saved. */
	@Test
	public void aUnitWithoutASequenceNumberIsSaved() throws Exception {
		OrganizationStructureForm form = new OrganizationStructureForm();
		form.setActive("true");
		form.setOrganizationID("OSTEST2");
		form.setOrganizationLabel("Structure test unit 2");
		form.setLeafIndicator(Boolean.TRUE);
		form.setPayApplicable("false");
		form.setLevelNumber("1");
		form.setSequenceNumber("");
		form.setOrganizationReferenceSK("0");
		form.setEstablishmentDate("01/03/2026");
		form.setOrganizationTypeSK("1");
		form.setOrganizationStructureSiteXML("No_Field_station");
		HrmsJobs save = run(form, "Cmd", "save");
		assertNotNull(save.out.toString(), HrmsSupport.value("select orgs_sk from pma_organization_structures where orgs_id = 'OSTEST2'"));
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

	/**
	 * Reporting to opens through the unit's list of reporting lines: after another list, the line chosen on it is the line the page
	 * shows, and deleting it removes that line alone.
	 */
	@Test
	public void theReportingLineChosenOnItsListIsShownAndDeletedAfterAnotherList() throws Exception {
		for (String role : new String[] { "3", "4" }) {
			OrganizationStructureForm line = new OrganizationStructureForm();
			line.setOrganizationSK("88701");
			line.setSiteSK("801");
			line.setRoleSK(role);
			line.setReportingToSK("2");
			line.setReportingType("1");
			run(line, "Cmd", "saveReportingTo");
		}
		HttpSession session = HrmsJobs.session();
		new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(ComponentsSupport.parameters(
				"ListName", "DepreciationBooksList", "Cmd", "First", "CompanyID", "1"), session), null);

		// the second line of the unit (one a page), handed on to the action
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "ReportingToList", "Cmd", "PgDown",
				"CompanyID", "1", "OrganizationSK", "88701", "SiteSK", "801", "Offset", "1"), session);
		assertEquals("/organizationStructure.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
		OrganizationStructureForm shown = new OrganizationStructureForm();
		new OrganizationStructureAction().execute(Web.mapping("/organizationStructure"), shown, request, null);
		assertEquals("4", shown.getRoleSK());
		assertEquals(HrmsSupport.value("select organization_role_sk from bap_organization_role where organization_sk = 88701 and role_sk = 4"),
				shown.getOrganizationRoleSK());

		run(shown, "Cmd", "deleteReportingTo");
		assertEquals("3", HrmsSupport.value("select string_agg(cast(o.role_sk as varchar), ',') from bap_organization_role o join bap_reporting_person r"
				+ " on r.organization_role_sk = o.organization_role_sk where o.organization_sk = 88701"));
	}

	/** A site added to a saved unit (a new row: key 0, mode update) is stored with its unit and shows when the unit is opened again. */
	@Test
	public void aSiteAddedToASavedUnitIsStoredWithItsUnit() throws Exception {
		OrganizationStructureForm form = new OrganizationStructureForm();
		form.setActive("true");
		form.setOrganizationID("OSSITE");
		form.setOrganizationLabel("Unit with sites");
		form.setLeafIndicator(Boolean.TRUE);
		form.setPayApplicable("false");
		form.setLevelNumber("1");
		form.setSequenceNumber("1");
		form.setOrganizationReferenceSK("0");
		form.setEstablishmentDate("01/03/2026");
		form.setOrganizationTypeSK("1");
		form.setOrganizationSK("");
		String row = "<ROW><organizationStructureSiteSK>0</organizationStructureSiteSK><siteSK>%s</siteSK><mode>update</mode></ROW>";
		form.setOrganizationStructureSiteXML("<ROOT>" + String.format(row, "801") + "</ROOT>");
		run(form, "Cmd", "save");
		String sk = HrmsSupport.value("select orgs_sk from pma_organization_structures where orgs_id = 'OSSITE'");

		OrganizationStructureForm opened = new OrganizationStructureForm();
		run(opened, "Cmd", "init", "orgs_sk", sk);
		opened.setOrganizationStructureSiteXML(opened.getOrganizationStructureSiteXML().replace("</ROOT>", String.format(row, "9001") + "</ROOT>"));
		run(opened, "Cmd", "save");
		assertEquals(sk, HrmsSupport.value("select oss_orgs_sk from pma_org_structure_sites where oss_ste_sk = 9001 order by oss_sk desc limit 1"));
		run(opened = new OrganizationStructureForm(), "Cmd", "init", "orgs_sk", sk);
		assertTrue(opened.getOrganizationStructureSiteXML(), opened.getOrganizationStructureSiteXML().contains("<siteSK>9001</siteSK>"));
	}

	/** A reporting line chosen on the unit's list, changed and saved, keeps its new values; the unit's other line keeps its own. */
	@Test
	public void anEditedReportingLineIsSaved() throws Exception {
		for (String role : new String[] { "3", "4" }) {
			OrganizationStructureForm line = new OrganizationStructureForm();
			line.setOrganizationSK("88702");
			line.setSiteSK("801");
			line.setRoleSK(role);
			line.setReportingToSK("2");
			line.setReportingType("1");
			run(line, "Cmd", "saveReportingTo");
		}
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "ReportingToList", "Cmd", "PgDown",
				"CompanyID", "1", "OrganizationSK", "88702", "SiteSK", "801", "Offset", "1"), HrmsJobs.session());
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		OrganizationStructureForm shown = new OrganizationStructureForm();
		new OrganizationStructureAction().execute(Web.mapping("/organizationStructure"), shown, request, null);
		shown.setReportingToSK("1");
		shown.setReportingType("2");
		run(shown, "Cmd", "saveReportingTo");
		assertEquals("3:2:1,4:1:2", HrmsSupport.value("select string_agg(o.role_sk || ':' || r.role_sk || ':' || r.reporting_type_sk, ',' order by o.role_sk)"
				+ " from bap_organization_role o join bap_reporting_person r on r.organization_role_sk = o.organization_role_sk where o.organization_sk = 88702"));
	}

	/** A unit saved with a field station and saved again as the page holds it after the save (its ROWs gone, the answer's stations back with their keys) keeps its station. */
	@Test
	public void aUnitSavedAgainKeepsItsFieldStation() throws Exception {
		OrganizationStructureForm form = new OrganizationStructureForm();
		form.setActive("true");
		form.setOrganizationSK("");
		form.setOrganizationID("OSKEEP");
		form.setOrganizationLabel("Site test unit");
		form.setLeafIndicator(Boolean.TRUE);
		form.setPayApplicable("false");
		form.setLevelNumber("1");
		form.setSequenceNumber("1");
		form.setOrganizationReferenceSK("0");
		form.setOrganizationTypeSK("1");
		form.setOrganizationStructureSiteXML("<ROOT><ROW><organizationStructureSiteSK>0</organizationStructureSiteSK><siteSK>1</siteSK><mode>update</mode></ROW></ROOT>");
		HrmsJobs save = run(form, "Cmd", "save");
		form.setOrganizationStructureSiteXML("<ROOT></ROOT>");
		HrmsSupport.found("organizationStructure", form, save.out.toString()).setOrganizationLabel("Site test unit, renamed");
		run(form, "Cmd", "save");
		assertEquals("1 1 Site test unit, renamed", HrmsSupport.value("select count(*) || ' ' || max(s.oss_ste_sk) || ' ' || max(o.orgs_description) from pma_org_structure_sites s"
				+ " join pma_organization_structures o on o.orgs_sk = s.oss_orgs_sk where o.orgs_id = 'OSKEEP'"));
	}

	/**
	 * A unit opened from the tree (init: its stations come under mode create, as stored) whose station is given another site on the page
	 * and saved: the page posts the station it typed over with its screenChangedMode (jsp/assets/plainScreen.jspf), so that station is
	 * changed, its creation kept, and the other one stays as stored.
	 */
	@Test
	public void aStationChangedOnAUnitOpenedFromTheTreeIsSaved() throws Exception {
		OrganizationStructureForm form = new OrganizationStructureForm();
		form.setActive("true");
		form.setOrganizationSK("");
		form.setOrganizationID("OSMOVE");
		form.setOrganizationLabel("Unit whose station moves");
		form.setLeafIndicator(Boolean.TRUE);
		form.setPayApplicable("false");
		form.setLevelNumber("1");
		form.setSequenceNumber("1");
		form.setOrganizationReferenceSK("0");
		form.setOrganizationTypeSK("1");
		form.setOrganizationStructureSiteXML(HrmsSupport.newLines("organizationStructure", "organizationStructureSiteXML",
				"<ROOT><ROW><organizationStructureSiteSK></organizationStructureSiteSK><siteSK>801</siteSK></ROW><ROW><organizationStructureSiteSK></organizationStructureSiteSK><siteSK>9001</siteSK></ROW></ROOT>"));
		run(form, "Cmd", "save");
		String sk = HrmsSupport.value("select orgs_sk from pma_organization_structures where orgs_id = 'OSMOVE'");

		OrganizationStructureForm opened = new OrganizationStructureForm();
		run(opened, "Cmd", "init", "orgs_sk", sk);
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/organizationStructure.jsp").toPath()), "UTF-8");
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/plainScreen.jspf").toPath()), "UTF-8")
				.contains("opened.indexOf(row) >= 0 ? row : row.replace('<' + modeTag + '>create</' + modeTag + '>', '<' + modeTag + '>' + changedMode"));
		String changedMode = page.replaceAll("(?s).*\"screenChangedMode\", \"(\\w+)\".*", "$1");
		String station = opened.getOrganizationStructureSiteXML().replaceAll("(?s).*(<ROW[^>]*>(?:(?!</ROW>).)*<siteSK>9001</siteSK>.*?</ROW>).*", "$1");
		opened.setOrganizationStructureSiteXML(opened.getOrganizationStructureSiteXML().replace(station,
				station.replace("<siteSK>9001</siteSK>", "<siteSK>1201</siteSK>").replace("<mode>create</mode>", "<mode>" + changedMode + "</mode>")));
		run(opened, "Cmd", "save");
		assertEquals("801 - ADMIN,1201 ADMIN ADMIN", HrmsSupport.value("select string_agg(s.oss_ste_sk || ' ' || coalesce(s.oss_user_modified, '-') || ' ' || s.oss_user_created, ',' order by s.oss_sk)"
				+ " from pma_org_structure_sites s where s.oss_orgs_sk = " + sk + " and s.oss_date_created is not null"));
	}
}
