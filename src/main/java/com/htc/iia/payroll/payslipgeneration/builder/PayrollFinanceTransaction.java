package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.b2b.B2BInterfaceManager;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;
import com.htc.iia.payroll.db.PayrollAccounts;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Posts the payment of arrears of a location to finance as a salary payment voucher through the
 * B2B interface. The voucher debits the account of the payment and credits, as its counter entry,
 * the salary account of the location (finance adds no counter entry of its own).
 */
public class PayrollFinanceTransaction {

	private static final Logger log = Logger.getInstance(PayrollFinanceTransaction.class);

	/** Transaction type of an arrear payment (FinanceDocumentTypeMapping, usage PAYMENT). */
	private static final String TRANSACTION_TYPE_PAYMENT = "P";

	private static final String TRAN_TYPE = "ACTR";

	private PayrollFinanceTransaction() {
	}

	/**
	 * Posts the arrear amount of the payment to the DA account of its location.
	 */
	public static void processArrears(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO,
			Long instrumentType, String baseCurrency) throws Exception {
		Long glAccountSK = getGLAccount(entityManager, PayslipGenerationConstants.QUERY_PAYROLL_DA_ACCOUNTS,
				actualPayHeaderVO.getLocationSK(), "DA");
		post(entityManager, actualPayHeaderVO, glAccountSK, instrumentType, baseCurrency, "Arrear payment");
	}

	/**
	 * Posts the promotional arrear amount of the payment to the basic pay account of its location (the
	 * GL assignment of the BASIC earning, as PayrollDAAccounts gives the DA one).
	 */
	public static void processPromoArrears(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO,
			Long instrumentType, String baseCurrency) throws Exception {
		Query query = entityManager.createQuery("select payrollAccounts from PayrollAccounts payrollAccounts where payrollAccounts.status ='A' and "
				+ "payrollAccounts.salaryAccount ='N' and payrollAccounts.location.siteSK=:locationSK and payrollAccounts.edType.edTypeCode=:edTypeCode");
		query.setParameter("edTypeCode", "BASIC");
		Long glAccountSK = getGLAccount(query, actualPayHeaderVO.getLocationSK(), "basic pay");
		post(entityManager, actualPayHeaderVO, glAccountSK, instrumentType, baseCurrency, "Promotional arrear payment");
	}

	/**
	 * The GL account of the first payroll account the named query gives for the location.
	 */
	private static Long getGLAccount(EntityManager entityManager, String queryName, Long locationSK,
			String accountName) throws Exception {
		return getGLAccount(entityManager.createNamedQuery(queryName), locationSK, accountName);
	}

	/**
	 * The GL account of the first payroll account the query gives for the location.
	 */
	@SuppressWarnings("unchecked")
	private static Long getGLAccount(Query query, Long locationSK, String accountName) throws Exception {
		query.setParameter("locationSK", locationSK);
		ArrayList<PayrollAccounts> accounts = new ArrayList<PayrollAccounts>(query.getResultList());
		if (accounts.isEmpty() || accounts.get(0).getAccountSk() == null) {
			throw new Exception("The " + accountName + " account of the location is not defined.");
		}
		return accounts.get(0).getAccountSk();
	}

	/**
	 * Sends the voucher and throws the messages finance returns when it fails.
	 */
	private static void post(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO, Long glAccountSK,
			Long instrumentType, String baseCurrency, String description) throws Exception {
		Long creditGLAccountSK = getGLAccount(entityManager,
				PayslipGenerationConstants.QUERY_PAYROLL_SALARY_ACCOUNTS_FOR_SITE, actualPayHeaderVO.getLocationSK(),
				"salary");
		BigDecimal amount = actualPayHeaderVO.getTotalArrearAmount() != null ? actualPayHeaderVO
				.getTotalArrearAmount() : actualPayHeaderVO.getTotalBonusAmount();
		if (amount == null) {
			throw new Exception("The amount of the arrear payment is not given.");
		}
		String date = Utilities.getDisplayDate(Utilities.now());
		StringBuffer xml = new StringBuffer();
		xml.append("<interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.b2b.example/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.b2b.example/ias/b2b-metadata b2b-metadata.xsd'>");
		xml.append("<request>");
		xml.append("<salarypayment>");
		xml.append("<transactiontype>").append(TRANSACTION_TYPE_PAYMENT).append("</transactiontype>");
		xml.append("<trantype>").append(TRAN_TYPE).append("</trantype>");
		xml.append("<instrumenttypesk>").append(instrumentType).append("</instrumenttypesk>");
		xml.append("<partysk>0</partysk>");
		xml.append("<transactiondate>").append(date).append("</transactiondate>");
		xml.append("<documentdate>").append(date).append("</documentdate>");
		xml.append("<amount>").append(amount).append("</amount>");
		xml.append("<currencysk>").append(baseCurrency).append("</currencysk>");
		xml.append("<user>").append(escapeXml(actualPayHeaderVO.getUserCreated())).append("</user>");
		xml.append("<companyid>").append(escapeXml(actualPayHeaderVO.getCompanyID())).append("</companyid>");
		xml.append("<departmentsk></departmentsk>");
		xml.append("<description>").append(description).append("</description>");
		xml.append("<accounts>");
		xml.append("<account>");
		xml.append("<bankaccountsk>0</bankaccountsk>");
		xml.append("<glaccountsk>").append(glAccountSK).append("</glaccountsk>");
		xml.append("<drcrtype>DR</drcrtype>");
		xml.append("<amount>").append(amount).append("</amount>");
		xml.append("<description>").append(description).append("</description>");
		xml.append("</account>");
		xml.append("<account><bankaccountsk>0</bankaccountsk><glaccountsk>").append(creditGLAccountSK)
				.append("</glaccountsk><drcrtype>CR</drcrtype><amount>").append(amount).append("</amount><description>")
				.append(description).append("</description></account>");
		xml.append("</accounts>");
		xml.append("</salarypayment>");
		xml.append("</request>");
		xml.append("</interface>");

		String result = B2BInterfaceManager.execute(xml.toString());
		log.info("Arrear payment posting result: " + result);
		String errors = getErrors(result);
		if (errors != null) {
			throw new Exception(errors);
		}
	}

	/**
	 * The messages of the records finance marked Failed, the description of a failed response with no
	 * record, or null.
	 */
	private static String getErrors(String resultXML) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(resultXML)));
		NodeList status = document.getElementsByTagName("statusResponse");
		if (status.getLength() == 0 || !"Failed".equals(status.item(0).getTextContent().trim())) {
			return null;
		}
		StringBuffer errors = new StringBuffer();
		NodeList responses = document.getElementsByTagName("interface-response");
		for (int index = 0; index < responses.getLength(); index++) {
			NodeList messages = ((Element) responses.item(index)).getElementsByTagName("recMessage");
			NodeList recordStatus = ((Element) responses.item(index)).getElementsByTagName("recStatus");
			if (messages.getLength() > 0 && recordStatus.getLength() > 0 && "Failed".equals(recordStatus.item(0).getTextContent().trim())) {
				errors.append(messages.item(0).getTextContent()).append(' ');
			}
		}
		// only a record marked Failed, or no record (a request that was not read), is an error
		if (errors.length() == 0 && responses.getLength() > 0) {
			return null;
		}
		return errors.length() > 0 ? errors.toString().trim() : document.getElementsByTagName("description").item(0).getTextContent().trim();
	}

	/**
	 * Escapes text placed inside an XML element.
	 */
	private static String escapeXml(String value) {
		String text = String.valueOf(value);
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}
}
