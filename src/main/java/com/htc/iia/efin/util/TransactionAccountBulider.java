package com.htc.iia.efin.util;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.VoucherProcessingConstants;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLDistributionDetails;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This serves the purpose of converting XML data to required Value Object.
 */
public class TransactionAccountBulider {

	private static Logger log = Logger
			.getInstance(TransactionAccountBulider.class);

	private static DocumentBuilderFactory docFactory = null;
	private static DocumentBuilder docBuilder = null;
	/**
	 * Keys are upper-cased setter names, e.g. "SETGLCODE", so lookups built from "SET" plus the
	 * upper-cased mapping key match regardless of case. Setters whose names differ only in case or
	 * by overloading share a key, and only one of them is kept.
	 */
	private static HashMap<String, Method> hMapTranAccountMethods = new HashMap<String, Method>();
	private static HashMap<String, Method> hMapDistributonMethods = new HashMap<String, Method>();

	private static final String TRANSACTION_ACCOUNT_ROW_TAG_NAME = "ROW";
	private static final String GL_DISTRIBUTIONS_ROOT_TAG_NAME = "GLDistributions";
	private static final String GL_CONTROL_TYPE_BANK="Bank";

	static {
		try {
			docFactory = DocumentBuilderFactory.newInstance();
			// reject DOCTYPE declarations so external entities are never resolved
			docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			docBuilder = docFactory.newDocumentBuilder();
			Method[] method = TransactionAccount.class.getMethods();

			for (int i = 0; i < method.length; i++) {
				if (method[i].getName().startsWith("set")) {
					hMapTranAccountMethods.put(method[i].getName()
							.toUpperCase(), method[i]);
				}
			}
			method = GLDistributionDetails.class.getMethods();
			for (int i = 0; i < method.length; i++) {
				if (method[i].getName().startsWith("set")) {
					hMapDistributonMethods.put(method[i].getName()
							.toUpperCase(), method[i]);
				}
			}
		} catch (Exception exception) {
			log.debug("Exception occured while instantiating "
					+ exception.getMessage());
		}
	}

	/**
	 * Row data coming from the front end is accepted as a XML string and this
	 * method processes it and constructs ArrayList of TransactionAccountVO
	 *
	 * @param xmlString
	 * @param profile
	 * @param transaction
	 * @return elems list
	 */
	public ArrayList<TransactionAccount> buildTranAccount(String xmlString,
			UserProfile profile, Transaction transaction) throws Exception {

		// the comma inside a currency arrives encoded as "&sbquo;" and is
		// converted back to the actual character
		xmlString = xmlString.replaceAll("&sbquo;", ",");

		// The replacement has to happen before parsing. "&sbquo;" is not one of XML's predefined
		// entities, and DOCTYPE declarations are rejected, so the parser would fail on the raw
		// string.
		log.info("XML before parse----->" + xmlString);
		Document document;
		synchronized (docBuilder) {
			document = docBuilder.parse(new InputSource(
					new StringReader(xmlString)));
		}
		return prepareTransactionAccountFromDOM(document, profile, transaction);
	}

	/**
	 * Processes the parsed row data and constructs ArrayList of
	 * TransactionAccountVO
	 *
	 * @param document
	 * @param profile
	 * @param transaction
	 * @return elems list
	 */
	private ArrayList<TransactionAccount> prepareTransactionAccountFromDOM(
			Document document, UserProfile profile, Transaction transaction)
			throws Exception {

		Element element = null;
		TransactionAccount transactionAccount = null;

		ArrayList<TransactionAccount> elems = new ArrayList<TransactionAccount>();

		try {
			element = document.getDocumentElement();
			NodeList getElementsByTagNameRow = element
					.getElementsByTagName(TRANSACTION_ACCOUNT_ROW_TAG_NAME);

			for (int index = 0; index < getElementsByTagNameRow.getLength(); index++) {
				Element elem = (Element) getElementsByTagNameRow.item(index);
				// preparing TransactionAccountVO from the row element
				transactionAccount = createTransactionAccount(elem);
				// A row whose mode is "Delete" is kept only if it carries a transactionAccountSK.
				// A Delete row without one is dropped from the result.
				if (!"Delete".equals(transactionAccount
						.getMode())
						|| transactionAccount.getTransactionAccountSK() != null) {
					// preparing GL Account VO
					GLAccount glAccount = new GLAccount();
					glAccount.setGlAccountSK(transactionAccount
							.getGlAccountSK());
					glAccount.setCode(transactionAccount.getGlCode());
					glAccount
							.setDescription(transactionAccount.getGlDescription());
					glAccount.setGlControlTypeCode(transactionAccount
							.getGlControlType());
					transactionAccount.setGlAccount(glAccount);

					// preparing Amount field for the transaction account
					BigDecimal amount = new BigDecimal(Math.max(
							transactionAccount.getCredit().doubleValue(),
							transactionAccount.getDebit().doubleValue()));
					transactionAccount.setAmountLocal(amount);
					// we have set the default transaction account status to
					// "Created".
					if (Utilities.isNull(transactionAccount.getStatus())) {
						transactionAccount
								.setStatus("Created");
					}
					// getting the GLcontrol type in a variable
					String glControlType = transactionAccount.getGlControlType();
					// if gl control code type is Bank then we
					//have to create bank account and we need to assign the bank account
					//sk so that we can identify its the bank account type
					if ( !Utilities.isNull(glControlType)
							&& GL_CONTROL_TYPE_BANK.equals(glControlType)) {
						BankAccount ba = new BankAccount();
						// For bank rows, the subledger SK, code and description move onto the
						// BankAccount. The subledger fields are then reset to 0 and "".
						transactionAccount.setBankAccountSK(transactionAccount
								.getSubledgerSK());
						ba.setBankAccountSK(transactionAccount.getSubledgerSK());
						ba.setAccountNumber(transactionAccount.getSlCode());
						ba.setName(transactionAccount.getSlDescription());
						transactionAccount.setBankAccount(ba);
						transactionAccount.setSubledgerSK(new Long(0));
						transactionAccount.setSlCode("");
						transactionAccount
								.setSlDescription("");
					} else {
						SubLedger subLedger = new SubLedger();
						subLedger.setSubLedgerSK(transactionAccount
								.getSubledgerSK());
						subLedger.setCode(transactionAccount.getSlCode());
						subLedger
								.setDescription(transactionAccount
										.getSlDescription());
						transactionAccount.setSubLedger(subLedger);
					}

					// preparing GLDistributions field

					NodeList nodelistGLDistributions = elem
							.getElementsByTagName(GL_DISTRIBUTIONS_ROOT_TAG_NAME);
					// Distributions copy transaction, account, GL and location keys from this
					// account. Those keys come from createTransactionAccount, so this step must
					// follow it.
					if (nodelistGLDistributions != null) {
						transactionAccount
								.setGlDistributions(buildDistributionDetails(
										nodelistGLDistributions,
										transactionAccount));
					}
					// preparing the debit credit type for the transaction
					// account
					if (transactionAccount.getDebit().doubleValue() > transactionAccount
							.getCredit().doubleValue()) {
						transactionAccount.setDebitCreditType(new Long(1));
						transactionAccount.setAmountLocal(transactionAccount
								.getDebit());
					} else {
						transactionAccount.setDebitCreditType(new Long(-1));
						transactionAccount.setAmountLocal(transactionAccount
								.getCredit());
					}
					transactionAccount.setUserCreated(profile.getUserName());
					transactionAccount.setUserModified(profile.getUserName());
					// now() is called twice, so created and modified times can differ slightly.
					transactionAccount.setDateCreated(Utilities.now());
					transactionAccount.setDateModified(Utilities.now());

					// Cleared on every row, whatever the XML supplied.
					transactionAccount.setCustomerSupplierSK(null);
					this.setDefaultValues(transactionAccount);
					elems.add(transactionAccount);
				}
			}

		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal(exception);
			// Rethrown after logging, so the caller gets no partial list.
			throw exception;
		}
		return elems;
	}

	private void setDefaultValues(TransactionAccount transactionAccount) {
		transactionAccount.setTransactionReviewed(new Boolean(false));
		transactionAccount.setCustomerSupplierAsked(new Boolean(false));
		transactionAccount.setGLAccountAsked(new Boolean(false));
		transactionAccount.setProfitCenterAsked(new Boolean(false));
		transactionAccount.setDebitCreditAsked(new Boolean(false));
		transactionAccount.setTransactionApproved(new Boolean(false));
	}

	/**
	 * This method takes row element as input parameter and creates
	 * TransactionAccountVO
	 *
	 * @param tranAccountElement
	 * @return transactionAccount
	 * @throws Exception
	 */
	private TransactionAccount createTransactionAccount(
			Element tranAccountElement) throws Exception {

		String strTagName = null;
		String data = null;
		Node nodeUser = null;
		Method method = null;
		HashMap<String, String> hmap = VoucherProcessingConstants.getTranAccountMapping();
		Iterator<String> iterator = hmap.keySet().iterator();
		TransactionAccount transactionAccount = new TransactionAccount();
		while (iterator.hasNext()) {
			strTagName = iterator.next();
			String xmlTagName = hmap.get(strTagName);
			NodeList nodelist = tranAccountElement.getElementsByTagName(xmlTagName);
			if (nodelist != null) {
				// Only the first matching descendant is read, and only its first child node's
				// text. Missing or empty tags leave the field at its default.
				nodeUser = nodelist.item(0);
				if (nodeUser != null) {
					if (nodeUser.getFirstChild() != null) {
						data = nodeUser.getFirstChild().getNodeValue();
						// Every key in getTranAccountMapping() must have a matching setter on
						// TransactionAccount. Otherwise method is null and the log call below
						// throws NullPointerException.
						method = hMapTranAccountMethods.get("SET"
								+ strTagName.toUpperCase());
						log.info(" Setting Values for method "
								+ method.getName() + " Value = " + data);
						DOMToVO.setValues(transactionAccount, method, data);
					}
				}
			}
		}

		// preparing the debit credit type for the transaction account
		setDebitCreditType(transactionAccount);
		return transactionAccount;
	}

	/**
	 * @param transactionAccount
	 */
	private void setDebitCreditType(TransactionAccount transactionAccount) {
		// A null or zero debit yields -1 (credit).
		if (transactionAccount.getDebit() != null
				&& transactionAccount.getDebit().doubleValue() > 0) {
			transactionAccount.setDebitCreditType(new Long(1));
		} else {
			transactionAccount.setDebitCreditType(new Long(-1));
		}
	}

	/**
	 * Builds ArrayList of Object of DistributionDetailsVO
	 *
	 * @throws Exception
	 */
	private ArrayList<GLDistributionDetails> buildDistributionDetails(
			NodeList nodeListDistributionDetails, TransactionAccount transactionAccount) throws Exception {

		ArrayList<GLDistributionDetails> glDistributions = new ArrayList<GLDistributionDetails>();
		String data = "";
		Element element = null;
		NodeList nodeList = null;
		Node nodeDistribution = null;

		if (nodeListDistributionDetails != null) {
			nodeDistribution = nodeListDistributionDetails.item(0);
			if (nodeDistribution != null) {
				if (nodeDistribution.getFirstChild() != null) {
					data = nodeDistribution.getFirstChild().getNodeValue();
					log.info("data------------>" + data);
				}
			}
		}
		// The GLDistributions element holds escaped XML as text, not child elements. It is parsed
		// here as a separate document, and its ROW tags are never matched by the outer ROW search.
		if (!Utilities.isNull(data)) {
			Document document;
			synchronized (docBuilder) {
				document = docBuilder
						.parse(new InputSource(new StringReader(data)));
			}
			element = document.getDocumentElement();
			NodeList getElementsByTagNameRow = element
					.getElementsByTagName(TRANSACTION_ACCOUNT_ROW_TAG_NAME);
			for (int index = 0; index < getElementsByTagNameRow.getLength(); index++) {
				Element elem = (Element) getElementsByTagNameRow.item(index);
				GLDistributionDetails distributionVO = createDistributionDetail(elem);
				// transactionAccountSK may be null here, since non-Delete rows are accepted
				// without one.
				distributionVO.setTransactionSK(transactionAccount.getTransactionSK());
				distributionVO.setTransactionAccountSK(transactionAccount.getTransactionAccountSK());
				distributionVO.setGlAccountSK(transactionAccount.getGlAccountSK());
				distributionVO.setLocationID(transactionAccount.getLocationIDFor());
				distributionVO.setAddSubtractFlag("A");
				distributionVO.setOperator("+");
				distributionVO.setStatus("Created");
				// setting the VO to Budget (False)
				distributionVO.setBudgetActualFlag("N");
				//Defaulting the FromTo Flag to N
		        distributionVO.setFromToFlag("N");


				glDistributions.add(distributionVO);
			}
		}
		return glDistributions;
	}

	/**
	 * This method creates Distribution details vo.
	 *
	 * @param glDistributionsElement
	 * @return GLDistributionDetails
	 */
	private GLDistributionDetails createDistributionDetail(Element glDistributionsElement) throws Exception {

		GLDistributionDetails distribution = new GLDistributionDetails();
		HashMap<String, String> hMapFieldMapping = VoucherProcessingConstants.getDistributionMapping();
		Iterator<String> iterator = hMapFieldMapping.keySet().iterator();
		while (iterator.hasNext()) {
			String strTagName = iterator.next();
			String xmlTagName = hMapFieldMapping.get(strTagName);
			if (glDistributionsElement.getElementsByTagName(xmlTagName) != null) {
				Node nodeUser = glDistributionsElement.getElementsByTagName(xmlTagName).item(0);
				if (nodeUser != null) {
					if (nodeUser.getFirstChild() != null) {
						String data = nodeUser.getFirstChild().getNodeValue();
						Method method = hMapDistributonMethods.get("SET" + strTagName.toUpperCase());
						DOMToVO.setValues(distribution, method, data);
					}
				}
			}
		}
		return distribution;
	}

}
