<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Sales Document";
	String screenUrl = "/purchase/salesDcoument.do";
	String screenFormName = "salesDocumentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.SalesDocumentForm.class;
	String[] screenAjax = { "CloseNoInvoice", "Payment", "delete", "fetchBudgetDetails", "save", "search", "sendmailtovendor", "submit" };
	String[] screenOpen = { "Close", "OtherCost", "new", "readOnly" };
	// the saved order's creator, creation date, net value, remarks and supplier come back under its documentHeader, after the approval
	// history and the lines, which carry their own: the fields a later submit posts take the order's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/userCreated", "userCreated");
	answerNames.put("documentHeader/dateCreated", "dateCreated");
	answerNames.put("documentHeader/netValue", "netValue");
	answerNames.put("documentHeader/remarks", "remarks");
	answerNames.put("documentHeader/partySK", "partySK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
