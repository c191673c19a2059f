<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// The grievances the user may see: the action leaves the conditions for his own items (raised by
	// him or assigned to him) in RaisedBySK and AssignedToSK, or all items for the grievance cell
	HashMap<String, Object> findParams = new HashMap<String, Object>();
	findParams.put("companyID", headerProfile.getCompanyID());
	findParams.put("RaisedBySK", new StringBuffer(request.getAttribute("RaisedBySK") == null ? "AND 10=10" : request.getAttribute("RaisedBySK").toString()));
	findParams.put("AssignedToSK", new StringBuffer(request.getAttribute("AssignedToSK") == null ? "AND 10=10" : request.getAttribute("AssignedToSK").toString()));
	ArrayList grievances = QueryManager.executeQuery("GrievanceListSQL", findParams);
	session.removeAttribute("SelectedName");
%>
<html>
<head>
  <title>ebap - Grievances and complaints</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Grievances and complaints</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p><a href="<%= request.getContextPath() %>/grievancesAndComplaints.do?Cmd=Find">New grievance</a></p>
  <table class="grid" id="grievances">
    <tr><th>Number</th><th>Description</th><th>Raised on</th><th>Status</th><th>Raised by</th><th></th></tr>
<% for (Object o : grievances) { ArrayList row = (ArrayList) o; %>
    <tr><td><%= h(row.get(1)) %></td><td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td><td><%= h(row.get(5)) %></td>
      <td><a href="<%= request.getContextPath() %>/jsp/hrms/plainList.jsp?list=grievances&Cmd=Edit&key=<%= h(row.get(0)) %>">Open</a></td></tr>
<% } %>
  </table>
</div>
</body>
</html>
