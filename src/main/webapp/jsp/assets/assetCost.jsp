<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Cost";
	String screenUrl = "/assetCost.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = {  };
	String[] screenAjax = { "Add", "Delete", "Edit", "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "assetNo", "assetCode", "assetCostSK", "changedDate", "changedAmt", "changeFlag", "description", "hdnglaccountNo", "tranAccountSK", "transactionSK" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
