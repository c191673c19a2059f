<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "Vacation Leave Approval";
	String approvalUrl = "/vacationLeaveApproval.do";
	String approvalXMLName = "hdnVLApprovalXML";
%>
<%@ include file="/jsp/hrms/approvalList.jspf" %>
