<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Human Resources</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Human Resources</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="AccommodationAllocation" screenName="Accommodation Allocation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/accommodationallocation.do?Cmd=Open">Accommodation Allocation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AccommodationRequest" screenName="Accommodation Request"><tr><td class="Label"><a href="<%= request.getContextPath() %>/accommodationrequest.do?Cmd=Open">Accommodation Request</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AdhocPayment" screenName="Adhoc Payment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/adhocPayment.do?Cmd=Open">Adhoc Payment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AppointmentLetter" screenName="Appointment Letter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/appointmentLetter.jsp">Appointment Letter</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssessmentInitiation" screenName="Assessment Initiation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assessmentInitiation.do">Assessment Initiation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssessmentViewer" screenName="Assessment Viewer"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assessmentViewer.do?Cmd=SELF_ASSESSMENT&feedBackTypeID=SELF_T_ASSMNT">Assessment Viewer</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssmentResultLetter" screenName="Assment Result Letter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/assmentResultLetter.jsp">Assment Result Letter</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Bonus" screenName="Bonus"><tr><td class="Label"><a href="<%= request.getContextPath() %>/bonus.do?Cmd=Open">Bonus</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CallLetterReport" screenName="Call Letter Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/callLetterReport.jsp">Call Letter Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Candidate" screenName="Candidate"><tr><td class="Label"><a href="<%= request.getContextPath() %>/candidate.do?Cmd=Open">Candidate</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CandidateProcessing" screenName="Candidate Processing"><tr><td class="Label"><a href="<%= request.getContextPath() %>/candidateProcessing.do?Cmd=Find&screenParameter=onLoad">Candidate Processing</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CareerManagement" screenName="Career Management"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Edit&amp;ListName=CareerManagementList&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Career Management</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Committee" screenName="Committee"><tr><td class="Label"><a href="<%= request.getContextPath() %>/committee.do?Cmd=Open">Committee</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CommitteeAssessment" screenName="Committee Assessment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/committeeAssessment.do?Cmd=Open">Committee Assessment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ConfidentialReport" screenName="Confidential Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/confidentialReport.do?Cmd=Open&confidentialReportTechnicalNonTechnical=CRT_SUP_ASSMNT">Confidential Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ConfidentialReport" screenName="Confidential Report Non Technical"><tr><td class="Label"><a href="<%= request.getContextPath() %>/confidentialReport.do?Cmd=Open&confidentialReportTechnicalNonTechnical=CRNT_SUP_ASSMNT">Confidential Report Non Technical</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CreditEarnedLeave" screenName="Credit Earned Leave"><tr><td class="Label"><a href="<%= request.getContextPath() %>/creditEarnedLeave.do?Cmd=Find">Credit Earned Leave</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DAArrear" screenName="DA Arrear"><tr><td class="Label"><a href="<%= request.getContextPath() %>/daArrear.do?Cmd=Open">DA Arrear</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DAArrearForPensioner" screenName="DA Arrear For Pensioner"><tr><td class="Label"><a href="<%= request.getContextPath() %>/daArrearForPensioner.do?Cmd=Open">DA Arrear For Pensioner</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DirectorApproval" screenName="Director Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/directorApproval.do?Cmd=Open">Director Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Employee" screenName="Employee"><tr><td class="Label"><a href="<%= request.getContextPath() %>/employee.do?Cmd=Open">Employee</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeIncrement" screenName="Employee Increment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=EmployeeIncrementList&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Employee Increment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeIncrementOption" screenName="Employee Increment Option"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=EmployeeIncrementOptionList&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Employee Increment Option</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeJoiningForm" screenName="Employee Joining Form"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/employeeJoiningForm.jsp">Employee Joining Form</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeePension" screenName="Employee Pension"><tr><td class="Label"><a href="<%= request.getContextPath() %>/employeePension.do?Cmd=Open">Employee Pension</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeSalary" screenName="Employee Salary"><tr><td class="Label"><a href="<%= request.getContextPath() %>/employeeSalary.do?Cmd=Open">Employee Salary</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeSettlement" screenName="Employee Settlement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/hrms/employeeSettlementAction.do?command=Open">Employee Settlement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GLAssignment" screenName="GL Assignment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/glAssignment.do?Cmd=search">GL Assignment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GrievancesAndComplaints" screenName="Grievances And Complaints"><tr><td class="Label"><a href="<%= request.getContextPath() %>/grievancesAndComplaints.do?Cmd=Open">Grievances And Complaints</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="HBAComputation" screenName="HBA Computation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/hbaComputation.jsp">HBA Computation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="HODRecommendation" screenName="HOD Recommendation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/hodRecommendation.do?Cmd=Open">HOD Recommendation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="HRMSApproval" screenName="HRMS Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/hrmsApproval.do?Cmd=Find&amp;listName=LeaveApprovalList">HRMS Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="HiredAccommodation" screenName="Hired Accommodation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/hiredAccommodation.do?Cmd=Open">Hired Accommodation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="IIAOwnedAccommodation" screenName="IIA Owned Accommodation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/iiaOwnedAccommodation.do?Cmd=Open">IIA Owned Accommodation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="JobVacancy" screenName="Job Vacancy"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jobVacancy.do?Cmd=Open">Job Vacancy</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LOPDeductionInstruction" screenName="LOP Deduction Instruction"><tr><td class="Label"><a href="<%= request.getContextPath() %>/lopDeductionInstruction.do?Cmd=Find">LOP Deduction Instruction</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Leave" screenName="Leave"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/leave_find.jsp">Leave</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LeaveBalance" screenName="Leave Balance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Edit&amp;ListName=LeaveBalanceList&amp;companyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Leave Balance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LeaveEncashment" screenName="Leave Encashment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/leaveEncashment.do?Cmd=Open">Leave Encashment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LeaveHistoryReport" screenName="Leave History Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/leaveHistoryReport.do">Leave History Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LoansandAdvances" screenName="Loansand Advances"><tr><td class="Label"><a href="<%= request.getContextPath() %>/loansandAdvances.do?command=new&amp;loan=general">Loansand Advances</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Nodue" screenName="Nodue"><tr><td class="Label"><a href="<%= request.getContextPath() %>/nodue.do?Cmd=Open">Nodue</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="OfficeMemorandum" screenName="Office Memorandum"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/officeMemorandum.jsp">Office Memorandum</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="OptionAvailing" screenName="Option Availing"><tr><td class="Label"><a href="<%= request.getContextPath() %>/optionAvailing.do?Cmd=Open">Option Availing</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="OrganizationStructure" screenName="Organization Structure"><tr><td class="Label"><a href="<%= request.getContextPath() %>/organizationStructure.do?Cmd=init&amp;orgs_sk=-1">Organization Structure</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Permission" screenName="Permission"><tr><td class="Label"><a href="<%= request.getContextPath() %>/permission.do?Cmd=Find">Permission</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PromotionalArrear" screenName="Promotional Arrear"><tr><td class="Label"><a href="<%= request.getContextPath() %>/promotionalArrear.do?Cmd=Open">Promotional Arrear</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RecoveryAdjustment" screenName="Recovery Adjustment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/recoveryAdjustment.do?command=open">Recovery Adjustment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RecoveryDetail" screenName="Recovery Detail"><tr><td class="Label"><a href="<%= request.getContextPath() %>/recoveryDetail.do?Cmd=Open">Recovery Detail</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RecruitmentLetter" screenName="Recruitment Letter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/recruitmentLetter.do?Cmd=Find&amp;screenParameter=onLoad">Recruitment Letter</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SecondaryDesignation" screenName="Secondary Designation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/secondaryDesignation.do?Cmd=Open">Secondary Designation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SelfAssessmentNonTechnical" screenName="Self Assessment Non Technical"><tr><td class="Label"><a href="<%= request.getContextPath() %>/selfAssessmentNonTechnical.do?Cmd=Open">Self Assessment Non Technical</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SelfAssessmentTechnical" screenName="Self Assessment Technical"><tr><td class="Label"><a href="<%= request.getContextPath() %>/selfAssessmentTechnical.do?Cmd=Open">Self Assessment Technical</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StudentIDCardGeneration" screenName="Student ID Card Generation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/studentIDCardGeneration.do?Cmd=Open">Student ID Card Generation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Upload" screenName="Upload"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/upload.jsp">Upload</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VacationLeave" screenName="Vacation Leave"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vacationLeave.do?Cmd=Open">Vacation Leave</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VacationLeaveApproval" screenName="Vacation Leave Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vacationLeaveApproval.do?Cmd=Find&amp;listName=VacationLeaveApprovalList">Vacation Leave Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VacationLeaveCalendar" screenName="Vacation Leave Calendar"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/vacationLeaveCalendar_find.jsp">Vacation Leave Calendar</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleRequest" screenName="Vehicle Request"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vehicleRequest.do?Cmd=Open">Vehicle Request</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/hrms/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "WORKFLOW_DOCUMENT_MAP", "VACATION_LEAVE_COUNT" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
