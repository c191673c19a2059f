<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Return";
	String screenUrl = "/storesReturn.do";
	String screenFormName = "storesReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresReturnForm.class;
	String[] screenAjax = { "Delete", "Find", "Save", "Submit" };
	String[] screenOpen = { "Open" };
	// the saved return's number, remarks and creator come back under the answer's root, after its lines, which carry their own, with
	// the goods issue it returns (documentHeaderReferSK, its date and number) and the person who received it (indentorSK): the fields a
	// later submit posts take the return's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "documentNumber");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/storeCode", "storeCode");
	answerNames.put("ROOT/referenceDocumentNumber", "storesReturnNumber");
	answerNames.put("ROOT/referenceDocumentDate", "storesReturnDate");
	answerNames.put("ROOT/indentorSK", "receivedBySK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as StoresReturnHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("sourceXML", "documentDetail/InventoryDetailVO documentDetailSK documentHeaderSK "
			+ "productUomSK quantity assetNumber remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
