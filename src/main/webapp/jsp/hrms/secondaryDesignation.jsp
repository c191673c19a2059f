<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Secondary Designation";
	String screenUrl = "/secondaryDesignation.do";
	String screenFormName = "secondaryDesignationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.SecondaryDesignationForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Find", "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// Find answers the employee's secondary designations: the unit and site they are under, and each into secondaryDesignationXML with its key
	pageContext.setAttribute("screenAnswerNames", new String[] { "OrganizationPersonRole/organizationStructureSK", "organizationStructureSK", "OrganizationPersonRole/siteSK", "siteSK" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "secondaryDesignationXML", "" });
	pageContext.setAttribute("screenRowNames", new String[] { "designationSK", "designation/roleSK" });
	// a row goes with its mode under the tag the save reads it (secondaryDesignationMode), update for a found one and create for a new one
	pageContext.setAttribute("screenModeTag", "secondaryDesignationMode");
	pageContext.setAttribute("screenNewLineMode", "create");
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
