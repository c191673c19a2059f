<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form Sixteen - form";
	String screenUrl = "/formSixteen.do";
	String screenFormName = "formSixteenForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormSixteenForm.class;
	// processbatch and validate answer a message; open, list and save open the view (list: the employee's Form 16 lines)
	String[] screenAjax = { "processbatch", "validate" };
	String[] screenOpen = { "list", "open", "save" };
	String[] screenFields = { "hdnPrsSk", "hdnTaxYearSk", "hdnpersonSK", "formTypeSk" };
	// the found (or saved) Form 16 lines (FORM_STRUCTURE) go into incomeReportXML as the ROWs its save reads (the tags of
	// FormSixteenConstants.getFormStructureMapping), each with its key, and their form type into formTypeSk, so that a save as found
	// changes them and adds none
	Object foundLines = request.getAttribute("FORM_STRUCTURE");
	Object sixteenForm = request.getAttribute(screenFormName) != null ? request.getAttribute(screenFormName) : session.getAttribute(screenFormName);
	if (foundLines instanceof java.util.List && !((java.util.List<?>) foundLines).isEmpty() && sixteenForm instanceof com.htc.iia.payroll.form.FormSixteenForm) {
		StringBuilder rows = new StringBuilder("<ROOT>");
		for (Object line : (java.util.List<?>) foundLines) {
			rows.append("<ROW>");
			for (java.util.Map.Entry<String, String> tag : com.htc.iia.payroll.constants.FormSixteenConstants.getFormStructureMapping().entrySet()) {
				for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(line.getClass()).getPropertyDescriptors()) {
					Object value = property.getName().equals(tag.getValue()) && property.getReadMethod() != null ? property.getReadMethod().invoke(line) : null;
					if (value != null) {
						rows.append('<').append(tag.getKey()).append('>').append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</").append(tag.getKey()).append('>');
					}
				}
			}
			rows.append("</ROW>");
		}
		((com.htc.iia.payroll.form.FormSixteenForm) sixteenForm).setIncomeReportXML(rows.append("</ROOT>").toString());
		com.htc.iia.payroll.db.PayrollFormType formType = ((com.htc.iia.payroll.db.FormStructure) ((java.util.List<?>) foundLines).get(0)).getFormType();
		if ((request.getParameter("formTypeSk") == null || request.getParameter("formTypeSk").length() == 0) && formType != null) {
			request.setAttribute("formTypeSk", String.valueOf(formType.getFormTypeSK()));
		}
	}
	// the action's message key (save: Label.TransactionCompleted; a failure: Label.TransactionError with its detail) as the text of
	// Messages.xml, as the other pages show it
	if ("Label.TransactionCompleted".equals(request.getAttribute("Message")) || "Label.TransactionError".equals(request.getAttribute("Message"))) {
		request.setAttribute("Message", com.htc.iia.framework.message.MessagePropertiesAdaptor.getMessageBody((String) request.getAttribute("Message"),
				new String[] { String.valueOf(request.getAttribute("MessageValue")) }));
	}
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
