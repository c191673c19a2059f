<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Additional Attribute";
	String screenUrl = "/additionalAttribute.do";
	String screenFormName = "assetClassAccountActionForm";
	Class<?> screenFormClass = com.htc.iia.assets.form.AssetClassAccountActionForm.class;
	String[] screenOpen = { "search" };
	String[] screenAjax = { "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "hdnAddAttributeXML", "txtCode" };
	// what the search left in the session
	request.setAttribute("AddAttributeXMLString", session.getAttribute("AddAttributeXMLString"));
	// the action reads its form's cmd before Cmd: the page's command goes as cmd (a searched form keeps "search")
	pageContext.setAttribute("screenCommandPosted", Boolean.TRUE);
	// the attributes the search found go into hdnAddAttributeXML as the ROWs its save reads (AssetConstants.additionalAttributeHashMap:
	// the status under activeFlag), by place of AdditionalAttributeSQL, with mode update, so that a save writes each as found
	java.util.List<?> attributeLines = (java.util.List<?>) session.getAttribute("AddAttributeXMLString");
	if (attributeLines != null) {
		String[] tags = { "objectTypeSk", "objectType", "columnName", "columnLabel", "sortOrder", "activeFlag", "usageType", null, "userCreated", "dateCreated" };
		StringBuilder lines = new StringBuilder("<ROOT>");
		for (Object line : attributeLines) {
			lines.append("<ROW>");
			for (int tag = 0; tag < tags.length; tag++) {
				Object value = ((java.util.List<?>) line).get(tag);
				if (tags[tag] != null) {
					lines.append('<').append(tags[tag]).append('>').append(h(value == null ? "" : value)).append("</").append(tags[tag]).append('>');
				}
			}
			lines.append("<mode>update</mode></ROW>");
		}
		pageContext.setAttribute("screenValues", java.util.Collections.singletonMap("hdnAddAttributeXML", lines.append("</ROOT>").toString()));
	}
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
