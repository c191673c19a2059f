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
	// the owner whose workflow a Submit starts (the user, as on the vehicle request page): the record doesn't store him, so a Find keeps him
	com.htc.iia.vehicle.form.VehicleMaintenanceForm maintenanceForm = (com.htc.iia.vehicle.form.VehicleMaintenanceForm) request.getAttribute(screenFormName);
	if (maintenanceForm != null && (maintenanceForm.getPersonSK() == null || maintenanceForm.getPersonSK().length() == 0)) {
		maintenanceForm.setPersonSK(headerProfile.getPrsSK());
	}
	pageContext.setAttribute("screenKept", new String[] { "personSK" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
