<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.text.SimpleDateFormat, java.util.Date" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The stores reports: one parameter form a report, posted to ReportServlet with the controller's index in
  ReportConstants (hdnRPTControllerName) and the parameters its controller reads. Each report: { title, controller, fields },
  a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice).
  "menu" = report lists only the user's own documents.
--%>
<%
	String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	String[][][] storesReports = {
		{ { "Stores Indent", "263" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" },
			{ "docNumSK", "Stores indent key", "", "" }, { "documentNumber", "Stores indent number", "", "" }, { "documentID", "Document ID", "", "" },
			{ "personSK", "Indentor key", "", "" }, { "personName", "Indentor", "", "" }, { "organisationSK", "Department key", "", "" }, { "organisationID", "Department ID", "", "" },
			{ "organisationName", "Department", "", "" }, { "siteSK", "Field station key", "", "" }, { "fieldStationID", "Field station ID", "", "" },
			{ "fieldStationDesc", "Field station", "", "" }, { "storesSK", "Store key", "", "" }, { "storeID", "Store code", "", "" }, { "storeDesc", "Store", "", "" },
			{ "menu", "Menu", "", "|report" } },
		{ { "Stores Issue Voucher", "216" }, { "GoodsIssueNumber", "Goods issue number", "", "" }, { "DeptSK", "Department key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "location", "Field station key", "", "" }, { "issueType", "Issue type code (STORE_INDENT, STOCK_MVMNT, ...)", "", "" } },
		{ { "Consumable Material", "282" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" },
			{ "documentSK", "Goods issue key", "", "" }, { "personSK", "Employee key", "", "" }, { "personName", "Employee", "", "" }, { "organisationSK", "Department key", "", "" },
			{ "organisationID", "Department ID", "", "" }, { "organisationName", "Department", "", "" }, { "siteSK", "Field station key", "", "" },
			{ "fieldStationID", "Field station ID", "", "" }, { "fieldStationDesc", "Field station", "", "" }, { "materialSK", "Material key", "", "" } },
		{ { "Personal Inventory Register", "224" }, { "employeeSK", "Employee key", "", "" }, { "employeeID", "Employee ID", "", "" }, { "employeeName", "Employee", "", "" },
			{ "organisationSK", "Department key", "", "" }, { "organisationID", "Department ID", "", "" }, { "organisationName", "Department", "", "" } },
		{ { "Stores Receiving Voucher", "218" }, { "hdnDocumentNumberSK", "Goods receipt key", "", "" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" },
			{ "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" }, { "fieldStation", "Field station key", "", "" }, { "hdnDepartment", "Department key", "", "" } },
		{ { "Inspection Report", "213" }, { "hdnIrnSK", "Goods receipt key", "", "" }, { "hdnPurchaseOrderNumberSK", "Order key", "", "" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" },
			{ "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" }, { "departmentSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" },
			{ "statusSK", "Status", "", "" }, { "documentType", "Order type key", "", "" } },
		{ { "Inward Register", "210" }, { "hdnDocumentNumberSK", "Goods receipt key", "", "" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" },
			{ "currentYear", "", today, "hidden" }, { "fieldStation", "Field station key", "", "" }, { "hdnDepartment", "Department key", "", "" } },
		{ { "Inward Slip", "215" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnStoresSK", "Store key", "", "" },
			{ "hdnDeptSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" } },
		{ { "Purchase Return", "113" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" },
			{ "currentDate", "", today, "hidden" }, { "hdnPRNSK", "Purchase return key", "", "" }, { "txtPRN", "Purchase return number", "", "" }, { "hdnGRNSK", "Goods receipt key", "", "" },
			{ "hdnPOSK", "Order key", "", "" }, { "txtPONo", "Order number", "", "" }, { "hdnSupplierSK", "Supplier key", "", "" }, { "txtSupplierCode", "Supplier code", "", "" },
			{ "txtSupplierName", "Supplier", "", "" }, { "hdnSiteSK", "Field station key", "", "" }, { "txtSiteID", "Field station ID", "", "" }, { "txtSiteDesc", "Field station", "", "" },
			{ "hdnDeptSK", "Department key", "", "" }, { "txtDeptID", "Department ID", "", "" }, { "txtDeptDesc", "Department", "", "" }, { "hdnProjSK", "Project key", "", "" },
			{ "txtProjID", "Project ID", "", "" }, { "txtProjDesc", "Project", "", "" }, { "hdnStoreSK", "Store key", "", "" }, { "txtStoreCode", "Store code", "", "" },
			{ "txtStoreDesc", "Store", "", "" } },
		{ { "Invoice", "312" }, { "invoiceSK", "Invoice key", "", "" }, { "documentNumber", "Invoice number", "", "" }, { "vendorSK", "Supplier key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|Approved|UnApproved" },
			{ "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" }, { "paramValue1", "Inactive too (with REPORT)", "", "|REPORT1" } },
		{ { "Adhoc Bills", "341" }, { "invoiceSK", "Adhoc bill key", "", "" }, { "documentNumber", "Adhoc bill number", "", "" }, { "vendorSK", "Supplier key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|Approved|UnApproved" },
			{ "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" }, { "paramValue1", "Inactive too (with REPORT)", "", "|REPORT1" } },
		{ { "Bills Inward Register", "136" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" },
			{ "hdnSupplierSK", "Supplier key", "", "" }, { "hdnDeptSK", "Department key", "", "" }, { "txtDeptID", "Department ID", "", "" }, { "txtDeptDesc", "Department", "", "" } },
		{ { "Outstanding Bills / Supplier Advance / Contingency Advance", "225" }, { "hdnMode", "Report", "OUTSTANDINGBILLS", "OUTSTANDINGBILLS|SUPPLIERADVANCE|CONTINGENCYADVANCE" },
			{ "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "currentYear", "", today, "hidden" },
			{ "hdnVendorNumberSK", "Supplier key", "", "" }, { "fieldStation", "Field station key", "", "" } },
		{ { "Vendor Advance", "257" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnVendorNumberSK", "Supplier key", "", "" },
			{ "purchaseOrderSK", "Order key", "", "" }, { "fieldStation", "Field station key", "", "" } },
		{ { "Gate Pass", "219" }, { "documentHeaderSK", "Gate pass key (with a movement type), or goods issue / return key", "", "" },
			{ "documenttype", "Movement type", "", "|Goods issue|Purchase return" } },
		{ { "Final Gate Pass", "209" }, { "documentHeaderSK", "Gate pass key", "", "" }, { "gatePassNumber", "Gate pass number", "", "" }, { "gatePassDate", "Gate pass date (dd/mm/yyyy)", "", "" },
			{ "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "" }, { "deptID", "Department ID", "", "" },
			{ "locationSK", "Field station key", "", "" }, { "documentType", "Against", "", "|GOODS_ISSUE|PUR_RETURN" } },
		{ { "Check Post Form", "214" }, { "gatePass", "Gate pass number", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "deptID", "Department ID", "", "" }, { "locationSK", "Field station key", "", "" }, { "movementType", "Against", "", "|GOODS_ISSUE|PUR_RETURN" } },
		{ { "Stores Adjustment Slip", "82" }, { "hdnAuditRDNOSK", "Stock verification key", "", "" }, { "txtAuditRDNO", "Stock verification number", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" }, { "hdnSiteSK", "Field station key", "", "" },
			{ "txtSiteID", "Field station ID", "", "" }, { "txtSiteDesc", "Field station", "", "" }, { "hdnDeptSK", "Department key", "", "" }, { "txtDeptID", "Department ID", "", "" },
			{ "txtDeptDesc", "Department", "", "" }, { "hdnProjectSK", "Project key", "", "" }, { "txtProjID", "Project ID", "", "" }, { "txtProjectDesc", "Project", "", "" },
			{ "hdnStoreSK", "Store key", "", "" }, { "txtStoreCode", "Store code", "", "" }, { "txtStoreDesc", "Store", "", "" }, { "chkBoxValue", "Options", "", "" } },
		{ { "Inventory Stock", "99" }, { "hdnSiteSK", "Field station key", "", "" }, { "txtSiteID", "Field station ID", "", "" }, { "txtSiteDesc", "Field station", "", "" },
			{ "hdnDeptSK", "Department key", "", "" }, { "txtDeptID", "Department ID", "", "" }, { "txtDeptDesc", "Department", "", "" }, { "hdnProjectSK", "Project key", "", "" },
			{ "txtProjID", "Project ID", "", "" }, { "txtProjectDesc", "Project", "", "" }, { "hdnStoreSK", "Store key", "", "" }, { "txtStoreCode", "Store code", "", "" },
			{ "txtStoreDesc", "Store", "", "" }, { "hdnMaterialTypeSK", "Material type key", "", "" }, { "txtMaterialTypeCode", "Material type code", "", "" },
			{ "txtMaterialTypeDesc", "Material type", "", "" }, { "hdnMaterialCatSK", "Material category key", "", "" }, { "txtMaterialCatCode", "Material category code", "", "" },
			{ "txtMaterialCatDesc", "Material category", "", "" }, { "hdnMaterialSK", "Material key", "", "" }, { "hdnMaterialUOMSK", "Material unit key", "", "" },
			{ "txtMaterialID", "Material code", "", "" }, { "txtMaterialDesc", "Material", "", "" } },
		{ { "Closing Inventory Stock", "222" }, { "hdnSiteSK", "Field station key", "", "" }, { "hdnTaxYearSK", "Year key", "", "" }, { "txtTaxYear", "Year", "", "" },
			{ "hdnStartDate", "From (dd/mm/yyyy)", "", "" }, { "hdnEndDate", "To (dd/mm/yyyy)", "", "" } },
		{ { "Stock in Store", "251" }, { "STORE_SK", "Store key", "", "" }, { "txtStockRegCode", "Field station code", "", "" }, { "txtStockRegLocation", "Field station", "", "" } },
		{ { "Stores Ledger", "242" }, { "productUomSK", "Material unit key", "", "" }, { "productTypeSK", "Material type key", "", "" }, { "productCategory", "Material category key", "", "" },
			{ "siteSK", "Field station key", "", "" }, { "monthList", "Month (mm)", "", "" }, { "yearList", "Year (yyyy)", "", "" }, { "productRegisterFor", "Register for (heading)", "", "" } },
		{ { "Asset Register", "226" }, { "hdnReportName", "Report", "AssetRegister", "AssetRegister|DivisionalAssetRegister" }, { "hdnAssetIdSK", "Asset (material unit) key", "", "" },
			{ "hdnAssetTypeSK", "Asset type key", "", "" }, { "assetCategory", "Asset category key", "", "" }, { "hdnDepartmentSK", "Department key", "", "" },
			{ "fieldStation", "Field station key", "", "" }, { "monthList", "Month (mm)", "", "" }, { "yearList", "Year (yyyy)", "", "" }, { "assetRegisterFor", "Register for (heading)", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - Stores Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Stores Reports</h3>
<% for (String[][] report : storesReports) { %>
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
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>XLS</option></select></td></tr>
      <tr><td></td><td><input type="submit" value="Report"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
