<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Organization Structure";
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
	// the unit's save writes the stations of mode update (OrganizationStructureLogic.save: a key 0 added, another changed) and leaves the others as
	// stored; its action hands the page the stored ones under mode create (OrganizationStructureHelper.buildXMLString), so a new station and a
	// stored one typed over go with mode update
	pageContext.setAttribute("screenNewLineMode", "update");
	pageContext.setAttribute("screenChangedMode", "update");
%>
<%-- Reporting to: the reporting lines of the unit and site of this screen's fields (OrganizationSK, SiteSK), through their list,
     which hands the first (or the one chosen below) on to the action --%>
<p class="Label"><a href="#" onclick="document.screenForm.action = '<%= request.getContextPath() %>/List.do?ListName=ReportingToList&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>'; openCommand('Find'); return false;">Reporting to</a></p>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
