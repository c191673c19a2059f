<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Purchase Return";
	String screenUrl = "/purchasereturn.do";
	String screenFormName = "purchaseReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.PurchaseReturnForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "readOnly" };
	String[] screenOpen = { "Find", "Open" };
	// the saved return's creator and creation date come back under the answer's root (after the approval history and the lines,
	// which carry their own): the fields a later submit posts take them
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/userCreated", "documentHeaderUserCreated");
	answerNames.put("ROOT/dateCreated", "documentHeaderDateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
