<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Satisfactory Certificate";
	String screenUrl = "/satisfactoryCertificate.do";
	String screenFormName = "satisfactoryCertificateForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.SatisfactoryCertificateForm.class;
	String[] screenAjax = {  };
	// each command fills the form (SatisfactoryCertificateHelper.toFormBean) and forwards to this page, which then shows the saved or
	// found certificate with its key: a later save changes it
	String[] screenOpen = { "delete", "save", "search" };
	// its lines, as its save reads them
	pageContext.setAttribute("screenBelow", "/jsp/stores/satisfactoryCertificate_lines.jsp");
	// a delete that went through leaves the deleted certificate in the form: the page opens empty, as for a new certificate, so that
	// a save after it adds no certificate again
	if ("success delete".equals(request.getAttribute("message"))) {
		request.setAttribute(screenFormName, screenFormClass.getDeclaredConstructor().newInstance());
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
