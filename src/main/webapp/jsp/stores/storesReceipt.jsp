<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Receipt";
	String screenUrl = "/storesReceipt.do";
	String screenFormName = "storesReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresReturnForm.class;
	String[] screenAjax = { "Delete", "Find", "Save", "Submit", "cancel", "readOnly" };
	pageContext.setAttribute("screenBelow", "/jsp/stores/storesReceipt_fromReturn.jsp");
	String[] screenOpen = { "Open" };
	// the saved receipt's number, remarks, creator and creation date come back under the answer's root, after the approval history
	// and its lines, which carry their own: the fields a later submit posts take the receipt's; the return it receives doesn't
	// come back (documentHeaderReferSK is empty): the chosen one stays
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "documentNumber");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenKept", new String[] { "documentHeaderReferSK" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
