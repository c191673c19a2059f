<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Indent";
	String screenUrl = "/storesIndent.do";
	String screenFormName = "storesIndentForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresIndentForm.class;
	String[] screenAjax = { "Delete", "Find", "Save", "Submit", "cancel", "readOnly" };
	String[] screenOpen = { "Open" };
	// the saved indent's number, remarks, creator and creation date come back under the answer's root, after the approval history
	// and the lines, which carry their own: the fields a later submit posts take the indent's (its site, fieldStationSK, in siteSK)
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "storesIndentNumber");
	answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/processStatus", "status");
	answerNames.put("ROOT/storeCode", "raisedStore");
	answerNames.put("ROOT/fieldStationSK", "siteSK");
	answerNames.put("ROOT/toFieldStationSK", "toSiteSK");
	answerNames.put("ROOT/toStoreCode", "toStore");
	answerNames.put("ROOT/projectId", "project");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as StoresIndentHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("sourceXML", "documentDetail/InventoryDetailVO documentDetailSK documentHeaderSK "
			+ "productUomSK quantity remarks expectedDeliveryDate=deliveryDate userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
