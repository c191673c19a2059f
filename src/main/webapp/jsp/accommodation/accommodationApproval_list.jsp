<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "Accommodation Approval";
	String approvalUrl = "/accommodationApproval.do";
	String approvalXMLName = "hdnAccommodationApprovalXML";
	String[] approvalLists = { "WorkOrderIndentApprovalList", "WorkOrderRequestApprovalList", "WorkOrderResponseApprovalList", "WorkOrderCertificationApprovalList", "AccommodationRequestApprovalList", "AccommodationAllocationApprovalList" };
%>
<%@ include file="/jsp/claimsandbills/approvalList.jspf" %>
