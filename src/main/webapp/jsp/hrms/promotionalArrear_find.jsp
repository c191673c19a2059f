<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Promotional Arrear - find";
	String screenUrl = "/promotionalArrear.do";
	String screenFormName = "promotionalArrearForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.PromotionalArrearForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Select", "SearchSaved", "Save", "Update", "Submit", "Delete", "Payment", "generatePAForAll", "postPAForAll", "deletePAForAll" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
<jsp:include page="/jsp/hrms/arrearRows.jsp"/>
