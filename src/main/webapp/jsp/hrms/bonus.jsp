<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Bonus";
	String screenUrl = "/bonus.do";
	String screenFormName = "bonusForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.BonusForm.class;
	String[] screenAjax = { "ArrearPercent", "AvgNoOfDays", "Delete", "Payment", "Recalculate", "Save", "SearchSaved", "Submit", "Update", "cancelArrear" };
	String[] screenOpen = { "Open" };
	// what SearchSaved reads from the request (the saved bonus of this period, field station and, where given, department and role)
	// and Recalculate (the filter of the rows)
	pageContext.setAttribute("screenFields", new String[] { "DateFrom", "DateTo", "siteSK", "orgsStrucSK", "roleSK", "Filter" });
%>
<%@ include file="/jsp/hrms/arrearAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
<%@ include file="/jsp/hrms/recalculate.jspf" %>
