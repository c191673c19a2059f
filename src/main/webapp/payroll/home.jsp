<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Payroll</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Payroll</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="ApprovalDetail" screenName="Approval Detail"><tr><td class="Label"><a href="<%= request.getContextPath() %>/payroll/approvalDetail.do?Cmd=search&amp;object=PAYSLIPSINGLE&amp;objectRef=0">Approval Detail</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EarningsAndDeductions" screenName="Earnings And Deductions"><tr><td class="Label"><a href="<%= request.getContextPath() %>/earningsAndDeductions.do">Earnings And Deductions</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Eligibility" screenName="Eligibility"><tr><td class="Label"><a href="<%= request.getContextPath() %>/eligibility.do?Cmd=Open&amp;HdnSk=1">Eligibility</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EmployeeTaxDeclaration" screenName="Employee Tax Declaration"><tr><td class="Label"><a href="<%= request.getContextPath() %>/employeeTaxDeclaration.do?Cmd=Open">Employee Tax Declaration</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FormSixteen" screenName="Form Sixteen"><tr><td class="Label"><a href="<%= request.getContextPath() %>/formSixteen.do?command=open">Form Sixteen</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FormSixteenTDS" screenName="Form Sixteen TDS"><tr><td class="Label"><a href="<%= request.getContextPath() %>/formSixteenTDS.do?cmd=Open">Form Sixteen TDS</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Form5A" screenName="Form5 A"><tr><td class="Label"><a href="<%= request.getContextPath() %>/form5A.do?cmd=Find">Form5 A</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FormulaTest" screenName="Formula Test"><tr><td class="Label"><a href="<%= request.getContextPath() %>/formulaTest.do">Formula Test</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="IncomeStatement" screenName="Income Statement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/incomeStatement.do?command=open">Income Statement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="InvestmentProofReport" screenName="Investment Proof Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/investmentProofReport.do">Investment Proof Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PFUpdation" screenName="PF Updation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/pfUpdation.do?Cmd=Open">PF Updation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PayDeduction" screenName="Pay Deduction"><tr><td class="Label"><a href="<%= request.getContextPath() %>/payDeduction.do?Cmd=Open">Pay Deduction</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PayDetail" screenName="Pay Detail"><tr><td class="Label"><a href="<%= request.getContextPath() %>/payDetail.do?Cmd=Open">Pay Detail</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PayrollApproval" screenName="Payroll Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/payrollApproval.do?cmd=Find&amp;listName=SinglePayslipApprovalList">Payroll Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PayslipSingle" screenName="Payslip Single"><tr><td class="Label"><a href="<%= request.getContextPath() %>/payslipSingle.do?Cmd=Open">Payslip Single</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PayslipToAll" screenName="Payslip To All"><tr><td class="Label"><a href="<%= request.getContextPath() %>/payslipToAll.do?Cmd=find">Payslip To All</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PensionSinglePayslip" screenName="Pension Single Payslip"><tr><td class="Label"><a href="<%= request.getContextPath() %>/pensionSinglePayslip.do">Pension Single Payslip</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SalaryCertificate" screenName="Salary Certificate"><tr><td class="Label"><a href="<%= request.getContextPath() %>/salaryCertificate.do">Salary Certificate</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SalaryRegisterReportFinancialYear" screenName="Salary Register Report Financial Year"><tr><td class="Label"><a href="<%= request.getContextPath() %>/salaryRegisterReportFinancialYear.do?Cmd=Open">Salary Register Report Financial Year</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StopSalary" screenName="Stop Salary"><tr><td class="Label"><a href="<%= request.getContextPath() %>/stopSalary.do?Cmd=Open">Stop Salary</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TaxParameter" screenName="Tax Parameter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/taxParameter.do?Cmd=Open">Tax Parameter</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/payroll/reports.jsp">Payroll Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "RecordCount" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
