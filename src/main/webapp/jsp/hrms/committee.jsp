<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Committee";
	String screenUrl = "/committee.do";
	String screenFormName = "committeeForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.CommitteeForm.class;
	String[] screenAjax = { "delete", "disperse", "fetchCommitteeTypes", "save", "search", "submit" };
	String[] screenOpen = { "Open" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a new member row goes with the mode the helper creates it in
	pageContext.setAttribute("screenNewLineMode", "create");
	// a found or saved committee goes back into the fields its save reads and its members into committeeXML with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "status", "hdnProcessStatus", "committeePurposeSK", "committeePurpose", "committeeTypeSK", "committeeType" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "committeeXML", "committeeMembers" });
	pageContext.setAttribute("screenRowNames", new String[] { "internal", "internalFlag", "code", "memberID", "status", "active", "previousStatus", "active" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
