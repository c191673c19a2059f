<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Room Occupancy";
	String screenUrl = "/roomOccupancy.do";
	String screenFormName = "roomOccupancyForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.RoomOccupancyForm.class;
	String[] screenOpen = { "Find", "Open" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = {  };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
