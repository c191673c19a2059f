<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Purchase</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Purchase</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="CommercialTenderEvaluation" screenName="Commercial Tender Evaluation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/commercialTenderEvaluation.do?Cmd=Open">Commercial Tender Evaluation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ContingencyPurchase" screenName="Contingency Purchase"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchase/contingencyPurchase.do?Cmd=open">Contingency Purchase</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ContingencyRecovery" screenName="Contingency Recovery"><tr><td class="Label"><a href="<%= request.getContextPath() %>/contingencyRecovery.do?Cmd=contingencyRecovery&amp;documentHeaderSK=0">Contingency Recovery</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DeliverySchedule" screenName="Delivery Schedule"><tr><td class="Label"><a href="<%= request.getContextPath() %>/deliverySchedule.do?Cmd=Open">Delivery Schedule</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EditTemplate" screenName="Edit Template"><tr><td class="Label"><a href="<%= request.getContextPath() %>/editTemplate.do">Edit Template</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FixedRateContract" screenName="Fixed Rate Contract"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchase/fixedRateContract.do?Cmd=Open">Fixed Rate Contract</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Indent" screenName="Indent"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchase/indentAction.do?Cmd=Open">Indent</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="IndentReport" screenName="Indent Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/indentReport.do">Indent Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LimitedTenderEnquiryCoveringLetter" screenName="Limited Tender Enquiry Covering Letter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/purchase/limitedTenderEnquiryCoveringLetter.jsp">Limited Tender Enquiry Covering Letter</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Material" screenName="Material"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/purchase/material.jsp">Material</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PaymentTerms" screenName="Payment Terms"><tr><td class="Label"><a href="<%= request.getContextPath() %>/paymentTerms.do?Cmd=find&amp;documentType=PUR_ORDER&amp;orderType=PO_IND&amp;headerSK=0">Payment Terms</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PublicTenderNotice" screenName="Public Tender Notice"><tr><td class="Label"><a href="<%= request.getContextPath() %>/publicTenderNotice.do?Cmd=OPEN">Public Tender Notice</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PurchaseApproval" screenName="Purchase Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchaseApproval.do?Cmd=Find&amp;listName=IndentApprovalList">Purchase Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PurchaseOrderAmendment" screenName="Purchase Order Amendment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/POAmendmentAction.do?Cmd=Open">Purchase Order Amendment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SalesDocument" screenName="Sales Document"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchase/salesDcoument.do?Cmd=new&amp;document=purchaseOrder">Sales Document</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Supplier" screenName="Supplier"><tr><td class="Label"><a href="<%= request.getContextPath() %>/supplier.do?Cmd=Open">Supplier</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TechnicalTenderEvaluation" screenName="Technical Tender Evaluation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/technicalTenderEvaluation.do?Cmd=open">Technical Tender Evaluation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TenderAnalysis" screenName="Tender Analysis"><tr><td class="Label"><a href="<%= request.getContextPath() %>/tenderAnalysis.do?Cmd=Find">Tender Analysis</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TenderRequest" screenName="Tender Request"><tr><td class="Label"><a href="<%= request.getContextPath() %>/tenderRequest.do?Cmd=Open">Tender Request</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TenderResponse" screenName="Tender Response"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchase/tenderResponse.do?Cmd=Open">Tender Response</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TenderResponseAmendment" screenName="Tender Response Amendment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/TenderResponseAmendmentAction.do?Cmd=Open">Tender Response Amendment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="WorkOrder" screenName="Work Order"><tr><td class="Label"><a href="<%= request.getContextPath() %>/workOrder.do?Cmd=Open">Work Order</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/purchase/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "RecordCount" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
