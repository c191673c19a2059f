<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vehicle Approval - readonly";
	String screenUrl = "/vehicleApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "Find", "readonly" };
	String[] screenAjax = { "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "RoleSk", "companyID", "documentListName", "hdnVehicleApprovalXML", "listName", "orgSK", "partySK", "txtFromDate", "txtToDate" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
