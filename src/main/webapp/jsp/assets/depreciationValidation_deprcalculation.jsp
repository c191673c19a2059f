<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String depreciationTitle = "Depreciation Validation - calculation";
	String depreciationUrl = "/depreciationValidation.do";
	String depreciationButton = "Validate";
	String[] depreciationFields = { "cmbYear", "Year", "txtPeriodFrom", "Period from (dd/mm/yyyy)", "txtTo", "Period to (dd/mm/yyyy)", "hdnBook", "Depreciation book (key)", "txtBook", "Book", "hdnMethod", "Method (key)", "hdnMethodCode", "Method code (WDVB, SLB)", "hdnAssetClass", "Asset class (key)", "hdnAsset", "Asset (key)" };
%>
<%@ include file="/jsp/assets/depreciation.jspf" %>
