package com.htc.iia.framework.report;

/**
 * Each constant names a report by its path, with no file extension, and most begin with a slash.
 * Because these are static final String fields set from literals, Java copies their values into
 * every class that reads them, so a changed value only takes effect once those classes are
 * recompiled as well.
 */
public class ReportConstants {  
	/**
	 * Sub- and intermediate-report paths share a folder with the main report that uses them.
	 */
	public final static String COMPARATIVE_STATEMENT_OTHER_CHARGES_SUBREPORT="/purchase/comparativestatement/Comparative_Statement_Other_Charges";
	public final static String COMPARATIVE_STATEMENT_OTHER_CHARGES__INTERMEDIATE_SUBREPORT="/purchase/comparativestatement/other_charges_intermediate_sub_rpt";
	public final static String COMPARATIVE_STATEMENT_MAIN_PAGE="/purchase/comparativestatement/comparative_statement_main";
	public final static String PURCHASE_ORDER_REPORT="/purchase/purchaseorder/purchaseorder";
	public final static String PURCHASEORDER_INDENT_SUBRPT = "/purchase/purchaseorder/purchaseorder_indentno_subrpt";
	public final static String PURCHASE_ORDER_PRICE_SUB_RPT = "/purchase/purchaseorder/purchaseprice";
	public final static String PURCHASE_ORDER_TEMPLATE_SUB_RPT="/purchase/purchaseorder/po_template_sub_report";
	public final static String PURCHASE_TERMS_SUB_RPT="/purchase/purchaseorder/purchaseorderterms";
	public final static String INWARD_REGISTER_REPORT = "/stores/inwardregister/inwardregister";
	public final static String INSPECTION_REPORT_RPT_NAME="/stores/inspectionreport/inspectionreport";
	public final static String CHECK_POST_FORM_REPORT = "/stores/checkpostform/checkpost";
	public final static String CHECK_POST_SUB_REPORT = "/stores/checkpostform/checkpostsubrpt";
	public static final String MAIN_INWARDSLIP_RPT_NAME = "/stores/inwardslip/maininwardslip";
	public static final String STORES_ISSUE_VOUCHER_REPORT = "/stores/storesissuevoucher/storesissuevoucher";
	public static final String FINAL_GATE_PASS_REQUEST_RPT_NAME = "/stores/finalgatepassrequest/finalgatepassrequest";
	public static final String FINAL_GATE_PASS_SUB_RPT_NAME = "/stores/finalgatepassrequest/finalgatepasspdt";
	public static final String STORES_RECEIVING_VOUCHER_RPT_NAME = "/stores/storesreceivingvoucher/StoresRecVoucher";
	public static final String STORES_RECEIVING_VOUCHER_SUB_REPORT = "/stores/storesreceivingvoucher/StoreIndentor_sub_rpt";
	public static final String CLOSING_INVENTORY_STOCK_RPT_NAME = "/stores/closinginventorystocks/closinginventorystocks";
	/**
	 * Unlike the paths around it, this value is a plain marker whose text equals its own name, so
	 * renaming the constant leaves the value unchanged unless the literal is edited too.
	 */
	public static final String FOR_FAMILY = "FOR_FAMILY";
	public static final String PENSION_FORM_7 = "/hrms/pension/pensionform7/pensionform7";
	public static final String NO_DUE_CERTIFICATE_RPT = "/hrms/noduecertificate/noduecertificate";
	
	public static final String PERSONAL_INVENTORY_REPORT = "/stores/personalinventoryregister/RPT_PIR";
	public  static final String PROVIDENT_FUND_BROADSHEET_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet";
	public static final String PROVIDENT_FUND_BROADSHEET_RECEIPTS_DETAIL_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Receipts_Detail";
    public static final String PROVIDENT_FUND_BROADSHEET_RECEIPTS_HEADER_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Receipts_Header";
    public static final String PROVIDENT_FUND_BROADSHEET_WITHDRAWL_DETAIL_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Withdrawl_Detail";
	public static final String PROVIDENT_FUND_BROADSHEET_WITHDRAWL_HEADER_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Withdrawl_Header";

	/* Stores Statements */
	public  static final String STORES_OUTSTANDING_RPT_NAME = "/stores/outstandingbills/R_OUT_BILL";
	public static final String STORES_SUPPLIER_RPT_NAME = "/stores/supplieradvance/SuppAdvance";
	public static final String STORES_CONTINGENCY_RPT_NAME = "/stores/contingency/ContingencyAdvance";
	
	/* Fund ledger Reports  */
	public static final String FUND_LEDGER_RPT_NAME = "/payroll/fundledger/FundLedgerMain";
	/**
	 * The constant numbers run one ahead of the file suffixes: SUBREPORT1 maps to subreport0,
	 * SUBREPORT2 to subreport1 and SUBREPORT3 to subreport2.
	 */
	public static final String FUND_LEDGER_SUBREPORT1_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport0";
	public static final String FUND_LEDGER_SUBREPORT2_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport1";
	public static final String FUND_LEDGER_SUBREPORT3_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport2";
	/**
	 * SUBREPORT4 breaks the numbered pattern and names a differently called file in the same
	 * folder.
	 */
	public static final String FUND_LEDGER_SUBREPORT4_RPT_NAME = "/payroll/fundledger/scriptletSubReport";
	/**
	 * The TAB constant takes suffix subreport3, the next one after SUBREPORT3's subreport2.
	 */
	public static final String FUND_LEDGER_SUBREPORT_TAB_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport3";
	/**
	 * This one points to a subreport nested under subreport2, not to a further numbered one.
	 */
	public static final String FUND_LEDGER_SUBREPORT_NAME = "/payroll/fundledger/FundLedgerMain_subreport2_subreport0";
	
	/* Deductions Report */
	public static final String DEDUCTIONS_RPT_NAME = "/payroll/deduction/deductionmain";
	public static final String DEDUCTIONS_SUB_RPT_NAME = "/payroll/deduction/subdeductions";
	public static final String DEDUCTIONS_COMPANY_HEADER_RPT_NAME = "/payroll/deduction/companyheader";
	
	/* Asset Register Report */
	public static final String ASSET_REGISTER_REPORT = "/stores/assetregister/assetregister";
	public static final String DIVISIONAL_ASSET_REGISTER_REPORT = "/stores/divisionalassetregister/divisionalassetregister";
	
	/* Cheque Forwarding Report */
	public static final String CHEQUE_FORWARDING_RPT_NAME = "/efin/chequeforwarding/chequeforwarding";
	public static final String Cheque_Forward_SUBRPT = "/efin/chequeforwarding/chequeforwarding_subrpt";
	
	/* Contigency Advance Report */
	public static final String CONTIGENCY_ADVANCE_RPT_NAME = "/efin/contigencyadvance/contigencyadvance";
	
	/* Cash Payment Voucher */
	public static final String CASH_PAYMENT_VOUCHER_RPT_NAME = "/efin/cashpaymentvoucher/cashpaymentvoucher";
	public static final String CASH_PAYMENT_VOUCHER_SUBRPT = "/efin/cashpaymentvoucher/cashpaymentvoucher_subrpt";
	
	/* Settlement Of Contingent Advance Report */
	public static final String SETTLEMENT_CONTIGENT_ADV_RPT_NAME = "/efin/settlementcontingentadvance/settlementoftemporaryadvance";
	public static final String SETTLEMENT_CONTINGENT_ADV_SUB_RPT = "/efin/settlementcontingentadvance/settlementoftemporaryadvancesub";
	
	/* Receipts and Payments Report */
	public static final String RECEIPTS_AND_PAYMENTS_RPT_NAME = "/efin/receiptsandpayments/receiptsandpayments";
	public static final String IE_SUB_REPORT = "/efin/receiptsandpayments/IandE_subreport";
	
	// DDForwardingRegister
	public static final String DD_FORWARDING_REGISTER_XMLFILE = "/efin/gl/ddforwardingregister/ddforwardingregister";

	// BankTransferBook
	public static final String BANK_TRANSFER_BOOK_XML_NAME = "/efin/banktransferbook/banktransferbook";
	
	//GeneralJournalVoucher
	public static final String GENERAL_JOURNAL_VOUCHER_SUB_REPORT_XMLFILE = "/efin/generaljournalvoucher/genjournalvouchersubreport";
	public static final String GENERAL_JOURNAL_VOUCHER_REPORT_XMLFILE = "/efin/generaljournalvoucher/genjournalvoucherrpt";
	
	/* Daily Cheque Collection Statement */
	public static final String DAILY_CHEQUE_COLLECTION_XMLFILE = "/efin/gl/dailychequecollectionstatement/dailychequecolstmt";
	
	/* Chart Of Accounts */
	public static final String CHART_OF_ACCOUNTS_XML_NAME = "/efin/gl/chartofaccounts/chartofaccountreport";
	public static final String CHART_OF_ACCOUNTS_SUB_REPORT = "/efin/gl/chartofaccounts/chartofaccountsubreport";
	
	//payment register in Accounts Payable
	
	public static final String PAYMENT_REGISTER_XMLFILE = "/efin/ap/paymentregister/paymentregister";
	
	//Classification For Month
	public static final String CLASSIFICATION_FOR_MONTH_XML_IIA_NAME = "/efin/classificationformonth/classificationformonth";

	//Util Certificate
	
	public static final String UTILIZATION_CERTIFICATE_RPT_XMLNAME = "/efin/utilizationreport/utilizationcertificaterpt";
	public static final String UTILIZATION_CERTIFICATE_SUBRPT_RECEIPTS = "/efin/utilizationreport/utilizationcertificatereceiptsrpt";
	
	

	//advancesettlementdefaulterlist 
	
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_1 = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt1";
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_2 = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt2";
	
	/**
	 * The CP variants name their own files, the same names as the two above with "CP" appended.
	 * Each pair must be changed on its own.
	 */
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_1_CP = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt1CP";
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_2_CP = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt2CP";
	public static final String BALANCE_PAID_SUB_RPT="/claimandbills/advancesettlement/balanace_paid_sub_rpt";
	
	//Stores Ledger Report
	
	public static final String STORES_LEDGER_REPORT ="/stores/storesledger/storesledger";
	
	/* Cheque Drawal Register Report */
	public static final String CHEQUE_DRAWAL_REGISTER_REPORT = "/efin/chequedrawalregister/checkdrawalregister";
	
	/* Contigency Advance Report */
	public static final String CONTINGENCY_ADVANCE_REPORT = "/efin/contingencyadvance/contingencyadvance";
	
	
	//Receipts And Payments
	public static final String RECEIPTS_AND_PAYMENTS = "/efin/gl/receiptsandpayments/receiptsandpayments";
	public static final String INCOME_AND_EXPENDITURE = "/efin/gl/incomeandexpenditure/incomeandexpenditure";
	public static final String RECEIPTS_AND_PAYMENTS_SUB_REPORT = "/efin/gl/receiptsandpayments/receiptsandpaymentsubreport";
	
	//Balance_Sheet
	public static final String BALANCE_SHEET_ACCOUNT_RPT_NAME="/efin/balancesheet/balancesheet";
	/**
	 * Has the same file name as BALANCE_SHEET_ACCOUNT_RPT_NAME, but under
	 * /efin/gl/balancesheetcpf, so the two resolve to different files.
	 */
	public static final String BALANCE_SHEET_CPF_RPT_NAME="/efin/gl/balancesheetcpf/balancesheet";
	
	//Supplier Master List
	public static final String SUPPLIER_MASTER_RPT_NAME="/purchase/vendorlist/vendor_list";
	
	//StockInStore
	public static final String STOCK_IN_STORE = "/stores/stockinstore/stockinstore";
	
	//User
	public static final String USER_RPT_NAME = "/security/user/users";
	public static final String LIST_OF_ROLES = "/security/listofroles/listofroles";
	public static final String USER_ACCESS_RPT = "/security/useraccess/useraccess";
	public static final String USER_ACCESS_ROLES_SUB_RPT = "/security/useraccess/useraccessrole";
	public static final String SECURITY_USER_PRIVILEGE = "/security/userprivilege/userprivilege";
	public final static String SECURITY_USER_PRIVILEGE_SUB_RPT="/security/userprivilege/userprivilege_sub_rpt";
	
	//Bank Cash Balance
	public static final String BANK_CASH_BALANCE_RPT_NAME="/efin/bankcashbalance/bankcashbalance";
	
	public static final String LEAVE_BALANCE_REPORT = "/hrms/leavebalance/leavebalance";
	public static final String LEAVE_BALANCE_SUB_REPORT = "/hrms/leavebalance/leavebalancesubrpt";
	
	public static final String PROJECTEDTAX_RPT_NAME = "/payroll/projectedtax/Projected_Tax";
	public static final String PROJECTEDTAX_SUB_RPT_NAME = "/payroll/projectedtax/Projected_tax_sub";
	
	/**
	 * The file names match DEDUCTIONS_RPT_NAME and DEDUCTIONS_SUB_RPT_NAME, but the folder is
	 * taxdeduction, not deduction.
	 */
	public static final String TAX_DEDUCTIONS_RPT_NAME = "/payroll/taxdeduction/deductionmain";
	public static final String TAX_DEDUCTIONS_SUB_RPT_NAME = "/payroll/taxdeduction/subdeductions";
	
	//Leave Encashment
	public final static String LEAVE_ENCASHMENT_RPT_NAME="/hrms/leaveencashment/Leave_Encashment";
	public final static String LEAVE_ENCASHMENT_SUB_RPT_NAME="/hrms/leaveencashment/leave_sub_report";
	
	public final static String PROFORMA_REGISTER_REPORT="/efin/gl/proformaregister/proformaregister";
	/**
	 * This value starts with "xml/" and has no leading slash, unlike PROFORMA_REGISTER_REPORT next
	 * to it, so the two strings are not in the same form.
	 */
	public final static String PROFORMA_RECEIPTS_SUBREPORT="xml/efin/gl/proformaregister/proformaregisterreceiptssubreport";

	// Indent Report 
	public static  final String STORES_INDENT_RPT_NAME = "/stores/storesindent/Stores_Indent";
    
	// Purchase Requisition Report
	public final static String PURCHASE_REQ_RPT_NAME="/purchase/purchaserequisition/PurchaseRequisition";
	public final static String PURCHASE_REQ_SUB_RPT_NAME="/purchase/purchaserequisition/PurchaseRequisitonSub";
	
	// Work Order
	public final static String WORK_ORDER_REPORT="/purchase/workorder/workorder";
	/**
	 * TERMS, TERMS2 and TERMS3 are three separate files in the same folder.
	 */
	public final static String WORK_ORDER_REPORT_TERMS="/purchase/workorder/workorderterms";
	public final static String WORK_ORDER_REPORT_TERMS2="/purchase/workorder/workorderterms2";
	public final static String WORK_ORDER_REPORT_TERMS3="/purchase/workorder/workorderterms3";
	
	//	remittance
	public final static String REMITTANCE_REPORT = "/payroll/Remittance/remittance";
	public static final String REMITTANCE_AMOUNT = "/payroll/Remittance/remittanceamount" ;
	
	//Classification For Year                                                    
	public static final String CLASSIFICATION_FOR_YEAR_XML = "/efin/gl/classificationforyear/classificationforyear";
	/**
	 * This value is a folder, not a report: it starts with "xml/" and ends with a slash, so a file
	 * name has to be added after it to name a report.
	 */
	public static final String CLASSIFICATION_RPT_SUB_RPT = "xml/efin/gl/classificationforyear/";
	/**
	 * This is a folder in the same form as CLASSIFICATION_RPT_SUB_RPT, starting with "xml/" and
	 * ending with a slash, here for the half-year reports.
	 */
	public static final String HALFYEAR_CLASSIFICATION_SUB_RPT = "xml/efin/gl/classificationforhalfyear/";
	public static final String HALFYEAR_CLASSIFICATION_RPT = "/efin/gl/classificationforhalfyear/classificationforhalfyear";;
	
	public static final String PRODUCT_WISE_VENDOR_RPT__LIST="/purchase/productlist/product_list";
	public static final String GRIEVANCES_AND_COMPLAINTS = "/hrms/grievances/grievances";
	public static final String FORM_16_TDS = "/payroll/form16tds/formsixteentds";
	/**
	 * This is a separate file from FORM_16_TDS in the same folder, with "forgp" added to the name.
	 */
	public static final String FORM_16_TDS_GP = "/payroll/form16tds/formsixteentdsforgp";
	
	// Telephonic Purchase Order
	
	public static final String TELEPHONIC_PO="/purchase/telephonicpurchaseorder/telephonicpo";
	public static final String TELEPHONE_PURCHASE_ATTRIBUTES_SUB_RPT="/purchase/telephonicpurchaseorder/tpoattributes";
	public static final String TELEPHONIC_PURCHASE_TEMPLATE_SUB_RPT="/purchase/telephonicpurchaseorder/tpo_template_sub_report";
	
	 // LIMITED TENDER
	
	public static final String LIMITED_TENDER_TERMS = "/purchase/limitedtenderenquiry/limitedtenderterms";
	public static final String LIMITED_TENDER_ENQUIRY = "/purchase/limitedtenderenquiry/limitedtenderenquiry";
	public static final String LIMITED_TENDER_APPROVER = "/purchase/limitedtenderenquiry/limitedtenderapprover";
	
	// Assessment Result Letter
	public final static String ASSESSMENT_RESULT_LETTER_REPORT = "/hrms/assessment/assessmentresultletter/assessmentresultletter";
	
	public final static String FLAT_ALLOTMENT = "/hrms/flatallotment/flatallotment";
	public final static String FLAT_ALLOTMENT_SUB_RPT = "/hrms/flatallotment/RptAccCharges";
	
	/**
	 * The constant says DUAL, but the folder is approvalduelist. The file names are the same as in
	 * SECURITY_APPROVAL_DUE_LIST below, which lives in approvalduelistdetail, so the two sets are
	 * separate files.
	 */
	public final static String SECURITY_APPROVAL_DUAL_LIST="/security/approvalduelist/masterapproval";
	public final static String SECURITY_APPROVAL_DUAL_LIST_SUB_RPT="/security/approvalduelist/masterapprovalsubreport";
	
	public final static String FIXED_RATE_CONTRACT_REPORT = "/purchase/fixedratecontract/fixedratecontract";

	public final static String LEAVEHISTORY_RPT_NAME = "/hrms/leavehistory/leavehistory";
	/**
	 * The file name is leavebalancesubrpt, but it sits in the leavehistory folder, so it is a
	 * different file from LEAVE_BALANCE_SUB_REPORT.
	 */
	public static final String LEAVEHISTORY_SUB_RPT_NAME = "/hrms/leavehistory/leavebalancesubrpt";
	public static final String LEAVEHISTORY_EMP_SUB_RPT_NAME = "/hrms/leavehistory/employeedetail";
	
	public final static String ELCALCULATION_RPT_NAME = "/hrms/elcalculation/elcalculation";
	
	public static final String STUDENT_LIST_REPORT="/hrms/student/studentlist/studentlist";
	public static final String SUBJECT_WISE_STUDENT_REPORT="/hrms/student/subjectwisestudent/subjectwisestudent";
	public static final String COURSE_WISE_STUDENTS_RPT_NAME="/hrms/student/coursewisestudents/coursewisestudentsrpt";
	public static final String CENTRE_WISE_STUDENT_LIST_RPT_NAME="/hrms/student/centrewisestudentlist/centrewisestudentlist";
	public static final String COURSES_OFFERED_REPORT="/hrms/student/coursesoffered/coursesoffered";
	public static final String COURSE_WISE_SELECTED_STUDENT_LIST="/hrms/student/coursewiseselectedstudents/coursewisestudentlist";
	
	public final static String FORM27A_REPORT = "/payroll/form27/form27arpt";
	public final static String FORM27A_CONTROLLER_SUBREPORT = "/payroll/form27/form27acontrollersubrpt";
	public final static String FORM27A_INFORMATION_SUBREPORT = "/payroll/form27/form27ainformationsubrpt";
	/**
	 * This value shares the form27 folder with the Form 27A report and its two subreports above.
	 */
	public final static String FORM27A_SUBRPT = "/payroll/form27/form27a_gp";
	// Consumable material
	public final static String CONSUMABLE_ITEMS_REPORT = "/stores/consumablematerial/consumablematerial";
	public final static String CONSUMABLE_ITEMS_SUB_REPORT = "/stores/consumablematerial/consumablematerialsubreport";
	
	/**
	 * This is the subreport paired with NO_DUE_CERTIFICATE_RPT, in the same noduecertificate
	 * folder.
	 */
	public final static String NO_DUE_CERTIFICATE_SUB_REPORT = "/hrms/noduecertificate/nodueempdetail";
	
	// Tax Deduction Statement
	public final static String TDSDETAILS_RPT_NAME = "/payroll/tdsdetails/tdsmonthlyrpt";
	
	public final static String INCOME_STATEMENT_MAIN_RPT = "/payroll/incomestatement/income_statement";
	
	/**
	 * This set shares file names with the SECURITY_APPROVAL_DUAL_LIST pair but lives in
	 * approvalduelistdetail, and it adds a third file for details.
	 */
	public final static String SECURITY_APPROVAL_DUE_LIST="/security/approvalduelistdetail/masterapproval";
	public final static String SECURITY_APPROVAL_DUE_LIST_SUB_RPT="/security/approvalduelistdetail/masterapprovalsubreport";
	public final static String SECURITY_APPROVAL_DUE_LIST_SUB_RPT_DETAILS="/security/approvalduelistdetail/approval_due_list_details";

	// Indent Report List

	public static  final String INDENT_REPORT_LIST = "/purchase/indentlist/indentlist";
	/**
	 * All four subreports here live in the indentlist folder, together with INDENT_REPORT_LIST.
	 */
	public static  final String PO_NUMBER_SUB_RPT = "/purchase/indentlist/po_number_subrpt";
	public static  final String PRODUCT_SUB_RPT = "/purchase/indentlist/product_subrpt";
	public static  final String PO_TRAN_DATE_SUB_RPT = "/purchase/indentlist/po_tran_date_subrpt";
	public static  final String INDENT_STAGE_SUBRPT = "/purchase/indentlist/indent_stage_subrpt";
	
	public final static String DETAINED_STAFF_LIST_REPORT="/hrms/employeelist/detainedstafflist/detainedstaffdetails";
	public final static String COMMUNITY_STAFF_LIST_REPORT="/hrms/employeelist/communityemployeelist/communitywiseemployeelist";
	
    // Employee List
	public final static String EMPLOYEE_LIST_REPORT = "/hrms/employeelist/fieldstationemployeelist/fieldstationwiseemployeelist";/*fieldstation Employee List */
	public final static String GENDER_EMPLOYEE_LIST_REPORT ="/hrms/employeelist/genderemployeelist/genderwiseemployees";/*Gender Wise Employee List */
	public final static String QUALIFICATION_STAFF_LIST_REPORT="/hrms/employeelist/qualificationemployeelist/employeequalificationlist";/* Qualification Wise Employee List */
	public final static String GRADEPAY_EMPLOYEE_LIST_REPORT ="/hrms/employeelist/gradepayemployeelist/gradepaywiseemployeelist";/*Gradepay Wise Employee List*/
	public final static String PROBATION_EMPLOYEE_LIST_REPORT ="/hrms/employeelist/probationemployeelist/probationwiseemployeelist";/* Probation Employee List */
		
	public final static String GROUP_INSURANCE_EMPLOYEE_LIST="/hrms/employeelist/groupinsurance/groupinsurance";
		
	// Permission & on duty
	public final static String PERMISSION_REPORT="/hrms/permission/permissionslip";
	public final static String PERMISSION_APPROVED_BY_SUB_REPORT="/hrms/permission/permission_approved_by";
	
	public final static String ON_DUTY_REPORT="/hrms/onduty/ondutyslip";
	public final static String ON_DUTY_APPROVED_BY_SUB_REPORT="/hrms/onduty/onduty_approved_by";
	
	/**
	 * This path sits in its own permissiononduty folder, apart from the permission and onduty
	 * folders above.
	 */
	public final static String PERMISSION_ONDUTY_REPORT="/hrms/permissiononduty/leavetype";
	
	public final static String PURCHASE_ORDER_LIST_REPORT="/purchase/purchaseorderlist/purchaseorderlist";
	/**
	 * The file name matches PO_TRAN_DATE_SUB_RPT, but the folder is purchaseorderlist, not
	 * indentlist.
	 */
	public final static String PO_ISSUE_DATE_SUB_RPT = "/purchase/purchaseorderlist/po_tran_date_subrpt";
	
	public final static String TRAVEL_ALLOWANCE_REPORT="/claimandbills/travelallowance/claimfortravelallowance";
	public final static String TRAVEL_ALLOWANCE_SUBRPT="/claimandbills/travelallowance/claimfortravelallowancesubrpt";
	
	
	public final static String LEAVE_TRAVEL_ALLOWANCE_REPORT="/claimandbills/leavetravelconcession/settlementltabill";
	public final static String SETTLEMENT_LTA_PERSONS_SUB_REPORT="/claimandbills/leavetravelconcession/settlementltapersons";
	public final static String SETTLEMENT_LTA_FAREDETAILS_SUB_REPORT="/claimandbills/leavetravelconcession/settlementltafaredetails";
	// Employee Dependent List
	public final static String EMPLOYEE_DEPENDENT_LIST="/hrms/employeelist/dependentlist/employeedependentlist";
	public final static String DESIGNATION_EMPLOYEE_LIST_REPORT="/hrms/employeelist/designationemployeelist/designationwiseemployeelist";
}
