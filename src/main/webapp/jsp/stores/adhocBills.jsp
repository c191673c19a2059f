<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Adhoc Bills";
	String screenUrl = "/adhoc.do";
	String screenFormName = "invoiceForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.InvoiceForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "otherCost", "readOnly", "search" };
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
%><%@ include file="/jsp/stores/invoiceFor.jspf" %><%
	pageContext.setAttribute("screenChoices", choices);
	String[] screenOpen = { "Open" };
	// the saved bill's key, number, remarks, creator and creation date come back under the answer's root, after the approval history
	// and its lines, which carry their own: the fields a later submit posts take the bill's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentHeaderSK", "documentHeaderSK");
	answerNames.put("ROOT/documentNumber", "invoiceNumber");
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
	// its material lines, as AdhocBillsHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialDetailsXML", "documentDetails/InventoryDocumentDetail documentDetailSK "
			+ "productUomSK materialId=materialCode uom=uomCode qtyInvoiced=quantity qtyReceived=actualQuantity qtyRejected=reservedQuantity "
			+ "qtyAlreadyInvoiced=billedQuantity unitPrice foreignUnitPrice amount dependencySK=documentDependencySK documentPoRef=referenceTypeNumberSK mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
