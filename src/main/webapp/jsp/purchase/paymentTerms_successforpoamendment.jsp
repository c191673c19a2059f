<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Payment Terms - successforpoamendment";
	String screenUrl = "/paymentTerms.do";
	String screenFormName = "paymentTermsForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.PaymentTermsForm.class;
	String[] screenAjax = { "find", "poamendment", "poamendmentdetails", "poamendmentdetailshistory", "poamendmenthistory", "submitdebitadvice", "woamendment", "woamendmentdetails", "woamendmentdetailshistory", "woamendmenthistory" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
