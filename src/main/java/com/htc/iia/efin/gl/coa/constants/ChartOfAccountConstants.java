/*
 * Holds the chart-of-account constants: command values, form parameter names, query names, view
 * attribute names and messages. It also holds lookup maps filled once by a static initializer when
 * the class loads. Three maps key setter names by column index, for GL types, GL accounts and
 * sub-ledgers. Three more map element names to form field or property names, and one maps
 * account-type display names to one-letter codes. The getters return the static map instances
 * themselves, so any change a caller makes is seen by every later caller.
 */
package com.htc.iia.efin.gl.coa.constants;

import java.util.HashMap;

/**
 *  This class is for Constant Values. 
 * <p>This class has all the constants used for the Chart of Account Action 
 * </p> 
 */

public class ChartOfAccountConstants 
{
	/*****************************************************************
	** Chart of Account Action Constants
	*****************************************************************/
	public static final String ACTION_SEARCH				= "search";
	public static final String ACTION_CLEAR					= "clear";
	public static final String ACTION_NEW					= "new";
	public static final String ACTION_SAVE					= "save";
	public static final String ACTION_DELETE				= "delete";
	public static final String ACTION_UPDATE				= "update";
	public static final String ACTION_CHILDADD				= "childadd";
	public static final String ACTION_CHILDUPDATE			= "childupdate";
	/**
	 * Unlike the values above, this is a parameter name rather than a command value;
	 * TransactionInquiryAction reads a parameter with this same name.
	 */
	public static final String ACTION							= "Command";
	public static final String ACTION_INIT					= "init";	
	public static final String ACTION_FORWARD_SUCCESS		= "success";
	public static final String FORM_BEAN						= "chartForm";

	/*****************************************************************
	** ChartOfAccountVO
	*****************************************************************/
	public static final String CHART_OF_ACCOUNT_VO      = "ChartOfAccountsVO";
	/**
	 * A fully qualified class name, unlike CHART_OF_ACCOUNT_VO, which is a bare name.
	 */
	public static final String SUB_LEDGER_VO			  = "com.htc.egov.efin.gl.coa.vo.SubLedgerVO";

	/*****************************************************************
	** Form Param Names
	*****************************************************************/
	public static final String FORM_PARAM_NAME_SL_XML			= "hdnXMLData";
	public static final String FORM_PARAM_NAME_HDN_GL_TYPE_SK	= "hdnGlTypeSK";
	public static final String FORM_PARAM_NAME_GL_CODE			= "txtGlCode";
	/**
	 * A second GL type key parameter, separate from the hidden-field name "hdnGlTypeSK" above.
	 */
	public static final String FORM_PARAM_NAME_GL_TYPE_SK		= "glTypeSk";
	
	/*****************************************************************
	** Query Names
	*****************************************************************/
	public static final String SUB_LEDGER_QUERYNAME		= "SubLedgersForGLAccountSQL";
	/**
	 * Grouped as query names, though the last two lack the SQL suffix.
	 */
	public static final String TREE_QUERYNAME				= "COATreeSQL";
	public static final String FETCH_GLACCOUNT_INFO		= "FetchGLAccountInfoSQL";
	public static final String FETCH_GL_TYPE_INFO          = "FetchGLTypeInfoSQL";
	public static final String GL_TYPE_SQL					= "GLTypeSQL";
	public static final String CONTROL_TYPE_COMBO			= "ControlTypeCombo";
	public static final String SL_TYPE_COMBO				= "SlTypeCombo";

	/*****************************************************************
	** View Constants
	*****************************************************************/
	public static final String MESSAGE            			= "Message";
	public static final String XML_DATA                 		= "xmldata";
	public static final String MESSAGE_VALUE				= "MessageValue";
	public static final String FIND_NODE					= "FindNode";
	/**
	 * Kept as the string "-1", not as a number.
	 */
	public static final String MINUS_ONE					= "-1";
	public static final String CHART_OF_ACCOUNTS			= "Chart Of Accounts";

	/*****************************************************************
	** Messages/Errors
	*****************************************************************/
	public static final String UNABLE_TO_DELETE_CHILD_RECORD_EXISTS		= "Unable to delete the GL account as child record exists.";
	public static final String UNABLE_TO_DELETE_SL_CHILD_RECORD_EXISTS	= "Unable to delete the SL account as child record exists.";
	public static final String UNABLE_TO_SAVE_THE_GL_ACCOUNT			= "Unable to save the GL account.";

	/*****************************************************************
	** HashMaps and Constants used for DOM Processing.
	*****************************************************************/
	private static HashMap hMapGLTypeParams		= new HashMap();
	/**
	 * These maps are raw, unsynchronised HashMaps, written only while the class initialises.
	 */
	private static HashMap hMapGLAccountParams  = new HashMap();
	private static HashMap hMapSubLedgerParams 	= new HashMap();

	/**
	 * Public as well as returned by a getter, so the same map can be reached both ways.
	 */
	public  static HashMap hMapSLDOMParams  		= new HashMap();
	private static HashMap hMapGLTypeDOMParams	= new HashMap();
	public  static HashMap hMapGLAccountDOMParams= new HashMap();
	/**
	 * Private with no map getter; it is read only through getGLAccountType.
	 */
	private static HashMap hMapGLAccountType		= new HashMap();

	public static final String GLACCOUNTSK					= "glAccountSK";
	public static final String COMPANYID 	  				= "companyID";
	public static final String STATUS        					= "status";
	/**
	 * One-letter status codes; STATUS and STATUS_DATE name the matching fields.
	 */
	public static final String STATUS_VALUE_ACTIVE			= "A";
	public static final String STATUS_VALUE_INACTIVE 		= "I";
	public static final String STATUS_DATE      				= "statusDate";
	public static final String SUBLEDGER_CLASS_NAME			= "com.htc.iia.efin.db.SubLedger";
	public static final String TRANSACTION_SUCCESS_MESSAGE 	= "GL account has been deleted successfully.";
	
	
	

	/*****************************************************************
	** Static initializations for the Static Variables
	*****************************************************************/
	static
	{
		//GLType
		hMapGLTypeParams.put("0","setGlTypeSK");
		// Keys are strings, so a lookup must use "3"; get(3) with an Integer key returns null.
		hMapGLTypeParams.put("1","setRscode");
		hMapGLTypeParams.put("2","setRsdesc");
		hMapGLTypeParams.put("3","setAccountType");
		hMapGLTypeParams.put("4","setGlTypeHead");

		//GLAccount
		hMapGLAccountParams.put("0","setGlAccountSk");
		// Fourteen entries indexed "0" to "13"; index "5" sets the GL type key.
		hMapGLAccountParams.put("1","setCode");
		hMapGLAccountParams.put("2","setDescription");
		hMapGLAccountParams.put("3","setGlControlTypeSk");
		hMapGLAccountParams.put("4","setAccountType");
		hMapGLAccountParams.put("5","setGlTypeSk");
		hMapGLAccountParams.put("6","setPeriodInitialize");
		hMapGLAccountParams.put("7","setCostCentreRequired");
		hMapGLAccountParams.put("8","setUserPostingAllowed");
		hMapGLAccountParams.put("9","setStatusFlag");
		hMapGLAccountParams.put("10","setStatusDate");
		hMapGLAccountParams.put("11","setSortOrder");
		hMapGLAccountParams.put("12","setRemarks");
		hMapGLAccountParams.put("13","setCanExceedBudget");

		//SubLedger
		hMapSubLedgerParams.put("0","setCode");
		// Also fourteen entries, "0" to "13", ending with the mode setter.
		hMapSubLedgerParams.put("1","setDescription");
		hMapSubLedgerParams.put("2","setPartySK");
		hMapSubLedgerParams.put("3","setApplication");
		hMapSubLedgerParams.put("4","setPartyType");
		hMapSubLedgerParams.put("5","setSubLedgerSK");
		hMapSubLedgerParams.put("6","setSubLedgerTypeSK");
		hMapSubLedgerParams.put("7","setGLAccountSK");
		hMapSubLedgerParams.put("8","setCustSuppSK");
		hMapSubLedgerParams.put("9","setStatusFlag");
		hMapSubLedgerParams.put("10","setStatusDate");
		hMapSubLedgerParams.put("11","setSortOrder");
		hMapSubLedgerParams.put("12","setRemarks");
		hMapSubLedgerParams.put("13","setMode");

		// "RowTagName" gives the row element name, while the other entries map external names to
		// property names, such as "slCode" to "code".
		hMapSLDOMParams.put("RowTagName","ROW");

		hMapSLDOMParams.put("partyName","partyName");
		hMapSLDOMParams.put("partySK","partySK");
		hMapSLDOMParams.put("slCode","code");
		hMapSLDOMParams.put("subLedgerSK","subLedgerSK");
		hMapSLDOMParams.put("sldescription","description");
		hMapSLDOMParams.put("mode","mode");
		hMapSLDOMParams.put("slUserCreated","userCreated");
		hMapSLDOMParams.put("slDateCreated","dateCreated");

		//GLType
		hMapGLTypeDOMParams.put("GlTypeSK","hdnGlTypeSK");
		// Each key is a GL type setter name without "set", e.g. setRscode to "rscode", paired with
		// a form field name.
		hMapGLTypeDOMParams.put("rscode","txtGlTypeCode");
		hMapGLTypeDOMParams.put("rsdesc","txtGlTypeDescription");
		hMapGLTypeDOMParams.put("AccountType","txtAccountType");
		hMapGLTypeDOMParams.put("GlTypeHead","hdnGlTypeHead");

		//GLAccount
		hMapGLAccountDOMParams.put("GlAccountSk","hdnGlAccountSK");
		// Covers ten of the fourteen account properties; CostCentreRequired, StatusFlag,
		// StatusDate and SortOrder have no entry. "GlTypeSk" maps to the same field name as
		// FORM_PARAM_NAME_HDN_GL_TYPE_SK.
		hMapGLAccountDOMParams.put("Code","txtGlCode");
		hMapGLAccountDOMParams.put("Description","txtGlDescription");
		hMapGLAccountDOMParams.put("GlControlTypeSk","hdnControlTypeSK");
		hMapGLAccountDOMParams.put("AccountType","txtAccountType");
		hMapGLAccountDOMParams.put("GlTypeSk","hdnGlTypeSK");
		hMapGLAccountDOMParams.put("PeriodInitialize","chkPeriodInitialize");
		hMapGLAccountDOMParams.put("UserPostingAllowed","chkUserPostingAllowed");
		hMapGLAccountDOMParams.put("CanExceedBudget","hdnExceedBudget");
		hMapGLAccountDOMParams.put("Remarks","txtRemarks");

		//GLAccountType
		hMapGLAccountType.put("Assets","A");
		// Display name to code: "Charges" gives "E" and "Receipts" gives "I".
		hMapGLAccountType.put("Liabilities","L");
		hMapGLAccountType.put("Charges","E");
		hMapGLAccountType.put("Receipts","I");

	}

	/**
	 * Returns the SubLedger setter names keyed by column index.
	 */
	public static HashMap getSubLedgers()
	{
		// The shared static map is returned itself, so a caller's put or remove alters it for
		// everyone.
		return hMapSubLedgerParams;
	}

	/**
	 * Despite its name, returns the index-to-setter map; getGLTypeParams returns the field-name
	 * map.
	 */
	public static HashMap getGLTypes()
	{
		return hMapGLTypeParams;
	}

	/**
	 * Returns the index-to-setter map for GL accounts, the shared instance.
	 */
	public static HashMap getGLAccounts()
	{
		return hMapGLAccountParams;
	}

	/**
	 * The same object as the public field hMapSLDOMParams.
	 */
	public static HashMap getSLDOMMethods()
	{
		return hMapSLDOMParams;
	}

	/**
	 * Returns the element-to-form-field map for GL types, not hMapGLTypeParams.
	 */
	public static HashMap getGLTypeParams()
	{
		return hMapGLTypeDOMParams;
	}

	/**
	 * Returns the element-to-form-field map for GL accounts, the same object as the public field.
	 */
	public static HashMap getGLAccountParams()
	{
		return hMapGLAccountDOMParams;
	}

	/**
	 * Case-sensitive lookup: "Liabilities" gives "L", "liabilities" or null gives null.
	 */
	public static String getGLAccountType(String accType)
	{
		return (String) hMapGLAccountType.get(accType);
	}
}
