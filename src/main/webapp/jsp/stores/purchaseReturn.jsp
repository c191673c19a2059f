<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Purchase Return";
	String screenUrl = "/purchasereturn.do";
	String screenFormName = "purchaseReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.PurchaseReturnForm.class;
	// Find answers the found return as XML (PurchaseReturnAction.search), which goes into the fields
	String[] screenAjax = { "Delete", "Find", "Save", "Submit", "readOnly" };
	String[] screenOpen = { "Open" };
	// the saved or found return's number, date, remarks, creator and creation date come back under the answer's root (after the approval history
	// and the lines, which carry their own), with its site, supplier, store and order under the answer's names: the fields a later
	// save or submit posts take them
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "rejectionNoteNbr");
	answerNames.put("ROOT/documentDate", "returnDate");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/fieldStationSK", "fieldStation");
	answerNames.put("ROOT/personSK", "supplierSK");
	answerNames.put("ROOT/storesSK", "storeCodeSK");
	answerNames.put("ROOT/referenceDocumentSK", "documentNbrSK");
	answerNames.put("ROOT/userCreated", "documentHeaderUserCreated");
	answerNames.put("ROOT/dateCreated", "documentHeaderDateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as PurchaseReturnHelper reads them (PurchaseReturnConstants)
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("purchaseReturnXML", "documentDetail/InventoryDetailVO documentDetailSk=documentDetailSK "
			+ "documentDetailHeaderSk=documentHeaderSK hdngrnsk=refTypeSK productUOMSK=productUomSK rejectedQuantity=systemQuantity "
			+ "qtyAlreadyReturned=actualQuantity returnQuantity=quantity maximumReturnedQuantity=reservedQuantity remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
