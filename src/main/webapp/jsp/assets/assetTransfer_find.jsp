<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Transfer - find";
	String screenUrl = "/assetTransfer.do";
	String screenFormName = "assetTransferForm";
	Class<?> screenFormClass = com.htc.iia.assets.form.AssetTransferForm.class;
	String[] screenOpen = { "Edit", "Find", "Save" };
	String[] screenAjax = { "ClearAll" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "AssetSk" };
	// Find reads the asset's transfers through the asset transfer list, which forwards to the action
	request.setAttribute("screenOpenUrls", java.util.Map.of("Find", "/List.do?ListName=AssetTransferList&CompanyID=" + headerProfile.getCompanyID()));
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
