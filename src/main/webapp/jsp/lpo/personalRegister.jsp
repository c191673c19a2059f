<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Personal Register";
	String screenUrl = "/personalRegister.do";
	String screenFormName = "personalRegisterForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.PersonalRegisterForm.class;
	String[] screenAjax = { "fetchAllEmployees", "fetchDepartmentEmployees", "fetchDesignations", "fetchEmployees", "fetchSections" };
	String[] screenOpen = { "Save", "attach", "readonly", "send" };
	// readonly reads the register's key as PersonalRegisterSK (as the approval lists link it)
	pageContext.setAttribute("screenFields", new String[] { "PersonalRegisterSK" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
