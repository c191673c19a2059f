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
	// a found (or saved) record's parts and charges go back into the fields its save reads, each with its key, name and creation
	// (under the tags of VehicleConstants' part and charge maps) and mode update, so that a line is changed as found and none is added again
	pageContext.setAttribute("screenAnswerRows", new String[] { "partDetailXml", "partDetail", "chargeDetailXml", "chargeDetail" });
	pageContext.setAttribute("screenRowNames", new String[] { "expensepartsDetailSK", "expenseDetailSK", "expensechargeDetailSK", "expenseDetailSK",
		"sparePart", "partName", "chargeType", "chargeName" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
