<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Promotional Arrear - find";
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
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
<jsp:include page="/jsp/hrms/arrearRows.jsp"/>
