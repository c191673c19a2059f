<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Fixed Rate Contract - readonly";
	String screenUrl = "/purchase/fixedRateContract.do";
	String screenFormName = "fixedRateContractForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.FixedRateContractForm.class;
	String[] screenAjax = { "Close", "cancel", "delete", "save", "search", "submit" };
	String[] screenOpen = { "Open", "readOnly" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
