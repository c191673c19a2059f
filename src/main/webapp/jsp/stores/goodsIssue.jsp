<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Goods Issue";
	String screenUrl = "/goodsIssue.do";
	String screenFormName = "goodsIssueForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GoodsIssueForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "readOnly", "search" };
	String[] screenOpen = { "Open" };
	// the saved issue's key, number, creator and creation date come back under the answer's root, after the approval history and
	// the lines, which carry their own: the fields a later submit posts take the issue's; its issue type comes back as documentFor,
	// the code issueType empty: the typed code stays
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentHeaderSK", "documentHeaderSK");
	answerNames.put("ROOT/documentNumber", "goodsIssueNumber");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenKept", new String[] { "issueType" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
