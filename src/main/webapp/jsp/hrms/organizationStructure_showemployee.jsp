<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Organization Structure - employees";
	String screenUrl = "/organizationStructure.do";
	String screenFormName = "organizationStructureForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.OrganizationStructureForm.class;
	String[] screenOpen = { "init", "Find", "Edit", "First", "Last", "PgUp", "PgDown", "showEmployee", "sanctionedStrength", "saveReportingTo", "deleteReportingTo" };
	String[] screenAjax = { "FindNode", "save", "delete", "saveEmployee", "sanctionedonLoad", "sanctionedSave" };
	String[] screenLinks = { "New unit", "/organizationStructure.do?Cmd=init&orgs_sk=-1" };
	String[] screenSelects = {  };
	String[] screenFields = { "SiteSK", "OrganizationSK" };
	// a saved unit's field stations go back into organizationStructureSiteXML with their keys (a save of the unit without them unlinks them)
	pageContext.setAttribute("screenAnswerRows", new String[] { "organizationStructureSiteXML", "organizationStructureSite" });
	// the unit's roles go back to saveEmployee as the rows its helper reads (ROW, mode update), the
	// status as the role's active flag (true), not the text the list shows
	com.htc.iia.hrms.form.OrganizationStructureForm showForm = (com.htc.iia.hrms.form.OrganizationStructureForm) request.getAttribute(screenFormName);
	if (showForm != null && showForm.getEmployeeXML() != null) {
		showForm.setEmployeeXML(showForm.getEmployeeXML().replace("<EmployeeConversion>", "<ROW>")
				.replace("</EmployeeConversion>", "<mode>update</mode></ROW>").replace("<status>ACTIVE</status>", "<status>true</status>"));
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
