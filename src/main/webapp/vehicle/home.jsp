<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Vehicle</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Vehicle</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="DriverMaster" screenName="Driver Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/driverMaster.do?Cmd=Open">Driver Master</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FuelUsage" screenName="Fuel Usage"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fuelUsage.do?Cmd=fuelusage">Fuel Usage</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TripDetails" screenName="Trip Details"><tr><td class="Label"><a href="<%= request.getContextPath() %>/tripDetails.do?Cmd=Open">Trip Details</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleAllocation" screenName="Vehicle Allocation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/transactions/vehicleAllocation.do?Cmd=Open">Vehicle Allocation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleApproval" screenName="Vehicle Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vehicleApproval.do?Cmd=Find&amp;documentListName=VehicleServiceApprovalList">Vehicle Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleLoanDetails" screenName="Vehicle Loan Details"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vehicleLoanDetails.do?Cmd=Open">Vehicle Loan Details</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleLoanInstallmentDetails" screenName="Vehicle Loan Installment Details"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vehicleLoanInstallmentDetails.do?Cmd=Find&amp;Offset=0">Vehicle Loan Installment Details</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleMaintenance" screenName="Vehicle Maintenance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vehicleService.do?Cmd=Open">Vehicle Maintenance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VehicleMaster" screenName="Vehicle Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/vehicleMaster.do?Cmd=Open">Vehicle Master</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/vehicle/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "WORKFLOW_DOCUMENT_MAP" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
