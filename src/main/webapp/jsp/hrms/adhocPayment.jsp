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
	// the payment a Find, Save or Submit found or saved, which the action hands to the page in the session (its keys and remarks, and in
	// EmployeeList its pay header: person, ID, name, gross, deductions, net, loss of pay, surrender, pay period, creator), goes back into
	// the fields its save reads, so that it is saved or submitted as found; its lines are saved under their keys, so the lines fields
	// go empty (a Save or Submit adds the lines it is posted)
	java.util.List<?> paid = (java.util.List<?>) session.getAttribute("EmployeeList");
	com.htc.iia.hrms.form.AdhocPaymentForm shown = (com.htc.iia.hrms.form.AdhocPaymentForm) request.getAttribute(screenFormName);
	if (shown != null && String.valueOf(request.getParameter("Cmd")).matches("Find|Save|Submit") && session.getAttribute("ArrearPayHeaderSK") != null
			&& paid != null && !paid.isEmpty()) {
		java.util.List<?> header = (java.util.List<?>) paid.get(0);
		java.util.Map<String, Object> found = new java.util.HashMap<String, Object>();
		found.put("ArrearPayHeaderSK", session.getAttribute("ArrearPayHeaderSK"));
		found.put("ActualPayHeaderSK", session.getAttribute("ActualPayHeaderSK"));
		found.put("EmployeeSK", header.get(0));
		pageContext.setAttribute("screenValues", found);
		shown.setActualPayHeaderSK(String.valueOf(session.getAttribute("ActualPayHeaderSK")));
		shown.setEmployeeSK((String) header.get(0));
		shown.setGrossAmount((String) header.get(3));
		shown.setDeductionsTotal((String) header.get(4));
		shown.setNetAmount((String) header.get(5));
		shown.setLossOfPayAmount((String) header.get(6));
		shown.setSurrenderAmount((String) header.get(7));
		shown.setPayPeriodSK((String) header.get(8));
		shown.setUserCreated((String) header.get(9));
		shown.setRemarks((String) session.getAttribute("Remarks"));
		shown.setEarningsXML(null);
		shown.setDeductionsXML(null);
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
