<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Stores</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Stores</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="AdhocBills" screenName="Adhoc Bills"><tr><td class="Label"><a href="<%= request.getContextPath() %>/adhoc.do?Cmd=Open">Adhoc Bills</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AuditStores" screenName="Audit Stores"><tr><td class="Label"><a href="<%= request.getContextPath() %>/auditstores.do?Cmd=Open">Audit Stores</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GatePass" screenName="Gate Pass"><tr><td class="Label"><a href="<%= request.getContextPath() %>/gatePass.do?Cmd=Open">Gate Pass</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GoodsIssue" screenName="Goods Issue"><tr><td class="Label"><a href="<%= request.getContextPath() %>/goodsIssue.do?Cmd=Open">Goods Issue</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GoodsReceipt" screenName="Goods Receipt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/goodsreceipt.do?Cmd=Open">Goods Receipt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Invoice" screenName="Invoice"><tr><td class="Label"><a href="<%= request.getContextPath() %>/invoice.do?Cmd=Open">Invoice</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PurchaseReturn" screenName="Purchase Return"><tr><td class="Label"><a href="<%= request.getContextPath() %>/purchasereturn.do?Cmd=Open">Purchase Return</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SatisfactoryCertificate" screenName="Satisfactory Certificate"><tr><td class="Label"><a href="<%= request.getContextPath() %>/satisfactoryCertificate.do?command=Open">Satisfactory Certificate</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StockRegister" screenName="Stock Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/stockRegister.do">Stock Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StoresApproval" screenName="Stores Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/storesApproval.do?Cmd=Find&amp;listName=StoresIndentApprovalList">Stores Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StoresIndent" screenName="Stores Indent"><tr><td class="Label"><a href="<%= request.getContextPath() %>/storesIndent.do?Cmd=Open">Stores Indent</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StoresInward" screenName="Stores Inward"><tr><td class="Label"><a href="<%= request.getContextPath() %>/storesInward.do?Cmd=Open">Stores Inward</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StoresReceipt" screenName="Stores Receipt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/storesReceipt.do?Cmd=Open">Stores Receipt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StoresReturn" screenName="Stores Return"><tr><td class="Label"><a href="<%= request.getContextPath() %>/storesReturn.do?Cmd=Open">Stores Return</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/stores/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "RecordCount" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
