<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Grievances and Complaints";
	String screenUrl = "/grievancesAndComplaints.do";
	String screenFormName = "grievancesAndComplaintsForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.GrievancesAndComplaintsForm.class;
	String[] screenOpen = { "Open", "Find", "Save", "Submit", "Delete", "Edit", "First", "Last", "PgUp", "PgDown" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
