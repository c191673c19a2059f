<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Organization Structure - sanctioned strength";
	String screenUrl = "/organizationStructure.do";
	String screenFormName = "organizationStructureForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.OrganizationStructureForm.class;
	String[] screenOpen = { "init", "Find", "Edit", "First", "Last", "PgUp", "PgDown", "showEmployee", "sanctionedStrength", "saveReportingTo", "deleteReportingTo" };
	String[] screenAjax = { "FindNode", "save", "delete", "saveEmployee", "sanctionedonLoad", "sanctionedSave" };
	String[] screenLinks = { "New unit", "/organizationStructure.do?Cmd=init&orgs_sk=-1" };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a saved unit's field stations go back into organizationStructureSiteXML with their keys (a save of the unit without them unlinks them)
	pageContext.setAttribute("screenAnswerRows", new String[] { "organizationStructureSiteXML", "organizationStructureSite" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
