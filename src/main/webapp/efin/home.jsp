<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Finance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the finance profile (base currency, current financial year, site) comes from the home action
	if (session.getAttribute("efinProfile") == null) {
		response.sendRedirect(request.getContextPath() + "/efin/efinHome.do");
		return;
	}
%>
<div class="content">
  <h3>Finance</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="AdditionalAttribute" screenName="Additional Attribute"><tr><td class="Label"><a href="<%= request.getContextPath() %>/additionalAttribute.do?Cmd=search">Additional Attribute</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AdditionalInformation" screenName="Additional Information"><tr><td class="Label"><a href="<%= request.getContextPath() %>/additionalInformation.do">Additional Information</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AdvanceSettlement" screenName="Advance Settlement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/advanceSettlement.jsp">Advance Settlement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssetClassAccount" screenName="Asset Class Account"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assetClassAccount.do?Cmd=search">Asset Class Account</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssetClassDeprBooks" screenName="Asset Class Depr Books"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assetClassDeprBooks.do?Cmd=search">Asset Class Depr Books</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssetCost" screenName="Asset Cost"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=AssetCostList&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Asset Cost</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssetMaster" screenName="Asset Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assetMaster.do">Asset Master</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssetSetup" screenName="Asset Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assetSetup.do">Asset Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssetTransfer" screenName="Asset Transfer"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assetTransfer.do">Asset Transfer</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BalanceSheetTF" screenName="Balance Sheet TF"><tr><td class="Label"><a href="<%= request.getContextPath() %>/balanceSheetTF.do?Cmd=openPopup">Balance Sheet TF</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BankAccount" screenName="Bank Account"><tr><td class="Label"><a href="<%= request.getContextPath() %>/bankAccount.do">Bank Account</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BankBook" screenName="Bank Book"><tr><td class="Label"><a href="<%= request.getContextPath() %>/bankBook.do?cmd=OPEN&amp;reportname=bankbook">Bank Book</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BankDeposit" screenName="Bank Deposit"><tr><td class="Label"><a href="<%= request.getContextPath() %>/bankDeposit.do?Cmd=Clear&amp;companyID=1">Bank Deposit</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BankReconcile" screenName="Bank Reconcile"><tr><td class="Label"><a href="<%= request.getContextPath() %>/bankReconcile.do">Bank Reconcile</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BankSetup" screenName="Bank Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/bankSetup.do?command=Open">Bank Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BillProcessing" screenName="Bill Processing"><tr><td class="Label"><a href="<%= request.getContextPath() %>/billProcessing.do">Bill Processing</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BudgetApproval" screenName="Budget Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/budgetApproval.do?Cmd=Open">Budget Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BudgetApprovalInquiry" screenName="Budget Approval Inquiry"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/budgetApprovalInquiry.jsp">Budget Approval Inquiry</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BudgetExtractReport" screenName="Budget Extract Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/budgetExtractReport.do">Budget Extract Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BudgetTransfer" screenName="Budget Transfer"><tr><td class="Label"><a href="<%= request.getContextPath() %>/budgetTransfer.do?Cmd=Open">Budget Transfer</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="COA" screenName="COA"><tr><td class="Label"><a href="<%= request.getContextPath() %>/coa.do?Command=init&amp;glTypeSk=0&amp;subLedgerXML=">COA</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CancelCheque" screenName="Cancel Cheque"><tr><td class="Label"><a href="<%= request.getContextPath() %>/cancelCheque.do">Cancel Cheque</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CashFlowChart" screenName="Cash Flow Chart"><tr><td class="Label"><a href="<%= request.getContextPath() %>/cashFlowChart.do?Cmd=openPopup">Cash Flow Chart</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ChequeForwardingReport" screenName="Cheque Forwarding Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/chequeForwardingReport.do">Cheque Forwarding Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ChequePrint" screenName="Cheque Print"><tr><td class="Label"><a href="<%= request.getContextPath() %>/chequePrint.do">Cheque Print</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ContingencyAdvance" screenName="Contingency Advance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/contingencyAdvance.do?Command=initial&amp;TranCategory=GL&amp;TranTypeCode=CA">Contingency Advance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DepreciationCalculation" screenName="Depreciation Calculation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/assets/depreciationCalculation_deprcalc.jsp">Depreciation Calculation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DepreciationCalculationPost" screenName="Depreciation Calculation Post"><tr><td class="Label"><a href="<%= request.getContextPath() %>/depreciationCalculationPost.do">Depreciation Calculation Post</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DepreciationValidation" screenName="Depreciation Validation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/assets/depreciationValidation_deprcalculation.jsp">Depreciation Validation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ETDSForm26A" screenName="ETDS Form26 A"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/report/etdsform26a/etdsForm26A.jsp">ETDS Form26 A</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FieldStationAccessbility" screenName="Field Station Accessbility"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fieldStationAccessbility.do?ScreenName=trialbalance">Field Station Accessbility</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FinanceTransactionBase" screenName="Finance Transaction Base"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=openApproval&amp;ScreenName=approval&amp;hdnScreenName=approval">Finance Transaction Base</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Form16A" screenName="Form16 A"><tr><td class="Label"><a href="<%= request.getContextPath() %>/form16A.do?Cmd=Open">Form16 A</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FundFlowChart" screenName="Fund Flow Chart"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fundFlowChart.do?Cmd=openPopup">Fund Flow Chart</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GLReportStructure" screenName="GL Report Structure"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/glReportStructure_treesuccess.jsp">GL Report Structure</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GLType" screenName="GL Type"><tr><td class="Label"><a href="<%= request.getContextPath() %>/glType.do?cmd=init&amp;glTypeSk=0&amp;strStatusFlag=A">GL Type</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GeneralLedger" screenName="General Ledger"><tr><td class="Label"><a href="<%= request.getContextPath() %>/generalLedger.do?cmd=OPEN">General Ledger</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LetterOfCredit" screenName="Letter Of Credit"><tr><td class="Label"><a href="<%= request.getContextPath() %>/letterOfCredit.do">Letter Of Credit</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="OpeningBalanceUpdation" screenName="Opening Balance Updation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/openingBalanceUpdation.do">Opening Balance Updation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PaymentInquiry" screenName="Payment Inquiry"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/paymentInquiry.jsp">Payment Inquiry</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SearchTransaction" screenName="Search Transaction"><tr><td class="Label"><a href="<%= request.getContextPath() %>/searchTransaction.do?Cmd=initial">Search Transaction</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SupplierAdvance" screenName="Supplier Advance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/supplierAdvance.do?Command=Init">Supplier Advance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SupplierInquiry" screenName="Supplier Inquiry"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/supplierInquiry_search.jsp">Supplier Inquiry</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SupplierPayment" screenName="Supplier Payment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/supplierPayment_search.jsp">Supplier Payment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TransactionInquiry" screenName="Transaction Inquiry"><tr><td class="Label"><a href="<%= request.getContextPath() %>/searchTransaction.do?Cmd=initial">Transaction Inquiry</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TrialBalanceChart" screenName="Trial Balance Chart"><tr><td class="Label"><a href="<%= request.getContextPath() %>/trialBalanceChart.do?Cmd=openPopup">Trial Balance Chart</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Upload" screenName="Upload"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/upload.jsp">Upload</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VoucherProcessing" screenName="Voucher Processing"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=initial&amp;ScreenName=financetransaction&amp;hdnScreenName=financetransaction&amp;TranCategory=GL&amp;TranTypeCode=JV&amp;hdnArApType=G">Voucher Processing</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GeneralReceipt" screenName="General Receipt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=initial&amp;ScreenName=generalreceipts&amp;hdnScreenName=generalreceipts&amp;TranCategory=GL&amp;TranTypeCode=GR&amp;hdnArApType=R">General Receipt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GeneralPayment" screenName="General Payment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=initial&amp;ScreenName=generalpayment&amp;hdnScreenName=generalpayment&amp;TranCategory=GL&amp;TranTypeCode=GP&amp;hdnArApType=P">General Payment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ContraEntry" screenName="Contra Entry"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=initial&amp;ScreenName=financetransaction&amp;hdnScreenName=financetransaction&amp;TranCategory=GL&amp;TranTypeCode=CE&amp;hdnArApType=G">Contra Entry</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VoucherPosting" screenName="Voucher Posting"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=openPosting&amp;ScreenName=posting&amp;hdnScreenName=posting">Voucher Posting</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="VoucherCancelling" screenName="Voucher Cancelling"><tr><td class="Label"><a href="<%= request.getContextPath() %>/voucherProcessing.do?method=processVoucher&amp;Command=openCancelling&amp;ScreenName=cancelling&amp;hdnScreenName=cancelling">Voucher Cancelling</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="YearEndProcessing" screenName="Year End Processing"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/yearEndProcessing.jsp">Year End Processing</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="YearlyBudget" screenName="Yearly Budget"><tr><td class="Label"><a href="<%= request.getContextPath() %>/yearlyBudget.do?command=Open">Yearly Budget</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/efin/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "WORKFLOW_DOCUMENT_MAP" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
