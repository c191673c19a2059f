<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vehicle Request";
	String screenUrl = "/vehicleRequest.do";
	String screenFormName = "vehicleRequestForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.VehicleRequestForm.class;
	String[] screenOpen = { "search", "searchReadOnly", "save", "submit", "delete", "print" };
	String[] screenAjax = { "approval" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// what the helper reads and the page fills: the requester (the user, whose details the action lists) and his company
	com.htc.iia.hrms.form.VehicleRequestForm requestForm = (com.htc.iia.hrms.form.VehicleRequestForm) request.getAttribute(screenFormName);
	if (requestForm != null && (requestForm.getCompanyID() == null || requestForm.getCompanyID().length() == 0)) {
		requestForm.setCompanyID(headerProfile.getCompanyID());
	}
	if (requestForm != null && (requestForm.getPersonSK() == null || requestForm.getPersonSK().length() == 0)) {
		requestForm.setPersonSK(headerProfile.getPrsSK());
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
