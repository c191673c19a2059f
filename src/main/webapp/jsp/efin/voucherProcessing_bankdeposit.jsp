<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<% String screenTitle = "Bank Deposit"; String screenPath = "/bankDeposit.do"; %>
<%@ include file="/jsp/efin/voucherScreen.jspf" %>
