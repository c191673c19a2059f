<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Accommodation Allocation";
	String screenUrl = "/accommodationallocation.do";
	String screenFormName = "accommodationAllocationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.AccommodationAllocationForm.class;
	String[] screenAjax = { "Find", "Update", "cancel", "delete" };
	String[] screenOpen = { "FindCheck", "FindForApproval", "FindType", "Open", "ValidateRooms", "save", "saveCheck", "submit" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
