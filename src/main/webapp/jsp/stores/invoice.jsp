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
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("baseCurrency", new String[][] { { "Y", "Base currency" }, { "N", "Foreign currency" } });
%><%@ include file="/jsp/stores/invoiceFor.jspf" %><%
	pageContext.setAttribute("screenChoices", choices);
	com.htc.iia.stores.form.InvoiceForm invoice = (com.htc.iia.stores.form.InvoiceForm) request.getAttribute(screenFormName);
	if (invoice != null && invoice.getBaseCurrency() == null) {
		invoice.setBaseCurrency("Y");
	}
	pageContext.setAttribute("screenBelow", "/jsp/stores/invoice_links.jsp");
	String[] screenOpen = { "Open" };
	// the saved invoice's key, number, order, supplier, dates, what it is for, value, status, remarks, creator and creation date come back
	// under the answer's root (the order as the reference document), after the approval history and its lines, which carry their own
	// (a line's documentHeaderSK is its receipt's): the fields a later submit posts take the invoice's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentHeaderSK", "documentHeaderSK");
	answerNames.put("ROOT/documentNumber", "invoiceNumber");
	answerNames.put("ROOT/referenceDocumentSK", "purchaseOrderSK");
	answerNames.put("ROOT/referenceDocumentNumber", "purchaseOrder");
	answerNames.put("ROOT/referenceDocumentType", "documentType");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/businessPartnerSK", "invoicedBySK");
	answerNames.put("ROOT/supplierName", "invoicedBy");
	answerNames.put("ROOT/documentDate", "invoiceDate");
	answerNames.put("ROOT/invoiceIsFor", "invoiceClassificationType");
	answerNames.put("ROOT/goodsValue", "totalInvoiceAmount");
	answerNames.put("processStatus/code", "processStatus");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its material lines, each with the receipt line it bills, as InvoiceHelper reads them (invoice_links.jsp makes their links from them)
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialDetailsXML", "documentDetails/InventoryDocumentDetail documentDetailSK "
			+ "documentDetailSKRef=documentDetailSKReference goodsReceiptHeaderSK=documentHeaderSK goodsReceiptNo=documentNumber productUomSK materialId=materialCode "
			+ "uom=uomCode qtyInvoiced=quantity qtyReceived=actualQuantity qtyRejected=reservedQuantity qtyAlreadyInvoiced=billedQuantity unitPrice foreignUnitPrice "
			+ "amount dependencySK=documentDependencySK documentPoRef=referenceTypeNumberSK mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
