/*
 * Posts period balances to finance, one voucher for each usage type the DAO returns. For each
 * usage type it loads the temporary posting rows and checks that every row has a GL account and
 * that debits equal credits. It then builds a voucher request as XML text and sends it through
 * B2BInterfaceManager, and reads the response for failed records. All messages collect in one
 * list, which is handed to EDTypeFinPostingPostProcessor and then returned. Each request is one
 * StringBuffer built by addProlog, createTransactionXML and addPrologEndTags, in that order, so
 * the tags nest correctly.
 */
package com.htc.iia.payroll.batchprocess;

import com.htc.iia.b2b.B2BInterfaceManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;
import com.htc.iia.payroll.batchprocess.ib.EDTypeFinPostingIB;
import com.htc.iia.payroll.dao.EDTypeFinPostingDAO;
import com.htc.iia.payroll.dao.impl.EDTypeFinPostingDAOImpl;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class EDTypeFinPostingProcessor {

	
	private static final String TAG_NAME_VOUCHER = "voucher";
	private static final String TAG_NAME_TRANSACTION_TYPE = "transactiontype";
	private static final String TAG_NAME_TRANSACTION_DATE = "transactiondate";
	private static final String TAG_NAME_GL_ACCOUNT_SK = "glaccountsk";
	
	private static final String TAG_NAME_AMOUNT = "amount";
	private static final String TAG_NAME_DR_CR_TYPE = "drcrtype";
	private static final String TAG_NAME_REQUEST = "request";
	private static final String TAG_NAME_COMPANY_ID = "companyid";
	private static final String TAG_NAME_DESCRIPTION = "description";
	private static final String TRANSACTION_DESCRIPTION = "ED Type Period Balance";
	private static final String TAG_NAME_USER = "user";
	private static final String TRAN_TYPE = "ACTR";
	private static final String TAG_NAME_TRAN_TYPE = "trantype";
	private static final String TAG_NAME_INSTRUMENT_TYPE_SK = "instrumenttypesk";
	private static final String TAG_NAME_ACCOUNTS = "accounts";
	private static final String TAG_NAME_ACCOUNT = "account";
	private static final String TAG_NAME_BANK_ACCOUNT_SK = "bankaccountsk";
	private static final String TAG_NAME_INTERFACE = "interface";
	
	

	/**
	 * Used only by prepareEndTag to turn a tag name into a closing tag.
	 */
	private static final String CLOSE_TAG_NOTATION = "/";
	
	private static final String TRANSACTION_TYPE_JV = "JV";
	

	/**
	 * Looked up through getInstance on every call; this class keeps no DAO field of its own.
	 */
	private static EDTypeFinPostingDAO getEDTypeFinPostingDAO(){
		return EDTypeFinPostingDAOImpl.getInstance();
	}
	
	/**
	 * To process the Financial posting.
	 * @param payrollParameters
	 * @param user
	 * @param companyId
	 * @param sessionID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<String> financeTransaction(PayrollParameters payrollParameters,
			String user, String companyId, String sessionID) throws Exception {
		// Collects validation messages, "No Records Found" notices and failure messages from the
		// B2B response, in the order they occur across usage types.
		ArrayList<String> errors = new ArrayList<String>();
		
		ArrayList<?> usageTypes = getEDTypeFinPostingDAO().fetchUsageTypes();
		
		// A null or empty result skips the loop, but the post-processor below still runs with an
		// empty error list.
		if(usageTypes != null && usageTypes.size() > 0){
			for(int index = 0;index<usageTypes.size();index++){
				ArrayList<?> row = (ArrayList<?>)usageTypes.get(index);
				// Only the first column of each row is used, and it must be a String or the cast
				// throws ClassCastException.
				String usageType = (String)row.get(0);
				ArrayList<EDTypeFinPostingIB> edTypeDetails = fetchTempFinancialPosting(usageType);
				if(edTypeDetails.size() > 0){
					ArrayList<String> validationErrors = validateEDTypeBalance(edTypeDetails);
					errors.addAll(validationErrors);
					// This check covers only this usage type's validation, so errors left by an
					// earlier usage type do not stop the posting of this one.
					// Returning here skips the post-processing call.
					if(validationErrors.size() >0){
						return errors;
					}
					//executing Interface for each usage type.
					StringBuffer xmlSource = new StringBuffer();
					// Adding Prolog Tags
					addProlog(xmlSource);
					// Creating Transaction XML.
					createTransactionXML(xmlSource, edTypeDetails,user,companyId);
					// Adding Prolog End Tags
					addPrologEndTags(xmlSource);
					// Executing B2B Interface.
					String resultXML = B2BInterfaceManager.execute(xmlSource
							.toString());
					// Failure messages from this voucher are added to the shared list, and the
					// loop goes on to the next usage type.
					parseResultXML(errors, resultXML);	
				}else{
					// An empty usage type only adds a notice; it does not stop the other usage
					// types from posting.
					errors.add(" No Records Found for processing ");					
				}
				
			}
		}
		// Runs only if no usage type failed validation, and receives every message gathered so
		// far, including B2B record failures.
		EDTypeFinPostingPostProcessor.postFinanceTransaction(payrollParameters,errors,sessionID);
		return errors;
	}
	
	

	/**
	 * @param errors
	 * @param resultXML
	 * @throws Exception
	 */
	private static void parseResultXML(ArrayList<String> errors,
			String resultXML) throws Exception {
		// String.getBytes() with no argument encodes the response in the platform default charset
		// before parsing.
		ByteArrayInputStream bais = new ByteArrayInputStream(resultXML.getBytes());
		DocumentFactoryWrapper documentFactory = DocumentFactoryWrapper.getInstance();
		
		DocumentBuilderWrapper documentBuilder = documentFactory.newDocumentBuilder();
		DocumentWrapper responseDoc = documentBuilder.parse(bais);
		ElementWrapper docElement = responseDoc.getDocumentElement();
		// Only a top-level status of exactly "Failed" leads to a scan of the records; any other
		// value adds no messages.
		ElementWrapper statusElement = docElement.getElementByTagName("transactionstatus");
		
		String transactionStatus = statusElement.getElementValue();
		if ("Failed".equals(transactionStatus)) {
			ArrayList<ElementWrapper> responses = docElement.getElementsByTagName("interface-response");
			
			// Each interface-response whose recStatus is "Failed" adds its recMessage, so one
			// voucher can add several messages.
			for (ElementWrapper element : responses) {
				ElementWrapper elementObj = element;
				statusElement = elementObj.getElementByTagName("recStatus");
				String recStatus = statusElement.getElementValue();
				if ("Failed".equals(recStatus)) {
					ElementWrapper messageElement = elementObj
							.getElementByTagName("recMessage");
					errors.add(messageElement.getElementValue());
				}
			}

		}
	}

	
	/**
	 * This method will be responsible for adding prolog's for the 
	 * execution of B2B interface
	 * 
	 * @param xmlSource
	 */
	private static  void addProlog(StringBuffer xmlSource) {
		// adding prolog start
		xmlSource.append("<?xml version='1.0' encoding='UTF-8'?>");
		// The namespace and schema attributes go inside the tag-name argument, which works because
		// prepareStartTag only wraps its text in angle brackets.
		xmlSource.append(prepareStartTag(TAG_NAME_INTERFACE+" xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.ledger.example/b2b-metadata'  xsi:schemaLocation='http://schemas.ledger.example/b2b-metadata b2b-metadata.xsd'"));
		xmlSource.append(prepareStartTag(TAG_NAME_REQUEST));
	}
	
	/**
	 * This method will be responsible for adding end tags prolog's for the 
	 * execution of B2B interface
	 * @param xmlSource
	 */
	private static void addPrologEndTags(StringBuffer xmlSource) {
		// Closes request before interface, the reverse of the order addProlog opened them.
		xmlSource.append(prepareEndTag(TAG_NAME_REQUEST));
		xmlSource.append(prepareEndTag(TAG_NAME_INTERFACE));
	}
	

	
	/**
	 * To Create the Transaction XML which can be executed.
	 * @param xmlSource
	 * @param edTypeDetails - Temp Fiancial Posting.
	 * @param user 
	 * @param companyId 
	 * @throws Exception 
	 */
	private static void createTransactionXML(StringBuffer xmlSource,
			ArrayList<EDTypeFinPostingIB> edTypeDetails, String user, String companyId) throws Exception {
		
		// Ends up as the usage type of the last detail; an empty list leaves it as "", which gives
		// the description "_POSTING".
		String usageType = "";
		for (EDTypeFinPostingIB edTypedetail : edTypeDetails) {
			usageType = edTypedetail.getUsageType();			
		}
		
		xmlSource.append(prepareStartTag(TAG_NAME_VOUCHER));
		xmlSource.append(prepareStartTag(TAG_NAME_TRANSACTION_TYPE));
		xmlSource.append(TRANSACTION_TYPE_JV);
		xmlSource.append(prepareEndTag(TAG_NAME_TRANSACTION_TYPE));
		
		xmlSource.append(prepareStartTag(TAG_NAME_TRAN_TYPE));
		xmlSource.append(TRAN_TYPE);
		xmlSource.append(prepareEndTag(TAG_NAME_TRAN_TYPE));
		
		xmlSource.append(prepareStartTag(TAG_NAME_INSTRUMENT_TYPE_SK));
		// Runs a database lookup for each voucher; an empty lookup result writes an empty element.
		xmlSource.append(getInstrumentType());
		xmlSource.append(prepareEndTag(TAG_NAME_INSTRUMENT_TYPE_SK));
		
		xmlSource.append(prepareStartTag(TAG_NAME_TRANSACTION_DATE));
		xmlSource.append(Utilities.getDisplayDate(Utilities.getCurrentDateWithoutTime()));
		xmlSource.append(prepareEndTag(TAG_NAME_TRANSACTION_DATE));
		
		
		xmlSource.append(prepareStartTag(TAG_NAME_AMOUNT));
		// The header amount adds up only the DR lines, which validation has already checked
		// against the CR lines; for example, DR 100 and DR 50 against CR 150 give 150.
		xmlSource.append(calculateTotalAmount(edTypeDetails));
		xmlSource.append(prepareEndTag(TAG_NAME_AMOUNT));
		
		xmlSource.append(prepareStartTag(TAG_NAME_USER));
		// escapeXml returns null for null input, and StringBuffer.append of a null String writes
		// the text "null".
		xmlSource.append(escapeXml(user));
		xmlSource.append(prepareEndTag(TAG_NAME_USER));
		
		xmlSource.append(prepareStartTag(TAG_NAME_COMPANY_ID));
		xmlSource.append(escapeXml(companyId));
		xmlSource.append(prepareEndTag(TAG_NAME_COMPANY_ID));
		
		xmlSource.append(prepareStartTag(TAG_NAME_DESCRIPTION));
		xmlSource.append(escapeXml(usageType+"_POSTING"));
		xmlSource.append(prepareEndTag(TAG_NAME_DESCRIPTION));
		
		xmlSource.append(prepareStartTag(TAG_NAME_ACCOUNTS));
		
		// Writes one account element for each detail, in the order the query returned them.
		for (EDTypeFinPostingIB edTypeDetail : edTypeDetails) {
			createTransactionAccountXML(xmlSource,edTypeDetail);
		}
		
		xmlSource.append(prepareEndTag(TAG_NAME_ACCOUNTS));
		xmlSource.append(prepareEndTag(TAG_NAME_VOUCHER));
	}
	
	
	/**To Create Account Group XML
	 * @param xmlSource
	 * @param edTypeDetail
	 */
	private static void createTransactionAccountXML(StringBuffer xmlSource,
			EDTypeFinPostingIB edTypeDetail) {
		
		
		xmlSource.append(prepareStartTag(TAG_NAME_ACCOUNT));
		xmlSource.append(prepareStartTag(TAG_NAME_BANK_ACCOUNT_SK));
		// The bank account key is always written as 0 on these lines.
		xmlSource.append(0);
		xmlSource.append(prepareEndTag(TAG_NAME_BANK_ACCOUNT_SK));
		xmlSource.append(prepareStartTag(TAG_NAME_GL_ACCOUNT_SK));
		
		// The GL account, DR/CR type and amount are written as stored; only the description is
		// escaped.
		xmlSource.append(edTypeDetail.getGlAccount());
		xmlSource.append(prepareEndTag(TAG_NAME_GL_ACCOUNT_SK));
		xmlSource.append(prepareStartTag(TAG_NAME_DR_CR_TYPE));
		xmlSource.append(edTypeDetail.getDrCrType());
		
		xmlSource.append(prepareEndTag(TAG_NAME_DR_CR_TYPE));
		xmlSource.append(prepareStartTag(TAG_NAME_AMOUNT));
		xmlSource.append(edTypeDetail.getAmount());
		xmlSource.append(prepareEndTag(TAG_NAME_AMOUNT));
		xmlSource.append(prepareStartTag(TAG_NAME_DESCRIPTION));		
		xmlSource.append(escapeXml(edTypeDetail.getDescription()));
		xmlSource.append(prepareEndTag(TAG_NAME_DESCRIPTION));
		
		xmlSource.append(prepareEndTag(TAG_NAME_ACCOUNT));
		
		
		
	}
	
	
	

	/**
	 * This method will be responsible for preparing Start Tag of the XML 
	 * @param tagName
	 */
	private static String prepareStartTag(String tagName) {
		// Does no escaping, so callers can pass attributes along with the name.
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<").append(tagName).append(">");
		return xmlTag.toString();
	}

	/**
	 * This method will be responsible for preparing End Tag of the XML 
	 * @param tagName
	 */
	private static String prepareEndTag(String tagName) {
		// For example, "request" becomes "</request>".
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<").append(CLOSE_TAG_NOTATION).append(tagName).append(
				">");
		return xmlTag.toString();
	}

	/**
	 * Replaces XML special characters in element text with their entities.
	 * @param value
	 */
	private static String escapeXml(String value) {
		// Null passes through unchanged, so the caller decides how null is shown.
		if (value == null) {
			return null;
		}
		// The ampersand is replaced first so that the entities added after it are not escaped
		// again; for example, "<a&b>" becomes "&lt;a&amp;b&gt;".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}
	
	private static ArrayList<EDTypeFinPostingIB> fetchTempFinancialPosting(String usageType) throws Exception{
		ArrayList<EDTypeFinPostingIB> edTypeDetails = new ArrayList<EDTypeFinPostingIB>();
		HashMap<String, String> params = new HashMap<>();
		// Bound as the named parameter UsageType of the query TempEDTypeFinancialPostingSQL.
		params.put("UsageType", usageType);
		ArrayList<?> result=	QueryManager.executeQuery("TempEDTypeFinancialPostingSQL",params);
		// A null or empty result gives an empty list, which financeTransaction reports as "No
		// Records Found".
		if(result != null && result.size() > 0){
			for(int index = 0;index<result.size();index++){
				ArrayList<?> row = (ArrayList<?>)result.get(index);
				edTypeDetails.add(populateIB(row));
			}
			
		}
		return edTypeDetails;
	}

	/**
	 * To Populate the Information Bean.
	 * @param row
	 * @return
	 */
	private static EDTypeFinPostingIB populateIB(ArrayList<?> row) {
		
		// Each column is cast to String, so a column of another type throws ClassCastException.
		EDTypeFinPostingIB infoBean = new EDTypeFinPostingIB();
		//period,usage_type,gl_code,dr_cr_type,amount ,description 
		infoBean.setPeriod((String)row.get(0));
		infoBean.setUsageType((String)row.get(1));
		infoBean.setGlAccount((String)row.get(2));
		infoBean.setDrCrType((String)row.get(3));
		// The amount stays a String here and is parsed as a BigDecimal in validation and
		// totalling; text that is not numeric throws NumberFormatException there.
		infoBean.setAmount((String)row.get(4));
		infoBean.setDescription((String)row.get(5));
		return infoBean;
	}

	
	/**
	 * To validate the EDType Balance information's and Build the Error Exception Array.
	 * @param edTypeDetails
	 * @return
	 */
	private static ArrayList<String> validateEDTypeBalance(
			ArrayList<EDTypeFinPostingIB> edTypeDetails) {
		ArrayList<String> errors = new ArrayList<String>();
		// BigDecimal keeps the sums exact, with none of the rounding drift a double would add.
		BigDecimal totalCreditAmount = new BigDecimal(0);
		BigDecimal totalDebitAmount = new BigDecimal(0);
		for (EDTypeFinPostingIB edTypeDetail : edTypeDetails) {
			String drCrType = edTypeDetail.getDrCrType();
			// The amount is parsed before the GL check, so a bad amount throws even on a row that
			// is also missing its GL account.
			BigDecimal amount = new BigDecimal(edTypeDetail.getAmount());
			String glAccount = edTypeDetail.getGlAccount();
			// The first missing GL account adds a single message and stops the loop. The remaining
			// rows are never summed, so the tally check below compares partial totals and may add
			// a second message.
			if (Utilities.isNull(glAccount)) {
				errors.add("GL account mapping missing for products. ");
				break;
			}

			// A row whose type is neither exactly "DR" nor exactly "CR" counts toward neither
			// total.
			if ("DR".equals(drCrType)) {
				totalDebitAmount = totalDebitAmount.add(amount);
			} else if ("CR".equals(drCrType)) {
				totalCreditAmount = totalCreditAmount.add(amount);
			}
		}

		// compareTo ignores scale, so a DR of 100.00 against a CR of 100.0 tallies.
		if (totalCreditAmount.compareTo(totalDebitAmount) != 0) {
			errors.add("The Amount does not tally for posting to finance. ");
		}
		return errors;
	}

	
	private static String getInstrumentType() throws Exception {
		String instrumentTypeSK = "";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		// The code OTH is a fixed lookup key; the result is the first column of the first row
		// returned.
		hMapParams.put("InstrumentCode", "OTH");
		ArrayList<?> queryResult = QueryManager
				.executeQuery("B2BTestInstrumentTypeSKSQL", hMapParams);
		// An empty result or an empty first row leaves the value as "".
		if (queryResult.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) queryResult.get(0);
			if (row.size() > 0) {
				instrumentTypeSK = (String) row.get(0);
			}
		}
		return instrumentTypeSK;
	}
	
	/**
	 * @param edTypedetails
	 * @return
	 */
	private static String calculateTotalAmount(
			ArrayList<EDTypeFinPostingIB> edTypedetails) {
		// With no DR lines, or an empty list, the result is "0".
		String totalAmount = "0";
		BigDecimal total = new BigDecimal(totalAmount);
		for (EDTypeFinPostingIB edTypedetail : edTypedetails) {
			if ("DR".equals(edTypedetail.getDrCrType())) {
				BigDecimal amount = new BigDecimal(edTypedetail.getAmount());
				total = total.add(amount);
			}
		}
		// toPlainString never uses exponent notation, so the amount element never holds a value
		// such as "1E+3".
		totalAmount = total.toPlainString();
		return totalAmount;
	}
	
}
