<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the transactions found (Find) and the result of the work on them (Save, Post, Cancel), for the list
	// the request names (formName: approval, posting or cancel)
	String listFormName = request.getParameter("formName");
	if (!"approval".equals(listFormName) && !"posting".equals(listFormName)) {
		listFormName = "cancel";
	}
%>
<%@ include file="/jsp/efin/voucherList.jspf" %>
