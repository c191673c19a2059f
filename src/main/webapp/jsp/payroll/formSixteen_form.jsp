<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form Sixteen - form";
	String screenUrl = "/formSixteen.do";
	String screenFormName = "formSixteenForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormSixteenForm.class;
	String[] screenAjax = { "list", "open", "validate" };
	String[] screenOpen = { "processbatch", "save" };
	String[] screenFields = { "hdnPrsSk", "hdnTaxYearSk", "hdnpersonSK", "formTypeSk" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
