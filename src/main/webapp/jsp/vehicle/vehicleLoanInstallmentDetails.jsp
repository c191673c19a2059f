<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the loan whose installments are listed: chosen here, or the one the last Save or Close posted
	String loanDetailsSK = request.getParameter("loanDetailsSK") == null ? "" : request.getParameter("loanDetailsSK");
%>
<html>
<head>
  <title>ebap - Vehicle Loan Installment Details</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Vehicle Loan Installment Details</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <% if (request.getAttribute("outbalance") != null) { %><p><span class="Label">Outstanding balance</span> <%= h(request.getAttribute("outbalance")) %></p><% } %>
  <form name="loanForm" method="get" action="<%= request.getContextPath() %>/vehicleLoanInstallmentDetails.do">
    <input type="hidden" name="Cmd" value="Find"/>
    <span class="Label">Loan</span>
    <ebap:select sqlQueryName="VehicleLoanListSQL" name="loanDetailsSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true" value="<%= loanDetailsSK %>"/>
    <input type="submit" value="Find"/>
  </form>
  <%-- its installments (VehicleLoanInstallmentDetailsList), with the Save and Close buttons below them --%>
  <% if (loanDetailsSK.length() > 0) { %>
  <iframe name="listFrame" style="width: 100%; height: 560px" src="<%= request.getContextPath() %>/List.do?ListName=VehicleLoanInstallmentDetailsList&amp;Cmd=Find&amp;loanDetailsSK=<%= h(loanDetailsSK) %>"></iframe>
  <% } %>
</div>
</body>
</html>
