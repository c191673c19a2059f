<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// The leave applications of the user (all of the company's for the HR administrator); a row opens
	// through the list page, which hands the row on to the leave action.
	session.removeAttribute("SelectedName");
	HashMap<String, Object> findParams = new HashMap<String, Object>();
	findParams.put("companyID", headerProfile.getCompanyID());
	findParams.put("hrAdmin", String.valueOf(session.getAttribute("HR_ADMIN")));
	findParams.put("personSK", headerProfile.getPrsSK());
	ArrayList leaves = QueryManager.executeQuery("LeaveApplicationListSQL", findParams);
%>
<html>
<head>
  <title>ebap - Leave applications</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Leave applications</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p><a href="<%= request.getContextPath() %>/leaveApplication.do?Cmd=Find">New leave application</a></p>
  <table class="grid" id="leaves">
    <tr><th>Employee ID</th><th>Name</th><th>Leave type</th><th>From</th><th>To</th><th>Days</th><th>Status</th><th></th></tr>
<% for (Object o : leaves) { ArrayList row = (ArrayList) o; %>
    <tr><td><%= h(row.get(1)) %></td><td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td><td><%= h(row.get(5)) %></td><td><%= h(row.get(6)) %></td><td><%= h(row.get(7)) %></td>
      <td><a href="<%= request.getContextPath() %>/jsp/hrms/leave_list.jsp?Cmd=Edit&leaveSK=<%= h(row.get(0)) %>">Open</a>
        <a href="<%= request.getContextPath() %>/leaveApplication.do?Cmd=readOnly&leaveSK=<%= h(row.get(0)) %>&leaveTypeDescription=<%= h(java.net.URLEncoder.encode(String.valueOf(row.get(3)), "UTF-8")) %>">View</a></td></tr>
<% } %>
  </table>
</div>
</body>
</html>
