<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "DA Arrear For Pensioner";
	String screenUrl = "/daArrearForPensioner.do";
	String screenFormName = "daArrearForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.DAArrearForm.class;
	String[] screenAjax = { "ArrearPercent", "Delete", "Payment", "Recalculate", "Save", "SearchSaved", "Submit", "Update", "cancelArrear" };
	String[] screenOpen = { "Open" };
	// what SearchSaved reads from the request (the saved arrear of this period, field station and, where given, department and role)
	// and Recalculate and Delete (the company of its rows; Recalculate also the filter of the rows, as the list Find posts it)
	pageContext.setAttribute("screenFields", new String[] { "DateFrom", "DateTo", "siteSK", "orgsStrucSK", "roleSK", "companyID", "Filter" });
%>
<%-- Find runs the pensioners' DA arrear list over this screen's fields, which hands the pensioners due the arrear to the action's find --%>
<p class="Label"><a href="#" onclick="document.screenForm.action = '<%= request.getContextPath() %>/List.do?ListName=DAArrearForPensionerList&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>'; openCommand('find'); return false;">Find</a></p>
<%@ include file="/jsp/hrms/arrearAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
<%@ include file="/jsp/hrms/recalculate.jspf" %>
