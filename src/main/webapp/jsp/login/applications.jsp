<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Applications</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <% if (request.getAttribute("errorMessage") != null) { %><p class="error"><%= request.getAttribute("errorMessage") %></p><% } %>
  <h3>Applications</h3>
  <ebap:userApplicationPrivilege>
  <ul class="apps">
    <ebap:userApplicationSecurity appName="Efin"><li><a href="<%= request.getContextPath() %>/efin/efinHome.do?Cmd=dashboard">Finance</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Payroll"><li><a href="<%= request.getContextPath() %>/payroll/payrollHome.do?Cmd=dashBoard">Payroll</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Administration"><li><a href="<%= request.getContextPath() %>/administration/home.jsp">Administration</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Purchase"><li><a href="<%= request.getContextPath() %>/purchase/purchaseHome.do?Cmd=dashBoard">Purchase</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="HRManagement"><li><a href="<%= request.getContextPath() %>/hrm/hrmHome.do?Cmd=Open">Human Resources</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Stores"><li><a href="<%= request.getContextPath() %>/stores/storesHome.do?Cmd=dashBoard">Stores</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Claims"><li><a href="<%= request.getContextPath() %>/claimsandbills/claimsAndBillsHome.do?Cmd=dashBoard">Claims and Bills</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="FileMoveSys"><li><a href="<%= request.getContextPath() %>/lpo/lessPaperOfficeHome.do?Cmd=dashBoard">File Movement System</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Legalcase"><li><a href="<%= request.getContextPath() %>/legalcase/home.jsp">Legal Case</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Meeting"><li><a href="<%= request.getContextPath() %>/meeting/meetingHome.do?Cmd=Open">Meeting</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Academic"><li><a href="<%= request.getContextPath() %>/academic/academicHome.do?Cmd=dashboard">Academic</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Vehicle"><li><a href="<%= request.getContextPath() %>/vehicle/vehicleHome.do?Cmd=Open">Vehicle</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="Accommodation"><li><a href="<%= request.getContextPath() %>/accommodation/accommodationHome.do?Cmd=dashboard">Accommodation</a></li></ebap:userApplicationSecurity>
    <ebap:userApplicationSecurity appName="INSTITUTE"><li><a href="<%= request.getContextPath() %>/institute/home.jsp">Institute</a></li></ebap:userApplicationSecurity>
  </ul>
  </ebap:userApplicationPrivilege>
</div>
</body>
</html>
