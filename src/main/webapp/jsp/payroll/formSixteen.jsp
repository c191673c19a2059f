<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form Sixteen";
	String screenUrl = "/formSixteen.do";
	String screenFormName = "formSixteenForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormSixteenForm.class;
	// processbatch and validate answer a message; open, list and save open the view (list: the employee's Form 16 lines)
	String[] screenAjax = { "processbatch", "validate" };
	String[] screenOpen = { "list", "open", "save" };
	String[] screenFields = { "hdnPrsSk", "hdnTaxYearSk", "hdnpersonSK", "formTypeSk" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
