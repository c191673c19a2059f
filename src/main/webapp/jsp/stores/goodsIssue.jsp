<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Goods Issue";
	String screenUrl = "/goodsIssue.do";
	String screenFormName = "goodsIssueForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GoodsIssueForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "readOnly", "search" };
	String[] screenOpen = { "Open" };
	// the saved issue's key, number, creator and creation date come back under the answer's root, after the approval history and
	// the lines, which carry their own: the fields a later submit posts take the issue's; its issue type comes back as documentFor,
	// the key of its classification, whose code is the issue type
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentHeaderSK", "documentHeaderSK");
	answerNames.put("ROOT/documentNumber", "goodsIssueNumber");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/documentFor", "issueTypeSK");
	answerNames.put("ROOT/documentFor[0]", "issueType");
	answerNames.put("ROOT/documentHeaderSKReference", "documentHeaderReferenceSK");
	answerNames.put("ROOT/referenceDocumentNumber", "indentNumber");
	answerNames.put("ROOT/referenceDocumentSK", "refDocSK");
	answerNames.put("ROOT/indentorSK", "issuedByPersonSK");
	answerNames.put("ROOT/businessPartnerSK", "receivedByPersonSK");
	answerNames.put("ROOT/documentDate", "date");
	answerNames.put("ROOT/remarks", "issueNote");
	answerNames.put("ROOT/storageSK", "toStoreSK");
	answerNames.put("ROOT/locationToSK", "toFieldStationSK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	java.util.HashMap<String, Object> classificationFilter = new java.util.HashMap<String, Object>();
	classificationFilter.put("CompanyID", headerProfile.getCompanyID());
	java.util.Map<String, String> issueTypes = new java.util.HashMap<String, String>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("PurchaseClassificationListSQL", classificationFilter)) {
		java.util.HashMap<String, Object> key = new java.util.HashMap<String, Object>();
		key.put("DocumentClassificationSK", ((java.util.List) row).get(0));
		issueTypes.put(String.valueOf(((java.util.List) row).get(0)), String.valueOf(((java.util.List) com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("GetDocumentClassificationCodeSQL", key).get(0)).get(0)));
	}
	pageContext.setAttribute("screenAnswerCodes", java.util.Collections.singletonMap("issueType", issueTypes));
	// its lines, as GoodsIssueHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialDetailXML", "documentDetails/InventoryDocumentDetail documentDetailSk=documentDetailSK "
			+ "productUomSk=productUomSK issuedQuantity=quantity remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
