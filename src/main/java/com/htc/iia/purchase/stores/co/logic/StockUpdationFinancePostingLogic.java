package com.htc.iia.purchase.stores.co.logic;

import com.htc.iia.b2b.B2BInterfaceManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;
import com.htc.iia.purchase.stores.co.ib.StockUpdationFinancePostingIB;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class StockUpdationFinancePostingLogic {

	private static final String TAG_NAME_VOUCHER = "voucher";

	private static final String TAG_NAME_TRANSACTION_TYPE = "transactiontype";

	private static final String TAG_NAME_TRANSACTION_DATE = "transactiondate";

	private static final String TAG_NAME_DESCRIPTION = "description";

	private static final String TAG_NAME_COMPANY_ID = "companyid";

	private static final String TAG_NAME_USER = "user";

	private static final String TAG_NAME_AMOUNT = "amount";

	private static final String TAG_NAME_TRAN_TYPE = "trantype";

	private static final String TAG_NAME_INSTRUMENT_TYPE_SK = "instrumenttypesk";

	private static final String TAG_NAME_ACCOUNTS = "accounts";

	private static final String TAG_NAME_ACCOUNT = "account";

	private static final String TAG_NAME_BANK_ACCOUNT_SK = "bankaccountsk";

	private static final String TAG_NAME_GL_ACCOUNT_SK = "glaccountsk";

	private static final String TAG_NAME_DR_CR_TYPE = "drcrtype";

	private static final String TAG_NAME_REQUEST = "request";

	private static final String TAG_NAME_INTERFACE = "interface";

	private static final String CLOSE_TAG_NOTATION = "/";

	private static final Logger log = Logger.getInstance(StockUpdationFinancePostingLogic.class);

	private static final String TRANSACTION_DESCRIPTION = "Material Stock Value";

	private static final String TRAN_TYPE = "STOCK_VALUE";

	private static final String TRANSACTION_TYPE_JV = "JV";

	/**
	 * This method posts the Finance transaction
	 * 
	 * @param strUserID
	 * @param strSessionID
	 */
	public static ArrayList<String> postFinanceTransaction(String strUserID, String strCompanyID, String strSessionID)
			throws Exception {

		ArrayList<String> arlErrors = new ArrayList<String>();
		ArrayList<StockUpdationFinancePostingIB> arlStockDetails = null;
		String strResult = null;
		// Each change type is posted as its own voucher, "Increased" first.
		String[] strChangeTypeArray = { "Increased", "Decreased" };

		for (int i = 0; i < strChangeTypeArray.length; i++) {
			arlStockDetails = fetchMaterialStockValue(strSessionID, strChangeTypeArray[i]);

			// A change type with no rows sends nothing.
			if (arlStockDetails.size() > 0) {
				arlErrors.addAll(validateStockBalance(arlStockDetails));
				// arlErrors also holds failures parsed from the previous voucher's result, so a
				// rejected "Increased" voucher stops the "Decreased" one from being sent. A
				// voucher already posted is not undone when a later one fails.
				if (arlErrors.size() > 0) {
					return arlErrors;
				}

				StringBuffer sbfXMLSource = new StringBuffer();

				/** Create Prolog Section XML **/
				addProlog(sbfXMLSource);

				/** Create the transaction data XML **/
				createTransactionXML(sbfXMLSource, arlStockDetails, strUserID, strCompanyID);

				/** add Prolog End Tags */
				addPrologEndTags(sbfXMLSource);

				log.info(" XML Data -------->" + sbfXMLSource);
				strResult = B2BInterfaceManager.execute(sbfXMLSource.toString());
				log.info(" Result -->" + strResult);

				parseResultXML(arlErrors, strResult);
			}
		}

		return arlErrors;
	}

	/**
	 * This metods parses the result XML received from Finance system
	 * 
	 * @param arlErrors
	 * @param strResult
	 * @throws Exception
	 */
	private static void parseResultXML(ArrayList<String> arlErrors, String strResult) throws Exception {

		// create a DOM document object from the XML string
		ByteArrayInputStream bais = new ByteArrayInputStream(strResult.getBytes("UTF-8"));
		DocumentFactoryWrapper dfw = DocumentFactoryWrapper.getInstance();
		DocumentBuilderWrapper dbw = dfw.newDocumentBuilder();
		DocumentWrapper domDoc = dbw.parse(bais);

		ElementWrapper rootElementObj = domDoc.getDocumentElement();
		String strTransactionStatus = null;
		String strInternalStatus = null;

		// get the transaction status.
		ElementWrapper elmObj = rootElementObj.getElementByTagName("transactionstatus");
		strTransactionStatus = elmObj.getElementValue();

		// if transaction failed, then add all error messages to the error
		// list.
		if ("Failed".equals(strTransactionStatus)) {
			// parse inside the <Interface-Response> tags
			ArrayList<ElementWrapper> arlElements = rootElementObj.getElementsByTagName("interface-response");

			for (ElementWrapper elementObj : arlElements) {
				// get the status.
				elmObj = elementObj.getElementByTagName("recStatus");
				strInternalStatus = elmObj.getElementValue();

				// get the error messages if status is Failed.
				if ("Failed".equals(strInternalStatus)) {
					ElementWrapper messagesElmtObj = elementObj.getElementByTagName("recMessage");
					String strError = messagesElmtObj.getElementValue();
					arlErrors.add(strError);
				}
			}
		}
	}

	/**
	 * This method adds the Prolog xml elements
	 * 
	 * @param sbfXMLSource
	 */
	private static void addProlog(StringBuffer sbfXMLSource) {
		sbfXMLSource.append("<?xml version='1.0' encoding='UTF-8'?>");
		// The root element carries the namespace and schema attributes. addPrologEndTags must
		// close request and interface in reverse order of opening.
		sbfXMLSource.append(prepareStartTag(TAG_NAME_INTERFACE
				+ " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' "
				+ " xmlns='http://schemas.vendor.example/b2b-metadata' "
				+ " xsi:schemaLocation='http://schemas.vendor.example/b2b-metadata b2b-metadata.xsd'"));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_REQUEST));
	}

	/**
	 * This method adds the prolog end tags.
	 * 
	 * @param sbfXMLSource
	 */
	private static void addPrologEndTags(StringBuffer sbfXMLSource) {
		sbfXMLSource.append(prepareEndTag(TAG_NAME_REQUEST));
		sbfXMLSource.append(prepareEndTag(TAG_NAME_INTERFACE));
	}

	/**
	 * This method Creates the Transaction Journal Voucher XML.
	 * 
	 * @param sbfXMLSource
	 */
	private static void createTransactionXML(StringBuffer sbfXMLSource,
			ArrayList<StockUpdationFinancePostingIB> arlStockDetails, String strUserID, String strCompanyID)
			throws Exception {
		sbfXMLSource.append(prepareStartTag(TAG_NAME_VOUCHER));

		// add transaction type "JV"
		sbfXMLSource.append(prepareStartTag(TAG_NAME_TRANSACTION_TYPE));
		sbfXMLSource.append(TRANSACTION_TYPE_JV);
		sbfXMLSource.append(prepareEndTag(TAG_NAME_TRANSACTION_TYPE));

		// add transaction type "STOCK_VALUE"
		sbfXMLSource.append(prepareStartTag(TAG_NAME_TRAN_TYPE));
		sbfXMLSource.append(TRAN_TYPE);
		sbfXMLSource.append(prepareEndTag(TAG_NAME_TRAN_TYPE));

		// add instrument type XML
		sbfXMLSource.append(prepareStartTag(TAG_NAME_INSTRUMENT_TYPE_SK));
		sbfXMLSource.append(getInstrumentType());
		sbfXMLSource.append(prepareEndTag(TAG_NAME_INSTRUMENT_TYPE_SK));

		// add transaction date XML
		sbfXMLSource.append(prepareStartTag(TAG_NAME_TRANSACTION_DATE));
		// Today's date without time, in the display format.
		sbfXMLSource.append(Utilities.getDisplayDate(Utilities.getCurrentDateWithoutTime()));
		sbfXMLSource.append(prepareEndTag(TAG_NAME_TRANSACTION_DATE));

		// add total transaction amount XML
		sbfXMLSource.append(prepareStartTag(TAG_NAME_AMOUNT));

		sbfXMLSource.append(calculateTotalAmount(arlStockDetails));

		sbfXMLSource.append(prepareEndTag(TAG_NAME_AMOUNT));

		// append user id
		sbfXMLSource.append(prepareStartTag(TAG_NAME_USER));
		// The user and company IDs are escaped so characters such as "&" or "<" cannot break the
		// element.
		sbfXMLSource.append(escapeXml(strUserID));
		sbfXMLSource.append(prepareEndTag(TAG_NAME_USER));

		// append company id
		sbfXMLSource.append(prepareStartTag(TAG_NAME_COMPANY_ID));
		sbfXMLSource.append(escapeXml(strCompanyID));
		sbfXMLSource.append(prepareEndTag(TAG_NAME_COMPANY_ID));

		// append the transaction description
		sbfXMLSource.append(prepareStartTag(TAG_NAME_DESCRIPTION));
		sbfXMLSource.append(TRANSACTION_DESCRIPTION);
		sbfXMLSource.append(prepareEndTag(TAG_NAME_DESCRIPTION));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_ACCOUNTS));

		// Creates Transaction Accounts
		for (StockUpdationFinancePostingIB stockDetail : arlStockDetails) {
			createTransactionAccountXML(sbfXMLSource, stockDetail);
		}
		sbfXMLSource.append(prepareEndTag(TAG_NAME_ACCOUNTS));

		// Closes the voucher after accounts so the elements stay nested correctly.
		sbfXMLSource.append(prepareEndTag(TAG_NAME_VOUCHER));
	}

	/**
	 * This method creates the Transaction Account related XML
	 * 
	 * @param sbfXMLSource
	 */
	private static void createTransactionAccountXML(StringBuffer sbfXMLSource, StockUpdationFinancePostingIB stockDetail) {

		sbfXMLSource.append(prepareStartTag(TAG_NAME_ACCOUNT));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_BANK_ACCOUNT_SK));
		// The bank account SK is 0 on every account line; only the GL account identifies the
		// account.
		sbfXMLSource.append(0);
		sbfXMLSource.append(prepareEndTag(TAG_NAME_BANK_ACCOUNT_SK));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_GL_ACCOUNT_SK));
		sbfXMLSource.append(stockDetail.getGlAccount());
		sbfXMLSource.append(prepareEndTag(TAG_NAME_GL_ACCOUNT_SK));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_DR_CR_TYPE));
		sbfXMLSource.append(stockDetail.getDrCrType());
		sbfXMLSource.append(prepareEndTag(TAG_NAME_DR_CR_TYPE));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_AMOUNT));
		sbfXMLSource.append(stockDetail.getAmount());
		sbfXMLSource.append(prepareEndTag(TAG_NAME_AMOUNT));

		sbfXMLSource.append(prepareStartTag(TAG_NAME_DESCRIPTION));
		sbfXMLSource.append(TRANSACTION_DESCRIPTION);
		sbfXMLSource.append(prepareEndTag(TAG_NAME_DESCRIPTION));

		sbfXMLSource.append(prepareEndTag(TAG_NAME_ACCOUNT));
	}

	/**
	 * This method escapes XML special characters in element text; null stays
	 * null.
	 */
	private static String escapeXml(String strValue) {
		// Appending a null String to a StringBuffer writes the text "null".
		if (strValue == null) {
			return null;
		}
		// "&" is replaced first so the entities made by later replacements are not escaped again.
		// Example: "a<b" becomes "a&lt;b", not "a&amp;lt;b".
		return strValue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * This method returns the xml start-tag.
	 * 
	 * @return start tag.
	 */
	private static String prepareStartTag(String strTagName) {
		// The name is inserted as given, which lets addProlog pass attributes along with the tag
		// name.
		StringBuffer sbfXMLTag = new StringBuffer();
		sbfXMLTag.append("<");
		sbfXMLTag.append(strTagName);
		sbfXMLTag.append(">");
		return sbfXMLTag.toString();
	}

	/**
	 * This method returns the xml end-tag.
	 * 
	 * @return end tag.
	 */
	private static String prepareEndTag(String strTagName) {
		StringBuffer sbfXMLTag = new StringBuffer();
		sbfXMLTag.append("<");
		sbfXMLTag.append(CLOSE_TAG_NOTATION);
		sbfXMLTag.append(strTagName);
		sbfXMLTag.append(">");
		return sbfXMLTag.toString();
	}

	/**
	 * This method fetches the Material Stock Value.
	 * 
	 * @param strSessionID
	 */
	private static ArrayList<StockUpdationFinancePostingIB> fetchMaterialStockValue(String strSessionID,
			String strChangeType) throws Exception {

		// Declare Local variables
		ArrayList<?> result = null;
		ArrayList<?> record = null;
		StockUpdationFinancePostingIB stockDetail = null;
		ArrayList<StockUpdationFinancePostingIB> arlStockDetails = new ArrayList<StockUpdationFinancePostingIB>();

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("SessionID", strSessionID);
		params.put("IncreasedDecreased", strChangeType);
		// Sets the debit and credit sides for this change type. "Increased" credits the material
		// account and debits the PI stock account, and "Decreased" swaps them. Any other value
		// leaves both parameters unset.
		if ("Increased".equals(strChangeType)) {
			params.put("DR_CR_Mtrl", "CR");
			params.put("DR_CR_PIStock", "DR");
		} else if ("Decreased".equals(strChangeType)) {
			params.put("DR_CR_Mtrl", "DR");
			params.put("DR_CR_PIStock", "CR");
		}

		result = QueryManager.executeQuery("StockUpdationFinancialPostingSQL", params);
		if (result != null && result.size() > 0) {
			for (int index = 0; index < result.size(); index++) {
				record = (ArrayList<?>) result.get(index);
				stockDetail = populateIB(record);
				arlStockDetails.add(stockDetail);
			}
		}
		return arlStockDetails;
	}

	/**
	 * This method populates the infobean
	 * 
	 * @param record
	 * @return
	 */
	private static StockUpdationFinancePostingIB populateIB(ArrayList<?> record) {
		StockUpdationFinancePostingIB infoBean = new StockUpdationFinancePostingIB();
		// Columns are read by position: product, GL account, amount, DR/CR type. Each must come
		// back as a String or the cast throws.
		infoBean.setProduct((String) record.get(0));
		infoBean.setGlAccount((String) record.get(1));
		infoBean.setAmount((String) record.get(2));
		infoBean.setDrCrType((String) record.get(3));
		return infoBean;
	}

	/**
	 * This methods fetches Instrument Type Unique identifier
	 * 
	 * @return instrument Type Unique identifier
	 * @throws Exception
	 */
	private static String getInstrumentType() throws Exception {

		// Declare the local variables
		String instrumentTypeSK = "";
		ArrayList<?> queryResult = null;
		ArrayList<?> lstFinalResult = null;

		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("InstrumentCode", "OTH");

		queryResult = QueryManager.executeQuery("B2BTestInstrumentTypeSKSQL", hMapParams);

		// Only the first column of the first row is used. With no rows the SK is an empty string.
		if (queryResult.size() > 0) {
			lstFinalResult = (ArrayList<?>) queryResult.get(0);
			if (lstFinalResult.size() > 0) {
				instrumentTypeSK = (String) lstFinalResult.get(0);
			}
		}
		return instrumentTypeSK;
	}

	/**
	 * This method sums up the debit amounts.
	 */
	private static String calculateTotalAmount(ArrayList<StockUpdationFinancePostingIB> arlStockDetails) {
		// Only DR amounts are summed. Since validateStockBalance requires DR total to equal CR
		// total, this is the voucher value. Example: DR 100.50 and DR 20 against CR 120.50 give
		// "120.50". toPlainString keeps exponent notation out of the XML, so 1E+3 is written as
		// "1000".
		String totalAmount = "0";
		BigDecimal bdTotalAmount = new BigDecimal(totalAmount);
		for (StockUpdationFinancePostingIB stockDetail : arlStockDetails) {
			if ("DR".equals(stockDetail.getDrCrType())) {
				BigDecimal bdAmt = new BigDecimal(stockDetail.getAmount());
				bdTotalAmount = bdTotalAmount.add(bdAmt);
			}
		}
		totalAmount = bdTotalAmount.toPlainString();
		return totalAmount;
	}

	/**
	 * This method validates that the Total credit amount is equal to the
	 * Debit amount.
	 * 
	 * @param arlStockDetails
	 * @return
	 */
	private static ArrayList<String> validateStockBalance(ArrayList<StockUpdationFinancePostingIB> arlStockDetails) {

		ArrayList<String> arlErrors = new ArrayList<String>();
		BigDecimal totalCreditAmount = new BigDecimal(0);
		BigDecimal totalDebitAmount = new BigDecimal(0);

		for (StockUpdationFinancePostingIB stockDetail : arlStockDetails) {
			String drCrType = stockDetail.getDrCrType();
			// Every amount must parse as a BigDecimal. A null or non-numeric amount throws here,
			// before any XML is sent.
			BigDecimal amount = new BigDecimal(stockDetail.getAmount());
			// Rows whose type is neither DR nor CR add to neither total, but they are still
			// written as account lines.
			if ("DR".equals(drCrType)) {
				totalDebitAmount = totalDebitAmount.add(amount);
			} else if ("CR".equals(drCrType)) {
				totalCreditAmount = totalCreditAmount.add(amount);
			}
		}

		// compareTo ignores scale, so 10.0 and 10.00 count as equal; equals would not.
		if (totalCreditAmount.compareTo(totalDebitAmount) != 0) {
			arlErrors.add(" The Amount does not tally for posting to finance. ");
		}
		return arlErrors;
	}
}
