<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	String listName = (String) request.getAttribute("ListName");
	String processCode = request.getParameter("processCode") != null ? request.getParameter("processCode") : "";
%>
<html>
<head>
  <title>ebap - Process Log</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Process Log</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="processLogForm" method="get" action="<%= request.getContextPath() %>/processLog.do">
    <table>
      <tr><td class="Label">Process</td>
          <td><input type="text" id="processCode" name="processCode" value="<%= h(processCode) %>"/> (e.g. SECURITY)</td></tr>
      <tr><td></td><td><input type="submit" value="Show log"/></td></tr>
    </table>
  </form>
  <% if (listName != null) { %>
  <p class="Label">Log of <b><%= h(processCode) %></b>:
    <a id="ListName" href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=<%= h(listName) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>&amp;processCode=<%= h(processCode) %>"><%= h(listName) %></a></p>
  <% } %>
</div>
</body>
</html>
