<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Consolidated Rent Collection";
	String screenUrl = "/consolidatedRentCollection.do";
	String screenFormName = "consolidatedRentCollectionForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.ConsolidatedRentCollectionForm.class;
	String[] screenOpen = { "Find", "Open", "Save" };
	String[] screenAjax = { "Validate", "fetchBatchDate", "fetchSemester" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "billDate", "attendanceDate", "batchSk", "courseSk" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
