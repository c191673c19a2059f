<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Goods Issue";
	String screenUrl = "/goodsIssue.do";
	String screenFormName = "goodsIssueForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GoodsIssueForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "readOnly", "search" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/goodsIssueAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
