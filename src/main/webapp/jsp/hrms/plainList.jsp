<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.co.security.login.UserProfile, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.framework.persistence.list.StringList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	// The rows of an hrms list (list: its name below), shown as a table (no Cmd) or handed on to the
	// list's action one a page, as the list framework does: the chosen row in Data, the number of rows in
	// Count, and the row as text in SelectedName. Cmd: Edit (the row whose first column is key), First,
	// Last, PgUp, PgDown (from Offset). The queries read the company, whether the user is the HR
	// administrator, and the user's person key.
	String[][] lists = {
		// list, named SQL, action, title, columns shown (indexes)
		// the grievances the grievance list page (grievancesAndComplaints_find.jsp) showed the user
		{ "grievances", "GrievanceListSQL", "/grievancesAndComplaints.do", "Grievances and complaints", "1,2,3,4,5" },
	};
	UserProfile listProfile = (UserProfile) session.getAttribute("userProfile");
	if (listProfile == null) {
		response.sendRedirect(request.getContextPath() + "/jsp/login/loginnitttr.jsp");
		return;
	}
	String[] list = lists[0];
	for (String[] one : lists) {
		if (one[0].equals(request.getParameter("list"))) {
			list = one;
		}
	}
	HashMap<String, Object> listParams = new HashMap<String, Object>();
	listParams.put("companyID", listProfile.getCompanyID());
	listParams.put("hrAdmin", String.valueOf(session.getAttribute("HR_ADMIN")));
	listParams.put("personSK", listProfile.getPrsSK());
	listParams.put("RaisedBySK", new StringBuffer("AND 10=10"));
	listParams.put("AssignedToSK", new StringBuffer("AND 10=10"));
	ArrayList rows = QueryManager.executeQuery(list[1], listParams);
	String cmd = request.getParameter("Cmd");
	if (cmd != null && rows.size() > 0) {
		int offset = 0;
		try {
			offset = Integer.parseInt(request.getParameter("Offset"));
		} catch (Exception e) {
			offset = 0;
		}
		if ("Last".equals(cmd)) {
			offset = rows.size() - 1;
		} else if ("PgUp".equals(cmd)) {
			offset = offset - 1;
		} else if ("PgDown".equals(cmd)) {
			offset = offset + 1;
		} else if ("Edit".equals(cmd)) {
			offset = 0;
			for (int i = 0; i < rows.size(); i++) {
				if (String.valueOf(((ArrayList) rows.get(i)).get(0)).equals(request.getParameter("key"))) {
					offset = i;
				}
			}
		} else {
			offset = 0;
		}
		offset = Math.max(0, Math.min(offset, rows.size() - 1));
		ArrayList row = (ArrayList) rows.get(offset);
		ArrayList onePage = new ArrayList();
		onePage.add(row);
		StringBuilder selected = new StringBuilder();
		for (int i = 0; i < row.size(); i++) {
			selected.append(i > 0 ? "," : "").append(row.get(i) == null ? "" : row.get(i).toString().replace(",", "&sbquo;"));
		}
		request.setAttribute("Count", Integer.valueOf(rows.size()));
		request.setAttribute("Data", new StringList(onePage));
		request.setAttribute("Offset", Integer.valueOf(offset));
		session.setAttribute("SelectedName", selected.toString());
%><jsp:forward page="<%= list[2] %>"/><%
	}
	session.removeAttribute("SelectedName");
	String[] shown = list[4].split(",");
%>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - <%= h(list[3]) %></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3><%= h(list[3]) %></h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p><a href="<%= request.getContextPath() + list[2] %>?Cmd=Find">New</a></p>
  <table class="grid" id="rows">
<% for (Object o : rows) { ArrayList row = (ArrayList) o; %>
    <tr><% for (String column : shown) { %><td><%= h(row.get(Integer.parseInt(column))) %></td><% } %>
      <td><a href="<%= request.getContextPath() %>/jsp/hrms/plainList.jsp?list=<%= h(list[0]) %>&Cmd=Edit&key=<%= h(row.get(0)) %>">Open</a></td></tr>
<% } %>
  </table>
</div>
</body>
</html>
