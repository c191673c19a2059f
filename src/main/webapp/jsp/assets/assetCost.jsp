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
	// the change a row's link opened (the list's Find of its key; ASSET, from the list's row) goes into the fields its Save reads (the cost
	// change mapping, AssetMasterConstants), its asset and effective date (dd/mm/yyyy) among them, so that a Save changes it as found; the
	// menu link (no key) leaves them empty for a new change
	Object foundCost = request.getAttribute(com.htc.iia.assets.constants.AssetMasterConstants.ASSET_TRANSFER_DETAILS);
	if (foundCost instanceof com.htc.iia.assets.db.AssetCostChange && request.getAttribute("Data") != null && request.getParameter("assetCostSK") != null
			&& request.getParameter("assetCostSK").length() > 0) {
		com.htc.iia.assets.db.AssetCostChange found = (com.htc.iia.assets.db.AssetCostChange) foundCost;
		java.util.Map<String, Object> values = new java.util.HashMap<String, Object>();
		for (java.util.Map.Entry<String, String> name : com.htc.iia.assets.constants.AssetMasterConstants.getAssetCostChangeMapping().entrySet()) {
			if (java.util.Arrays.asList(screenParameters).contains(name.getValue())) {
				values.put(name.getValue(), org.apache.commons.beanutils.BeanUtils.getProperty(found, name.getKey()));
			}
		}
		if (found.getAsset() != null) {
			values.put("assetNo", found.getAsset().getAssetSK());
			values.put("assetCode", found.getAsset().getCode());
		}
		values.put("changedDate", found.getEffectiveDate() == null ? null : new java.text.SimpleDateFormat("dd/MM/yyyy").format(found.getEffectiveDate()));
		pageContext.setAttribute("screenValues", values);
	}
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>

<%-- the asset cost changes: a row opens through the list (its Find of the row's key), which hands the row on to the action as Data and
     SelectedName, the row that Edit and Delete then act on (each command chooses the row shown, assetCostSK, again first) --%>
<% pageContext.setAttribute("pickList", "AssetCostList"); pageContext.setAttribute("pickAgain", "assetCostSK");
   pageContext.setAttribute("pickUrl", "/List.do?ListName=AssetCostList&Cmd=Find&CompanyID=" + headerProfile.getCompanyID() + "&assetCostSK="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
