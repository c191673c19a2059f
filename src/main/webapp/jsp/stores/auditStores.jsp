<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Audit Stores";
	String screenUrl = "/auditstores.do";
	String screenFormName = "auditStoresForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.AuditStoresForm.class;
	String[] screenAjax = { "AdjustmentSave", "Delete", "Save", "Submit", "readOnly", "search" };
	// Adjustments opens the stock rows of the material (productUomSK) that the saved verification counts
	String[] screenOpen = { "Adjustments", "Open" };
	// the saved document's number comes back as its documentNumber (after its lines, which carry one each)
	pageContext.setAttribute("screenAnswerNames", java.util.Collections.singletonMap("ROOT/documentNumber", "auditNumber"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
