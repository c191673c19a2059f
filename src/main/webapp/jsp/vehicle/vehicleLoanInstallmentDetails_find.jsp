<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vehicle Loan Installment Details - find";
	String screenUrl = "/vehicleLoanInstallmentDetails.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = {  };
	String[] screenAjax = { "CloseAllInstallments", "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "loanInstallmentDetailXML" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
