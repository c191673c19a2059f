<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the opening page of a finance transaction screen (Command=initial): its transaction type (the
	// session's tranTypeDetails); a new transaction, or an existing one (hdnTransactionSK) to find
	ArrayList tranTypeDetails = (ArrayList) session.getAttribute("tranTypeDetails");
	ArrayList tranType = tranTypeDetails == null || tranTypeDetails.isEmpty() ? null
			: (ArrayList) (tranTypeDetails.get(0) instanceof ArrayList ? tranTypeDetails.get(0) : tranTypeDetails);
	String screenName = request.getParameter("ScreenName") != null ? request.getParameter("ScreenName") : request.getParameter("hdnScreenName");
	Object category = request.getAttribute("tranCategory") != null ? request.getAttribute("tranCategory") : request.getParameter("TranCategory");
	Object arApType = request.getAttribute("arApType") != null ? request.getAttribute("arApType") : request.getParameter("hdnArApType");
%>
<html>
<head>
  <title>ebap - Finance Transaction</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3><%= tranType == null ? "Finance Transaction" : h(tranType.get(2)) %></h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (tranType == null) { %>
  <p class="error">No transaction type <%= h(request.getParameter("TranTypeCode")) %> is set up for this company.</p>
<% } %>
  <form name="voucherProcessingForm" method="post" action="<%= request.getContextPath() %>/voucherProcessing.do">
    <input type="hidden" name="method" value="processVoucher"/>
    <input type="hidden" name="hdnScreenName" value="<%= h(screenName) %>"/>
    <input type="hidden" name="hdnCategoryCode" value="<%= h(category) %>"/>
    <input type="hidden" name="hdnArApType" value="<%= h(arApType) %>"/>
    <input type="hidden" name="hdnTranType" value="<%= h(tranType == null ? request.getParameter("TranTypeCode") : tranType.get(1)) %>"/>
    <table>
      <tr><td class="Label">Transaction (key)</td><td><input type="text" name="hdnTransactionSK"/></td>
          <td><input type="submit" name="Command" value="find"/></td></tr>
    </table>
    <input type="submit" name="Command" value="new"/>
    <a href="<%= request.getContextPath() %>/searchTransaction.do?Cmd=initial">Search transactions</a>
  </form>
</div>
</body>
</html>
