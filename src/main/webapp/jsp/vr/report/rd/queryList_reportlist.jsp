<%@ page contentType="text/html;charset=UTF-8" import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The saved reports of a report category (ReportList: rptlistid, rptlistname, rptcatcode, ...), each
  run or opened for editing through recall.do with the file type the action compares, or deleted.
--%>
<% String category = request.getParameter("reportCategoryCode") == null ? "" : request.getParameter("reportCategoryCode");
   ArrayList reports = (ArrayList) request.getAttribute("ReportList"); %>
<html>
<head>
  <title>ebap - Query List - ReportList</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Reports</h3>
  <form method="get" action="<%= request.getContextPath() %>/queryList.do">
    <span class="Label">Report category</span> <input type="text" name="reportCategoryCode" value="<%= h(category) %>"/> <input type="submit" value="List"/>
  </form>
  <table class="grid">
    <tr><th>Report</th><th></th><th></th><th></th></tr>
<% for (int i = 0; reports != null && i < reports.size(); i++) { ArrayList row = (ArrayList) reports.get(i);
	String recall = request.getContextPath() + "/recall.do?reportCategoryCode=" + java.net.URLEncoder.encode(category, "UTF-8")
			+ "&reportListId=" + row.get(0) + "&filename=" + java.net.URLEncoder.encode(String.valueOf(row.get(1)), "UTF-8") + "&fileType="; %>
    <tr><td><%= h(row.get(1)) %></td><td><a href="<%= h(recall) %>run">Run</a></td><td><a href="<%= h(recall) %>edit">Edit</a></td><td><a href="<%= request.getContextPath() %>/deleteFile.do?rptListID=<%= h(row.get(0)) %>">Delete</a></td></tr>
<% } %>
  </table>
</div>
</body>
</html>
