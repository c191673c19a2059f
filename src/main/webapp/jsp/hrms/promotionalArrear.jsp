<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Promotional Arrear";
	String screenUrl = "/promotionalArrear.do";
	String screenFormName = "promotionalArrearForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.PromotionalArrearForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Select", "SearchSaved", "Save", "Update", "Submit", "Delete", "Payment", "generatePAForAll", "postPAForAll", "deletePAForAll" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	// what SearchSaved reads from the request (the saved arrear of this employee and period; its key is the form's), and the generation
	// and posting for all (the field station); the found arrear goes back into the fields: its key, employee, field station and period
	String[] screenFields = { "DateFrom", "DateTo", "PrsSk", "siteSK" };
	pageContext.setAttribute("screenAnswerNames", new String[] { "prsSK", "employeeSK", "siteSK", "fieldStation", "effDateFrom", "dateFrom", "effDateTo", "dateTo" });
	pageContext.setAttribute("screenDates", new String[] { "dateFrom", "dateTo" });
%>
<%-- Find runs the promotional arrear list over the employee and period of this screen's fields (the list's DateFrom, DateTo
     and PrsSk), which hands the employee's earnings due the arrear to the action's find --%>
<p class="Label"><a href="#" onclick="var f = document.screenForm; location.href = '<%= request.getContextPath() %>/List.do?ListName=PromotionalArrearList&Cmd=find&CompanyID=<%= h(headerProfile.getCompanyID()) %>&DateFrom=' + encodeURIComponent(f.dateFrom.value) + '&DateTo=' + encodeURIComponent(f.dateTo.value) + '&PrsSk=' + encodeURIComponent(f.employeeSK.value); return false;">Find</a></p>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
