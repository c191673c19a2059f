<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Adhoc Bills";
	String screenUrl = "/adhoc.do";
	String screenFormName = "invoiceForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.InvoiceForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "otherCost", "readOnly", "search" };
	// what the bill is for: its lines are materials (PO_WO) or services (SERVICES) (AdhocBillsHelper), and it is read
	// back by the code of its classification, documentFor (InvoiceDAOImpl.fetchInvoiceByID): the classifications of those codes
	java.util.HashMap<String, Object> classificationFilter = new java.util.HashMap<String, Object>();
	classificationFilter.put("CompanyID", headerProfile.getCompanyID());
	java.util.List<String[]> classifications = new java.util.ArrayList<String[]>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("PurchaseClassificationListSQL", classificationFilter)) {
		java.util.HashMap<String, Object> key = new java.util.HashMap<String, Object>();
		key.put("DocumentClassificationSK", ((java.util.List) row).get(0));
		String code = String.valueOf(((java.util.List) com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("GetDocumentClassificationCodeSQL", key).get(0)).get(0));
		if ("PO_WO".equals(code) || "SERVICES".equals(code)) {
			classifications.add(new String[] { String.valueOf(((java.util.List) row).get(0)), code });
		}
	}
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("invoiceClassificationType", new String[][] { { "PO_WO", "PO_WO (materials)" }, { "SERVICES", "SERVICES" } });
	choices.put("documentFor", classifications.toArray(new String[0][]));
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
