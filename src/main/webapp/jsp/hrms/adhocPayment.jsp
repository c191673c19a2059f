<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Adhoc Payment";
	String screenUrl = "/adhocPayment.do";
	String screenFormName = "adhocPaymentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.AdhocPaymentForm.class;
	String[] screenAjax = { "FetchArrearAmount" };
	String[] screenOpen = { "Delete", "DisplayArrears", "DisplayBonus", "DisplayReadonlyArrears", "Find", "FindBonusDetails", "Open", "Save", "Submit" };
	// what Find, Save and Submit read from the request besides the form: the arrear's type, period, employee and keys (a found payment's stay as posted)
	pageContext.setAttribute("screenFields", new String[] { "ArrearTypeSK", "ArrearType", "FromDate", "ToDate", "EmployeeSK", "ActualPayHeaderSK", "ArrearPayHeaderSK" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
