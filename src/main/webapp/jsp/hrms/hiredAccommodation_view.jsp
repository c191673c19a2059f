<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Hired Accommodation";
	String screenUrl = "/hiredAccommodation.do";
	String screenFormName = "hiredAccommodationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.HiredAccommodationForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// the rent and advance the action found (hiredAccommodationCharges), shown as a row
	if (request.getAttribute("hiredAccommodationCharges") != null) {
		request.setAttribute("charges", java.util.Collections.singletonList(request.getAttribute("hiredAccommodationCharges")));
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
