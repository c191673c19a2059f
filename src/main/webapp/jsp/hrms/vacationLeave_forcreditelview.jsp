<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vacation Leave - credit EL";
	String screenUrl = "/vacationLeave.do";
	String screenFormName = "vacationLeaveForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.VacationLeaveForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "save", "submit", "search", "Delete", "cancel", "saveWorkingDays" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// search answers the stored leave into the fields its save reads, its dates as dd/mm/yyyy
	pageContext.setAttribute("screenAnswerNames", new String[] { "dateFrom", "fromDate", "dateTo", "toDate", "description", "remarks", "noOfDays", "noOfVacationDays",
		"contactDetail", "contactDetails", "leaveDateOfSubmission", "dateOfSubmission", "reasonForWorking", "remarksForWorking", "workingDuringVacation", "workingDaysCheckBox", "status/code", "status" });
	pageContext.setAttribute("screenDates", new String[] { "fromDate", "toDate", "dateOfSubmission" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
