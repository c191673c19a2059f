<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String depreciationTitle = "Depreciation Posting";
	String depreciationUrl = "/depreciationCalculationPost.do";
	String depreciationButton = "Post";
	String[] depreciationFields = { "Cmd", "Command", "ListName", "List", "periodFrom", "Period from (dd/mm/yyyy)", "periodTo", "Period to (dd/mm/yyyy)", "bookSK", "Depreciation book (key)", "assetClassSK", "Asset class (key)", "assetSK", "Asset (key)" };
%>
<%@ include file="/jsp/assets/depreciation.jspf" %>
