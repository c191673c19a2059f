<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Personal Register - readonly";
	String screenUrl = "/personalRegister.do";
	String screenFormName = "personalRegisterForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.PersonalRegisterForm.class;
	String[] screenAjax = { "fetchAllEmployees", "fetchDepartmentEmployees", "fetchDesignations", "fetchEmployees", "fetchSections" };
	String[] screenOpen = { "Save", "attach", "readonly", "send" };
	// readonly reads the register's key as PersonalRegisterSK (as the approval lists link it)
	pageContext.setAttribute("screenFields", new String[] { "PersonalRegisterSK" });
	// the register readonly found (the form's responseXML: the row of FetchPersonalRegisterSQL, by place) goes into the fields its
	// Save reads (and the requested person and department as toFormBean shows them), so that a Save writes it as found
	com.htc.elcot.lpo.form.PersonalRegisterForm foundRegister = (com.htc.elcot.lpo.form.PersonalRegisterForm) request.getAttribute(screenFormName);
	if (foundRegister != null && "readonly".equals(request.getParameter("Cmd")) && foundRegister.getResponseXML() != null) {
		org.w3c.dom.NodeList row = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(
				new java.io.StringReader(foundRegister.getResponseXML().trim()))).getElementsByTagName("ArrayList");
		String[] names = { "personalRegisterSK", "remarks", "requestedDate", "fromDate", "toDate", "expDate", "actualDate", "nextReviewDate", "status",
				"processStatus", "personSK,employeeSK", "", "roleSK", "departmentSK,orgsSK", "approverPrsSK", "", "approverRoleSK", "approverOrgsSK",
				"approvalRemarks", "approveDate", "rereviewRequired" };
		int place = 0;
		for (org.w3c.dom.Node value = row.getLength() == 0 ? null : row.item(0).getFirstChild(); value != null; value = value.getNextSibling()) {
			if (value.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && place < names.length) {
				for (String name : names[place++].split(",")) {
					if (name.length() > 0) {
						org.apache.commons.beanutils.BeanUtils.setProperty(foundRegister, name, value.getTextContent());
					}
				}
			}
		}
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
