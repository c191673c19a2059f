/*
 * Holds shared string and number constants, plus a fixed lookup table that maps screen or report
 * titles to help-page paths. The static block fills the private map once, when the class is first
 * initialized, and runs its put calls in source order, so a key written twice keeps its last
 * value. The only way to read the table is getHelpScreenURL. It does an exact, case-sensitive
 * lookup and returns the stored path, an empty string for titles registered without a page, or
 * null for titles never registered. The other constants are public and are read directly by
 * callers, and nothing else in the class holds mutable state.
 */
package com.htc.iia.co.constants;

import java.util.HashMap;

/**
 * Holds only static members and declares no constructor, so Java supplies a public no-argument
 * one. An instance would carry no data, so each member is meant to be reached through the class
 * name.
 */
public class GlobalConstants {

	/**
	 * Keyed by the exact title text a caller passes and valued by a path under the help area. The
	 * field is final, which fixes the reference but not the contents. The only writes are the put
	 * calls in the static block below, and getHelpScreenURL is the only reader, so after class
	 * initialization the map does not change. HashMap keeps no insertion order, so nothing may
	 * rely on iterating it in the order shown here.
	 */
	private static final HashMap<String, String> hMapHelp = new HashMap<String, String>();

	/**
	 * A named blank string for callers that would rather use a constant than write the literal.
	 */
	public static final String EMPTY_STRING = "";

	/**
	 * Only the string values reach the code that uses these constants, not the Java names.
	 * SEQ_FIN_BUSINESS_PARTNER, for instance, is seen there as bp_business_partner_seq. Renaming a
	 * constant breaks compilation of its users, which is easy to find, but editing a value
	 * silently changes what they ask for.
	 */
	public static final String SEQ_BP_DEPENDENCY = "bp_dependency_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER_BP_TYPE = "bp_business_partner_bp_type_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER = "bp_business_partner_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER_RATING = "bp_business_partner_rating_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER_PARTY = "bp_business_partner_party_seq";

	/**
	 * This group ends in _sq while the group above ends in _seq. The suffix is part of each value,
	 * so code that builds or checks such names cannot assume one spelling for both groups.
	 */
	public static final String SEQ_PMA_COMMITTEE_ASSIGNMENT = "committee_assignment_sq";
	public static final String SEQ_PMA_PERSON_GROUPS = "person_groups_sq";
	public static final String SEQ_PMA_PRS_PERSON_GROUPS = "prs_person_groups_sq";
	public static final String SEQ_PMA_PRS_GROUP_TYPE = "prs_group_types_sq";
	/**
	 * A plain name string. Anything that compares or resolves by it sees exactly this text, mixed
	 * case included, so the value must match the name it is meant to select.
	 */
	public static final String DATASOURCE = "postgresDataSource";

	// String For performing the dependency check while deleting the record
	public static final String CHILD_RECORD_FOUND = "Child Record found while deleting the parent record ";

	// String For performing the dependency check while Updating/Inserting the
	// record
	public static final String RECORD_NOT_FOUND = "The requested record is not available ";
	/**
	 * The two record messages above end with a space, so text appended straight after them stays
	 * separated. This one has no trailing space, so anything appended directly runs on from its
	 * last word.
	 */
	public static final String DUPLICATE_RECORD_FOUND = "Duplicate record found while saving the record";

	/**
	 * These are complete sentences ending in a full stop, unlike the record messages above, which
	 * end in a space.
	 */
	public static final String MISSING_REQUEST_EXCEPTION_MESSAGE = "Missing command from request.";
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired.";
	public static final String TRANSACTION_SUCCESS_MESSAGE = "Transaction completed successfully.";
	/**
	 * Unlike its neighbours, this holds one lowercase word rather than a sentence. All of these
	 * constants are String, so using one in place of another still compiles.
	 */
	public static final String TRANSACTION_MESSAGE = "message";
	/**
	 * The three row-mode values are lowercase words. String.equals is case-sensitive, so a mode
	 * sent as "Create" or "DELETE" would match none of them.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	/**
	 * A negative int constant. As a constant expression, its value is copied into each class that
	 * reads it when that class is compiled, so a change here only takes effect once those classes
	 * are rebuilt.
	 */
	public static final int DEFAULT_PERIOD = -10;
	/**
	 * Uppercase text. Compared with String.equals it matches "ADMIN" only, not "admin" or "Admin".
	 */
	public static final String USER_CREATED = "ADMIN";
	/**
	 * Three distinct two-letter uppercase codes, so any status string equals at most one of them.
	 */
	public static final String PERIOD_STATUS_FO = "FO";
	public static final String PERIOD_STATUS_CO = "CO";
	public static final String PERIOD_STATUS_PC = "PC";

	// Later entries with the same key override earlier ones.
	static {

		// Keys are matched character for character: spaces, capitals and punctuation such as '>'
		// or '/' all count. A title that differs from the key by one space or one capital letter
		// finds nothing.
		hMapHelp.put("EFIN_HOMEPAGE", "/help/finance/Getting_Started/Dashboard.htm");
		hMapHelp.put("Asset Class", "/help/finance/Assets/Setting_Up_Asset_Class.htm");
		hMapHelp.put("Asset Types", "/help/finance/Assets/Setting_Up_Asset_Types.htm");
		// The ' > ' is only part of the key text, and the lookup never splits it. "Depreciation
		// Book" on its own therefore returns null, not this page.
		hMapHelp.put("Assets > Depreciation Book", "/help/finance/Assets/Setting_Up_Depreciation_Books.htm");
		hMapHelp.put("Asset Master", "/help/finance/Assets/Setting_Up_Asset_Master_Details.htm");
		hMapHelp.put("Depreciation Calculation", "/help/finance/Assets/Calculating_Depreciation.htm");
		// The value sits on the next line as a single literal. The line break falls between the
		// two arguments and adds nothing to the path.
		hMapHelp.put("Asset Setup",
				"/help/finance/Assets/Setting_Up_Assets_to_Initiate_Depreciation_Calculation.htm");
		hMapHelp.put("Additional Information",
				"/help/finance/Assets/Adding_Values_to_Additional_Attributes_of_Asset_Classes.htm");
		hMapHelp.put("Asset Transfer", "/help/finance/Assets/Managing_Asset_Transfers.htm");
		hMapHelp.put("Asset Cost Changes", "/help/finance/Assets/Managing_Asset_Cost_Changes.htm");
		// The slash and the dot in this key are ordinary characters. Nothing in the class treats
		// keys as paths or patterns.
		hMapHelp.put("Asset Class/Depr.Rate",
				"/help/finance/Assets/Setting_Up_Depreciation_Rates_for_Asset_Classes.htm");
		hMapHelp.put("Asset Class Account", "/help/finance/Assets/Assigning_GL_Accounts_to_Asset_Classes.htm");
		hMapHelp.put("Transaction Details", "/help/finance/Getting_Started/Viewing_Transaction_Details2.htm");
		hMapHelp.put("Yearly Budget", "/help/finance/Budgeting/Estimating_and_Revising_Yearly_Budget.htm");
		hMapHelp.put("Budget Approval", "/help/finance/Budgeting/Approving_Budget_Estimation.htm");
		// The prefixes "Budgets >" here and "Budget >" on the next line differ by one letter. Each
		// key works only with its own spelling, so "Budget > Budget Transfer" returns null.
		hMapHelp.put("Budgets > Budget Transfer", "/help/finance/Budgeting/Transferring_Budget_Allocation.htm");
		hMapHelp.put("Budget > Budget Utilization", "/help/finance/Getting_Started/Budget_Utilization.htm");
		// "Chart of Accounts" here and "Chart Of Accounts" a few entries down differ only in the
		// capital O. They are two separate keys with two different pages, and neither replaces the
		// other.
		hMapHelp.put("Chart of Accounts",
				"/help/finance/Setting_Up_Master_Data/Setting_Up_Chart_Of_Accounts.htm");
		hMapHelp.put("GL Types", "/help/finance/Setting_Up_Master_Data/Setting_Up_GL_Types.htm");
		hMapHelp.put("Bank Setup", "/help/finance/Setting_Up_Master_Data/Bank_Details.htm");
		hMapHelp.put("Bank Account", "/help/finance/Setting_Up_Master_Data/Bank_Account.htm");
		hMapHelp.put("Bank Deposit", "/help/finance/General_Ledger/Managing_Bank_Deposits.htm");
		// "GL > Bank Reconciliation", "General Ledger > Bank Reconciliation" and the plain "Bank
		// Reconciliation" in the finance report group are three distinct keys pointing to three
		// different pages. The prefix text alone decides which page a caller gets.
		hMapHelp.put("GL > Bank Reconciliation",
				"/help/finance/General_Ledger/Reconciling_Bank_Transactions.htm");
		hMapHelp.put("Cheque Printing", "/help/finance/General_Ledger/Printing_Cheques.htm");
		hMapHelp.put("Cheque Cancellation", "/help/finance/General_Ledger/Cancelling_Cheques.htm");
		hMapHelp.put("Journal Entries", "/help/finance/General_Ledger/Working_with_Journal_Entries.htm");
		// The payroll group puts "Approval" again further down. That later value is the one
		// stored, so getHelpScreenURL("Approval") returns the payroll page, and the value given
		// here is held under no key once the block finishes.
		hMapHelp.put("Approval", "/help/finance/General_Ledger/Approving_and_Rejecting_Transactions.htm");
		hMapHelp.put("Posting", "/help/finance/General_Ledger/Posting_Transactions.htm");
		hMapHelp.put("Cancel Transactions", "/help/finance/General_Ledger/Canceling_Transactions.htm");
		hMapHelp.put("Search Transactions", "/help/finance/General_Ledger/Searching_Transactions.htm");
		hMapHelp.put("GL Report Structure",
				"/help/finance/Setting_Up_Master_Data/General_Ledger_Report_Structures.htm");
		// This key has no space after '>', while most neighbouring keys have spaces on both sides.
		// A caller has to pass it with exactly this spacing, and the same holds for "General
		// Ledger >General Ledger" below.
		hMapHelp.put("General Ledger >Subsidiary Cash Book",
				"/help/finance/Getting_Started/Subsidiary_Cash_Book_Report.htm");
		hMapHelp.put("General Ledger > Master Cash Book", "/help/finance/Getting_Started/Master_Cash_Book.htm");
		hMapHelp.put("General Ledger > Bank Book", "/help/finance/Getting_Started/Bank_Book.htm");
		hMapHelp.put("General Ledger >General Ledger", "/help/finance/Getting_Started/General_Ledger.htm");
		hMapHelp.put("General Ledger > Bank Transfer Book",
				"/help/finance/Getting_Started/Bank_Transfer_Book.htm");
		hMapHelp.put("General Ledger > Bank Reconciliation",
				"/help/finance/Getting_Started/Bank_Reconciliation.htm");
		hMapHelp.put("General Ledger > General Journal Voucher",
				"/help/finance/Getting_Started/General_Journal_Voucher.htm");
		hMapHelp.put("General Ledger > Register of Cancelled Cheques",
				"/help/finance/Getting_Started/Cancelled_Cheques.htm");
		// This value uses a different leading folder from most entries and carries a part after
		// '#'. The same shape appears for a few Accounts Receivable and Accounts Payable keys
		// further down. The lookup returns it unchanged, so whatever opens the result must handle
		// that form too.
		hMapHelp.put("General Ledger > Classification",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Classification_Report.htm");
		hMapHelp.put("General Ledger > Classification For Month",
				"/help/finance/Getting_Started/Classification_For_Month.htm");
		// "TrialBalance" here has no space, while the report group below uses the separate key
		// "Trial Balance". The two point to pages in different folders.
		hMapHelp.put("General Ledger > TrialBalance", "/help/finance/Getting_Started/Trial_Balance.htm");
		hMapHelp.put("Chart Of Accounts", "/help/finance/Generating_Reports/Chart_of_Accounts.htm");
		// The report group further down has the unprefixed key "Daily Cheque/DD Collection
		// Statement". It names a page with the same file name but sits in another folder, so the
		// prefix decides which of the two is returned.
		hMapHelp.put("General Ledger > Daily Cheque/DD Collection Statement",
				"/help/finance/Getting_Started/Daily_Cheque_Collection.htm");
		hMapHelp.put("General Ledger > Inter Fund Transfer Slip",
				"/help/finance/Getting_Started/Inter_Fund_Transfer_Slip.htm");
		hMapHelp.put("General Ledger > Utilization Certificate",
				"/help/finance/Getting_Started/Utilization_Certificate_Report.htm");
		hMapHelp.put("Instrument Details", "/help/finance/Getting_Started/Entering_Instrument_Details.htm");
		hMapHelp.put("Currency Details", "/help/finance/Getting_Started/Entering_Currency_Details.htm");
		hMapHelp.put("Payment Details", "/help/finance/Getting_Started/Viewing_Payment_Details.htm");
		// "Receipts", "General Receipts" and "Project Receipts" are three exact keys. There is no
		// prefix or partial matching, so "Receipts" never answers for the longer titles, and the
		// reverse holds too.
		hMapHelp.put("Receipts", "/help/finance/Accounts_Receivable/Creating_and_Maintaining_Receipts.htm");
		hMapHelp.put("General Receipts",
				"/help/finance/Accounts_Receivable/Creating_and_Maintaining_General_Receipts.htm");
		hMapHelp.put("Project Receipts",
				"/help/finance/Accounts_Receivable/Creating_and_Maintaining_Project_Receipts.htm");
		hMapHelp.put("Advance Settlement", "/help/finance/Accounts_Receivable/Settling_Employee_Advances.htm");
		hMapHelp.put("Accounts Receivable > Receipt Register",
				"/help/finance/Getting_Started/Receipt_Register.htm");
		hMapHelp.put("Accounts Receivable > Receipt Voucher",
				"/help/finance/Getting_Started/Reciept_Voucher.htm");
		hMapHelp.put("Accounts Receivable > Purpose Wise Income Statement",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Purpose_Wise_Income_Statement.htm");
		// Registered with an empty value, so the lookup returns an empty string rather than null.
		// A caller that only tests for null will treat this key as if it had a page.
		hMapHelp.put("General Ledger > Demand Draft Forwarding Register", "");
		hMapHelp.put("Contingency Advances", "/help/finance/Accounts_Payable/Managing_Contingency_Advances.htm");
		hMapHelp.put("Payments",
				"/help/finance/Accounts_Payable/Creating_and_Maintaining_Employee_and_Other_Payments.htm");
		hMapHelp.put("General Payment", "/help/finance/Accounts_Payable/Managing_General_Payments.htm");
		hMapHelp.put("Supplier Inquiry", "/help/finance/Accounts_Payable/Viewing_Vendor_Inquiry.htm");
		hMapHelp.put("Supplier Payment", "/help/finance/Accounts_Payable/Managing_Vendor_Payments.htm");
		hMapHelp.put("Supplier Advances", "/help/finance/Accounts_Payable/Managing_Vendor_Advances.htm");
		// "Letter of Credit In Purchase" in the purchase group is a different key with its own
		// page. This shorter key does not cover it.
		hMapHelp.put("Letter of Credit", "/help/finance/Accounts_Payable/Creating_Letter_of_Credit.htm");
		hMapHelp.put("Bill Passing", "/help/finance/Accounts_Payable/Bill_Passing.htm");
		hMapHelp.put("Credit Debit Note", "/help/finance/Accounts_Payable/Creating_Credit_Debit_Note.htm");
		hMapHelp.put("Accounts Payable > Payment Register",
				"/help/finance/Getting_Started/Payment_Register.htm");
		hMapHelp.put("Accounts Payable > Bank Payment Voucher",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/");
		hMapHelp.put("Accounts Payable > Payment Voucher", "/help/finance/Getting_Started/Payment_Voucher.htm");
		hMapHelp.put("Accounts Payable > Debts,Deposits & Advances Account",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Debts,_Deposits,_and_Advances_Account.htm");
		// "Bank Account Types" and "Bank Account" further up are separate keys, because matching
		// is on the whole string.
		hMapHelp.put("Bank Account Types", "/help/finance/Setting_Up_Master_Data/Bank_Account_Types.htm");
		hMapHelp.put("Currency", "/help/finance/Setting_Up_Master_Data/Currencies.htm");
		hMapHelp.put("Instrument Types", "/help/finance/Setting_Up_Master_Data/Instrument_Types.htm");
		hMapHelp.put("Memo", "/help/finance/Setting_Up_Master_Data/Memo.htm");
		// The admin group puts "Country", "State", "District" and "City" again with different
		// paths. The lookup returns those later values, so the four values written here are
		// replaced once the block finishes.
		hMapHelp.put("Country", "/help/finance/Setting_Up_Master_Data/Country_Details.htm");
		hMapHelp.put("State", "/help/finance/Setting_Up_Master_Data/State_Details.htm");
		hMapHelp.put("District", "/help/finance/Setting_Up_Master_Data/District_Details.htm");
		hMapHelp.put("City", "/help/finance/Setting_Up_Master_Data/City_Details.htm");
		hMapHelp.put("Aging Sets", "/help/finance/Setting_Up_Master_Data/Aging_Sets.htm");
		hMapHelp.put("Aging Buckets", "/help/finance/Setting_Up_Master_Data/Aging_Buckets.htm");
		hMapHelp.put("Report Structure", "/help/finance/Setting_Up_Master_Data/Report_Structure.htm");
		hMapHelp.put("Agency", "/help/finance/Setting_Up_Master_Data/Agencies.htm");
		hMapHelp.put("Project Setup", "/help/finance/Setting_Up_Master_Data/Project_Setup.htm");
		// "Pre Year End Close" and "Year End Close" are separate whole-string keys, so neither
		// title falls back to the other.
		hMapHelp.put("Pre Year End Close",
				"/help/finance/Setting_Up_Master_Data/Performing_Pre_Year_End_Process.htm");
		hMapHelp.put("Year End Close", "/help/finance/Setting_Up_Master_Data/Performing_Year_End_Process.htm");
		// These five keys start with empty values. Three of them, "Workflow Definitions",
		// "Document Type" and "Role Reassignment", are put again in the admin group with real
		// paths and end up non-empty. "Document Subtype" and "Copy Workflow Definitions" keep the
		// empty value, because the admin group uses the different key "Document Sub Type".
		hMapHelp.put("Workflow Definitions", "");
		hMapHelp.put("Document Type", "");
		hMapHelp.put("Document Subtype", "");
		hMapHelp.put("Role Reassignment", "");
		hMapHelp.put("Copy Workflow Definitions", "");
		hMapHelp.put("GL Purpose Assignment", "/help/finance/glpurposeassign.htm");
		// Stores titles start here, within the same map as the finance titles above. Grouping in
		// this block is only visual: each put lands in the one shared map.
		hMapHelp.put("Stores Approval", "/help/stores/Managing_Stores_Approvals/Approving_Documents.htm");
		hMapHelp.put("Goods Receipt", "/help/stores/Managing_Inventory/Managing_Goods_Receipts.htm");
		hMapHelp.put("Satisfactory Certificate",
				"/help/stores/Managing_Inventory/Managing_Satisfactory_Certificates.htm");
		// "Managing Purchase Return" here and "Purchase Return" in the stores report group are
		// different keys pointing to different pages.
		hMapHelp.put("Managing Purchase Return", "/help/stores/Managing_Inventory/Managing_Purchase_Returns.htm");
		hMapHelp.put("Stores Indent Screen", "/help/stores/Managing_Inventory/Managing_Stores_Indents.htm");
		hMapHelp.put("Stores Inward", "/help/stores/Managing_Inventory/Managing_Stores_Inward_Activities.htm");
		hMapHelp.put("Goods Issue", "/help/stores/Managing_Inventory/Managing_Material_Issues.htm");
		hMapHelp.put("Gate Pass", "/help/stores/Managing_Inventory/Maintaining_and_Generating_Gate_Passes.htm");
		hMapHelp.put("Stores Return", "/help/stores/Managing_Inventory/Managing_Goods_Returned_to_Stores.htm");
		hMapHelp.put("Stores Receipt", "/help/stores/Managing_Inventory/Making_Stores_Receipts.htm");
		// This key and the next one store the same path. Each key holds its own copy of the
		// reference, so editing one line later does not change the other.
		hMapHelp.put("Stores Audit", "/help/stores/Managing_Inventory/Managing_Audit_Details.htm");
		hMapHelp.put("Stores Audit Adjustments", "/help/stores/Managing_Inventory/Managing_Audit_Details.htm");
		hMapHelp.put("Invoice", "/help/stores/Managing_Inventory/Maintaining_Invoices.htm");
		hMapHelp.put("Stores Dash Board",
				"/help/stores/Managing_Stores_Approvals/Viewing_Pending_Approvals.htm");

		/******* HRMS HELP *******/
		/*** Setting Up The Establishment Module ***/
		hMapHelp.put("Organization Structure",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Organization_Structure.htm");
		// "Employee" stores the same path as the entry above it. A distinct page for it would need
		// only this value changed.
		hMapHelp.put("Employee", "/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Organization_Structure.htm");
		hMapHelp.put("Form Committee",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Evaluation_Committees.htm");
		// "Leave Balance Screen" and the report key "Leave Balance" are separate, so callers must
		// pass the full title for the page they want.
		hMapHelp.put("Leave Balance Screen",
				"/help/hrms/Managing_Leave_Information/Managing_Leave_Balance_Details.htm");
		hMapHelp.put("LLP Updation",
				"/help/hrms/Managing_Leave_Information/Managing_Loss_of_Pay_Details.htm");
		hMapHelp.put("Leave Encashment Screen",
				"/help/hrms/Managing_Leave_Information/Managing_Leave_Encashment_Details.htm");

		hMapHelp.put("Admn Approval", "/help/hrms/Managing_Approvals/Approving_Transactions.htm");

		hMapHelp.put("Job Vacancy",
				"/help/hrms/Managing_Recruitment_Information/Managing_Job_Vacancies.htm");
		hMapHelp.put("Candidate Details",
				"/help/hrms/Managing_Recruitment_Information/Managing_Candidate_Information.htm");
		// The parenthesised part is part of the key. "Candidate Details" and "Candidate Details
		// (Make Employee)" are two entries that happen to share one path.
		hMapHelp.put("Candidate Details (Make Employee)",
				"/help/hrms/Managing_Recruitment_Information/Managing_Candidate_Information.htm");
		// "Candidate List Report" in the HRMS report group is a different key, so the two titles
		// open different pages.
		hMapHelp.put("Candidate List",
				"/help/hrms/Managing_Recruitment_Information/Selecting_Candidates.htm");
		hMapHelp.put("Generate Call/Offer Letter",
				"/help/hrms/Managing_Recruitment_Information/Generating_Interview_Call_Letters_and_Offer_Letters.htm");

		hMapHelp.put("Employee Details > Personal Info",
				"/help/hrms/Managing_Employee_Information/Managing_Personal_and_Contact_Details.htm");
		hMapHelp.put("Course Detail",
				"/help/hrms/Managing_Recruitment_Information/Managing_Student_Information.htm");
		hMapHelp.put("Student ID Generation",
				"/help/hrms/Managing_Recruitment_Information/Generating_Student_ID_Cards.htm");

		hMapHelp.put("Accommodation Charge",
				"/help/hrms/Managing_Accommodations/Managing_Accommodation_Type_Charges.htm");
		hMapHelp.put("Accommodation Charge GL",
				"/help/hrms/Managing_Accommodations/Assigning_GL_Accounts_to_Accommodation_Type_Charges.htm");
		hMapHelp.put("IIA Owned Accommodation",
				"/help/hrms/Managing_Accommodations/Managing_IIA-owned_Accommodation_Details.htm");
		hMapHelp.put("Hired Accommodation",
				"/help/hrms/Managing_Accommodations/Managing_Hired_Accommodation_Details.htm");
		hMapHelp.put("Accommodation Request",
				"/help/hrms/Managing_Accommodations/Managing_Accommodation_Requests.htm");

		hMapHelp.put("Accommodation Allotment",
				"/help/hrms/Managing_Accommodations/Allocating_Accommodations.htm");

		hMapHelp.put("Assessment Initiation",
				"/help/hrms/Managing_Appraisal_and_Career_Information/Initiating_Performance_Assessments.htm");
		// Values written as two literals joined with '+' become one string with nothing inserted
		// between the pieces. That is why the first piece ends with '/', keeping the folder and
		// the file name apart.
		hMapHelp.put("Self Assessment Technical",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Maintaining_Technical_Staff_Self-Assessment_Information.htm");
		// "Self Assessment NonTechnical" here and "Self Assessment Non Technical" in the report
		// group differ only by a space. They are distinct keys with different pages.
		hMapHelp.put("Self Assessment NonTechnical",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Maintaining_Non-Technical_Staff_Self-Assessment_Information.htm");
		// The report group has "Confidential Report - Technical" and "Confidential Report -
		// NonTechnical" with a spaced dash. Those are separate keys from these two, and each leads
		// to its own page.
		hMapHelp.put("Confidential Report Technical",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Maintaining_Technical_Staff_Performance_Assessment_Information.htm");
		hMapHelp.put("Confidential Report NonTechnical",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Maintaining_Non-Technical_Staff_Performance_Assessment_Information.htm");
		hMapHelp.put("HOD Recommendation",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Maintaining_Performance_Assessment_Recommendations.htm");
		hMapHelp.put("Committee Assessment",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Managing_Committee_Assessment_Information.htm");
		hMapHelp.put("Director Approval",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Approving_Committee_Assessments.htm");
		hMapHelp.put("Career Management",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Managing_Career_Transition_Information.htm");
		hMapHelp.put("Employee Salary",
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_Employee_Salary_Details.htm");
		hMapHelp.put("Adhoc Payments",
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_Ad_Hoc_Payment_Details.htm");
		hMapHelp.put("Employee Increment",
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_Increment_Details.htm");
		// "Nodue Certificate Screen" here, "NoDue Certificate" in the report group and "Nodue
		// Certificate Assignment" in the setup group differ in case or wording. All three are
		// independent keys.
		hMapHelp.put("Nodue Certificate Screen",
				"/help/hrms/Managing_Employee_Separation_Information/"
						+ "Managing_No_Due_Certificate_Details.htm");
		hMapHelp.put("Vehicle Request",
				"/help/hrms/Managing_Employee_Information/" + "Managing_Vehicle_Requests.htm");

		hMapHelp.put("Employee Pension",
				"/help/hrms/Managing_Employee_Separation_Information/" + "Managing_Pension_Details.htm");
		hMapHelp.put("Employee Settlements",
				"/help/hrms/Managing_Employee_Separation_Information/" + "Managing_Settlements.htm");
		hMapHelp.put("Employee Grievances/Complaints",
				"/help/hrms/Managing_Appraisal_and_Career_Information/"
						+ "Maintaining_Grievance_and_Complaint_Details.htm");
		// This key and the next two share one path. Each key includes a space before the closing
		// parenthesis, which a caller must reproduce exactly.
		hMapHelp.put("C.P.F./G.P.F. Advance (Payment Detail )",
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_C.P.F._or_G.P.F._Advances.htm");
		hMapHelp.put("C.P.F./G.P.F. Advance (Recovery Details )",
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_C.P.F._or_G.P.F._Advances.htm");
		hMapHelp.put("C.P.F./G.P.F. Advance", 
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_C.P.F._or_G.P.F._Advances.htm");
		
		// This key has two spaces before '(' and a space before ')'. The Eligibility variant on
		// the next entry has one space and then "( ". Passing the title with any other spacing
		// returns null.
		hMapHelp.put("Loans and Advances  (Payment Detail )",
				"/help/hrms/Managing_Salary_and_Payable_Information/" + "Managing_General_Loans.htm");
		hMapHelp.put("Loans and Advances ( Eligibility Amount)",
				"/help/hrms/Managing_Salary_and_Payable_Information/" + "Managing_General_Loans.htm");
		hMapHelp.put("Loans and Advances  (Recovery Details )",
				"/help/hrms/Managing_Salary_and_Payable_Information/" + "Managing_General_Loans.htm");
		hMapHelp.put("Loans and Advances", 
				"/help/hrms/Managing_Salary_and_Payable_Information/" + "Managing_General_Loans.htm");
		
		// Plain keys like this one have no prefix, so they can collide with a title from another
		// module that uses the same words. A collision keeps whichever put comes last.
		hMapHelp.put("Leave Application",
				"/help/hrms/Managing_Leave_Information/" + "Maintaining_Leave_Applications.htm");

		hMapHelp.put("Communities",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Managing_Community_Details.htm");
		hMapHelp.put("Nationality",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Managing_Nationality_Details.htm");
		hMapHelp.put("Special Quota",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Special_Quota.htm");
		hMapHelp.put("Cadres",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Cadres.htm");
		hMapHelp.put("Designation",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Designations.htm");
		hMapHelp.put("Employment Status",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Employment_Statuses.htm");
		hMapHelp.put("Grades",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Grades.htm");
		hMapHelp.put("Nature Of Job",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Nature_of_Jobs.htm");
		hMapHelp.put("Service Type",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Service_Types.htm");
		// Written as one word with no space, unlike most neighbouring keys, so "Vacancy Types"
		// would find nothing.
		hMapHelp.put("VacancyTypes",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Vacancy_Types.htm");
		hMapHelp.put("Publication Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Publication_Types.htm");
		hMapHelp.put("Qualification Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Qualification_Types.htm");
		hMapHelp.put("Training Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Training_Types.htm");
		hMapHelp.put("Leave Policy",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Leave_Policies.htm");
		hMapHelp.put("Leave Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Leave_Types.htm");
		// This key and the "Loan Type GL-Assignment" entry after it store the same path.
		hMapHelp.put("Loan Definition",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Loan_Types.htm");
		hMapHelp.put("Loan Type GL-Assignment",
				"/help/hrms/Setting_Up_the_Establishment_Module/" + "Setting_Up_Loan_Types.htm");
		hMapHelp.put("Payment Source Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/"
						+ "Setting_Up_Payment_Source_Types.htm");
		// This key and "Nodue Certificate Assignment" below store the same path.
		hMapHelp.put("Clearance Details",
				"/help/hrms/Setting_Up_the_Establishment_Module/"
						+ "Setting_Up_No_Due_Certificate_Assignments.htm");
		hMapHelp.put("Nodue Certificate Assignment",
				"/help/hrms/Setting_Up_the_Establishment_Module/"
						+ "Setting_Up_No_Due_Certificate_Assignments.htm");

		/********* Help for generating reports in HRMS*********/

		hMapHelp.put("Candidate List Report", "/help/hrms/Generating_Reports/Candidate_List.htm");
		// Report titles sit in the same map as screen titles, so a report key that reused a screen
		// title would replace the screen page for every caller.
		hMapHelp.put("Appointment Letter",
				"/help/hrms/Generating_Reports/Appointment_Letter.htm");
		hMapHelp.put("Office Memorandum",
				"/help/hrms/Generating_Reports/Leased_Flat_Allotment_Letter.htm");
		hMapHelp.put("Allotment Of Leased Flat",
				"/help/hrms/Generating_Reports/Leased_Residence_Allotment_Request.htm");

		hMapHelp.put("Vacancy Details",
				"/help/hrms/Generating_Reports/Vacancy_Details.htm");
		hMapHelp.put("Festival Advance",
				"/help/hrms/Generating_Reports/Festival_Advance_Application.htm");

		hMapHelp.put("Advance CPF/GPF",
				"/help/hrms/Generating_Reports/CPF_or_GPF_Advance_Application.htm");
		hMapHelp.put("Advance CPF/GPF(sanctioned)",
				"/help/hrms/Generating_Reports/GPF_Advance_Sanction_Letter.htm");
		hMapHelp.put("Withdrawal GPF(sanctioned)",
				"/help/hrms/Generating_Reports/GPF_or_CPF_Withdrawal_Sanction_Letter.htm");
		hMapHelp.put("Withdrawal CPF/GPF",
				"/help/hrms/Generating_Reports/GPF_or_CPF_Withdrawal_Application.htm");
		hMapHelp.put("Property Loan",
				"/help/hrms/Generating_Reports/Property_Loan_Application.htm");
		hMapHelp.put("Confidential Report - Technical",
				"/help/hrms/Generating_Reports/Technical_Staff_Confidential_Report.htm");
		hMapHelp.put("Confidential Report - NonTechnical",
				"/help/hrms/Generating_Reports/Non_Technical_Staff_Confidential_Report.htm");
		hMapHelp.put("Self Assessment Technical Report",
				"/help/hrms/Generating_Reports/Technical_Staff_Self_Assessment.htm");
		hMapHelp.put("Self Assessment Non Technical",
				"/help/hrms/Generating_Reports/Non_Technical_Staff_Self_Assessment.htm");
		hMapHelp.put("Assessment Result Letter",
				"/help/hrms/Generating_Reports/Assessment_Result_Letter.htm");
		hMapHelp.put("Nomination Form",
				"/help/hrms/Generating_Reports/Nomination_Form.htm");
		hMapHelp.put("GPF Form of Nomination",
				"/help/hrms/Generating_Reports/Nomination_Form_for_GPF.htm");
		hMapHelp.put("Employee Retirement",
				"/help/hrms/Generating_Reports/Year-wise_Employee_Retirement_Report.htm");
		// The slash, the parentheses and the space before "/Death" are all part of the key.
		// Nothing is parsed, so the caller must pass the text exactly as written here.
		hMapHelp.put("Pension Form 1 (Nomination for Retirement /Death Gratuity)",
				"/help/hrms/Generating_Reports/Nomination_for_Retirement_Death_Gratuity_(Pension_Form_1).htm");
		hMapHelp.put("Pension Form 2 (Nomination for Retirement /Death Gratuity No Family )",
				"/help/hrms/Generating_Reports/Nomination_for_Death_and_Retirement_Gratuity_(Pension_Form_2).htm");
		hMapHelp.put("Sectionwise Staff List",
				"/help/hrms/Generating_Reports/Section-wise_Staff_List.htm");
		hMapHelp.put("Leave Details",
				"/help/hrms/Generating_Reports/Leave_Details.htm");
		hMapHelp.put("Loan Details",
				"/help/hrms/Generating_Reports/Loan_Details_Report.htm");
		hMapHelp.put("Employee Settlements Report",
				"/help/hrms/Generating_Reports/Employee_Settlements.htm");
		// Separate from "Leave Balance Screen" in the leave section, as described there, and it
		// points to a report page.
		hMapHelp.put("Leave Balance",
				"/help/hrms/Generating_Reports/Leave_Balance.htm");
		hMapHelp.put("Leave Encashment",
				"/help/hrms/Generating_Reports/Leave_Encashment.htm");
		hMapHelp.put("Holidays",
				"/help/hrms/Generating_Reports/Holidays_List.htm");
		hMapHelp.put("Employee Income Tax Declaration",
				"/help/hrms/Generating_Reports/Employee_Income_Tax_Declaration.htm");
		
		hMapHelp.put("NoDue Certificate",
				"/help/hrms/Generating_Reports/No_Due_Certificate.htm");
		hMapHelp.put("Grievances and Complaints",
				"/help/hrms/Generating_Reports/Generating_Reports1.htm");
		// The value is a full path on the next line. Keys can differ widely in form; this one, for
		// example, is a module name plus "Dashboard".
		hMapHelp.put("HRMS Dashboard",
		"/help/hrms/Managing_Approvals/Viewing_Pending_Approvals.htm");
		
		/******* CO HELP *******/


		hMapHelp.put("System Alerts", "/help/co/Getting_Started/Managing_System_Alerts.htm");
		hMapHelp.put("Forgot Password",
				"/help/co/Getting_Started/Managing_Login_Password.htm");
		hMapHelp.put("Change Password",
				"/help/claims&bills/Getting_Started/Managing_Login_Password.htm");
		hMapHelp.put("Attachments",
				"/help/co/Getting_Started/Managing_Attachments.htm");
		// "Dashboard" is a different key from "HRMS Dashboard", "Stores Dash Board",
		// "PurchaseDashBoard" and "LPO Dashboard". Each spelling, including spaces and capital B,
		// must be matched as written.
		hMapHelp.put("Dashboard",
				"/help/claims&bills/Managing_Approvals/Viewing_Pending_Approvals.htm");

		/*** CLAIMS & Bills ***/

		hMapHelp.put("ClaimsApproval",
				"/help/claims&bills/Managing_Approvals/Approving_Documents1.htm");

		// Keys in this group are report titles and values name report pages. They follow the same
		// exact-match rule as the rest of the map.
		hMapHelp.put("Advance Settlement Defaulter List",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/"
						+ "Advance_Settlement_Defaulters_List_Report.htm");
		hMapHelp.put("TA Index Register",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/"
						+ "TA_Index_Register_Report.htm");
		hMapHelp.put("Medical Bill - Employee Wise",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/"
						+ "Medical_Bill_Employee_Wise_Report.htm");
		hMapHelp.put("Hospital Index Register",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/"
						+ "Hospital_Index_Register_Report.htm");
		hMapHelp.put("CMS Declaration Form",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/"
						+ "CMS_Employee_Report.htm");
		// "Referral Letter For In-Patient / Out-Patient Treatment" here and "Referral Letter for
		// In-Patient/Out-Patient Treatment" below differ in the case of "For" and the spaces
		// around '/'. They are two keys, one for a report page and one for a screen page.
		hMapHelp.put("Referral Letter For In-Patient / Out-Patient Treatment",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/"
						+ "Referral_Letter_for_In-Patient_Out-Patient_Treatment_Report.htm");

		/*** Managing Claims and Bills ***/
		hMapHelp.put("Contributory Medical Scheme Enrollment",
				"/help/claims&bills/Managing_Claims_and_Bills/"
						+ "Contributory_Medical_Scheme_Enrollment.htm");
		hMapHelp.put("Referral Letter for In-Patient/Out-Patient Treatment",
				"/help/claims&bills/Managing_Claims_and_Bills/"
						+ "Referral_Letter_for_In-Patient_Out-Patient_Treatment.htm");
		hMapHelp.put("Medical Bill Reimbursement",
				"/help/claims&bills/Managing_Claims_and_Bills/"
						+ "Reimbursement_of_Medical_Bills.htm");
		// Joining the two pieces with '+' gives one path. The first piece ends with '/', so the
		// file name follows the folder directly.
		hMapHelp.put("Health Organization",
				"/help/claims&bills/Managing_Claims_and_Bills/" + "Setting_Up_Health_Organizations.htm");
		hMapHelp.put("Leave Travel Allowance",
				"/help/claims&bills/Managing_Claims_and_Bills/" + "Leave_Travel_Allowance.htm");
		hMapHelp.put("Travel Allowance",
				"/help/claims&bills/Managing_Claims_and_Bills/"
						+ "Travel_Allowance_Related_to_Official_Work.htm");

		hMapHelp.put("General Reimbursement",
				"/help/claims&bills/Managing_Claims_and_Bills/"+ "General_Reimbursements.htm");

		hMapHelp.put("Claim Type-GL Assignment",
				"/help/claims&bills/Managing_Claims_and_Bills/"
						+ "Assigning_GL_Accounts_to_Claim_Types.htm");

		// The longer title "Medical Bill Reimbursement By Hospitals" does not match the shorter
		// "Medical Bill Reimbursement" above. Each gets its own page.
		hMapHelp.put("Medical Bill Reimbursement By Hospitals",
				"/help/claims&bills/Managing_Claims_and_Bills/"
						+ "Medical_Reimbursement_for_Hospitals.htm");
		
		/******* PAYROLL *******/

		hMapHelp.put("Approval",
				"/help/payroll/Approving_Salary_and_Pension/Approving_Documents1.htm");
		// The put just above stores "Approval" a second time, replacing the finance value set near
		// the top of the block.
		hMapHelp.put("Employee Tax Declaration",
				"/help/hrms/Managing_Salary_and_Payable_Information/"
						+ "Managing_Employee_Tax_Declarations.htm");

		/*** Setting Up Master Data (Payroll) ***/
		hMapHelp.put("Earnings/Deductions",
				"/help/payroll/Setting_Up_Master_Data/"
						+ "Setting_Up_Earnings_and_Deductions.htm");
		// Payroll setup keys start here and share the map with every other module, so a payroll
		// title that repeats an earlier key replaces it.
		hMapHelp.put("Payband",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Payband.htm");
		// "Eligibility" is put again near the end of the block with another path. That later value
		// is what the lookup returns.
		hMapHelp.put("Eligibility",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Eligibility_Types.htm");
		hMapHelp.put("Pay Details",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Pay_Details.htm");
		hMapHelp.put("Pay Period Type",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Pay_Period_Types.htm");
		hMapHelp.put("Pay Scale Period",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Pay_Scale_Period.htm");
		hMapHelp.put("Tax Rules",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Tax_Rules.htm");
		hMapHelp.put("Tax Declaration Type",
				"/help/payroll/Setting_Up_Master_Data/"
						+ "Setting_Up_Tax_Declaration_Groups_and_Types.htm");
		hMapHelp.put("Tax Parameters",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Tax_Parameters.htm");
		// "Form16" is written without a space, so "Form 16" would return null.
		hMapHelp.put("Form16",
				"/help/payroll/Setting_Up_Master_Data/" + "Setting_Up_Form_16.htm");
		/*** Payroll sub create menu ***/
		hMapHelp.put("GL Account Assignment",
				"/help/payroll/Setting_Up_Master_Data/" + "Assigning_GL_Accounts.htm");
		hMapHelp.put("ED Type Amount Definition",
				"/help/payroll/Setting_Up_Master_Data/" + "Defining_Amount_for_the_E_D_Type.htm");
		// "Eligibilitysub" is a distinct key from "Eligibility" and keeps its own value when the
		// later put replaces "Eligibility".
		hMapHelp.put("Eligibilitysub",
				"/help/payroll/Setting_Up_Master_Data/" + "Defining_Amount_for_the_Eligibility_Type.htm");
		// Stores the same path as "ED Type Amount Definition" above, so both titles open one page.
		hMapHelp.put("Expression Builder",
				"/help/payroll/Setting_Up_Master_Data/" + "Defining_Amount_for_the_E_D_Type.htm");
		// The value is a single file directly under the module folder, unlike the section-and-page
		// form of its neighbours. The lookup returns either form unchanged.
		hMapHelp.put("ED Type Interest", "/help/payroll/edtypeinterest.htm");
		/******* PURCHASE *******/

		hMapHelp.put("PurchaseDashBoard",
				"/help/purchase/Managing_Approvals/Viewing_Pending_Approvals.htm");
		// No space inside the key; "Purchase Approval" with a space would not match.
		hMapHelp.put("PurchaseApproval",
				"/help/purchase/Managing_Approvals/Approving_Documents_and_Transactions.htm");

		/*** Setting Up The Purchase Module  ***/
		hMapHelp.put("Material Master",
				"/help/purchase/Setting_Up_the_Purchase_Module/"
						+ "Setting_Up_Material_Master_Data.htm");
		hMapHelp.put("Vendor",
				"/help/purchase/Setting_Up_the_Purchase_Module/"
						+ "Setting_Up_Vendor_Master_Data.htm");
		// Stores the same path as the "Material Master" entry above. The key spelling "Prefered"
		// has to be matched as written.
		hMapHelp.put("Prefered Vendor",
				"/help/purchase/Setting_Up_the_Purchase_Module/"
						+ "Setting_Up_Material_Master_Data.htm");

		/*** Managing Indent and Tenders ***/
		hMapHelp.put("RaisingIndent",
				"/help/purchase/Managing_Indents_and_Tenders/"
						+ "Raising_Indents.htm");
		// The trailing "For Screen" is part of the key, so "Tender Request" alone finds nothing.
		hMapHelp.put("Tender Request For Screen",
				"/help/purchase/Managing_Indents_and_Tenders/" + "Managing_Tender_Requests.htm");
		hMapHelp.put("Tender Response For Screen", "/help/purchase/Managing_Indents_and_Tenders/"
				+ "Managing_Tender_Responses.htm");
		hMapHelp.put("Technical Evaluation", "/help/purchase/Managing_Indents_and_Tenders/"
				+ "Maintaining_Technical_Evaluation_Details.htm");
		hMapHelp.put("Commercial Evaluation", "/help/purchase/Managing_Indents_and_Tenders/"
				+ "Maintaining_Commercial_Evaluation_Details.htm");
		hMapHelp.put("Tender Analysis For Screen",
				"/help/purchase/Managing_Indents_and_Tenders/" + "Analyzing_Tender_Responses.htm");
		hMapHelp.put("Tender Response Amendment",
				"/help/purchase/Managing_Indents_and_Tenders/" + "Amending_Tender_Responses.htm");

		/*** Managing Purchases and Work Orders ***/
		hMapHelp.put("Purchase Order For Screen",
				"/help/purchase/Managing_Purchases_and_Work_Orders/"
						+ "Managing_Purchase_Orders.htm");
		hMapHelp.put("Work Order For Screen",
				"/help/purchase/Managing_Purchases_and_Work_Orders/" + "Managing_Work_Orders.htm");
		hMapHelp.put("Purchase Order Amendment",
				"/help/purchase/Managing_Purchases_and_Work_Orders/"
						+ "Amending_Purchase_and_Work_Orders.htm");
		hMapHelp.put("Fixed Rate Contract For Screen",
				"/help/purchase/Managing_Purchases_and_Work_Orders/"
						+ "Managing_Fixed_Rate_Contracts.htm");
		hMapHelp.put("Contingency Purchase",
				"/help/purchase/Managing_Purchases_and_Work_Orders/"
						+ "Managing_Contingency_Purchases.htm");
		// Joining the two literals gives a path under the purchase module's getting-started
		// folder. The first piece ends with '/'.
		hMapHelp.put("Delivery Schedule", "/help/purchase/Getting_Started/"
				+ "Specifying_Delivery_Schedules.htm");

		hMapHelp.put("Additional Info", "/help/purchase/Getting_Started/"
				+ "Entering_Additional_Information.htm");

		hMapHelp.put("Payment Terms and Conditions",
				"/help/purchase/Getting_Started/" + "Entering_Terms_and_Conditions.htm");
		hMapHelp.put("Make Payment",
				"/help/co/Getting_Started/" + "Making_Payments.htm");

		hMapHelp.put("Make Receipt",
				"/help/co/Getting_Started/" + "Making_Receipts.htm");
		hMapHelp.put("Other Cost",
				"/help/purchase/Getting_Started/Specifying_Other_Cost_Details.htm");
		// Stored with an empty value, so the lookup returns an empty string rather than null.
		hMapHelp.put("Poa OtherCost", "");
		hMapHelp.put("FormA1",
				"/help/purchase/Getting_Started/Entering_Form_A1_Details.htm");
		hMapHelp.put("FormA2",
				"/help/purchase/Getting_Started/Entering_Form_A2_Details.htm");

		hMapHelp.put("Letter of Credit In Purchase",
				"/help/purchase/Getting_Started/" + "Entering_Letter_of_Credit_Details.htm");
		// "Note" holds an empty value, while "Notes" in the admin group holds a real path. The two
		// differ by one letter.
		hMapHelp.put("Note","");
		hMapHelp.put("Debit Advice",
				"/help/purchase/Getting_Started/Generating_Debit_Advice.htm");
		// Also an empty value, so a lookup here returns an empty string rather than null.
		hMapHelp.put("CommonAttachments", "");

		/*** Setting Up The Purchase Module ***/
		hMapHelp.put("Tender Type",
				"/help/purchase/Setting_Up_the_Purchase_Module/Setting_Up_Tender_Types.htm");

		// This key is unique in the map, so its value is not replaced later.
		hMapHelp.put("Vendor Tax Code",
				"/help/purchase/Setting_Up_the_Purchase_Module/" + "Maintaining_Vendor_Tax_Codes.htm");

		/******* STORES *******/
		/*** Setting Up The Stores Module***/
		hMapHelp.put("Price Type GL Assignment", "/help/stores/Setting_Up_the_Stores_Master_Data/"
				+ "Assigning_GL_Accounts_to_Price_Types.htm");
		hMapHelp.put("Material Type GL Assignment", "/help/stores/Setting_Up_the_Stores_Master_Data/"
				+ "Assigning_GL_Accounts_to_Materials.htm");
		// "Document Type GL Assignment" is put again near the end of the block with the same path,
		// so the repeat leaves the stored value unchanged.
		hMapHelp.put("Document Type GL Assignment", "/help/stores/Setting_Up_the_Stores_Master_Data/"
				+ "Assigning_GL_Accounts_to_Document_Types.htm");

		/*** Generating Purchase Reports ***/

		hMapHelp.put("Limited Tender Enquiry", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Limited_Tender_Enquiry.htm");
		hMapHelp.put("Tender Notification",
				"/help/purchase/Managing_Approvals/" + "Generating_Reports/Public_Tender_Notice.htm");
		hMapHelp.put("Comparative Statement", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Comparative_Statement.htm");
		// "Indent", "RaisingIndent", "Stores Indent" and "Stores Indent Screen" are four separate
		// keys.
		hMapHelp.put("Indent",
				"/help/purchase/Managing_Approvals/" + "Generating_Reports/_Indent.htm");
		hMapHelp.put("Purchase Order", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Purchase_Order.htm");
		hMapHelp.put("Purchase Order Import", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Purchase_Order_Import.htm");
		hMapHelp.put("Purchase Order Approval", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Purchase_Order_Approval.htm");
		hMapHelp.put("List Of Purchase Requisitions", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Purchase_Requisitions.htm");

		hMapHelp.put("Work Order",
				"/help/purchase/Managing_Approvals/" + "Generating_Reports/Work_Order.htm");
		hMapHelp.put("Vendor-wise Material List", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Vendor-wise_Material_List.htm");

		/******* Managing Salary and Pension HELP *******/
		hMapHelp.put("Payroll System",
				"/help/payroll/Approving_Salary_and_Pension/" + "Viewing_Pending_Approvals.htm");

		// Salary and pension keys start here. The values join a folder piece and a file piece with
		// '+'.
		hMapHelp.put("Payslip To All", "/help/payroll/Managing_Salary_and_Pension/"
				+ "Generating_Payroll_for_All_Employees.htm");
		hMapHelp.put("Pay Deduction", "/help/payroll/Managing_Salary_and_Pension_Payments/"
				+ "Adjusting_Deduction_Details.htm");
		hMapHelp.put("Single Pay Slip Generation",
				"/help/payroll/Managing_Salary_and_Pension_Payments/"
						+ "Generating_Payroll_for_a_Specific_Employee.htm");
		hMapHelp.put("Stop/Re-Pay Salary", "/help/payroll/Managing_Salary_and_Pension_Payments/"
				+ "Stopping_and_Repaying_Salary.htm");
		hMapHelp.put("Pension To All",
				"/help/payroll/Managing_Salary_and_Pension_Payments/"
						+ "Generating_Pension_for_All_Pensioners.htm");
		hMapHelp.put("Pension Single Payslip",
				"/help/payroll/Managing_Salary_and_Pension_Payments/"
						+ "Generating_Pension_for_a_Specific_Pensioner.htm");

		/******* STORES *******/

		hMapHelp.put("Material Type",
				"/help/stores/Setting_Up_the_Stores_Master_Data/" + "Setting_Up_Material_Types.htm");
		// These stores setup keys are placed after the payroll and purchase groups. Position in
		// the block matters only when a key repeats.
		hMapHelp.put("Material Group",
				"/help/stores/Setting_Up_the_Stores_Master_Data/" + "Setting_Up_Material_Groups.htm");
		hMapHelp.put("Unit Of Measure",
				"/help/stores/Setting_Up_the_Stores_Master_Data/"
						+ "Setting_Up_Units_of_Measurement.htm");
		hMapHelp.put("Material Alternate UOM",
				"/help/stores/Setting_Up_the_Stores_Master_Data/"
						+ "Setting_Up_Alternative_Units_of_Measurement.htm");
		hMapHelp.put("Storage Location",
				"/help/stores/Setting_Up_the_Stores_Master_Data/" + "Setting_Up_Stock_Registers.htm");

		hMapHelp.put("Stores Issue Voucher", "/help/stores/Generating_Stores_Reports/"
				+ "Stores_Issue_Voucher.htm");
		hMapHelp.put("Stores Receiving Voucher", "/help/stores/Generating_Stores_Reports/"
				+ "Stores_Receiving_Voucher.htm");
		hMapHelp.put("Stores Adjustment Slip", "/help/stores/Generating_Stores_Reports/"
				+ "Stores_Adjustment_Slip.htm");
		// "Purchase Return" is distinct from "Managing Purchase Return" in the first stores group.
		hMapHelp.put("Purchase Return", "/help/stores/Generating_Stores_Reports/"
				+ "Purchase_Return.htm");
		hMapHelp.put("Inventory Stock", "/help/stores/Generating_Stores_Reports/"
				+ "Inventory_Stock_Register.htm");
		hMapHelp.put("Closing Inventory Stocks",
				"/help/stores/Generating_Stores_Reports/" + "Closing_Inventory_Stocks.htm");
		// The file movement group puts "Inward Register" again near the end of the block. That
		// later value is the one stored, so this stores page is held under no key once the block
		// finishes.
		hMapHelp.put("Inward Register",
				"/help/stores/Generating_Stores_Reports/" + "Inward_Register.htm");
		hMapHelp.put("Bills Inward Register",
				"/help/stores/Generating_Stores_Reports/" + "Bills_Inward_Register.htm");
		hMapHelp.put("Asset Register",
				"/help/stores/Generating_Stores_Reports/" + "Asset_Register.htm");
		hMapHelp.put("Divisional Asset Register",
				"/help/stores/Generating_Stores_Reports/" + "Divisional_Asset_Register.htm");
		hMapHelp.put("Personal Inventory Register",
				"/help/stores/Generating_Stores_Reports/" + "Personal_Inventory_Register.htm");
		hMapHelp.put("Gate Pass Request",
				"/help/stores/Generating_Stores_Reports/" + "Gate_Pass_Request.htm");
		hMapHelp.put("Check Post Form",
				"/help/stores/Generating_Stores_Reports/" + "Check_Post_Form.htm");
		hMapHelp.put("Inward Slip",
				"/help/stores/Generating_Stores_Reports/" + "Inward_Slip.htm");
		hMapHelp.put("Inspection Report",
				"/help/stores/Generating_Stores_Reports/" + "Inspection_Report.htm");
		hMapHelp.put("Outstanding Bills",
				"/help/stores/Generating_Stores_Reports/" + "Outstanding_Bills.htm");
		hMapHelp.put("Vendor Advance", "/help/purchase/Managing_Approvals/"
				+ "Generating_Reports/Vendor_Advance.htm");
		// The finance report group puts "Contingency Advance" again further down. The lookup
		// returns the finance page, not this one.
		hMapHelp.put("Contingency Advance", "/help/stores/Generating_Stores_Reports/"
				+ "Contingency_Advance.htm");
		hMapHelp.put("Stock Register", "/help/stores/Generating_Stores_Reports/"
				+ "Stock_Register.htm");
		hMapHelp.put("Stores Indent", "/help/stores/Generating_Stores_Reports/"
				+ "Stores_Indent.htm");

		/*** Generating Payroll Reports ***/
		hMapHelp.put("Payslip", "/help/payroll/Generating_Reports/" + "Payslip.htm");
		// Short values fit on one line; the '+' still joins folder and file into one path.
		hMapHelp.put("Pay Structure", "/help/payroll/Generating_Reports/" + "Pay_Structure.htm");
		hMapHelp.put("Pay Scale List", "/help/payroll/Generating_Reports/" + "Pay_Scale_List.htm");
		hMapHelp.put("Earnings and Deductions",
				"/help/payroll/Generating_Reports/" + "Earnings_and_Deductions.htm");
		hMapHelp.put("Comparison between salary paid and proposed salary",
				"/help/payroll/Generating_Reports/" + "Salary_Comparison.htm");
		hMapHelp.put("Bank Interface Report",
				"/help/payroll/Generating_Reports/" + "Bank_Interface_Report.htm");
		hMapHelp.put("Provident Fund Broadsheet",
				"/help/payroll/Generating_Reports/" + "PF_BroadSheet.htm");
		hMapHelp.put("CPF Ledger", "/help/payroll/Generating_Reports/" + "CPF_Ledger.htm");
		hMapHelp.put("Fund Ledger", "/help/payroll/Generating_Reports/" + "Fund_Ledger.htm");
		hMapHelp.put("Investment Proof",
				"/help/payroll/Generating_Reports/" + "Investment_Proof.htm");
		hMapHelp.put("Monthly Pay Pension",
				"/help/payroll/Generating_Reports/" + "Monthly_Pay_Pension.htm");
		hMapHelp.put("Salary Certificate",
				"/help/payroll/Generating_Reports/" + "Salary_Certificate.htm");
		hMapHelp.put("Pay Abstract", "/help/payroll/Generating_Reports/" + "Pay_Abstract.htm");
		hMapHelp.put("Projected Tax for an employee",
				"/help/payroll/Approving_Salary_and_Pension/"
						+ "Projected_Tax_Deductions.htm");
		// "Remittance" and "ED Type Remittance" near the end of the block are separate keys with
		// different pages.
		hMapHelp.put("Remittance", "/help/payroll/Generating_Reports/"
				+ "Generating_Reports1.htm");
		/*** Generating Finance Reports ***/
		hMapHelp.put("Bank Book",
				"/help/finance/Generating_Reports/" + "Bank_Book.htm");
		hMapHelp.put("Cash Book",
				"/help/finance/Generating_Reports/" + "Cash_Book.htm");
		hMapHelp.put("Master Cash Book",
				"/help/finance/Generating_Reports/" + "Master_Cash_Book.htm");
		hMapHelp.put("Bank Transfer Book",
				"/help/finance/Generating_Reports/" + "Bank_Transfer_Book.htm");
		hMapHelp.put("General Journal Voucher",
				"/help/finance/Generating_Reports/" + "General_Journal_Voucher.htm");
		// "General Ledger" here and "General Ledger >General Ledger" near the top are two keys
		// with different pages.
		hMapHelp.put("General Ledger",
				"/help/finance/Generating_Reports/" + "General_Ledger.htm");
		// This unprefixed key is the third of the bank reconciliation titles described near the
		// top of the block.
		hMapHelp.put("Bank Reconciliation",
				"/help/finance/Generating_Reports/" + "Bank_Reconciliation.htm");
		hMapHelp.put("Classification For Month",
				"/help/finance/Generating_Reports/" + "Classification_For_Month.htm");

		hMapHelp.put("Receipt Register",
				"/help/finance/Generating_Reports/" + "Receipt_Register.htm");
		hMapHelp.put("Receipt Voucher",
				"/help/finance/Generating_Reports/" + "Receipt_Voucher.htm");
		hMapHelp.put("DD Forwarding Register",
				"/help/finance/Generating_Reports/" + "DD_Forwarding_Register.htm");
		hMapHelp.put("Daily Cheque/DD Collection Statement",
				"/help/finance/Generating_Reports/" + "Daily_Cheque_Collection.htm");

		hMapHelp.put("Payments Register",
				"/help/finance/Generating_Reports/" + "Payment_Register.htm");
		hMapHelp.put("Payment Voucher",
				"/help/finance/Generating_Reports/" + "Payment_Voucher.htm");
		hMapHelp.put("Cash Payment Voucher",
				"/help/finance/Generating_Reports/" + "Cash_Payment_Voucher.htm");
		hMapHelp.put("Cancelled Cheques",
				"/help/finance/Generating_Reports/" + "Cancelled_Cheques.htm");
		hMapHelp.put("Request for Drawal of Contingent Advance",
				"/help/finance/Generating_Reports/" + "Contingent_Advance_Request.htm");
		hMapHelp.put("Settlement of Contingent Advance",
				"/help/finance/Generating_Reports/" + "Settlement_of_Contingent_Advance.htm");

		hMapHelp.put("Budget Utilization",
				"/help/finance/Generating_Reports/" + "Budget_Utilization.htm");
		hMapHelp.put("Budget Transfer",
				"/help/finance/Generating_Reports/" + "Budget_Transfer.htm");

		// "Trial Balance" with a space is separate from "General Ledger > TrialBalance" near the
		// top.
		hMapHelp.put("Trial Balance",
				"/help/finance/Generating_Reports/" + "Trial_Balance.htm");
		hMapHelp.put("Profit and Loss",
				"/help/finance/Getting_Started/" + "Profit_and_Loss.htm");
		hMapHelp.put("Balance Sheet",
				"/help/finance/Generating_Reports/" + "Balance_Sheet.htm");
		hMapHelp.put("Bank/Cash Balance",
				"/help/finance/Generating_Reports/" + "Bank_Cash_Balance.htm");
		hMapHelp.put("Receipts And Payments",
				"/help/finance/Generating_Reports/" + "Receipts_And_Payments.htm");

		hMapHelp.put("Proforma Register",
				"/help/finance/Generating_Reports/" + "Proforma_Register.htm");
		hMapHelp.put("Cheque Drawal Register",
				"/help/finance/Generating_Reports/" + "Cheque_Drawal_Register.htm");
		hMapHelp.put("Budget Extract",
				"/help/finance/Generating_Reports/" + "Budget_Extract.htm");
		hMapHelp.put("Contingency Advance",
				"/help/finance/Generating_Reports/" + "Contingency_Advance.htm");
		hMapHelp.put("Cheque Forwarding",
				"/help/finance/Generating_Reports/" + "Cheque_Forwarding.htm");
		hMapHelp.put("Inter Fund Transfer Slip",
				"/help/finance/Generating_Reports/" + "Inter_Fund_Transfer_Slip.htm");
		hMapHelp.put("Utilization Certificate",
				"/help/finance/Generating_Reports/" + "Utilization_Certificate_Report.htm");
		// Parentheses and commas are part of these three keys and their values; nothing is split
		// on them.
		hMapHelp.put("Receipts And Payments (CPF, GPF, Pension Fund)",
				"/help/finance/Generating_Reports/" + "Receipts_And_Payments_(CPF,_GPF,_Pension_Fund).htm");
		hMapHelp.put("Income And Expenditure (CPF, GPF, Pension Fund)",
				"/help/finance/Generating_Reports/" + "Income_And_Expenditure_(CPF,_GPF,_Pension_Fund).htm");
		hMapHelp.put("Balance Sheet (CPF, GPF, Pension Fund)",
				"/help/finance/Generating_Reports/" + "Balance_Sheet_(CPF,GPF,Pension_Fund).htm");
		// A slash surrounded by spaces is part of this key, so "Classification For Year/Half Year"
		// without the spaces returns null.
		hMapHelp.put("Classification For Year / Half Year",
				"/help/finance/Generating_Reports/" + "Generating_Reports1.htm");

		/*******ADMIN******/

		hMapHelp.put("Maintain User", "/help/admin/Setting_Up_Security/"
				+ "Setting_Up_and_Managing_Users.htm");
		hMapHelp.put("Application Item Structure", "/help/admin/Setting_Up_Security/"
				+ "Setting_Up_Application_Item_Structure_Details.htm");
		// The key is spelled "Privilage" and matched exactly as written.
		hMapHelp.put("Application Item Privilage", "/help/admin/Setting_Up_Security/"
				+ "Assigning_Application_Item_Privileges_to_Roles.htm");
		// Stores the same path as "My Profile" further down.
		hMapHelp.put("User Profile",
				"/help/co/Getting_Started/" + "Managing_Your_Profile.htm");

		hMapHelp.put("Role", "/help/admin/Setting_Up_Security/" + "Setting_Up_Roles.htm");
		hMapHelp.put("Company Role", "/help/admin/Setting_Up_Security/"
				+ "Associating_Organization_and_Roles.htm");
		// A short single-file value under the admin folder, unlike its neighbours'
		// section-and-page form.
		hMapHelp.put("Company Application", "/help/admin/companyapplication.htm");
		hMapHelp.put("Company Application Role", "/help/admin/Setting_Up_Security/"
				+ "Associating_Organization,_Modules,_and_Roles.htm");

		// This put replaces the "City" value set in the finance master data group. The next three
		// entries do the same for Country, District and State.
		hMapHelp.put("City", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_City_Details.htm");
		hMapHelp.put("Country", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_Country_Details.htm");
		hMapHelp.put("District", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_District_Details.htm");
		hMapHelp.put("State", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_State_Details.htm");
		// "Document Sub Type" with spaces is a new key. It does not replace "Document Subtype",
		// which keeps its empty value.
		hMapHelp.put("Document Sub Type", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_Document_Subtypes.htm");
		// Replaces the empty value put for "Document Type" earlier, so that title now resolves to
		// a real page.
		hMapHelp.put("Document Type", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_Document_Types.htm");
		// Replaces the earlier empty value for "Role Reassignment".
		hMapHelp.put("Role Reassignment", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Reassigning_User_Roles.htm");
		// Replaces the earlier empty value for "Workflow Definitions". "Copy Workflow Definitions"
		// is a different key and is left empty.
		hMapHelp.put("Workflow Definitions", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Setting_Up_Workflow_Definitions.htm");

		hMapHelp.put("Create Message", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Managing_Employee_Messages.htm");
		// This key and the next two store one shared path.
		hMapHelp.put("Process", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Managing_Automated_Processes.htm");
		hMapHelp.put("Process Dependencies", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Managing_Automated_Processes.htm");
		hMapHelp.put("Process Log", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Managing_Automated_Processes.htm");
		hMapHelp.put("Edit Template", "/help/admin/Managing_the_IAS_Master_Data/"
				+ "Editing_Templates.htm");

		hMapHelp.put("List of Roles", "/help/admin/Generating_Reports/" + "List_of_Roles.htm");
		// "Users" is a short, general key, so a later put of the same word from another module
		// would replace this value.
		hMapHelp.put("Users", "/help/admin/Generating_Reports/" + "List_of_Users.htm");
		hMapHelp.put("User Access", "/help/admin/Generating_Reports/" + "User_Access.htm");
		hMapHelp.put("User Privilege",
				"/help/admin/Generating_Reports/" + "User_Privileges.htm");
		hMapHelp.put("Downloads", "/help/co/Getting_Started/"
				+ "Uploading_and_Downloading_Documents.htm");
		hMapHelp.put("My Profile",
				"/help/co/Getting_Started/" + "Managing_Your_Profile.htm");
		hMapHelp.put("My Space",
				"/help/co/Getting_Started/" + "Using_the_My_Space_Feature.htm");
		// Run-together keys such as "RecoveryDetails" and "PaymentDetails" differ from spaced ones
		// such as "Payment Details" near the top, and each keeps its own value.
		hMapHelp.put("RecoveryDetails",
				"/help/co/Getting_Started/" + "Managing_Recovery_Details.htm");
		hMapHelp.put("PaymentDetails", "/help/co/Getting_Started/"
				+ "Viewing_Payment,_Recovery,_or_Receipt_Details.htm");
		hMapHelp.put("EligibilityDetails",
				"/help/co/Getting_Started/" + "Viewing_Eligibility_Details.htm");
		hMapHelp.put("OtherCostDetails",
				"/help/co/Getting_Started/" + "Managing_Other_Cost_Details.htm");
		hMapHelp.put("SettlementDetails",
				"/help/co/Getting_Started/" + "Viewing_Settlement_Details.htm");
		hMapHelp.put("Notes", "/help/co/Getting_Started/" + "Managing_Notes.htm");
		hMapHelp.put("Process Communication", "/help/admin/processcommunication.htm");
		hMapHelp.put("User Profile Attributes", "/help/admin/userprofileattributes.htm");
		hMapHelp.put("Holiday Maintenance", "/help/admin/holidaymaintance.htm");
		hMapHelp.put("Project Parameters", "/help/admin/projectparameters.htm");

		// This second put for "Eligibility" replaces the payroll setup value, so the lookup
		// returns this path.
		hMapHelp.put("Eligibility", "/help/payroll/eligibility.htm");
		// Repeats the earlier entry with the same path, so the stored value stays the same.
		hMapHelp.put("Document Type GL Assignment", "/help/stores/Setting_Up_the_Stores_Master_Data/"
				+ "Assigning_GL_Accounts_to_Document_Types.htm");

		hMapHelp.put("ED Type Remittance", "/help/payroll/edtyperemmittance.htm");

		// Module-level keys whose values end in .pdf rather than .htm. Whatever opens the returned
		// path must handle both kinds of document.
		hMapHelp.put("HRMS", "/help/hrms/HRMS_Module.pdf");
		hMapHelp.put("Salary&Pension Processing", "/help/payroll/Payroll_Module.pdf");
		hMapHelp.put("Accounts And Finance", "/help/finance/Finance_Module.pdf");
		hMapHelp.put("Administration", "/help/admin/Administration_Module.pdf");
		hMapHelp.put("Purchase", "/help/purchase/Purchase_Module.pdf");
		hMapHelp.put("Stores", "/help/stores/Stores_Module.pdf");
		hMapHelp.put("Claims", "/help/claims&bills/Claims_Module.pdf");
		hMapHelp.put("FMS", "/help/fms/FMS_Module.pdf");

		/*****File Movement System Module Help*****/
		hMapHelp.put("LPO Dashboard", "/help/File_Movement_System_Help/Getting_Started/"
				+ "Viewing_Pending_Actions.htm");
		// This second put for "Inward Register" replaces the stores report value, so the lookup
		// returns this file movement page.
		hMapHelp.put("Inward Register", "/help/File_Movement_System_Help/Managing_File_Movements/"
				+ "Managing_Inward_Register.htm");
		hMapHelp.put("Assign To Department",
						"/help/File_Movement_System_Help/Managing_File_Movements/"
						+ "Assigning_Currents_to_Departments.htm");
		hMapHelp.put("Approve Assignment",
						"/help/File_Movement_System_Help/Managing_File_Movements/"
						+ "Approving_and_Reassigning_Currents.htm");
		hMapHelp.put("Assign To Section",
						"/help/File_Movement_System_Help/Managing_File_Movements/"
						+ "Assigning_Currents_to_Sections.htm");
		// Here the slash sits at the start of the second piece instead of the end of the first.
		// The join still places exactly one '/' between folder and file.
		hMapHelp.put("File Movement System",
						"/help/File_Movement_System_Help/Managing_File_Movements"
						+ "/Processing_Currents_and_Internal_Notes_H2.htm");

		// "Current Search" is a separate key from any other search title in the map, so only this
		// exact text returns this page.
		hMapHelp.put("Current Search", "/help/File_Movement_System_Help/"
						+ "Getting_Started/Searching_for_Currents.htm");
		hMapHelp.put("Priority",
				"/help/File_Movement_System_Help/Managing_File_Movements/"
				+ "Setting_Up_Priorities.htm");
		hMapHelp.put("Subject Type",
						"/help/File_Movement_System_Help/Managing_File_Movements"
						+ "/Setting_Up_Subject_Types.htm");
		hMapHelp.put("Inward Letter Details",
						"/help/File_Movement_System_Help/Generating_Reports/"
						+ "Inward_Letter_Details.htm");
		hMapHelp.put("Outward Register Details",
						"/help/File_Movement_System_Help/Generating_Reports/"
						+ "Outward_Register_Details.htm");
		hMapHelp.put("Department Wise File Details",
						"/help/File_Movement_System_Help/Generating_Reports/"
						+ "Department-wise_File_Details.htm");

		hMapHelp.put("Note File",
				"/help/File_Movement_System_Help/Generating_Reports/Note_File.htm");
		hMapHelp.put("Pending Inward Letter Details",
						"/help/File_Movement_System_Help/Generating_Reports/"
						+ "Pending_Inward_Letter_Details.htm");
		// Last put in the block. A new entry can go anywhere in the block unless its key already
		// exists; in that case, place it after the earlier put to replace it, or before it to be
		// replaced.
		hMapHelp.put("Pending Internal Note Details",
						"/help/File_Movement_System_Help/Generating_Reports/"
						+ "Pending_Internal_Note_Details.htm");

	}

	/**
	 * Returns the value stored for key with one HashMap lookup. That is the path for a registered
	 * title, an empty string for keys put with an empty value such as "Note" or "Copy Workflow
	 * Definitions", or null for any title never put. Null itself gives null, because no null key
	 * is stored. There is no trimming or case folding, so "approval" or "Approval " returns null.
	 * Calling it first completes class initialization, so the map is fully filled before the
	 * lookup runs.
	 */
	public static String getHelpScreenURL(final String key) {

		// No default is supplied for a missing key. A caller that wants a fallback page must check
		// for null, and for the empty string if that matters, itself.
		final String value = hMapHelp.get(key);
		// The result is the same String object held in the map. Strings are immutable, so a caller
		// cannot alter the table through it.
		return value;
	}
}
