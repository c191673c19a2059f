<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<% String listFormName = "approval"; %>
<%@ include file="/jsp/efin/voucherList.jspf" %>
