<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Transfer";
	String screenUrl = "/assetTransfer.do";
	String screenFormName = "assetTransferForm";
	Class<?> screenFormClass = com.htc.iia.assets.form.AssetTransferForm.class;
	String[] screenOpen = { "Find" };
	String[] screenAjax = { "ClearAll", "Edit", "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "AssetSk" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
