<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vehicle Request - print";
	String screenUrl = "/vehicleRequest.do";
	String screenFormName = "vehicleRequestForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.VehicleRequestForm.class;
	String[] screenOpen = {  };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
