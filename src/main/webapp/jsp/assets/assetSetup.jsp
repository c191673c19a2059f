<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Setup (assetSetupCommand: the asset key to show it, saveAssetSetup to save)";
	String screenUrl = "/assetSetup.do";
	String screenFormName = "assetMasterForm";
	Class<?> screenFormClass = com.htc.iia.assets.form.AssetMasterForm.class;
	String[] screenOpen = { "Submit" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = {  };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
