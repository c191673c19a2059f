<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "HBA Computation";
	String screenUrl = "/hbaComputation.do";
	String screenFormName = "hbaComputationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.HBAComputationForm.class;
	String[] screenOpen = {  };
	String[] screenAjax = { "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
