<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Function Setup - ExpResult";
	String screenUrl = "/functionSetup.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "activate", "cancel", "checkDuplicatesCatCode", "close", "delete", "edit", "forward", "new", "save" };
	// what FunctionSetupAction reads: a category by ID ("key,code": edit, delete) or by its fields, and its operations (opernData, XML: rowset rows of Operation, OperationName, Type, DataType, FunctionName, ExprUsage, MinS, OperationID, OperationUsage)
	request.setAttribute("message", session.getAttribute("com.htc.grt.vr.admin.funccatsetup.duplicateMessage"));
	pageContext.setAttribute("screenFields", new String[] { "ID", "hdnCategoryID", "txtCategoryCode", "txtCategoryName", "hdnFunctionStatus", "hdnUsageCount", "opernData", "exprCatCode" });
%>
<%@ include file="/jsp/vr/admin/funccatsetup/functionSetupFound.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
