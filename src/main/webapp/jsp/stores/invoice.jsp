<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Invoice";
	String screenUrl = "/invoice.do";
	String screenFormName = "invoiceForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.InvoiceForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "otherCost", "readOnly", "search" };
	// the invoice's currency: the company's base currency (Y) or another (N, whose other costs InvoiceLogic converts); base unless chosen
	pageContext.setAttribute("screenChoices", java.util.Collections.singletonMap("baseCurrency", new String[][] { { "Y", "Base currency" }, { "N", "Foreign currency" } }));
	com.htc.iia.stores.form.InvoiceForm invoice = (com.htc.iia.stores.form.InvoiceForm) request.getAttribute(screenFormName);
	if (invoice != null && invoice.getBaseCurrency() == null) {
		invoice.setBaseCurrency("Y");
	}
	pageContext.setAttribute("screenBelow", "/jsp/stores/invoice_links.jsp");
	String[] screenOpen = { "Open" };
	// the saved invoice's number, order, remarks, creator and creation date come back under the answer's root (the order as the
	// reference document), after the approval history, whose remarks and creation come first: the fields a later submit posts take the invoice's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "invoiceNumber");
	answerNames.put("ROOT/referenceDocumentSK", "purchaseOrderSK");
	answerNames.put("ROOT/referenceDocumentNumber", "purchaseOrder");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
