<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Health Organization";
	String screenUrl = "/healthOrganization.do";
	String screenFormName = "healthOrganizationForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.HealthOrganizationForm.class;
	String[] screenAjax = { "Delete", "Find", "Save" };
	String[] screenOpen = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
