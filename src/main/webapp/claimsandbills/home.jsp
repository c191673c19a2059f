<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Claims and Bills</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Claims and Bills</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="CMSEnrollment" screenName="CMS Enrollment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/cmsenrollment.do?Cmd=Open">CMS Enrollment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ChildEducationAllowance" screenName="Child Education Allowance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/childeducationallowances.do?Cmd=Open">Child Education Allowance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ClaimsApproval" screenName="Claims Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/claimsApproval.do?Cmd=Find&amp;documentListName=TravelAllowanceApprovalList">Claims Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ClaimsRecovery" screenName="Claims Recovery"><tr><td class="Label"><a href="<%= request.getContextPath() %>/claimsRecovery.do?Cmd=claimRecovery&amp;claimSK=0">Claims Recovery</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ContingencyAdvances" screenName="Contingency Advances"><tr><td class="Label"><a href="<%= request.getContextPath() %>/contingencyAdvanceForEmployee.do?Cmd=Open">Contingency Advances</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeAllowance" screenName="Employee Allowance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/employeeallowances.do?Cmd=Open">Employee Allowance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GeneralReimbursement" screenName="General Reimbursement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/generalreimbursement.do?Cmd=Open">General Reimbursement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="HealthOrganization" screenName="Health Organization"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/claimsandbills/healthOrganization.jsp">Health Organization</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="HospitalReimbursement" screenName="Hospital Reimbursement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/hospitalreimbursement.do?Cmd=Open">Hospital Reimbursement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LeaveTravelAllowance" screenName="Leave Travel Allowance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/leaveTravelAllowance.do?Cmd=Open">Leave Travel Allowance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MedicalReimbursement" screenName="Medical Reimbursement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/medicalreimbursement.do?Cmd=Open">Medical Reimbursement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PermanentSettlement" screenName="Permanent Settlement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/permanentSettlement.do?Cmd=Open">Permanent Settlement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ReferralLetter" screenName="Referral Letter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/referralletter.do?Cmd=Open">Referral Letter</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SalaryAdvance" screenName="Salary Advance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/salaryAdvance.do?Cmd=Open">Salary Advance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TelephoneExpenses" screenName="Telephone Expenses"><tr><td class="Label"><a href="<%= request.getContextPath() %>/telephoneExpenses.do?Cmd=Open">Telephone Expenses</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TemporaryAdvance" screenName="Temporary Advance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/contingencyTemporaryAdvance.do?Cmd=Open">Temporary Advance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TravelAllowance" screenName="Travel Allowance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/travelAllowance.do?Cmd=Open">Travel Allowance</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/claimsandbills/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "ClaimsRecordCount" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
