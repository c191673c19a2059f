<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the transaction type the initial command found (tranTypeDetails: key, code, description, prefix,
	// document number equals transaction number); New opens an empty advance of it
	List tranType = (List) session.getAttribute("tranTypeDetails");
%>
<html>
<head>
  <title>ebap - Contingency Advance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Contingency Advance</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (tranType == null) { %>
  <p class="error">No transaction type of this screen is set up.</p>
<% } else { %>
  <form name="initialForm" method="post" action="<%= request.getContextPath() %>/contingencyAdvance.do">
    <input type="hidden" name="Command" value="new"/>
    <input type="hidden" name="transactionType" value="<%= h(tranType.get(0)) %>"/>
    <input type="hidden" name="txtTransType" value="<%= h(tranType.get(2)) %>"/>
    <input type="hidden" name="docNumberFlag" value="<%= "Y".equals(String.valueOf(tranType.get(4))) ? "Y" : "N" %>"/>
    <p class="Label"><%= h(tranType.get(1)) %> - <%= h(tranType.get(2)) %></p>
    <input type="submit" value="New advance"/>
  </form>
  <form name="findForm" method="post" action="<%= request.getContextPath() %>/contingencyAdvance.do">
    <input type="hidden" name="Command" value="find"/>
    <input type="hidden" name="hdnActualAmount" value="0"/>
    <input type="hidden" name="docNumberFlag" value="<%= "Y".equals(String.valueOf(tranType.get(4))) ? "Y" : "N" %>"/>
    <span class="Label">Transaction key</span> <input type="text" name="hdnTransactionSK"/>
    <input type="submit" value="Find"/>
  </form>
<% } %>
</div>
</body>
</html>
