<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Single purpose payment (MakePaymentAction): the payment the calling screen handed in (person, object, amount,
     reference, purpose account), the payment account and instrument to fill, and saveSinglePurposeSinglePayment, which
     saves the finance transaction and answers it as XML. --%>
<%
	String screenTitle = "Single purpose payment";
	String screenUrl = "/makePayment.do";
	String screenFormName = "makePaymentActionForm";
	Class<?> screenFormClass = com.htc.iia.components.form.MakePaymentActionForm.class;
	String[] screenAjax = { "saveSinglePurposeSinglePayment" };
	String[] screenOpen = {};
	// a new payment posts its dateCreated (today), which MakePaymentHelper reads
	Object paymentForm = request.getAttribute(screenFormName) != null ? request.getAttribute(screenFormName) : session.getAttribute(screenFormName);
	if (paymentForm instanceof com.htc.iia.components.form.MakePaymentActionForm) {
		com.htc.iia.components.form.MakePaymentActionForm payment = (com.htc.iia.components.form.MakePaymentActionForm) paymentForm;
		if (payment.getDateCreated() == null || payment.getDateCreated().length() == 0) {
			payment.setDateCreated(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		}
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
