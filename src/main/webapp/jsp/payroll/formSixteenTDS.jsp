<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form Sixteen TDS";
	String screenUrl = "/formSixteenTDS.do";
	String screenFormName = "formSixteenTDSForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormSixteenTDSForm.class;
	String[] screenAjax = { "Delete", "Find", "Generate", "Open", "Save" };
	String[] screenOpen = {  };
	String[] screenFields = {  };
	// the return is saved under the user's company (the helper reads the form's companyID)
	Object tdsForm = request.getAttribute(screenFormName) != null ? request.getAttribute(screenFormName) : session.getAttribute(screenFormName);
	if (tdsForm instanceof com.htc.iia.payroll.form.FormSixteenTDSForm && ((com.htc.iia.payroll.form.FormSixteenTDSForm) tdsForm).getCompanyID() == null) {
		((com.htc.iia.payroll.form.FormSixteenTDSForm) tdsForm).setCompanyID(headerProfile.getCompanyID());
	}
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
