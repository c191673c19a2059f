<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Subject Template";
	String screenUrl = "/subjectTemplate.do";
	String screenFormName = "subjectTemplateForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.SubjectTemplateForm.class;
	String[] screenAjax = { "Delete", "Save", "fetchTemplate", "getLoadTemplateContent", "getTemplateContent" };
	String[] screenOpen = { "Find" };
	// the subject (Find, getTemplateContent, getLoadTemplateContent, Save) and the template (fetchTemplate) the action reads from the
	// request; a fetched template goes back into the fields, its key as the entitySK a Save changes and Delete removes
	pageContext.setAttribute("screenFields", new String[] { "subjectSK", "templateSK" });
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/templateSK", "entitySK");
	answerNames.put("ROOT/templateText", "templateContent");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
