<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<% String screenTitle = "Yearly Budget"; String screenPath = "/yearlyBudget.do?command=Open"; %>
<%@ include file="/jsp/efin/voucherScreen.jspf" %>
