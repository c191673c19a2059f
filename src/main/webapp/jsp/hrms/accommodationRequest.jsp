<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Accommodation Request";
	String screenUrl = "/accommodationrequest.do";
	String screenFormName = "accommodationRequestForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.AccommodationRequestForm.class;
	String[] screenAjax = { "cancel", "delete", "new", "save", "search", "submit" };
	String[] screenOpen = { "Open", "view" };
	// the employee the request is for and his company (its save and search read them): the user, as on the vehicle pages, until an
	// answer names another
	com.htc.iia.hrms.form.AccommodationRequestForm requestForm = (com.htc.iia.hrms.form.AccommodationRequestForm) request.getAttribute(screenFormName);
	if (requestForm != null && (requestForm.getEmployeeSK() == null || requestForm.getEmployeeSK().length() == 0)) {
		requestForm.setEmployeeSK(headerProfile.getPrsSK());
		requestForm.setCompanyID(headerProfile.getCompanyID());
	}
	// the answer's names of the fields a save reads under others
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/leastAccLocation", "leastAccomodation");
	answerNames.put("ROOT/houseDetails", "houseDetail");
	answerNames.put("ROOT/bankName", "institution");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
