<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Transfer";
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
	// the transfer Find or Edit opens (ASSET) goes into the fields its Save reads (the transfer mapping, AssetMasterConstants), its key
	// and creation among them, so that a Save changes it
	Object foundTransfer = request.getAttribute(com.htc.iia.assets.constants.AssetMasterConstants.ASSET_TRANSFER_DETAILS);
	if (foundTransfer != null && request.getAttribute(screenFormName) != null && !"ClearAll".equals(request.getParameter("Cmd"))) {
		for (java.util.Map.Entry<String, String> name : com.htc.iia.assets.constants.AssetMasterConstants.getAssetTransferMapping().entrySet()) {
			if (org.apache.commons.beanutils.PropertyUtils.isReadable(foundTransfer, name.getKey())) {
				org.apache.commons.beanutils.BeanUtils.setProperty(request.getAttribute(screenFormName), name.getValue(), org.apache.commons.beanutils.BeanUtils.getProperty(foundTransfer, name.getKey()));
			}
		}
	}
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
