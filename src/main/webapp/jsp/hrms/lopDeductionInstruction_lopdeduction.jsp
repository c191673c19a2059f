<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "LOP Deduction";
	String screenUrl = "/lopDeductionInstruction.do";
	String screenFormName = "lopDeductionInstructionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LOPDeductionInstructionForm.class;
	String[] screenOpen = { "Find" };
	String[] screenAjax = { "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "payPeriodSK", "payPeriodStartDate", "payPeriodEndDate", "personSK" };
	// the loss-of-pay rows the popup found go back to Save as the rows it reads (ROW, mode update)
	com.htc.iia.hrms.form.LOPDeductionInstructionForm lopForm = (com.htc.iia.hrms.form.LOPDeductionInstructionForm) request.getAttribute(screenFormName);
	if (lopForm != null && lopForm.getLopDetailXML() != null) {
		lopForm.setLopDetailXML(lopForm.getLopDetailXML().replace("LOPDeductionInstructionVO>", "ROW>").replace("<mode/>", "<mode>update</mode>"));
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
