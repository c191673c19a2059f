<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vehicle Maintenance";
	String screenUrl = "/vehicleService.do";
	String screenFormName = "vehicleMaintenanceForm";
	Class<?> screenFormClass = com.htc.iia.vehicle.form.VehicleMaintenanceForm.class;
	String[] screenOpen = { "Open", "readonly", "readonlyforaccident" };
	String[] screenAjax = { "Find", "Cancel", "Delete", "Save", "Submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "requistionSK", "serviceNumber" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
