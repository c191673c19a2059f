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
	// a new organization goes with the key 0, as the action reads it, in the class of hospitals (bp_class)
	request.setAttribute("screenDefaults", java.util.Map.of("businessPartnerSK", "0", "classSK", "1204"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
