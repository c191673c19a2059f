<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Cost - find";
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

<%-- the asset cost changes: a row opens through the list (its Find of the row's key), which hands the row on to the action as Data and
     SelectedName, the row that Edit and Delete then act on (each command chooses the row shown, assetCostSK, again first) --%>
<% pageContext.setAttribute("pickList", "AssetCostList"); pageContext.setAttribute("pickAgain", "assetCostSK");
   pageContext.setAttribute("pickUrl", "/List.do?ListName=AssetCostList&Cmd=Find&CompanyID=" + headerProfile.getCompanyID() + "&assetCostSK="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
