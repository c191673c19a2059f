<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String approvalTitle = "Claims Approval";
	String approvalUrl = "/claimsApproval.do";
	String approvalXMLName = "hdnClaimsApprovalXML";
	String[] approvalLists = { "TravelAllowanceApprovalList", "LeaveTravelAllowanceApprovalList", "GeneralReimbursementApprovalList", "MedicalBillReimbursementApprovalList", "HospitalReimbursementApprovalList", "ContingencyAdvancesApprovalList", "SalaryAdvanceApprovalList", "TemporaryAdvanceApprovalList", "PermanentAdvanceSettlementApprovalList", "ProfessionalMembershipAllowanceApprovalList", "InternetChargesApprovalList", "BookAllowanceApprovalList", "ChildEducationAllowanceApprovalList", "ReferralApprovalList", "CMSEnrollmentApprovalList" };
	// the three allowance kinds share the code ALLOWANCES: each list holds the kind its claims are submitted under
	pageContext.setAttribute("approvalSubTypes", java.util.Map.of("ProfessionalMembershipAllowanceApprovalList", com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants.DOCUMENT_PROF_MEMBER_ALLOWANCE,
		"InternetChargesApprovalList", com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants.DOCUMENT_INTERNET_CHARGES, "BookAllowanceApprovalList", com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants.DOCUMENT_BOOK_ALLOWANCES));
%>
<%@ include file="/jsp/claimsandbills/approvalList.jspf" %>
