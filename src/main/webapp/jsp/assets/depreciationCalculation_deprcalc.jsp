<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String depreciationTitle = "Depreciation Calculation";
	String depreciationUrl = "/depreciationCalculation.do";
	String depreciationButton = "Calculate";
	String[] depreciationFields = { "periodFrom", "Period from (dd/mm/yyyy)", "periodTo", "Period to (dd/mm/yyyy)", "periodSK", "Period (key)", "bookSK", "Depreciation book (key)", "bookCode", "Book code", "calcMethod", "Method (key)", "calcMethodCode", "Method code (WDVB, SLB)", "assetClassSK", "Asset class (key)", "assetSK", "Asset (key)", "deleteFlag", "Recalculate (Y/N)" };
%>
<%@ include file="/jsp/assets/depreciation.jspf" %>
