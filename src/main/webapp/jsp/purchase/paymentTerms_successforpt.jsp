<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Payment Terms - successforpt";
	// posted with the document type its link named (the action picks the terms' entity by it and the order type)
	String screenUrl = "/paymentTerms.do?documentType=" + java.net.URLEncoder.encode(String.valueOf(request.getParameter("documentType")), "UTF-8");
	String screenFormName = "paymentTermsForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.PaymentTermsForm.class;
	// the terms find fetched (into the session), to edit and save
	com.htc.iia.purchase.form.PaymentTermsForm terms = (com.htc.iia.purchase.form.PaymentTermsForm) request.getAttribute(screenFormName);
	if (terms != null && terms.getTemplateContent() == null) {
		terms.setTemplateContent((String) session.getAttribute("fetchedTemplateContent"));
	}
	String[] screenAjax = { "find", "save", "poamendment", "poamendmentdetails", "poamendmentdetailshistory", "poamendmenthistory", "submitdebitadvice", "woamendment", "woamendmentdetails", "woamendmentdetailshistory", "woamendmenthistory" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
