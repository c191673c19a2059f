<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Goods Receipt";
	String screenUrl = "/goodsreceipt.do";
	String screenFormName = "goodsReceiptForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GoodsReceiptForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "fetchPoWoOtherDetails", "readOnly", "search" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/goodsReceiptAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
