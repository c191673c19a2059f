<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Encashment";
	String screenUrl = "/leaveEncashment.do";
	String screenFormName = "leaveEncashmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveEncashmentForm.class;
	String[] screenOpen = { "Open", "readOnly" };
	String[] screenAjax = { "New", "Search", "Save", "Submit", "Delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a found or saved encashment goes back into the fields its save reads and its lines into encashmentXML with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "encashDate", "encashmentDate", "documentNumber", "hdnDocumentNumber", "userCreated", "headerUserCreated", "dateCreated", "headerDateCreated" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "encashmentXML", "leaveEncashDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "encashDetailSK", "detailSK", "numberOfDays", "noOfDays", "encashHeaderSK", "headerSK",
		"detailsUserCreated", "userCreated", "detailsDateCreated", "dateCreated" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
