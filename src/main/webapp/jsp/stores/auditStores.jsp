<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Audit Stores";
	String screenUrl = "/auditstores.do";
	String screenFormName = "auditStoresForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.AuditStoresForm.class;
	String[] screenAjax = { "AdjustmentSave", "Delete", "Save", "Submit", "readOnly", "search" };
	// Adjustments opens the stock rows of the material (productUomSK) that the saved verification counts
	String[] screenOpen = { "Adjustments", "Open" };
	// the saved document's number, creator and creation date come back under the answer's root (after the approval history
	// and the lines, which carry their own): the fields a later submit posts take the document's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "auditNumber");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/documentDate", "auditDate");
	answerNames.put("ROOT/locationCodeSK", "storeToBeAuditedSK");
	answerNames.put("ROOT/locationCode", "storeToBeAuditedCode");
	answerNames.put("ROOT/siteSK", "fieldStation");
	answerNames.put("ROOT/remarks", "remarks");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as AuditStoresHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materailSourceData", "documentDetail/InventoryDocumentDetail documentDetailSK "
			+ "productUomSK stockInStore=systemQuantity actualStockInStore=actualQuantity txtRemarks=remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
