<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Organization Structure - reporting to";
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
%>
<%-- Reporting to: the reporting lines of the unit and site of this screen's fields (OrganizationSK, SiteSK), through their list,
     which hands the first (or the one chosen below) on to the action --%>
<p class="Label"><a href="#" onclick="document.screenForm.action = '<%= request.getContextPath() %>/List.do?ListName=ReportingToList&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>'; openCommand('Find'); return false;">Reporting to</a></p>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
<%-- the unit's reporting lines: a row opens through the list, which hands it on to the action (PgDown at the row's place) --%>
<% String unitSK = request.getParameter("OrganizationSK") == null ? "" : request.getParameter("OrganizationSK");
   String unitSiteSK = request.getParameter("SiteSK") == null ? "" : request.getParameter("SiteSK");
   request.setAttribute("OrganizationSK", unitSK); request.setAttribute("SiteSK", unitSiteSK);
   pageContext.setAttribute("pickList", "ReportingToList"); pageContext.setAttribute("pickByPlace", Boolean.TRUE);
   pageContext.setAttribute("pickUrl", "/List.do?ListName=ReportingToList&Cmd=PgDown&CompanyID=" + headerProfile.getCompanyID() + "&OrganizationSK="
       + java.net.URLEncoder.encode(unitSK, "UTF-8") + "&SiteSK=" + java.net.URLEncoder.encode(unitSiteSK, "UTF-8") + "&Offset="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
