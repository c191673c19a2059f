<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "Vehicle Approval";
	String approvalUrl = "/vehicleApproval.do";
	String approvalXMLName = "hdnVehicleApprovalXML";
	String[] approvalLists = { "VehicleServiceApprovalList", "AccidentManagementApprovalList", "VehicleAllocationApprovalList", "VehicleRequestApprovalList" };
%>
<%@ include file="/jsp/claimsandbills/approvalList.jspf" %>
