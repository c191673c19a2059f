<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.text.SimpleDateFormat, java.util.Date" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The purchase reports: one parameter form a report, posted to ReportServlet with the controller's index in
  ReportConstants (hdnRPTControllerName) and the parameters its controller reads. Each report: { title, controller, fields },
  a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice);
  a report whose last field is outputFormat (the tender notification, an HTML notice) posts that format.
  "menu" = report lists only the user's own documents unless he is a purchase administrator.
--%>
<%
	String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	String[][][] purchaseReports = {
		{ { "Purchase Order", "95" }, { "PO_Number", "Order key", "", "" }, { "Dept_Number", "Department key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "statusID", "Status", "", "|Approved|UnApproved" }, { "location", "Field station key", "", "" }, { "menu", "Menu", "", "|report" } },
		{ { "Purchase Order (Import)", "217" }, { "PO_Number", "Order key", "", "" }, { "Dept_Number", "Department key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|Approved|UnApproved" }, { "location", "Field station key", "", "" }, { "menu", "Menu", "", "|report" } },
		{ { "Purchase Order Approval", "221" }, { "PO_Number", "Order key", "", "" }, { "Dept_Number", "Department key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "" }, { "location", "Field station key", "", "" }, { "supplierSK", "Supplier key", "", "" },
			{ "supplierName", "Supplier", "", "" }, { "menu", "Menu", "", "|report" } },
		{ { "Telephonic Purchase Order", "271" }, { "PO_Number", "Order key", "", "" }, { "Dept_Number", "Department key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|INACTIVE" }, { "location", "Field station key", "", "" } },
		{ { "Purchase Order List", "296" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "docClassification", "Classification code", "", "" } },
		{ { "Indent", "211" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "siteSK", "Field station key", "", "" }, { "statusID", "Status", "", "|Approved|UnApproved" }, { "organisationSK", "Department key", "", "" },
			{ "indentSK", "Indent key", "", "" }, { "menu", "Menu", "", "|report" } },
		{ { "Indent List", "285" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "docClassification", "Classification code", "", "" },
			{ "menu", "Menu", "", "|report" } },
		{ { "Indent History", "360" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "indentID", "Indent number", "", "" }, { "indentClassification", "Classification key", "", "" }, { "requisitionForDescription", "Requisition for", "", "" },
			{ "classificationGroup", "Classification group", "", "" }, { "departmentSK", "Department key", "", "" } },
		{ { "Purchase Requisition", "264" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" } },
		{ { "Limited Tender Enquiry", "220" }, { "hdnTenderSK", "Tender request key", "", "" }, { "startDate", "From (dd/mm/yyyy)", "", "" }, { "endDate", "To (dd/mm/yyyy)", "", "" },
			{ "currentDate", "", today, "hidden" }, { "location", "Field station key", "", "" }, { "hdnSupplierSK", "Supplier key", "", "" }, { "prsSK", "Person key", "", "" },
			{ "paramType", "Type", "", "|History" }, { "buttonCheck", "Output", "", "|letter" }, { "menu", "Menu", "", "|report" } },
		{ { "Tender Notification", "207" }, { "hdnTenderSK", "Tender request key", "", "" }, { "tenderNumber", "Tender number", "", "" }, { "startDate", "From (dd/mm/yyyy)", "", "" },
			{ "endDate", "To (dd/mm/yyyy)", "", "" }, { "currentDate", "", today, "hidden" }, { "hdnSupplierSK", "Supplier key", "", "" }, { "supplierID", "Supplier ID", "", "" },
			{ "hdnSupplierName", "Supplier", "", "" }, { "hdnSupplierAddress", "Supplier address", "", "" }, { "hdnSupplierAddressPhone1", "Supplier phone", "", "" },
			{ "category", "Category", "", "" }, { "location", "Field station key", "", "" }, { "hdnDeptSK", "Department key", "", "" }, { "buttonCheck", "Output", "", "|letter" },
			{ "outputFormat", "", "Html", "hidden" } },
		{ { "Comparative Statement", "208" }, { "hdnTenderNumberSK", "Tender request key", "", "" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" },
			{ "site", "Field station key", "", "" }, { "hdnOrgsSK", "Department key", "", "" } },
		{ { "Work Order", "265" }, { "WO_SK", "Work order key", "", "" }, { "DeptSK", "Department key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" }, { "ToDate", "To (dd/mm/yyyy)", "", "" },
			{ "status", "Status", "", "|Approved|UnApproved" }, { "location", "Field station key", "", "" }, { "woPurpose", "Purpose", "", "" },
			{ "scrName", "Work order for", "", "|WorkOrderAMC|WorkOrderRepair" }, { "validFromDate", "Valid from (dd/mm/yyyy)", "", "" }, { "validToDate", "Valid to (dd/mm/yyyy)", "", "" } },
		{ { "Contingency Purchase", "320" }, { "CPSK", "Contingency purchase key", "", "" }, { "CPNumber", "Contingency purchase number", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED|UNAPPROVED" }, { "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" } },
		{ { "Fixed Rate Contract", "273" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "statusID", "Status", "", "|OPEN|CLOSE" }, { "contractSK", "Contract key", "", "" }, { "vendorSK", "Supplier key", "", "" } },
		{ { "Supplier List", "250" }, { "supplierSK", "Supplier key", "", "" }, { "supplierCode", "Supplier code", "", "" }, { "supplierName", "Supplier", "", "" },
			{ "supplierAddLine1", "Address line 1", "", "" }, { "supplierAddLine2", "Address line 2", "", "" }, { "supplierCityName", "City", "", "" }, { "supplierStateName", "State", "", "" },
			{ "supplierCountryName", "Country", "", "" }, { "supplierPhoneName", "Phone", "", "" }, { "hdnProdSK", "Material key", "", "" }, { "productTypeSK", "Material type key", "", "" } },
		{ { "Material List", "268" }, { "productSK", "Material key", "", "" }, { "materialCode", "Material code", "", "" }, { "materialDescription", "Material", "", "" },
			{ "materialType", "Material type", "", "" }, { "defaultUOM", "Unit", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - Purchase Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Purchase Reports</h3>
<% for (String[][] report : purchaseReports) { %>
  <form name="report<%= h(report[0][1]) %>" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="<%= h(report[0][1]) %>"/>
    <table>
      <tr><td class="Label" colspan="2"><b><%= h(report[0][0]) %></b></td></tr>
<%	for (int i = 1; i < report.length; i++) {
		String[] field = report[i];
		if ("hidden".equals(field[3])) { %>
      <tr style="display: none"><td><input type="hidden" name="<%= h(field[0]) %>" value="<%= h(field[2]) %>"/></td></tr>
<%		} else if (field[3].indexOf('|') >= 0) { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><select name="<%= h(field[0]) %>">
<%			for (String choice : field[3].split("\\|", -1)) { %><option<%= choice.equals(field[2]) ? " selected" : "" %>><%= h(choice) %></option><% } %>
      </select></td></tr>
<%		} else { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><input type="text" name="<%= h(field[0]) %>" value="<%= h(field[2]) %>"/></td></tr>
<%		}
	} %>
<%	if (!"outputFormat".equals(report[report.length - 1][0])) { %>
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>XLS</option></select></td></tr>
<%	} %>
      <tr><td></td><td><input type="submit" value="Report"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
