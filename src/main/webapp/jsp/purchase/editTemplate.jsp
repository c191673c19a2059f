<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Edit Template";
	String screenUrl = "/editTemplate.do";
	String screenFormName = "editTemplateForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.EditTemplateForm.class;
	String[] screenAjax = { "Save" };
	String[] screenOpen = { "Find" };
	// Find leaves the template's text in the session: the form shows it
	Object editTemplateForm = request.getAttribute(screenFormName) != null ? request.getAttribute(screenFormName) : session.getAttribute(screenFormName);
	if (editTemplateForm != null && session.getAttribute("templateContent") != null) {
		((com.htc.iia.purchase.form.EditTemplateForm) editTemplateForm).setTemplateContent(String.valueOf(session.getAttribute("templateContent")));
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
