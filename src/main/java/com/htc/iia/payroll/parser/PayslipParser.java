package com.htc.iia.payroll.parser;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayslip;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Turns the payslip lines that the single payslip screen posts as XML into ActualPayslip entities.
 * Each line is a ROW element whose child elements are named after the ActualPayslip properties;
 * the earning or deduction type of a line is given by its edTypeSK element.
 */
public class PayslipParser {

	private static final String ROW_TAG_NAME = "ROW";

	private static final String ED_TYPE_TAG_NAME = "edTypeSK";

	/** XML tag to ActualPayslip property, as DOMToVO takes it. */
	private static final HashMap<String, String> payslipMapping = new HashMap<String, String>();

	private PayslipParser() {
	}

	/**
	 * One payslip per ROW, in the order of the rows, with the values of otherParams (property to
	 * value) set on each. An empty XML gives an empty list.
	 */
	public static ArrayList<ActualPayslip> parse(String xmlData, HashMap<String, String> otherParams)
			throws Exception {
		@SuppressWarnings("unchecked")
		ArrayList<ActualPayslip> payslips = DOMToVO.createValuable(xmlData, ActualPayslip.class.getName(),
				payslipMapping, otherParams);
		if (payslips.isEmpty()) {
			return payslips;
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		Document document = factory.newDocumentBuilder()
				.parse(new InputSource(new StringReader(xmlData.replaceAll("&sbquo;", ","))));
		NodeList rows = document.getElementsByTagName(ROW_TAG_NAME);
		for (int index = 0; index < rows.getLength() && index < payslips.size(); index++) {
			String edTypeSK = getValue((Element) rows.item(index), ED_TYPE_TAG_NAME);
			if (!Utilities.isNull(edTypeSK)) {
				EarningsAndDeductions edType = new EarningsAndDeductions();
				edType.setEdTypeSK(Long.valueOf(edTypeSK.trim()));
				payslips.get(index).setEdType(edType);
			}
		}
		return payslips;
	}

	/**
	 * The text of the row's child element or attribute of that name, or null.
	 */
	private static String getValue(Element row, String tagName) {
		if (row.hasAttribute(tagName)) {
			return row.getAttribute(tagName);
		}
		NodeList values = row.getElementsByTagName(tagName);
		if (values.getLength() > 0) {
			return values.item(0).getTextContent();
		}
		return null;
	}

	static {
		payslipMapping.put("RowTagName", ROW_TAG_NAME);
		String[] properties = { "actualPayslipSK", "actualPayHeaderSK", "personSK", "payPeriodSk", "description",
				"earningAmount", "deductionAmount", "earningAmountAfterLop", "systemCalculated", "arrear", "remarks",
				"userCreated", "dateCreated" };
		for (String property : properties) {
			payslipMapping.put(property, property);
		}
	}
}
