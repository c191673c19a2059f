<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Lawyer Master";
	String screenUrl = "/lawyerMasterAction.do";
	String screenFormName = "lawyerMasterForm";
	Class<?> screenFormClass = com.htc.elcot.legal.form.LawyerMasterForm.class;
	String[] screenAjax = { "init" };
	String[] screenOpen = { "Delete", "Find", "Open", "Save" };
	// the lawyer types: the business partner classes the seed makes for lawyers
	pageContext.setAttribute("screenChoices", java.util.Collections.singletonMap("lawyerType",
		new String[][] { { "1301", "Advocate" }, { "1302", "Senior Counsel" } }));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
