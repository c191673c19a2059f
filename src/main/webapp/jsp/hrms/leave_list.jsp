<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.co.security.login.UserProfile, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.framework.persistence.list.StringList" %>
<%
	// The leave applications, one a page, as the list hands them on to the leave action: the chosen row
	// in Data, the number of rows in Count, and the row as text in SelectedName (leave key first, leave
	// type code sixteenth). Cmd: Edit (the leave in leaveSK), First, Last, PgUp, PgDown (from Offset).
	UserProfile listProfile = (UserProfile) session.getAttribute("userProfile");
	if (listProfile == null) {
		response.sendRedirect(request.getContextPath() + "/jsp/login/loginnitttr.jsp");
		return;
	}
	HashMap<String, Object> listParams = new HashMap<String, Object>();
	listParams.put("companyID", listProfile.getCompanyID());
	listParams.put("hrAdmin", String.valueOf(session.getAttribute("HR_ADMIN")));
	listParams.put("personSK", listProfile.getPrsSK());
	ArrayList rows = QueryManager.executeQuery("LeaveApplicationListSQL", listParams);
	String cmd = request.getParameter("Cmd");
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
			if (String.valueOf(((ArrayList) rows.get(i)).get(0)).equals(request.getParameter("leaveSK"))) {
				offset = i;
			}
		}
	} else {
		offset = 0;
	}
	offset = Math.max(0, Math.min(offset, rows.size() - 1));
	ArrayList onePage = new ArrayList();
	StringBuilder selected = new StringBuilder();
	if (rows.size() > 0) {
		ArrayList row = (ArrayList) rows.get(offset);
		onePage.add(row);
		for (int i = 0; i < row.size(); i++) {
			selected.append(i > 0 ? "," : "").append(row.get(i) == null ? "" : row.get(i).toString().replace(",", "&sbquo;"));
		}
	}
	request.setAttribute("Count", Integer.valueOf(rows.size()));
	request.setAttribute("Data", new StringList(onePage));
	request.setAttribute("Offset", Integer.valueOf(offset));
	session.setAttribute("SelectedName", rows.size() > 0 ? selected.toString() : null);
	if (rows.size() == 0) {
		request.setAttribute("Message", "NORECORDFOUND");
%><jsp:forward page="/jsp/hrms/leave_find.jsp"/><%
	}
%><jsp:forward page="/leaveApplication.do"/>
