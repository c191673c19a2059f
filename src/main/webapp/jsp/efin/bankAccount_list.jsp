<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.co.security.login.UserProfile, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.framework.persistence.list.StringList" %>
<%
	// The list of bank accounts, one account a page, as the list action hands it on to the bank account
	// action: the chosen row in Data, the number of rows in Count, and the row as text in SelectedName.
	// Cmd: Find (the account in bankAccountHdnSk), First, Last, PgUp, PgDown (from Offset).
	UserProfile listProfile = (UserProfile) session.getAttribute("userProfile");
	if (listProfile == null) {
		response.sendRedirect(request.getContextPath() + "/jsp/login/loginnitttr.jsp");
		return;
	}
	HashMap<String, Object> listParams = new HashMap<String, Object>();
	listParams.put("CompanyID", listProfile.getCompanyID());
	ArrayList rows = QueryManager.executeQuery("EfinBankAccountListSQL", listParams);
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
	} else if ("Find".equals(cmd)) {
		offset = 0;
		for (int i = 0; i < rows.size(); i++) {
			if (String.valueOf(((ArrayList) rows.get(i)).get(0)).equals(request.getParameter("bankAccountHdnSk"))) {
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
%><jsp:forward page="/bankAccount.do"/>
