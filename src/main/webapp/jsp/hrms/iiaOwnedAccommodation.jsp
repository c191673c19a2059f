<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "IIA Owned Accommodation";
	String screenUrl = "/iiaOwnedAccommodation.do";
	String screenFormName = "iiaOwnedAccommodationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.IIAOwnedAccommodationForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Find", "save", "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
