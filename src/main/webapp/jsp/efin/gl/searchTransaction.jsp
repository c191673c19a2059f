<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the search of finance transactions (Cmd=Search); the Find view shows the transactions of the
	// criteria the action built (criteriaQuery, orderByClause) below the criteria
	Object criteriaQuery = request.getAttribute("criteriaQuery");
	ArrayList rows = new ArrayList();
	if (criteriaQuery != null) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", headerProfile.getCompanyID());
		// a StringBuffer goes into the query as it is (the criteria are SQL the action built)
		params.put("criteriaQuery", new StringBuffer(criteriaQuery.toString()));
		params.put("orderByClause", request.getAttribute("orderByClause"));
		rows = QueryManager.executeQuery("EfinSearchTransactionSQL", params);
	}
	String[][] functions = { { "", "" }, { "Between", "Between" }, { "<", "Before" }, { ">", "After" }, { "=", "On" } };
%>
<html>
<head>
  <title>ebap - Search Transaction</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Search Transaction</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="searchTransactionForm" method="post" action="<%= request.getContextPath() %>/searchTransaction.do">
    <input type="hidden" name="Cmd" value="Search"/>
    <table>
      <tr><td class="Label">Transaction type</td><td><input type="text" name="txtTransactionType" value="<%= h(request.getParameter("txtTransactionType")) %>"/></td>
          <td class="Label">Period</td><td><select name="cmbPeriod"><option value="">All</option><option value="CO"<%= "CO".equals(request.getParameter("cmbPeriod")) ? " selected" : "" %>>Current year</option></select></td></tr>
      <tr><td class="Label">Transaction no</td><td><input type="text" name="txtTransactionNumber" value="<%= h(request.getParameter("txtTransactionNumber")) %>"/></td>
          <td class="Label">Document no</td><td><input type="text" name="txtDocumentNumber" value="<%= h(request.getParameter("txtDocumentNumber")) %>"/></td></tr>
      <tr><td class="Label">Transaction date</td><td colspan="3"><select name="lstTranDateFunction">
<% for (String[] f : functions) { %><option value="<%= h(f[0]) %>"<%= f[0].equals(request.getParameter("lstTranDateFunction")) ? " selected" : "" %>><%= f[1] %></option><% } %>
        </select> <input type="text" name="txtTransactionStartDate" placeholder="dd/mm/yyyy" value="<%= h(request.getParameter("txtTransactionStartDate")) %>"/>
        <input type="text" name="txtTransactionEndDate" placeholder="dd/mm/yyyy" value="<%= h(request.getParameter("txtTransactionEndDate")) %>"/></td></tr>
      <tr><td class="Label">GL account</td><td><input type="text" name="txtGLAccount" value="<%= h(request.getParameter("txtGLAccount")) %>"/></td>
          <td class="Label">Status</td><td><input type="text" name="lstStatus" value="<%= h(request.getParameter("lstStatus")) %>"/></td></tr>
      <tr><td class="Label">Instrument no</td><td><input type="text" name="txtInstrumentNumber" value="<%= h(request.getParameter("txtInstrumentNumber")) %>"/></td>
          <td class="Label">Sort by</td><td><select name="lstSortColumn">
<% for (String[] c : new String[][] { { "trans.transaction_sk", "Entry" }, { "trans.transaction_number", "Transaction no" }, { "trans.transaction_date", "Transaction date" }, { "trans.amount", "Amount" } }) { %>
            <option value="<%= c[0] %>"<%= c[0].equals(request.getParameter("lstSortColumn")) ? " selected" : "" %>><%= c[1] %></option>
<% } %>
          </select><select name="lstSortOrder"><option value="asc">Ascending</option><option value="desc"<%= "desc".equals(request.getParameter("lstSortOrder")) ? " selected" : "" %>>Descending</option></select></td></tr>
      <tr><td></td><td><input type="submit" value="Search"/></td></tr>
    </table>
  </form>
<% if (criteriaQuery != null) { %>
  <table id="transactions">
    <tr><th>Transaction no</th><th>Date</th><th>Type</th><th>Document</th><th>Amount</th><th>Status</th><th>Instrument</th></tr>
<% for (Object o : rows) { ArrayList row = (ArrayList) o; %>
    <tr><td><a href="<%= request.getContextPath() %>/transactionInquiry.do?tranSk=<%= h(row.get(0)) %>"><%= h(row.get(1)) %></a></td><td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td>
      <td><%= h(row.get(4)) %> <%= h(row.get(5)) %></td><td><%= h(row.get(6)) %></td><td><%= h(row.get(7)) %></td><td><%= h(row.get(8)) %> <%= h(row.get(9)) %></td></tr>
<% } %>
  </table>
<% if (rows.isEmpty()) { %><p class="message">No transactions found.</p><% } %>
<% } %>
</div>
</body>
</html>
