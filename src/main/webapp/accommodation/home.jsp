<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Accommodation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Accommodation</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="AccommodationApproval" screenName="Accommodation Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/accommodationApproval.do?Cmd=Find&amp;documentListName=WorkOrderIndentApprovalList">Accommodation Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ConsolidatedRentCollection" screenName="Consolidated Rent Collection"><tr><td class="Label"><a href="<%= request.getContextPath() %>/consolidatedRentCollection.do?Cmd=Open">Consolidated Rent Collection</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ContractorRegistration" screenName="Contractor Registration"><tr><td class="Label"><a href="<%= request.getContextPath() %>/contractorRegistration.do?Cmd=Open">Contractor Registration</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RateSlab" screenName="Rate Slab"><tr><td class="Label"><a href="<%= request.getContextPath() %>/rateSlab.do?Cmd=Open">Rate Slab</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RentCollection" screenName="Rent Collection"><tr><td class="Label"><a href="<%= request.getContextPath() %>/rentCollection.do?Cmd=Open">Rent Collection</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RoomOccupancy" screenName="Room Occupancy"><tr><td class="Label"><a href="<%= request.getContextPath() %>/roomOccupancy.do?Cmd=Open">Room Occupancy</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="WorkOrderCertification" screenName="Work Order Certification"><tr><td class="Label"><a href="<%= request.getContextPath() %>/workOrderCertification.do?Cmd=Open">Work Order Certification</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="WorkOrderIndent" screenName="Work Order Indent"><tr><td class="Label"><a href="<%= request.getContextPath() %>/workorderindent.do?Cmd=Open">Work Order Indent</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="WorkOrderRequest" screenName="Work Order Request"><tr><td class="Label"><a href="<%= request.getContextPath() %>/workOrderRequest.do?Cmd=Open">Work Order Request</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="WorkOrderResponse" screenName="Work Order Response"><tr><td class="Label"><a href="<%= request.getContextPath() %>/workOrderResponse.do?Cmd=Open">Work Order Response</a></td></tr></ebap:menuSecurity>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "WORKFLOW_DOCUMENT_MAP" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
