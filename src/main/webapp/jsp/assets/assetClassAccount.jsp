<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.List" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// what the search left in the session: the accounts of the class
	List<?> accounts = (List<?>) session.getAttribute("AssetClassAccount");
	Object classSk = session.getAttribute("assetClassSk");
%>
<html>
<head>
  <title>ebap - Asset Class Accounts</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    function attr(value) {
      return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/"/g, '&quot;').replace(/</g, '&lt;');
    }
    // one account row of the class (mode create, or delete with its key)
    function send(mode, accountSk) {
      var form = document.accountForm;
      var xml = '<ROWS><ROW mode="' + mode + '" assetClassSk="' + attr(form.AssetClassSk.value) + '" assetClassAccountSk="' + attr(accountSk || '0')
          + '" assetAccountTypeSk="' + attr(form.assetAccountTypeSk.value) + '" glAccountSk="' + attr(form.glAccountSk.value)
          + '" description="' + attr(form.description.value) + '"/></ROWS>';
      post('<%= request.getContextPath() %>/assetClassAccount.do', { Cmd: 'save', sourcexml: xml }, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          form.submit();
        }
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Asset Class Accounts</h3>
  <form name="accountForm" method="post" action="<%= request.getContextPath() %>/assetClassAccount.do">
    <input type="hidden" name="Cmd" value="search"/>
    <p class="Label">Asset class:
      <ebap:select sqlQueryName="AssetClassListSQL" name="AssetClassSk" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" value="<%= classSk == null ? \"\" : classSk.toString() %>" emptyValue="false"/>
      <input type="submit" value="Find"/></p>
    <table class="list">
      <tr><th>Account type</th><th>GL account</th><th>Description</th><th></th></tr>
<%	if (accounts != null) {
		for (Object row : accounts) {
			List<?> cells = (List<?>) row; %>
      <tr><% for (int i = 1; i < cells.size() && i < 4; i++) { %><td><%= h(cells.get(i)) %></td><% } %>
        <td><input type="button" value="Remove" onclick="send('delete', '<%= h(cells.get(0)) %>')"/></td></tr>
<%		}
	} %>
    </table>
    <h4>Add an account</h4>
    <table>
      <tr><td class="Label">Account type (key)</td><td><input type="text" name="assetAccountTypeSk"/></td>
          <td class="Label">GL account (key)</td><td><input type="text" name="glAccountSk"/></td></tr>
      <tr><td class="Label">Description</td><td colspan="3"><input type="text" name="description" size="50"/></td></tr>
    </table>
    <p><input type="button" value="Add" onclick="send('create')"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
