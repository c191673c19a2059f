<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "Vehicle Approval";
	String approvalUrl = "/vehicleApproval.do";
	String approvalXMLName = "hdnVehicleApprovalXML";
	String[] approvalLists = { "VehicleServiceApprovalList", "AccidentManagementApprovalList", "VehicleAllocationApprovalList", "VehicleRequestApprovalList" };
	// services and accidents share the code VEHICLE: each list holds the kind its records are submitted under
	pageContext.setAttribute("approvalSubTypes", java.util.Map.of("VehicleServiceApprovalList", "Service", "AccidentManagementApprovalList", "Accident"));
%>
<%@ include file="/jsp/claimsandbills/approvalList.jspf" %>
