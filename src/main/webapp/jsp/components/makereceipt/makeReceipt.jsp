<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Make receipt (MakeReceiptAction): a receipt against a document of HRMS or purchase (moduleType,
     screenName, headerSK), its amount, instrument and accounts; "save" records the finance
     transaction and answers it as XML. The command goes in cmd. --%>
<%
	String screenTitle = "Make Receipt";
	String screenUrl = "/makeReceipt.do";
	String screenCommandParam = "cmd";
	String[] screenFields = { "moduleType", "screenName", "headerSK", "partyName", "personSK", "organisationSK", "siteSK",
			"documentDate", "amount", "currencySK", "instrumentTypeSK", "instrumentNumber", "instrumentDate", "bankName",
			"bankAccountSK", "budgetCode", "budgetCodeSK", "paymentGLAccountSK", "purposeGLAccountSK" };
	String[] screenAjax = { "save" };
	String[] screenOpen = {};
%>
<%@ include file="/jsp/common/paramScreen.jspf" %>
