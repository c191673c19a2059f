<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Goods Receipt";
	String screenUrl = "/goodsreceipt.do";
	String screenFormName = "goodsReceiptForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GoodsReceiptForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "fetchPoWoOtherDetails", "readOnly", "search" };
	pageContext.setAttribute("screenFields", new String[] { "xmlString" });
	pageContext.setAttribute("screenChoices", java.util.Collections.singletonMap("hdnGoodsDocumentTypeSk", new String[][] { { "9", "GRN" } }));
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
