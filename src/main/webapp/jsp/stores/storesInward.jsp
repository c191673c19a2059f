<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Inward";
	String screenUrl = "/storesInward.do";
	String screenFormName = "storesInwardForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresInwardForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "readOnly", "search" };
	// the login person Open names (loginUserSK), whose department and role the inward's approval path follows
	com.htc.iia.stores.form.StoresInwardForm inward = (com.htc.iia.stores.form.StoresInwardForm) request.getAttribute(screenFormName);
	if (inward != null && inward.getLoginPersonSK() == null) {
		inward.setLoginPersonSK((String) request.getAttribute("loginUserSK"));
	}
	String[] screenOpen = { "Open" };
	// the saved inward's creator, creation date and remarks come back under the answer's root, after the approval history, whose
	// empty ones come first: the fields a later submit posts take the inward's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/storesInwardDocumentDate", "documentDate");
	answerNames.put("ROOT/gatePassHeaderSK", "gatePassSK");
	answerNames.put("ROOT/gatePassDocumentDate", "gatePassIssuedDate");
	answerNames.put("ROOT/goodsIssueHeaderSK", "goodsIssueSK");
	answerNames.put("ROOT/documentFor", "goodsIssueTypeSK");
	answerNames.put("ROOT/documentClassification", "goodsIssueType");
	answerNames.put("ROOT/locationSK", "receivedFieldStationSK");
	answerNames.put("ROOT/locationDescription", "receivedFieldStation");
	answerNames.put("ROOT/storageLocationSK", "receivedStoresSK");
	answerNames.put("ROOT/storageLocationDescription", "receivedStore");
	answerNames.put("ROOT/departmentDescription", "department");
	answerNames.put("ROOT/indentorSK", "receivedBySK");
	answerNames.put("ROOT/indentorName", "receivedBy");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines (the answer lists the goods issue's lines not received too, without a key), as StoresInwardHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("sourceXML", "storesInwardDetailIB/StoresInwardDetailIB documentDetailSK documentHeaderSK "
			+ "productUomSK=productUOMSK alreadyReceiptedQuantity receiptedQuantity=receiptQuantity remarks userCreated dateCreated mode:Update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
