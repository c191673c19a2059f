<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Gate Pass";
	String screenUrl = "/gatePass.do";
	String screenFormName = "gatePassForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GatePassForm.class;
	String[] screenAjax = { "Cancel", "Delete", "Find", "Save", "SearchMaterials", "Submit", "readOnly" };
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("modeOfTransport", new String[][] { { "1", "Road" }, { "2", "Rail" }, { "3", "Air" }, { "4", "Sea" }, { "5", "By hand" } });
	choices.put("gatePassAgainst", new String[][] { { "1013", "Goods issue" }, { "1014", "Purchase return" } });
	pageContext.setAttribute("screenChoices", choices);
	String[] screenOpen = { "Open" };
	// the saved gate pass's number, creator and creation date come back under the answer's root, after the approval history and
	// the lines, which carry their own: the fields a later submit posts take the gate pass's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "gatePassNumber");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("ROOT/documentDate", "gatePassDate");
	answerNames.put("ROOT/documentFor", "gatePassAgainst");
	answerNames.put("ROOT/documentHeaderSKReference", "goodsIssueNumberSK");
	answerNames.put("ROOT/referenceDocumentNumber", "goodsIssueNumber");
	answerNames.put("ROOT/businessPartnerSK", "gatePassIssuedByPersonSK");
	answerNames.put("ROOT/storageLocationCodeSK", "fromStoreSK");
	answerNames.put("ROOT/storeFrom", "fromStore");
	answerNames.put("ROOT/storageSK", "toStoreSK");
	answerNames.put("ROOT/storeTo", "toStore");
	answerNames.put("ROOT/locationSK", "fieldStationFromSK");
	answerNames.put("ROOT/locationFrom", "fieldStationFrom");
	answerNames.put("ROOT/locationToSK", "fieldStationToSK");
	answerNames.put("ROOT/locationTo", "fieldStationTo");
	answerNames.put("ROOT/serviceClassSK", "modeOfTransport");
	answerNames.put("ROOT/indentorSK", "issuedToSK");
	answerNames.put("ROOT/indentorName", "issuedTo");
	answerNames.put("ROOT/isReturnable", "returnable");
	answerNames.put("ROOT/remarks", "reasonForTakingOut");
	answerNames.put("ROOT/transporterName", "takenBy");
	answerNames.put("ROOT/vehicleNumber", "vehicleNo");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as GatePassHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialsXML", "documentDetails/InventoryDocumentDetail documentDetailNumberSK=documentDetailSK "
			+ "documentHeaderNumberSK=documentHeaderSK productUOMSK=productUomSK quantity assetNumber indentor=indenter remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
