<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "Claims Approval";
	String approvalUrl = "/claimsApproval.do";
	String approvalXMLName = "hdnClaimsApprovalXML";
	String[] approvalLists = { "TravelAllowanceApprovalList", "LeaveTravelAllowanceApprovalList", "GeneralReimbursementApprovalList", "MedicalBillReimbursementApprovalList", "HospitalReimbursementApprovalList", "ContingencyAdvancesApprovalList", "SalaryAdvanceApprovalList", "TemporaryAdvanceApprovalList", "PermanentAdvanceSettlementApprovalList", "ProfessionalMembershipAllowanceApprovalList", "InternetChargesApprovalList", "BookAllowanceApprovalList", "ChildEducationAllowanceApprovalList", "ReferralApprovalList", "CMSEnrollmentApprovalList" };
%>
<%@ include file="/jsp/claimsandbills/approvalList.jspf" %>
