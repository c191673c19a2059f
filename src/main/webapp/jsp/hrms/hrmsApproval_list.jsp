<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "HRMS Approval";
	String approvalUrl = "/hrmsApproval.do";
	String approvalXMLName = "hdnHrmsApprovalXML";
%>
<%@ include file="/jsp/hrms/approvalList.jspf" %>
