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
	// the action reads its form's cmd before Cmd: the page's command goes as cmd (a searched form keeps "search")
	pageContext.setAttribute("screenCommandPosted", Boolean.TRUE);
	// the lines the search found in the book it was given go into sourcexml as the ROWs its save reads (AssetConstants.
	// assetClassDeprBooksHashMap), by place of AssetClassDeprBooksSQL, with mode update, so that a save writes each as found, the one
	// changed as changed (a search that found none leaves another book's lines in the session: they stay out)
	java.util.List<?> deprBookLines = (java.util.List<?>) session.getAttribute("AssetClassDeprBooks");
	if (deprBooksForm != null && deprBookLines != null && request.getParameter("DepreciationBookSK") != null
			&& request.getParameter("DepreciationBookSK").equals(session.getAttribute("depreciationBookSK"))) {
		String[] tags = { "assetClassDeprBookSK", "assetClassSK", "deprBookSK", "rateOfDepr", "userCreated", "dateCreated" };
		StringBuilder lines = new StringBuilder("<ROOT>");
		for (Object line : deprBookLines) {
			lines.append("<ROW>");
			for (int tag = 0; tag < tags.length; tag++) {
				Object value = ((java.util.List<?>) line).get(tag);
				lines.append('<').append(tags[tag]).append('>').append(h(value == null ? "" : value)).append("</").append(tags[tag]).append('>');
			}
			lines.append("<mode>update</mode></ROW>");
		}
		deprBooksForm.setSourcexml(lines.append("</ROOT>").toString());
	}
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
