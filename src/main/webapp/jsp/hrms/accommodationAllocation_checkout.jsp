<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Accommodation Allocation - checkout";
	String screenUrl = "/accommodationallocation.do";
	String screenFormName = "accommodationAllocationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.AccommodationAllocationForm.class;
	String[] screenAjax = { "Find", "Update", "cancel", "delete" };
	String[] screenOpen = { "FindCheck", "FindForApproval", "FindType", "Open", "ValidateRooms", "save", "saveCheck", "submit" };
	// the charges its save and Update read from the request (xmlString); a found or saved allocation goes back into the fields they read: the
	// allocation's own employee, request, type, status, remarks and creation under the form's names, and its charges with their keys
	pageContext.setAttribute("screenFields", new String[] { "xmlString" });
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/empSK", "employeeSK"); answerNames.put("ROOT/accommodationRequestSK", "requestSK"); answerNames.put("ROOT/accommodationTypesSK", "accommodationType");
	answerNames.put("ROOT/processStatus", "hdnStatus"); answerNames.put("ROOT/status", "status"); answerNames.put("ROOT/remarks", "remarks");
	answerNames.put("ROOT/userCreated", "userCreated"); answerNames.put("ROOT/dateCreated", "dateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("xmlString", "accommodationCharges/AccommodationChargesVO chargesSK=accommodationChargesSK chargeTypesSK=accommodationChargesTypesSK chargeAmounts=accommodationChargeAmount roomTypeSK=roomTypeSK visitorSK=visitorSK payFrequency=payFrequency"));
	// saveCheck leaves its message in the session (AccommodationAllocationAction.saveCheckOut): shown here once, unless the request carries one
	if (request.getAttribute("message") == null && session.getAttribute("message") != null) {
		request.setAttribute("message", session.getAttribute("message"));
		session.removeAttribute("message");
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
