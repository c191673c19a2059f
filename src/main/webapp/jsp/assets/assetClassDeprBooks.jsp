<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Asset Class Depr Books";
	String screenUrl = "/assetClassDeprBooks.do";
	String screenFormName = "assetClassDeprBooksActionForm";
	Class<?> screenFormClass = com.htc.iia.assets.form.AssetClassDeprBooksActionForm.class;
	String[] screenOpen = { "search" };
	String[] screenAjax = { "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	// what the search left in the session
	request.setAttribute("AssetClassDeprBooks", session.getAttribute("AssetClassDeprBooks"));
	request.setAttribute("depreciationBookSK", session.getAttribute("depreciationBookSK"));
	// the rates are saved in the book searched: the action reads it from the form's deprBookSK
	com.htc.iia.assets.form.AssetClassDeprBooksActionForm deprBooksForm = (com.htc.iia.assets.form.AssetClassDeprBooksActionForm) (request.getAttribute(screenFormName) != null ? request.getAttribute(screenFormName) : session.getAttribute(screenFormName));
	if (deprBooksForm != null && (deprBooksForm.getDeprBookSK() == null || deprBooksForm.getDeprBookSK().isEmpty()) && session.getAttribute("depreciationBookSK") != null) {
		deprBooksForm.setDeprBookSK(String.valueOf(session.getAttribute("depreciationBookSK")));
	}
	String[] screenParameters = { "DepreciationBookSK" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
