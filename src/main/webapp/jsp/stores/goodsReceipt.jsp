<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Goods Receipt";
	String screenUrl = "/goodsreceipt.do";
	String screenFormName = "goodsReceiptForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GoodsReceiptForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "fetchPoWoOtherDetails", "readOnly", "search" };
	pageContext.setAttribute("screenFields", new String[] { "xmlString" });
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("hdnGoodsDocumentTypeSk", new String[][] { { "9", "GRN" } });
	// received by: a person (the receipt's indentor, whose department and role its approval path follows); Open makes it the login person
	java.util.List<String[]> persons = new java.util.ArrayList<String[]>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("ActiveEmployeeFecthSQL", new java.util.HashMap())) {
		persons.add(new String[] { String.valueOf(((java.util.List) row).get(0)), ((java.util.List) row).get(6) + " " + ((java.util.List) row).get(7) });
	}
	choices.put("receivedByBusinessPartnerSK", persons.toArray(new String[0][]));
	// field station: where the goods are received (the stock's location, which a goods issue asks for)
	java.util.List<String[]> sites = new java.util.ArrayList<String[]>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("CommitteeFieldLocationSQL", new java.util.HashMap())) {
		sites.add(new String[] { String.valueOf(((java.util.List) row).get(0)), String.valueOf(((java.util.List) row).get(1)) });
	}
	choices.put("fieldStation", sites.toArray(new String[0][]));
	pageContext.setAttribute("screenChoices", choices);
	// the saved receipt's number and remarks come back under the answer's root (after its lines, which carry a number each, and the
	// approval history, whose remarks come first), with its order, supplier, dates, stores, department, receiver and goods value:
	// the fields a later submit posts take the receipt's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "goodsReceiptNumber");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/documentTypeSK", "hdnGoodsDocumentTypeSk");
	answerNames.put("ROOT/documentDate", "activeDate");
	answerNames.put("ROOT/status", "statusActiveInActive");
	answerNames.put("ROOT/purchaseOrderSK", "documentHeaderNbrSK");
	answerNames.put("ROOT/purchaseOrder", "orderNumber");
	answerNames.put("ROOT/businessPartnerSK", "vendorBusinessPartnerSK");
	answerNames.put("ROOT/referenceDocumentNumber", "challanNumber");
	answerNames.put("ROOT/referenceDocumentDate", "receiptDate");
	answerNames.put("ROOT/locationSK", "fieldStation");
	answerNames.put("ROOT/organizationUnitSK", "departmentSK");
	answerNames.put("ROOT/storageLocationCodeSK", "storeSK");
	answerNames.put("ROOT/indentorSK", "receivedByBusinessPartnerSK");
	answerNames.put("ROOT/indentorName", "receivedBy");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as GoodsReceiptHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("xmlString", "documentDetails/InventoryDocumentDetail hdnDocumentDetailSK=documentDetailSK "
			+ "hdnDocumentHeaderSK=documentHeaderSK hdnProductUomSK=productUomSK quantityInPO=orderedQuantity qtyRecd=receivedQuantity qtyAccepted=quantity unitPrice "
			+ "netPrice=amount detailRemarks=remarks mode:update"));
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
