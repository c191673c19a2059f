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
	// and its lines, which carry their own, with the return it receives (documentHeaderReferSK, its number and date) and its own
	// indentor: the fields a later submit posts take the receipt's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "documentNumber");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/referenceDocumentNumber", "storesReturnNumber");
	answerNames.put("ROOT/referenceDocumentDate", "storesReturnDate");
	answerNames.put("ROOT/indentorSK", "personSK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as StoresReturnHelper.toReceiptDomainObject reads them, each with the return line it receives and its rejected quantity
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("sourceXML", "documentDetail/InventoryDetailVO documentDetailSK documentHeaderSK "
			+ "documentDetailReferSK productUomSK quantity rejectedQuantity remarks userCreated dateCreated mode:Update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
