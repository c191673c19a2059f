/*
 * Resolves a screen title, or one of a few upper-case home keys, to the path of a help page for
 * several modules, and also holds a handful of unrelated string constants. The static block fills
 * one private HashMap once, when the class is initialized. getHelpScreenURL is the only reader: it
 * does an exact, case-sensitive lookup and returns null for any title never put. Several titles
 * are put more than once, and HashMap keeps the last value, so the order of the block decides
 * which path such a title yields. The constants at the end take no part in the lookup.
 */
package com.htc.iia.co.constants;

import java.util.HashMap;

/**
 * Holds no instance state: the map and every constant are static, so callers go through the class
 * name, and an instance made with the implicit public constructor adds nothing.
 */
public class EGOVConstants {

	/**
	 * Each key is the screen title exactly as a caller passes it. Each value is a path starting
	 * with '/' and carrying no host, usually a help-system page followed by '#' and the topic page
	 * inside it. The field is private and only the static block writes to it, so the contents
	 * never change after class initialization. Java finishes that block before any other thread
	 * can call getHelpScreenURL, so concurrent lookups see every entry. No entry is ever removed,
	 * and a repeated key keeps only its last put.
	 */
	private static final HashMap<String, String> hMapHelp = new HashMap<String, String>();
	static {

		// Upper-case token keys share one namespace with screen titles: this one here, and
		// ECAMP_HOME, PAYROLL_HOME, PURCHASEANDINVENTORY_HELP_PATH and HRM_HOME further down. A
		// screen whose title equalled one of them would get that module's introduction page.
		// Example: getHelpScreenURL("EFIN_HOMEPAGE") returns the eFIN help page with the fragment
		// Introduction_to_eFIN/About_eFIN.htm.
		hMapHelp.put("EFIN_HOMEPAGE",
				"/egov/efin/help/eFIN_Help_System.htm#Introduction_to_eFIN/About_eFIN.htm");
		// From here to the Workflow section, every non-empty value starts with
		// /egov/efin/help/eFIN_Help_System.htm# and only the fragment after '#' changes. A new
		// eFIN entry should keep that prefix so it opens inside the same help system. The fragment
		// names a folder and a page, here Assets/Setting_Up_Asset_Classes.htm.
		hMapHelp.put("Asset Class",
				"/egov/efin/help/eFIN_Help_System.htm#Assets/Setting_Up_Asset_Classes.htm");
		hMapHelp.put("Asset Type",
				"/egov/efin/help/eFIN_Help_System.htm#Assets/Setting_Up_Asset_Types.htm");
		hMapHelp.put("Depreciation Books",
				"/egov/efin/help/eFIN_Help_System.htm#Assets/Setting_Up_Depreciation_Books.htm");
		hMapHelp.put("Asset Master",
				"/egov/efin/help/eFIN_Help_System.htm#Assets/Entering_Asset_Information.htm");
		hMapHelp.put("Depreciation Calculation",
				"/egov/efin/help/eFIN_Help_System.htm#Assets/Calculating_Depreciation.htm");

		// Budget keys are plain screen titles and nothing normalizes them. "Yearly Budget" and
		// "yearly budget" are different keys, and only the first is present.
		hMapHelp.put("Yearly Budget",
				"/egov/efin/help/eFIN_Help_System.htm#Budgeting/Estimating_and_Revising_Yearly_Budget.htm");
		hMapHelp.put("Budget Approval",
				"/egov/efin/help/eFIN_Help_System.htm#Budgeting/Approving_Budget_Estimation.htm");
		hMapHelp.put("Budget Transfer",
				"/egov/efin/help/eFIN_Help_System.htm#Budgeting/Transferring_Budget_Allocation.htm");
		// "Budgets > Budget Transfer" and the "Budget Transfer" key above are separate entries
		// with separate topics. The prefix here is "Budgets >" while the next key starts "Budget
		// >". The lookup compares whole strings, so a caller must build each prefix exactly as
		// written in its key.
		hMapHelp.put("Budgets > Budget Transfer",
				"/egov/efin/help/eFIN_Help_System.htm#Budgeting/Budget_Transfer.htm");
		hMapHelp.put("Budget > Budget Utilization",
				"/egov/efin/help/eFIN_Help_System.htm#Budgeting/Budget_Utilization.htm");

		// ////////////////////////General Ledger//////////////////

		hMapHelp.put(
				"Chart of Accounts",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Chart_Of_Accounts.htm");
		// General Ledger set-up titles, including the Chart of Accounts entry just above, point
		// into the Setting_Up_Master_Data folder of the eFIN help. Transaction screens from Bank
		// Deposit onward point into the General_Ledger folder. The folder is only text inside the
		// fragment and has no effect on lookup.
		hMapHelp.put(
				"GL Types",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Setting_Up_GL_Types.htm");
		hMapHelp.put(
				"Bank Setup",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Bank_Details.htm");
		hMapHelp.put(
				"Bank Account",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Bank_Account.htm");
		hMapHelp.put(
				"Bank Deposit",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Managing_Bank_Deposits.htm");
		hMapHelp.put(
				"Bank Reconciliation",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Reconciling_Bank_Transactions.htm");
		hMapHelp.put(
				"Cheque Printing",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Printing_cheques.htm");
		hMapHelp.put(
				"Cheque Cancellation",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Cancelling_Cheques.htm");
		hMapHelp.put(
				"Journal Entries",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Working_with_Journal_Entries.htm");
		// "Approval" and "Posting" are short, generic titles. The map has one flat namespace with
		// no module qualifier, so any screen passing exactly this text, whatever its module,
		// receives these General Ledger topics.
		hMapHelp.put(
				"Approval",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Approving_and_Rejecting_Transactions.htm");
		hMapHelp.put("Posting",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Posting_Transactions.htm");
		hMapHelp.put(
				"Cancel Transactions",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Canceling_Transactions.htm");
		hMapHelp.put(
				"Search Transactions",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Searching_Transactions.htm");
		hMapHelp.put(
				"GL Report Structure",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/General_Ledger_Report_Structures.htm");
		// This key has no space after '>', while the Master Cash Book key below has one.
		// String.equals compares every character, so "General Ledger > Subsidiary Cash Book" with
		// a space is absent and getHelpScreenURL returns null for it. The same holds for the
		// "General Ledger >General Ledger" key a few entries down.
		hMapHelp.put(
				"General Ledger >Subsidiary Cash Book",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Subsidiary_Cash_Book_Report.htm");
		hMapHelp.put(
				"General Ledger > Master Cash Book",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Master_Cash_Book_Report.htm");
		// This key maps to an empty string, so getHelpScreenURL returns "" for it rather than
		// null. A caller that only tests for null treats the title as found.
		hMapHelp.put("General Ledger > Bank Book", "");
		hMapHelp.put(
				"General Ledger >General Ledger",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/General_Ledger_Report.htm");
		hMapHelp.put(
				"General Ledger > Bank Transfer Book",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Bank_Transfer_Book_Report.htm");
		hMapHelp.put(
				"General Ledger > Bank Reconciliation",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Bank_Reconciliation_Report.htm");
		hMapHelp.put(
				"General Ledger > General Journal Voucher",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/General_Journal_Voucher_Report.htm");
		hMapHelp.put(
				"General Ledger > Register of Cancelled Cheques",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Register_of_Cancelled_Cheques_Report.htm");
		hMapHelp.put(
				"General Ledger > Classification",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Classification_Report.htm");
		hMapHelp.put(
				"General Ledger > Classification For Month",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Classification_For_Month_Report.htm");
		// "TrialBalance" is written as one word here, so a title "General Ledger > Trial Balance"
		// with a space finds nothing.
		hMapHelp.put(
				"General Ledger > TrialBalance",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Trial_Balance_Report.htm");
		// This key differs from the "Chart of Accounts" key above only by the capital O. HashMap
		// keys are case-sensitive, so the two coexist: the lower-case form opens the master-data
		// set-up topic and this form opens the report topic.
		hMapHelp.put(
				"Chart Of Accounts",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Chart_Of_Accounts_Report.htm");
		// A '/' inside a key, as in "Cheque/DD", is ordinary text with no path meaning. The page
		// name in the fragment uses an underscore there, but the key must keep the slash.
		hMapHelp.put(
				"General Ledger > Daily Cheque/DD Collection Statement",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Daily_Cheque_DD_Collection_Statement_Report.htm");
		hMapHelp.put(
				"General Ledger > Inter Fund Transfer Slip",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Inter_Fund_Transfer_Slip_Report.htm");
		hMapHelp.put(
				"General Ledger > Utilization Certificate",
				"/egov/efin/help/eFIN_Help_System.htm#General_Ledger/Utilization_Certificate_Report.htm");

		// //////////// Receivables //////////////////////////////
		hMapHelp.put(
				"Receipts",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Creating_and_Maintaining_Receipts.htm");
		// Receivables values use the Accounts_Receivable folder. "Receipts", "General Receipts"
		// and "Project Receipts" are three independent keys, and no key is looked up by prefix or
		// suffix, so an unknown title such as "Other Receipts" never falls back to "Receipts".
		hMapHelp.put(
				"General Receipts",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Creating_and_Maintaining_General_Receipts.htm");
		hMapHelp.put(
				"Project Receipts",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Creating_and_Maintaining_Project_Receipts.htm");
		hMapHelp.put(
				"Advance Settlement",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Settling_Employee_Advances.htm");
		// Report screens are keyed by module name, " > " and report name. The same report name
		// under another module prefix would be a separate entry; here the prefix is "Accounts
		// Receivable".
		hMapHelp.put(
				"Accounts Receivable > Receipt Register",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Receipts_Register.htm");
		hMapHelp.put(
				"Accounts Receivable > Receipt Voucher",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Receipt_Voucher.htm");
		hMapHelp.put(
				"Accounts Receivable > Purpose Wise Income Statement",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Receivable/Purpose_Wise_Income_Statement.htm");
		// The comment banners group entries for readers only. This key starts with "General Ledger
		// >" although it sits after the Receivables entries, and like the Bank Book key it maps to
		// an empty string. Moving an entry within the block changes nothing unless the same key is
		// also put elsewhere.
		hMapHelp.put(
				"General Ledger > Demand Draft Forwarding Register",
				"");
		// //////////// Payables ///////////////////
		hMapHelp.put(
				"Contingency Advances",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Creating_and_Maintaining_Contingency_Advance_Payments.htm");
		// Payables values use the Accounts_Payable folder. "Payments" opens the employee payments
		// topic and is distinct from "General Payment" and "Supplier Payment". "General Payment"
		// is singular while "General Receipts" is plural, and each must be passed as written.
		hMapHelp.put(
				"Payments",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Creating_and_Maintaining_Employee_Payments.htm");
		hMapHelp.put(
				"General Payment",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Creating_and_Maintaining_General_Payments.htm");
		hMapHelp.put(
				"Supplier Inquiry",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Viewing_Supplier_Inquiry.htm");
		hMapHelp.put(
				"Supplier Payment",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Settling_Supplier_Payments.htm");
		hMapHelp.put(
				"Supplier Advances",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Creating_and_Maintaining_Supplier_Advance_Payments.htm");

		hMapHelp.put(
				"Letter of Credit",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Viewing_Letters_of_Credit_Details.htm");

		hMapHelp.put(
				"Accounts Payable > Payment Register",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Payment_Register.htm");
		hMapHelp.put(
				"Accounts Payable > Bank Payment Voucher",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/");
		hMapHelp.put(
				"Accounts Payable > Payment Voucher",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Payment_Voucher.htm");
		// The commas and the ampersand in this key are plain characters, and the lookup does no
		// HTML entity decoding. A title sent as "Debts,Deposits &amp; Advances Account" is
		// therefore absent. The Foil Sheet report keys further down are the reverse case and
		// require the entity form.
		hMapHelp.put(
				"Accounts Payable > Debts,Deposits & Advances Account",
				"/egov/efin/help/eFIN_Help_System.htm#Accounts_Payable/Debts,_Deposits,_and_Advances_Account.htm");

		// ////////////////////////SetUp//////////////////
		hMapHelp.put(
				"Bank Account Types",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Bank_Account_Types.htm");
		// These set-up screens all point into Setting_Up_Master_Data, the same folder as the Chart
		// of Accounts and bank account type entries.
		hMapHelp.put(
				"Currency",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Currencies.htm");
		hMapHelp.put(
				"Instrument Types",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Instrument_Types.htm");
		hMapHelp.put("Memo",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Memo.htm");
		hMapHelp.put(
				"Country",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Country_Details.htm");
		hMapHelp.put(
				"State",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/State_Details.htm");
		hMapHelp.put(
				"District",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/District_Details.htm");
		hMapHelp.put(
				"City",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/City_Details.htm");
		hMapHelp.put(
				"Aging Sets",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Aging_Sets.htm");
		hMapHelp.put(
				"Aging Buckets",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Aging_Buckets.htm");
		hMapHelp.put(
				"Report Structure",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Report_Structure.htm");
		hMapHelp.put(
				"Agency",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Agencies.htm");
		hMapHelp.put(
				"Project Setup",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Project_Setup.htm");
		// "Pre Year End Close" ends with the text "Year End Close", but lookups never match
		// partial text, so each of the two titles gets only its own page.
		hMapHelp.put(
				"Pre Year End Close",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Performing_Pre_Year_End_Process.htm");
		hMapHelp.put(
				"Year End Close",
				"/egov/efin/help/eFIN_Help_System.htm#Setting_Up_Master_Data/Performing_Year_End_Process.htm");

		// ///////////////////////Workflow
		hMapHelp.put("Workflow Definitions", "");
		// The Workflow keys, from "Workflow Definitions" through "Copy Workflow Definitions", are
		// five entries that each map to the empty string, so each returns "" instead of null.
		hMapHelp.put("Document Type", "");
		hMapHelp.put("Document Subtype", "");
		hMapHelp.put("Role Reassignment", "");
		hMapHelp.put("Copy Workflow Definitions", "");	
		// ///eCampus///////


		hMapHelp.put(
				"ECAMP_HOME",
				"/egov/ecamp/help/eCampus_Help.htm#Introduction/About_eCampus.htm");
		// eCampus values share the prefix /egov/ecamp/help/eCampus_Help.htm#. The affiliation and
		// inspection topics sit at the top of the fragment with no folder, while the course,
		// examination, set-up and report topics sit in named folders.
		hMapHelp.put(
				"Affiliation Notification",
				"/egov/ecamp/help/eCampus_Help.htm#Creating_and_Maintaining_Affiliation_Notifications.htm");
		hMapHelp.put(
				"Affiliation Application",
				"/egov/ecamp/help/eCampus_Help.htm#Creating_and_Maintaining_Affiliation_Applications.htm");
		hMapHelp.put(
				"Inspection Commission",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Inspection_Commission_Details.htm");
		hMapHelp.put(
				"Individual Inspection",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Individual_Inspection_Report.htm");
		hMapHelp.put(
				"Affiliation Approval",
				"/egov/ecamp/help/eCampus_Help.htm#Approving_Affiliation_Applications.htm");
		hMapHelp.put(
				"Inspection Report",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Inspection_Report_Details.htm");
		// "Course", "Course Syllabus", "Course Fees" and, further down, "Course Type" are separate
		// keys. A title is never trimmed or shortened to reach a shorter key.
		hMapHelp.put(
				"Course",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Courses_and_Student_Registrations/Setting_Up_Courses.htm");
		hMapHelp.put(
				"Course Syllabus",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Courses_and_Student_Registrations/Managing_Course_Batches_and_Syllabus.htm");
		hMapHelp.put(
				"Course Fees",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Courses_and_Student_Registrations/Defining_Course_Fees.htm");
		hMapHelp.put(
				"Student Registration",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Courses_and_Student_Registrations/Entering_and_Submitting_Student_Registrations.htm");
		hMapHelp.put(
				"Student Phonetic Name",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Courses_and_Student_Registrations/Entering_and_Maintaining_Student_Names_in_Tamil.htm");
		hMapHelp.put(
				"Institute Fee Collection",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Courses_and_Student_Registrations/Managing_Course_Fee_Payments.htm");
		hMapHelp.put(
				"Fee Type - GL Mapping",
				"/egov/ecamp/help/eCampus_Help.htm#");
		hMapHelp.put(
				"Examination Centre",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Examination_Centre_Details.htm");
		hMapHelp.put(
				"Examination Application",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Examination_Applications.htm");
		hMapHelp.put(
				"Centre Fixation",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Assigning_Students_to_Examination_Centres.htm");
		// "Exam Manage Screen" and "Camp Manage" are stored exactly as written, and the page names
		// in their fragments use different wording. A key therefore cannot be derived from its
		// page name, nor a page name from its key.
		hMapHelp.put(
				"Exam Manage Screen",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Examination_Schedules.htm");
		hMapHelp.put(
				"Foil Sheet",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Dummy_Numbers_and_Foil_Sheets.htm");
		hMapHelp.put(
				"Camp Manage",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Camp_Details.htm");
		hMapHelp.put(
				"Evaluation Centre",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Evaluation_Centre_Details.htm");
		hMapHelp.put(
				"Dummy Range Group",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Generating_Dummy_Ranges_for_Subject_Groups.htm");
		// The Key-I and Key-II entries form pairs whose keys differ only in the roman numeral, for
		// dummy numbers, camp marks, centre marks and school marks. Each member of a pair needs
		// its own entry, since one never resolves to the other.
		hMapHelp.put(
				"Dummy Key-I User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Mapping_Dummy_Numbers_to_Registration_Numbers_(Key-I_Entry).htm");
		hMapHelp.put(
				"Dummy Key-II User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/_Mapping_Dummy_Numbers_to_Registration_Numbers_(Key-II_Entry).htm");
		hMapHelp.put(
				"DummySlips MisMatch",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Verifying_Mismatches_in_Dummy_Number_Mappings.htm");
		hMapHelp.put(
				"From Camp Key-I User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_Camp_Marks_(Key-I_User_Entry).htm");
		hMapHelp.put(
				"From Camp Key-II User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_Camp_Marks_(Key-II_User_Entry).htm");
		hMapHelp.put(
				"From Camp Mismatch",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Verifying_Mismatches_in_Camp_Mark_Entries.htm");
		hMapHelp.put(
				"From Centre Key-I User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_Centre_Marks_(Key-I_User_Entry).htm");
		hMapHelp.put(
				"From Centre Key-II User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_Centre_Marks_(Key-II_User_Entry).htm");
		hMapHelp.put(
				"From Centre Mismatch",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Verifying_Mismatches_in_Centre_Mark_Entries.htm");
		hMapHelp.put(
				"School Key-I User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_School_System_Marks_(Key-I_User_Entry).htm");
		hMapHelp.put(
				"School Key-II User Entry",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_School_System_Marks_(Key-II_User_Entry).htm");
		hMapHelp.put(
				"School Mismatch",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Verifying_Mismatches_in_School_System_Mark_Entries.htm");
		hMapHelp.put(
				"Autonomous",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_Autonomous_Marks.htm");
		// "School Mismatch" was already put with this same value a few entries above. This second
		// put replaces the value with an identical string, so lookups are unchanged, and deleting
		// either put alone leaves the entry in place.
		hMapHelp.put(
				"School Mismatch",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Verifying_Mismatches_in_School_System_Mark_Entries.htm");
		hMapHelp.put(
				"Grace Mark",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_Grace_Marks.htm");
		// "Application", "Fee Payment", "Absent" and "Withheld" are generic titles. Keys are
		// global across modules, so any screen with exactly these titles gets the eCampus
		// examination topics.
		hMapHelp.put(
				"Application",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Submitting_Revaluation_Applications.htm");
		hMapHelp.put(
				"Fee Payment",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Entering_and_Submitting_Ad_Hoc_Fee_Details.htm");
		hMapHelp.put(
				"Absent",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Managing_Absentee_Details.htm");
		hMapHelp.put(
				"Withheld",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Withholding_Marks.htm");
		hMapHelp.put(
				"Affiliated Non-Autonomous",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Processing_Affiliated_Non_Autonomous_Institute_Results.htm");
		hMapHelp.put(
				"Distance Education",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Processing_Distance_Education_System_Results.htm");
		hMapHelp.put(
				"School Systems",
				"/egov/ecamp/help/eCampus_Help.htm#Managing_Examinations/Processing_School_System_Results.htm");

		// These are eCampus set-up titles, and Setting_Up_eCAMPUS exists only inside the values.
		// Keys such as "Program", "Degree", "Branch" and "Subject" are short, common words, and in
		// the shared map those exact titles resolve to eCampus pages.
		hMapHelp.put(
				"Academic Year",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Course_Years.htm");
		hMapHelp.put(
				"Faculty",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Faculties.htm");
		hMapHelp.put(
				"Program",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Academic_Programs.htm");
		hMapHelp.put(
				"Degree",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Degrees.htm");
		hMapHelp.put(
				"Branch",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Branches.htm");
		hMapHelp.put(
				"Course Type",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Course_Types.htm");
		hMapHelp.put(
				"Academic Function",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Academic_Functions.htm");
		hMapHelp.put(
				"Certificate Type",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Certificates.htm");
		hMapHelp.put(
				"Fee Classification",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Fee_Classifications.htm");
		hMapHelp.put(
				"Fee Type",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Fee_Types.htm");
		hMapHelp.put(
				"Subject Classification",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Subject_Classifications.htm");
		hMapHelp.put(
				"Paper Type",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Paper_Types.htm");
		hMapHelp.put(
				"Sub Group",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Sub_Groups_for_Subjects.htm");
		hMapHelp.put(
				"Subject",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Subjects.htm");
		hMapHelp.put(
				"Subject Group",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Associating_Subjects_to_Sub_Groups.htm");
		hMapHelp.put(
				"Institute",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Institute_Details.htm");
		hMapHelp.put(
				"Mark System",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Mark_Systems.htm");
		hMapHelp.put(
				"Grade System",
				"/egov/ecamp/help/eCampus_Help.htm#Setting_Up_eCAMPUS/Setting_Up_Grade_Systems.htm");

		// eCampus report keys use the "Reports > Title" form, which the payroll report keys below
		// also use. Since every full key must be unique, an eCampus report and a payroll report
		// need different text after the prefix to reach different pages.
		hMapHelp.put(
				"Reports > Provisional Nominal Roll",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Provisional_Nominal_Roll.htm");
		hMapHelp.put(
				"Reports > Seating Cum Attendance Register",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Seating_Arrangement_and_Attendance_Register.htm");
		hMapHelp.put(
				"Reports > Exam Schedule",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Exam_Schedules.htm");
		hMapHelp.put(
				"Reports > Hall-Ticket",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Hall_Ticket.htm");
		hMapHelp.put(
				"Reports > Subject Wise Question Paper Statistics",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Question_Paper_Statistics_by_Subjects.htm");
		hMapHelp.put(
				"Reports > Centre Wise Question Paper Statistics",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Question_Paper_Statistics_by_Examination_Centres.htm");

		// These three keys hold the literal text "&gt;" rather than ">". The caller must pass that
		// form, so "Reports > Foil Sheet For Centre" with a plain ">" finds nothing.
		hMapHelp.put(
				"Reports &gt; Foil Sheet For Centre",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Foil_Sheet_by_Centres.htm");
		hMapHelp.put(
				"Reports &gt; Foil Sheet For Camp",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Foil_Sheet_by_Camps.htm");
		hMapHelp.put(
				"Reports &gt; Foil Sheet For School",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Foil_Sheet_by_Schools.htm");
		hMapHelp.put(
				"Reports > Dummy Number Range",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Dummy_Number_Range_Report.htm");
		// This key has two spaces between "No." and "Registration". A title with a single space
		// there is a different string and gets null.
		hMapHelp.put(
				"Reports > Dummy No.  Registration No. Conversion",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Dummy_Number_-_Register_Number_Conversion.htm");
		hMapHelp.put(
				"Reports > Centre Wise / Subject Wise Attendance Cum Absentees List",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Subject_or_Centre_Wise_Attendance_Absentees_List.htm");
		hMapHelp.put(
				"Reports > Centre Wise Result Info",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Centre_Wise_Examination_Result_Information.htm");
		hMapHelp.put(
				"Reports > College-Wise List Of Mark Statements Issued To Candidates",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/College-Wise_List_of_Marks_Statements_Issued_to_Candidates.htm");
		hMapHelp.put(
				"Reports > Correspondence to Institute",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Correspondence_To_Institutes.htm");
		hMapHelp.put(
				"Reports > List of Question Paper Covers Sent To Centres",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/List_of_Question_Paper_Covers_Sent_to_Centres.htm");
		hMapHelp.put(
				"Reports > Branch Wise Rank List",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Branch_Wise_Rank_List.htm");
		hMapHelp.put(
				"Reports > Tabulated Mark Register",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Tabulated_Mark_Register_(TMR).htm");
		hMapHelp.put(
				"Reports > Permanent Pass Register",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Permanent_Pass_Register_(PPR).htm");
		hMapHelp.put(
				"Reports > Answer scripts",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Answer_Scripts.htm");
		hMapHelp.put(
				"Reports > Statement Of Marks For Credit System",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Statement_of_Marks_For_Credit.htm");
		hMapHelp.put(
				"Reports > Statement Of Marks For Mark System",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Statement_of_Marks_For_Marks.htm");
		hMapHelp.put(
				"Reports > Consolidated Statement of Marks For Credit System",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Consolidated_Statement_of_Marks_For_Credit.htm");
		hMapHelp.put(
				"Reports > Consolidated Statement of Marks For Mark System",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Consolidated_Statement_of_Marks_For_Marks.htm");
		hMapHelp.put(
				"Reports > Provisional Certificate",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Provisional_Certificate_(PC).htm");
		hMapHelp.put(
				"Reports > Rank Certificate",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Rank_Certificate.htm");

		hMapHelp.put(
				"Reports > Commission Members",
				"/egov/ecamp/help/eCampus_Help.htm#Generating_Reports/Commission_Members.htm");

		// ////////////////Payroll////////////////
		hMapHelp.put("PAYROLL_HOME", "/jsp/payroll/help/Payroll_Help_System.htm#About_Payroll.htm");
		// PAYROLL_HOME and the payroll set-up values through "GL Account Assignment" start with
		// /jsp/payroll/help/. The payroll report and salary values start with /egov/payroll/help/,
		// and the later payroll re-puts start with /help/payroll/. Each value is returned as
		// stored, so its own prefix decides where a caller's link points.
		hMapHelp.put("Pay Scale", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Pay_Scales.htm");
		// Six keys in this run are put again near the end of the block with /help/payroll/ paths:
		// "Tax Parameters", "Pay Period Type", "Tax Rules", "Tax Declaration Type", "Pay Details"
		// and "GL Account Assignment". The block finishes before any lookup and HashMap keeps the
		// last put, so getHelpScreenURL returns those later paths and never the /jsp/payroll/ ones
		// written here. Editing one of these six values here alone changes nothing a caller sees.
		hMapHelp.put("Tax Parameters", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Tax_Parameters.htm");
		hMapHelp.put("Earning/Deductions", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Earnings_and_Deductions.htm");
		hMapHelp.put("Pay Period Type", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Pay_Period_Types.htm");
		// "Pay Period" and the "Pay Period Type" key above are two separate keys. The shorter one
		// is put only here, so it keeps this /jsp/payroll/ value, while its longer neighbour is
		// replaced later.
		hMapHelp.put("Pay Period", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Pay_Periods.htm");
		hMapHelp.put("Tax Rules", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Tax_Rules.htm");
		hMapHelp.put("Tax Declaration Type", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Tax_Declaration.htm");
	    hMapHelp.put("Tax Year", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Tax_Year.htm");
	    hMapHelp.put("Pay Details", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Pay_Details.htm");
	    hMapHelp.put("GL Account Assignment", "/jsp/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Assigning_GL_Accounts.htm");
		// Payroll report keys reuse the "Reports > " prefix. "Reports > Pay Scale" further down
		// and the set-up key "Pay Scale" are different strings and map to different pages.
		hMapHelp.put(
				"Reports > Payslip",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Payslip.htm");
		hMapHelp.put(
				"Reports > Salary Certificate",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Consolidated Pay Abstract",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Consolidated_Pay_Abstract_Report.htm");
		hMapHelp.put(
				"Reports > Bank Interface Report",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Bank_Interface_Report.htm");
		hMapHelp.put(
				"Reports > Pay Abstract",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Pay_Abstract_Report.htm");
		hMapHelp.put(
				"Reports > Monthly Pension Commitment",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Supplementary Salary Bill",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Monthly Pension Payment",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Pay Scale",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Acquittance",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Contract Employee Payment",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Pay Structure",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > CPF Office Contribution",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/CPF_Office_Contribution_Report.htm");
		hMapHelp.put(
				"Reports > C.P.F Individual Contribution",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/CPF_Individual_Contribution_Report.htm");
		// In Java source "\\" is one backslash, so the stored key is "Reports > CTD\RD Account
		// Number Wise" with a single backslash character. A caller must pass that one backslash,
		// and a forward slash in its place does not match. The next key follows the same rule.
		hMapHelp.put(
				"Reports > CTD\\RD Account Number Wise",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/CTD_RD_Account_Number_wise_Report.htm");
		hMapHelp.put(
				"Reports > CTD\\RD Employee Number Wise",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/CTD_RD_Employee_Number_wise_Report.htm");
		hMapHelp.put(
				"Reports > PLI Employee Number Wise",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > PLI Account Number Wise",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Generating_PLI_Account_Numberwise_Report.htm");
		hMapHelp.put(
				"Reports > Housing Insurance",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Housing_Insurance_Report.htm");
		hMapHelp.put(
				"Reports > Special Provident Fund",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Special_PF_Report.htm");
		hMapHelp.put(
				"Reports > Special Provident Fund 2000",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Special_PF_2000_Report.htm");
		hMapHelp.put(
				"Reports > ODS1 Other Recovery",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/ODS1_Other_Recovery_Report.htm");
		hMapHelp.put(
				"Reports > LIC Report",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/LIC_Report.htm");
		hMapHelp.put(
				"Reports > ODS3 - Class VI Association Subscription",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/ODS3_-_Class_VI_Association_Subscription_Report.htm");
		hMapHelp.put(
				"Reports > ODS2",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Co-optex",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Health Fund",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Health_Fund_Report.htm");
		hMapHelp.put(
				"Reports > Investment Proof",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Investment_Proof_Report.htm");
		hMapHelp.put(
				"Reports > Professional Tax",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Salary History",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		// The '&' in "Salary & PF Details" is stored as one plain character, like the ampersand in
		// the Payables debts key.
		hMapHelp.put(
				"Reports > Salary & PF Details",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/");
		hMapHelp.put(
				"Reports > Housing Loan Recovery",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Housing_Loan_Recovery_Report.htm");
		hMapHelp.put(
				"Reports > Festival Advance",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Festival_Advance_Report.htm");
		hMapHelp.put(
				"Reports > Vehicle Advance",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Vehicle_Advance_Report.htm");
		hMapHelp.put(
				"Reports > Cycle/Education/Marriage Advance",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Cycle_Education_Marriage_Advance_Report.htm");
		hMapHelp.put(
				"Reports > Flood Advance",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Flood_Advance_Report.htm");
		hMapHelp.put(
				"Reports > Bank Loan",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Bank_Loan_Report.htm");
		hMapHelp.put(
				"Reports > Society-Employee No. Wise",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Teaching_Non-Teaching_Society_Employee_No._Wise_Report.htm");
		hMapHelp.put(
				"Reports > Society-Member No. Wise",
				"/egov/payroll/help/Payroll_Help_System.htm#Generating_Payroll_Reports/Teaching_Non-Teaching_Society_Member_Wise_Report.htm");

		// "PaySlip To All" and "PaySlip Single" have a capital S in the middle, while the report
		// key "Reports > Payslip" uses a lower-case s. A title "Payslip Single" would therefore
		// miss.
		hMapHelp.put(
				"PaySlip To All",
				"/egov/payroll/help/Payroll_Help_System.htm#Managing_Salary_Details/Generating_Payroll_for_All_Employees.htm");
		hMapHelp.put(
				"PaySlip Single",
				"/egov/payroll/help/Payroll_Help_System.htm#Managing_Salary_Details/Generating_Payroll_for_a_Specific_Employee.htm");
		hMapHelp.put(
				"Stop Salary",
				"/egov/payroll/help/Payroll_Help_System.htm#Managing_Salary_Details/Stopping_Salary_Payment_and_Revoking_Stop_Salary.htm");
		// This "Contract Employee Payment" key and "Reports > Contract Employee Payment" above are
		// separate keys. The plain title opens the salary-management topic, and the report title
		// opens the report folder.
		hMapHelp.put(
				"Contract Employee Payment",
				"/egov/payroll/help/Payroll_Help_System.htm#Managing_Salary_Details/Managing_Contract_Employees_Salary_Payment.htm");

		// "Employee Salary" is put again among the HRMS entries below with an HRMS help path. That
		// later put replaces this one, so lookups for this title return the HRMS page and never
		// this payroll page.
		hMapHelp.put(
				"Employee Salary",
				"/egov/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Employee_Salary_Details.htm");
		hMapHelp.put(
				"Emp Tax Declaration",
				"/egov/payroll/help/Payroll_Help_System.htm#Setting_Up_Master_Data/Setting_Up_Employee_Tax_Declaration.htm");

		// ////////////////Purchase&Inventory////////////////
		hMapHelp.put(
				"PURCHASEANDINVENTORY_HELP_PATH",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Introduction/About_the_Purchase_and_Inventory_Management_System.htm");
		// Purchase and Inventory values share the prefix
		// /egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#. Master-data topics
		// come first, then purchasing topics, then inventory topics.
		hMapHelp.put(
				"Material Type",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Setting_Up_Material_Types.htm");
		hMapHelp.put(
				"Material Group",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Setting_Up_Material_Groups.htm");
		hMapHelp.put(
				"Unit Of Measure",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Setting_Up_Units_of_Measurement.htm");
		hMapHelp.put(
				"UOM Material",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Specifying_Alternate_Units_of_Measurement.htm");
		hMapHelp.put(
				"Tender Type",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Setting_Up_Tender_Types.htm");
		hMapHelp.put(
				"Stock Register",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Setting_Up_Stock_Register_Details.htm");
		hMapHelp.put(
				"Supplier Tax",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Maintaining_Supplier_Tax_Codes.htm");
		hMapHelp.put(
				"Price Type GL Assignment",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Assigning_GL_Accounts_to_Price_Types.htm");
		// "Gl Assignment", with a lower-case l, is a different key from any key spelled "GL", such
		// as the payroll "GL Account Assignment", because case must match exactly.
		hMapHelp.put(
				"Gl Assignment",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Assigning_GL_Accounts_to_Materials.htm");
		hMapHelp.put(
				"Supplier",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Managing_Supplier_Details.htm");
		hMapHelp.put(
				"Material",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Setting_Up_Purchase_and_Inventory_Master_Data/Setting_Up_Material_Groups.htm");
		hMapHelp.put(
				"Requisition",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Managing_Purchase_Requisitions.htm");
		hMapHelp.put(
				"Tender Request",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Managing_Tender_Requests.htm");
		hMapHelp.put(
				"Tender Response",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Managing_Tender_Responses.htm");
		hMapHelp.put(
				"Tender Analysis",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Analyzing_Tenders.htm");
		hMapHelp.put(
				"Contigency Purchase",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Managing_Contingency_Purchase_Details.htm");
		hMapHelp.put(
				"Purchase Order",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Managing_Purchase_Orders.htm");
		hMapHelp.put(
				"Work Order",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/");
		hMapHelp.put(
				"Fixed Rate Contract",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Managing_Fixed_Rate_Contract_Details.htm");
		hMapHelp.put(
				"Close Document",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Purchase_Information/Closing_Purchase_Documents.htm");
		hMapHelp.put(
				"Goods Receipt",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Inventory_Information/Managing_Goods_Receipts.htm");
		hMapHelp.put(
				"Indent",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Inventory_Information/Managing_Material_Indents.htm");
		hMapHelp.put(
				"Issue",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Inventory_Information/Managing_Material_Issues.htm");
		hMapHelp.put(
				"Purchase Return",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Inventory_Information/Managing_Purchase_Returns.htm");
		hMapHelp.put(
				"Audit Stores",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Inventory_Information/Managing_Audit_Details.htm");
		// HRM_HOME sits between purchase entries, but for any key only its text matters. Its value
		// starts the HRMS prefix /egov/hrm/help/HRMS_online_Help_Draft_Version.htm#, which the
		// employee entries after "Invoice" also use.
		hMapHelp.put("HRM_HOME",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Introduction/About_HRMS.htm");
		hMapHelp.put(
				"Invoice",
				"/egov/purchase/help/Purchase_and_Inventory_Help_System_Draft.htm#Managing_Inventory_Information/Managing_Invoices.htm");
		hMapHelp.put(
				"Organization Structure",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Setting_Up_HRMS/Setting_Up_Organization_Structure.htm");
		hMapHelp.put(
				"Candidate",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Recruitment_Information/Managing_Candidate_Master_Data.htm");
		// Employee detail keys share the "Employee Details - " prefix with a spaced hyphen. Each
		// tab title maps to its own topic in the Managing_Employee_Information folder.
		hMapHelp.put(
				"Employee Details - Personal Info",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Personal_and_Contact_Details.htm");
		hMapHelp.put(
				"Employee Details - Family",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Family_Details.htm");
		hMapHelp.put(
				"Employee Details - Nomination",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Nomination_Details.htm");
		hMapHelp.put(
				"Employee Details - Qualification",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Qualification_Details.htm");
		hMapHelp.put(
				"Employee Details - Job Info",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Job_Details.htm");
		hMapHelp.put(
				"Employee Details - Experience",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Experience_details.htm");
		hMapHelp.put(
				"Employee Details - Publications",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Publication_Details.htm");
		hMapHelp.put(
				"Employee Details - Training",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Training_Details.htm");
		hMapHelp.put(
				"Employee Details - Others",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Employee_Information/Managing_Miscellaneous_Details.htm");
		hMapHelp.put(
				"Job Vacancy",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Recruitment_Information/Managing_Job_Vacancies.htm");
		hMapHelp.put(
				"Career Management",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Career_Information/Managing_Promotions_and_Transfers.htm");
		// This put is the one that wins for "Employee Salary". If it were removed, the earlier
		// payroll value would become visible again, and swapping the order of the two puts would
		// swap which page callers get.
		hMapHelp.put(
				"Employee Salary",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_Employee_Salary_Structure.htm");
		hMapHelp.put(
				"Increment",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_Increment_Details.htm");
		hMapHelp.put(
				"Adhoc Payments",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_Ad_hoc_Payments.htm");

		hMapHelp.put(
				"Leave Application",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Leave_Information/Maintaining_Leave_Applications.htm");
		hMapHelp.put(
				"Leave Approval",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Leave_Information/Approving_Leave.htm");
		hMapHelp.put(
				"Leave Balance",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Leave_Information/Managing_Leave_Balance.htm");
		hMapHelp.put(
				"LLP Updation",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Leave_Information/Managing_Loss_of_Pay_Details.htm");
		// Unlike the spaced titles around it, this key uses underscores and matches the page name
		// in its fragment. A caller passing "Leave Encashment" finds nothing.
		hMapHelp.put(
				"Managing_Leave_Encashment",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Leave_Information/Managing_Leave_Encashment.htm");


		hMapHelp.put(
				"Loans And Advances",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_Loans_and_Advances.htm");
		hMapHelp.put(
				"Self Assessment- Administrativ",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Career_Information/Maintaining_Administrative_Staff_Self-Assessment_Information.htm");
		hMapHelp.put(
				"SelfAssessmentTeachingStaffForm",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Career_Information/Maintaining_Teaching_Staff_Self-Assessment_Information.htm");
		hMapHelp.put(
				"Performance",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Career_Information/Maintaining_Performance_Assessment_Information.htm");
		hMapHelp.put(
				"Leave Travel Concession",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_Leave_Travel_Concessions.htm");
		hMapHelp.put(
				"Medical Reimbursement",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_Medical_Reimbursements.htm");
		hMapHelp.put(
				"General Reimbursement",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Salary_and_Payable_Information/Managing_General_Reimbursements.htm");
		hMapHelp.put(
				"Grievances/Complaints",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Career_Information/Maintaining_Grievance_and_Complaint_Details.htm");
		// "Employee Settlements" is put again among the HRMS report entries with a
		// /help/hrms/Generating_Reports/ path. The later put wins, so lookups return that report
		// page rather than this superannuation topic.
		hMapHelp.put(
				"Employee Settlements",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Retirement_Inforamtion/Managing_Superannuation_Details.htm");
		hMapHelp.put(
				"Employee Pension",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Retirement_Inforamtion/Managing_Pension_Details.htm");
		// "Claim Type-GL Assignment" and "Roles" use a /jsp/hrms/help/ prefix, unlike the
		// /egov/hrm/help/ entries around them.
		hMapHelp.put(
				"Claim Type-GL Assignment",
				"/jsp/hrms/help/HRMS_online_Help_Draft_Version.htm#Setting_Up_HRMS/Assigning_GL_Accounts_for_Claim_Types.htm");
		hMapHelp.put(
				"Roles",
				"/jsp/hrms/help/HRMS_online_Help_Draft_Version.htm#Setting_Up_HRMS/Setting_Up_Roles.htm");
		hMapHelp.put(
				"Batch Processes",
				"/egov/hrm/help/HRMS_online_Help_Draft_Version.htm#Managing_Leave_Information/Executing_Batch_Processes.htm");
		// From here on, the HRMS report values are direct page paths under /help/hrms/ with no '#'
		// fragment, unlike the framed help-system paths above. getHelpScreenURL returns either
		// form unchanged, so a caller cannot rely on a '#' being present.
		hMapHelp.put(
				"Candidate List",
				"/help/hrms/Generating_Reports/Candidate_List.htm");
		hMapHelp.put(
				"Appointment Letter",
				"/help/hrms/Generating_Reports/Appointment_Letter.htm");
		hMapHelp.put(
				"Office Memorandum",
				"/help/hrms/Generating_Reports/Leased_Flat_Allotment_Letter.htm");
		hMapHelp.put(
				"Allotment Of Leased Flat",
				"/help/hrms/Generating_Reports/Leased_Residence_Allotment_Request.htm");
		hMapHelp.put(
				"Vacancy Details",
				"/help/hrms/Generating_Reports/Vacancy_Details.htm");
		hMapHelp.put(
				"Festival Advance",
				"/help/hrms/Generating_Reports/Festival_Advance_Application.htm");
		// "Advance CPF/GPF" and "Advance CPF/GPF(sanctioned)" differ only by the suffix in
		// parentheses, which has no space before it. Both must be passed exactly.
		hMapHelp.put(
				"Advance CPF/GPF",
				"/help/hrms/Generating_Reports/CPF_or_GPF_Advance_Application.htm");
		hMapHelp.put(
				"Advance CPF/GPF(sanctioned)",
				"/help/hrms/Generating_Reports/GPF_Advance_Sanction_Letter.htm");
		hMapHelp.put(
				"Withdrawal GPF(sanctioned)",
				"/help/hrms/Generating_Reports/GPF_or_CPF_Withdrawal_Sanction_Letter.htm");
		hMapHelp.put(
				"Withdrawal CPF/GPF",
				"/help/hrms/Generating_Reports/GPF_or_CPF_Withdrawal_Application.htm");
		hMapHelp.put(
				"Property Loan",
				"/help/hrms/Generating_Reports/Property_Loan_Application.htm");
		hMapHelp.put(
				"Confidential Report - Technical",
				"/help/hrms/Generating_Reports/Technical_Staff_Confidential_Report.htm");
		hMapHelp.put(
				"Confidential Report - NonTechnical",
				"/help/hrms/Generating_Reports/Non_Technical_Staff_Confidential_Report.htm");
		hMapHelp.put(
				"Self Assessment Technical",
				"/help/hrms/Generating_Reports/Technical_Staff_Self_Assessment.htm");
		hMapHelp.put(
				"Self Assessment Non Technical",
				"/help/hrms/Generating_Reports/Non_Technical_Staff_Self_Assessment.htm");
		hMapHelp.put(
				"Assessment Result Letter",
				"/help/hrms/Generating_Reports/Assessment_Result_Letter.htm");
		hMapHelp.put(
				"Nomination Form",
				"/help/hrms/Generating_Reports/Nomination_Form.htm");
		hMapHelp.put(
				"GPF Form of Nomination",
				"/help/hrms/Generating_Reports/Nomination_Form_for_GPF.htm");
		hMapHelp.put(
				"Employee Retirement",
				"/help/hrms/Generating_Reports/Year-wise_Employee_Retirement_Report.htm");
		// The pension form keys contain parentheses and slashes, and the next entry also has a
		// space before the closing parenthesis. Every one of those characters is part of the key.
		hMapHelp.put(
				"Pension Form 1 (Nomination for Retirement /Death Gratuity)",
				"/help/hrms/Generating_Reports/Nomination_for_Retirement_Death_Gratuity_(Pension_Form_1).htm");
		hMapHelp.put(
				"Pension Form 2 (Nomination for Retirement /Death Gratuity No Family )",
				"/help/hrms/Generating_Reports/Nomination_for_Death_and_Retirement_Gratuity_(Pension_Form_2).htm");
		hMapHelp.put(
				"Sectionwise Staff List",
				"/help/hrms/Generating_Reports/Section-wise_Staff_List.htm");
		hMapHelp.put(
				"Leave Details",
				"/help/hrms/Generating_Reports/Leave_Details.htm");
		hMapHelp.put(
				"Loan Details",
				"/help/hrms/Generating_Reports/Loan_Details_Report.htm");
		hMapHelp.put(
				"Employee Settlements",
				"/help/hrms/Generating_Reports/Employee_Settlements.htm");

		// Claims and bills values use /help/claims&bills/ with the '&' kept raw in the stored
		// path. getHelpScreenURL returns it unencoded, and the method does no URL or HTML
		// escaping.
		hMapHelp.put(
				"Advance Settlement Defaulter List",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/Advance_Settlement_Defaulters_List_Report.htm");
		hMapHelp.put(
				"TA Index Register",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/TA_Index_Register_Report.htm");
		hMapHelp.put(
				"Medical Bill - Employee Wise",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/Medical_Bill_Employee_Wise_Report.htm");
		hMapHelp.put(
				"Hospital Index Register",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/Hospital_Index_Register_Report.htm");
		hMapHelp.put(
				"CMS Employee",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/CMS_Employee_Report.htm");
		hMapHelp.put(
				"Referral Letter For In-Patient / Out-Patient Treatment",
				"/help/claims&bills/Generating_Claims_and_Bills_Reports/Referral_Letter_for_In-Patient_Out-Patient_Treatment_Report.htm");
		// This is the last put of "Claim Type-GL Assignment", so its claims and bills path
		// replaces the /jsp/hrms/ value put earlier among the HRMS set-up entries. Only this value
		// reaches callers.
		hMapHelp.put(
				"Claim Type-GL Assignment",
				"/help/claims&bills/Managing_Claims_and_Bills/Assigning_GL_Accounts_to_Claim_Types.htm");
		// These /help/payroll/ entries are the final values for "Pay Details", "Pay Period Type",
		// "Tax Rules", "Tax Declaration Type", "Tax Parameters" and "GL Account Assignment". "Pay
		// Scale Period" and "Form16" appear only here. Deleting one of the six repeated keys here
		// would make its earlier /jsp/payroll/ value visible again.
		hMapHelp.put(
				"Pay Details",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Pay_Details.htm");
		hMapHelp.put(
				"Pay Period Type",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Pay_Period_Types.htm");
		hMapHelp.put(
				"Pay Scale Period",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Pay_Scale_Period.htm");
		hMapHelp.put(
				"Tax Rules",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Tax_Rules.htm");
		hMapHelp.put(
				"Tax Declaration Type",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Tax_Declaration_Groups_and_Types.htm");
		hMapHelp.put(
				"Tax Parameters",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Tax_Parameters.htm");
		hMapHelp.put(
				"Form16",
				"/help/payroll/Setting_Up_Master_Data/Setting_Up_Form_16.htm");
		hMapHelp.put(
				"GL Account Assignment",
				"/help/payroll/Setting_Up_Master_Data/Assigning_GL_Accounts.htm");

		// HRMS Master Data HelpPath
		hMapHelp.put("Communities",
				"/help/hrms/Setting_Up_the_Establishment_Module/Managing_Community_Details.htm");
		// HRMS master-data values under /help/hrms/Setting_Up_the_Establishment_Module/ carry no
		// '#' fragment. Some keys further down, such as EmpStatus and VacancyTypes, are written
		// without spaces and must be passed that way.
		hMapHelp.put("Nationality",
				"/help/hrms/Setting_Up_the_Establishment_Module/Managing_Nationality_Details.htm");
		hMapHelp.put("Special Quota",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Special_Quota.htm");
		hMapHelp.put("Cadres",
				" /help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Cadres.htm");
		hMapHelp.put("Designation",
				" /help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Designations.htm");
		hMapHelp.put("EmpStatus",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Employment_Statuses.htm");
		hMapHelp.put("Grades",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Grades.htm");
		hMapHelp.put("Nature Of Job",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Nature_of_Jobs.htm");
		hMapHelp.put("Service Type",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Service_Types.htm");
		hMapHelp.put("VacancyTypes",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Vacancy_Types.htm");
		hMapHelp.put("Publication Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Publication_Types.htm");
		hMapHelp.put("Qualification Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Qualification_Types.htm");
		hMapHelp.put("Training Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Training_Types.htm");
		// "Leave Policy" and "Leave Types" sit beside the earlier "Leave Application", "Leave
		// Approval" and "Leave Balance" keys without clashing, because each full title is
		// distinct.
		hMapHelp.put("Leave Policy",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Leave_Policies.htm");
		hMapHelp.put("Leave Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Leave_Types.htm");
		hMapHelp.put("Loan Definition",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Loan_Types.htm");
		hMapHelp.put("Payment Source Types",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_Payment_Source_Types.htm");
		// This is the last put in the block. The key appears nowhere else, so its position does
		// not matter, and the lower-case "certificate assignment" is part of the key as written.
		hMapHelp.put("Nodue certificate assignment",
				"/help/hrms/Setting_Up_the_Establishment_Module/Setting_Up_No_Due_Certificate_Assignments.htm");

	}

	/**
	 * These public static final Strings are compile-time constants, so the compiler copies their
	 * values into any class that reads them. A change here takes effect in such a class only after
	 * that class is recompiled. Neither the help map nor getHelpScreenURL reads any of them.
	 */
	public final static String SEQ_BP_DEPENDENCY = "bp_dependency_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER_BP_TYPE = "bp_business_partner_bp_type_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER = "bp_business_partner_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER_RATING = "bp_business_partner_rating_seq";
	public static final String SEQ_FIN_BUSINESS_PARTNER_PARTY = "bp_business_partner_party_seq";
	/**
	 * The same compile-time copying applies to this name. It is a plain String with no link to the
	 * constants above.
	 */
	public final static String DATASOURCE = "postgresDataSource";

	/**
	 * Returns the stored value only for a title that matches a key character for character,
	 * including case, spaces and entities; nothing is trimmed or normalized. There are three
	 * outcomes: a path, as for "Asset Master"; an empty string, for keys such as "General Ledger >
	 * Bank Book"; or null, for any absent title. A null argument also gives null, since HashMap
	 * accepts a null key and none was put. Each call only reads the map and never alters it.
	 */
	public static String getHelpScreenURL(String currentScreenName) {

		// HashMap hashes the title and compares candidates with equals, so in the usual case the
		// cost does not grow with the number of entries. For "Reports > Payslip" it returns the
		// /egov/payroll/help/ path ending in Payslip.htm.
		return hMapHelp.get(currentScreenName);
	}
}
