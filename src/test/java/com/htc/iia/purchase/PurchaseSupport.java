package com.htc.iia.purchase;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.action.IndentAction;
import com.htc.iia.purchase.action.SalesDocumentAction;
import com.htc.iia.purchase.action.TenderRequestAction;
import com.htc.iia.purchase.action.TenderResponseAction;
import com.htc.iia.purchase.form.IndentForm;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.purchase.form.TenderRequestForm;
import com.htc.iia.purchase.form.TenderResponseForm;
import com.htc.iia.purchase.service.PurchaseApprovalService;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.action.GoodsReceiptAction;
import com.htc.iia.stores.form.GoodsReceiptForm;
import com.htc.iia.stores.service.StoresApprovalService;
import com.htc.iia.stores.vo.StoresApprovalVO;
import com.htc.iia.test.Web;

/**
 * What the purchase and stores jobs' tests share: runs an action with a command in the
 * administrator's session, keeping its request and what it writes to the response.
 */
public final class PurchaseSupport {

	private static HttpSession session;

	/** The request of the last run. */
	public static HttpServletRequest request;

	/** The attributes the last run set on its request. */
	public static Map<String, Object> attributes;

	/** What the last run wrote to the response. */
	public static String written;

	/** The lines field that found (below) filled last, for a page whose lines the action reads from the request. */
	public static String foundLines;

	private PurchaseSupport() {
	}

	/** The administrator's session, logged in once for all the tests. */
	public static synchronized HttpSession session() throws Exception {
		if (session == null) {
			session = SecuritySupport.adminSession();
			hostNames();
		}
		return session;
	}

	/**
	 * The JMS names the code looks up bare (the factory and the queues the approvals post to),
	 * as the host's global names give them; the embedded container keeps them under openejb:Resource/ only.
	 */
	@SuppressWarnings("unchecked")
	private static void hostNames() throws Exception {
		Field cache = ContextWrapper.class.getDeclaredField("entityCache");
		cache.setAccessible(true);
		ContextWrapper.lookup("ebap/StoresApprovalSessionBean/remote");
		for (String name : new String[] { "XAConnectionFactory", "queue/workflowEmailQueue", "queue/emailQueue", "queue/emailLogQueue", "queue/purchaseQueue" }) {
			((Map<String, Object>) cache.get(null)).put(name, new InitialContext().lookup("openejb:Resource/" + name));
		}
	}

	/** Runs action on path with Cmd = command and these other parameters (name, value, ...); its forward. */
	public static ActionForward run(Action action, String path, ActionForm form, String command, String... parameters)
			throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Cmd", command);
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		final HttpServletRequest web = Web.request(map, session());
		attributes = new HashMap<String, Object>();
		request = (HttpServletRequest) Proxy.newProxyInstance(PurchaseSupport.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if ("setAttribute".equals(method.getName())) {
						attributes.put((String) args[0], args[1]);
					}
					return method.invoke(web, args);
				});
		StringWriter out = new StringWriter();
		ActionForward forward = action.execute(Web.mapping(path), form, request, SecuritySupport.response(out));
		written = out.toString();
		return forward;
	}

	private static String material;

	/** A material of company 1 (type, group, category, unit and product); the key of its product UOM. */
	public static synchronized String material() throws Exception {
		session();
		if (material == null) {
			SecuritySupport.execute("insert into bap_product_type (product_type_sk, description) values (811, 'Consumable')");
			SecuritySupport.execute("insert into bap_product_category (product_category_sk, description) values (812, 'Stationery')");
			SecuritySupport.execute("insert into bap_product_classification (product_classification_sk, description) values (813, 'General')");
			SecuritySupport.execute("insert into bap_unit_of_measurement (uom_code_sk, uom_code, description) values (814, 'NOS', 'Numbers')");
			SecuritySupport.execute("insert into bap_product (product_sk, product_id, product_description, product_type_sk, product_category_sk, product_classification_sk, price, maintain_stock, company_id, active_flag) values (815, 'INK', 'Ink bottle', 811, 812, 813, 20, 'Y', 1, 'A')");
			SecuritySupport.execute("insert into bap_product_uom (product_uom_sk, product_sk, uom_code_sk, is_base_uom, company_id) values (816, 815, 814, 'Y', 1)");
			material = "816";
		}
		return material;
	}

	/**
	 * A number series of company 1 for this year under this code (prefix, separator, five digits),
	 * unless one is there already (the seed holds the series of the jobs' codes).
	 */
	public static synchronized void numberSeries(String code, String prefix) throws Exception {
		if (SecuritySupport.value("select number_generation_header_sk from bap_number_generator_header where code = '" + code + "' and company_id = 1") != null) {
			return;
		}
		String header = SecuritySupport.value("select nextval('bap_number_generator_header_sq')");
		SecuritySupport.execute("insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, company_id) values ("
				+ header + ", '" + code + "', '" + prefix + "', '/', 5, 'N', 1)");
		SecuritySupport.execute("insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, company_sk) values (nextval('bap_number_generator_history_sq'), "
				+ header + ", extract(year from now()), 1, 99999, 0, '" + prefix + "', 1)");
	}

	/** A document classification of company 1; its key. */
	public static String classification(String code, String description) throws Exception {
		String sk = SecuritySupport.value("select coalesce(max(document_classification_sk), 0) + 1 from bap_document_classification");
		SecuritySupport.execute("insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, company_id, active_flag) values ("
				+ sk + ", '" + code + "', '" + description + "', 1, 'A')");
		return sk;
	}

	/** The value of this tag right under the root of the last answer (the document's own, as a plain page takes it), or "". */
	public static String answered(String tag) throws Exception {
		org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(written.trim()))).getDocumentElement();
		for (org.w3c.dom.Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (tag.equals(child.getNodeName())) {
				return child.getTextContent();
			}
		}
		return "";
	}

	/** The key of a seeded document classification by its code. */
	public static String seeded(String code) throws Exception {
		return SecuritySupport.value("select min(document_classification_sk) from bap_document_classification where document_classification = '" + code + "'");
	}

	/** A supplier of company 1 (a business partner, keyed above the screens' sequence); its key. */
	public static String supplier(String code) throws Exception {
		String sk = SecuritySupport.value("select coalesce(max(business_partner_sk), 90000) + 1 from bap_business_partner where business_partner_sk > 90000");
		SecuritySupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (" + sk + ", '" + code + "', 'Supplier " + code + "', 1)");
		return sk;
	}

	/**
	 * The chain of tender documents the screens make: an indent with the material, a tender
	 * request with the indent's line sent to a supplier, and the supplier's response with its
	 * line; the keys { indent, tender request, tender response, supplier, response line }.
	 */
	public static String[] tenderResponse(String title) throws Exception {
		String material = material();
		IndentForm indent = new IndentForm();
		run(new IndentAction(), "/purchase/indentAction", indent, "Open");
		indent.setCommand("save");
		indent.setRequisitionFor(seeded("GENERAL"));
		indent.setDescription(title);
		indent.setCanExceedBudgetAmount("Y");
		indent.setMaterialXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material + "</productUOMSK>"
				+ "<quantity>10</quantity><unitPrice>20</unitPrice><mode>create</mode><deliveryScheduleXML><ROW><deliveryDate>"
				+ indent.getIndentRaisedDate() + "</deliveryDate><quantity>10</quantity><mode>create</mode></ROW></deliveryScheduleXML></ROW></ROWSET>");
		run(new IndentAction(), "/purchase/indentAction", indent, "Save");
		String indentSK = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where description = '" + title + "'");
		String indentLine = SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + indentSK);
		String supplier = supplier(title.substring(0, 3).toUpperCase() + indentSK);

		TenderRequestForm request = new TenderRequestForm();
		request.setTitle(title);
		request.setTenderDocReleaseDate(indent.getIndentRaisedDate());
		request.setIssuedByPersonSK("2");
		request.setTenderFor(seeded("LIMITED"));
		request.setBidSystem("SINGLE");
		request.setSystem("10102");
		request.setTotalAmount("200");
		request.setIsCommercialEvaluationRequired("N");
		request.setPartyType("SUPPLIER");
		request.setSupplierXML("<ROW><supplierSK>" + supplier + "</supplierSK><documentPartySK>0</documentPartySK><mode>create</mode></ROW>");
		request.setMaterialXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material + "</productUOMSK>"
				+ "<quantity>10</quantity><unitPrice>20</unitPrice><mode>create</mode><documentHeaderSKReference>" + indentSK
				+ "</documentHeaderSKReference><documentDetailSKReference>" + indentLine + "</documentDetailSKReference></ROW></ROWSET>");
		run(new TenderRequestAction(), "/tenderRequest", request, "save");
		String requestSK = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = '" + title + "' and document_nbr like 'RFT%'");

		TenderResponseForm response = new TenderResponseForm();
		response.setTenderRequestHeaderSK(requestSK);
		response.setPartySK(supplier);
		response.setTenderResponseDate(indent.getIndentRaisedDate());
		response.setTenderTitle(title);
		response.setTotalAmount("190");
		run(new TenderResponseAction(), "/purchase/tenderResponse", response, "Save", "tenderResponseXML",
				"<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material
				+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode></ROW></ROOT>");
		String responseSK = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where document_header_nbr_sk_refers = " + requestSK);
		String responseLine = SecuritySupport.value("select max(document_detail_nbr_sk) from bap_sales_document_detail where document_header_nbr_sk = " + responseSK);
		return new String[] { indentSK, requestSK, responseSK, supplier, responseLine };
	}

	/** A purchase order (indigenous) on a tender response, saved as a draft with its line; its key. */
	public static String purchaseOrder(String title) throws Exception {
		String[] keys = tenderResponse(title);
		SalesDocumentForm order = new SalesDocumentForm();
		order.setDocumentType("PUR_ORDER");
		order.setSalesDocumentBasedOn("RFT");
		order.setTenderResponseSK(keys[2]);
		order.setPartySK(keys[3]);
		order.setPartyType("SUPPLIER");
		order.setDocumentClassificationSK(seeded("PO_IND"));
		order.setStoreCodeSK("1001");
		order.setSalesPersonSK(keys[3]);
		order.setTitle(title);
		order.setNetValue("190");
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material()
				+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode>"
				+ "<documentDependencySK>0</documentDependencySK><documentDetailReferenceSK>" + keys[4] + "</documentDetailReferenceSK></ROW></ROWSET>");
		run(new SalesDocumentAction(), "/purchase/salesDcoument", order, "save");
		return SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = '" + title + "' and document_header_nbr_sk_refers = " + keys[2]);
	}

	/** Approves a purchase document of this approval list as the administrator (the purchase approval screen's save). */
	public static void approvePurchase(String listName, String documentSK) throws Exception {
		PurchaseApprovalVO approval = new PurchaseApprovalVO();
		approval.setDocumenttype(listName);
		approval.setDocumentSK(Long.valueOf(documentSK));
		approval.setStatus("Approved");
		approval.setUser("ADMIN");
		approval.setApproverPartySK(2L);
		approval.setCompanyID("1");
		approval.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
		ArrayList<PurchaseApprovalVO> approvals = new ArrayList<PurchaseApprovalVO>();
		approvals.add(approval);
		PurchaseApprovalService.getInstance().processApproval(approvals);
	}

	/** Approves a stores document of this approval list as the administrator (the stores approval screen's save). */
	public static void approve(String listName, String documentSK) throws Exception {
		decide(listName, documentSK, "Approved");
	}

	/** The same with this decision (Approved, Rejected). */
	public static void decide(String listName, String documentSK, String decision) throws Exception {
		StoresApprovalVO approval = new StoresApprovalVO();
		approval.setDocumenttype(listName);
		approval.setDocumentSK(Long.valueOf(documentSK));
		approval.setStatus(decision);
		approval.setUser("ADMIN");
		approval.setUserModified("ADMIN");
		approval.setApproverPartySK(2L);
		approval.setCompanyID("1");
		approval.setApprovedDate(new java.sql.Timestamp(System.currentTimeMillis()));
		approval.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
		ArrayList<StoresApprovalVO> approvals = new ArrayList<StoresApprovalVO>();
		approvals.add(approval);
		StoresApprovalService.getInstance().processApproval(approvals);
	}

	/** The goods of a purchase order (made here) received into the main store (10 of the material); the receipt's key. */
	public static String goodsReceipt(String title) throws Exception {
		return goodsReceipt(title, "15/12/2026");
	}

	/** The same, received on this date (dd/MM/yyyy). */
	public static String goodsReceipt(String title, String date) throws Exception {
		return goodsReceipt(title, date, null);
	}

	/** The same, received for this department (the stock's organization unit). */
	public static String goodsReceipt(String title, String date, String department) throws Exception {
		String order = purchaseOrder(title);
		GoodsReceiptForm form = new GoodsReceiptForm();
		form.setActiveDate(date);
		form.setReceiptDate(date);
		form.setStatusActiveInActive("Active");
		form.setChallanNumber(title);
		form.setDocumentHeaderNbrSK(order);
		form.setVendorBusinessPartnerSK(SecuritySupport.value("select party_sk from bap_sales_document_header where document_header_nbr_sk = " + order));
		form.setHdnGoodsDocumentTypeSk(SecuritySupport.value("select document_type_sk from ims_document_type where document_type = 'GRN'"));
		form.setStoreSK("1001");
		form.setDepartmentSK(department);
		form.setReceivedByBusinessPartnerSK(((com.htc.iia.co.security.login.UserProfile) session().getAttribute("userProfile")).getPrsSK());
		run(new GoodsReceiptAction(), "/goodsreceipt", form, "Save", "xmlString",
				"<ROOT><ROW><hdnDocumentDetailSK>0</hdnDocumentDetailSK><hdnProductUomSK>" + material() + "</hdnProductUomSK><quantityInPO>10</quantityInPO>"
				+ "<qtyRecd>10</qtyRecd><qtyAccepted>10</qtyAccepted><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode></ROW></ROOT>");
		return SecuritySupport.value("select max(document_header_sk) from ims_document_header where ref_document_number = '" + title + "'");
	}

	/**
	 * A fresh form of this plain page (jsp/purchase/screen.jspf) as the page fills it from the last answer: each field from the
	 * answer's first element of its name that has no children, unless the page keeps it (screenKept); the page's screenAnswerNames
	 * (tag, parent/tag); its screenLines field the answer's lines as ROWs; a midnight timestamp as dd/mm/yyyy.
	 */
	public static <F extends ActionForm> F found(String page, F form) throws Exception {
		String jsp = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/" + page + ".jsp").toPath()), "UTF-8");
		// with what the page takes from the fragment of its kind that it includes (orderAnswer.jspf)
		for (java.util.regex.Matcher include = java.util.regex.Pattern.compile("include file=\"/(jsp/purchase/\\w+Answer\\.jspf)\"").matcher(jsp); include.find();) {
			jsp += new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/" + include.group(1)).toPath()), "UTF-8");
		}
		jsp = jsp.replace("\"\n\t\t\t+ \"", "");
		org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(written.trim())));
		Map<String, String> values = new HashMap<String, String>();
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(form.getClass(), ActionForm.class).getPropertyDescriptors()) {
			org.w3c.dom.NodeList named = doc.getElementsByTagName(property.getName());
			if (named.getLength() > 0 && ((org.w3c.dom.Element) named.item(0)).getElementsByTagName("*").getLength() == 0 && !jsp.matches("(?s).*screenKept.*\"" + property.getName() + "\".*")) {
				values.put(property.getName(), named.item(0).getTextContent());
			}
		}
		for (java.util.regex.Matcher name = java.util.regex.Pattern.compile("answerNames.put\\(\"(?:(\\w+)/)?(\\w+)(?:\\[(\\d+)\\])?\", \"(\\w+)\"\\)").matcher(jsp); name.find();) {
			// a tag without its parent: the answer's first element of that tag
			if (name.group(1) == null) {
				if (doc.getElementsByTagName(name.group(2)).getLength() > 0) {
					values.put(name.group(4), doc.getElementsByTagName(name.group(2)).item(0).getTextContent());
				}
				continue;
			}
			int skip = name.group(3) == null ? 0 : Integer.parseInt(name.group(3));
			// (none if the answer has no such parent)
			for (org.w3c.dom.Node child = doc.getElementsByTagName(name.group(1)).getLength() == 0 ? null : doc.getElementsByTagName(name.group(1)).item(0).getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeName().equals(name.group(2)) && skip-- == 0) {
					values.put(name.group(4), child.getTextContent());
					break;
				}
			}
		}
		// the code of a classification or status the answer gives by its key (the page's table of them)
		java.util.regex.Matcher codes = java.util.regex.Pattern.compile("\"screenAnswerCodes\", java.util.Collections.singletonMap\\(\"(\\w+)\"").matcher(jsp);
		if (codes.find()) {
			values.put(codes.group(1), SecuritySupport.value("select coalesce((select document_classification from bap_document_classification where document_classification_sk = " + values.get(codes.group(1))
					+ "), (select sts_id from pma_status where sts_sk = " + values.get(codes.group(1)) + "))"));
		}
		// the Y/N fields whose answer is a boolean (screenYesNo)
		java.util.regex.Matcher yesNo = java.util.regex.Pattern.compile("\"screenYesNo\", new String\\[\\] \\{([^}]*)\\}").matcher(jsp);
		for (String name : yesNo.find() ? yesNo.group(1).replaceAll("[\" ]", "").split(",") : new String[0]) {
			values.computeIfPresent(name, (key, value) -> value.replaceAll("^true$", "Y").replaceAll("^false$", "N"));
		}
		// (or each lines field of a page that puts several in its screenLines, where the answer has their parent)
		java.util.regex.Matcher lines = java.util.regex.Pattern.compile("(?:\"screenLines\", java.util.Collections.singletonMap\\(|[lL]ines.put\\()\"(\\w+)\", \"(\\w+)/(\\w+) ([^\"]*)\"").matcher(jsp);
		while (lines.find()) {
			if (doc.getElementsByTagName(lines.group(2)).getLength() > 0) {
				values.put(lines.group(1), foundLines = lines(doc, lines.group(2), lines.group(3), lines.group(4)));
			}
		}
		for (Map.Entry<String, String> value : values.entrySet()) {
			org.apache.commons.beanutils.BeanUtils.setProperty(form, value.getKey(), value.getValue().replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) 00:00:00(\\.0+)?$", "$3/$2/$1"));
		}
		return form;
	}

	/**
	 * The lines under the answer's first parent element, each line element a ROW of the spec's tags (row=tag, row:value; a tag
	 * of the line's own record as record/tag, tag[n] its n-th), as a plain page's screenLines puts them back into its lines field.
	 */
	public static String lines(org.w3c.dom.Document doc, String parent, String lineTag, String spec) {
		StringBuilder rows = new StringBuilder("<ROOT>");
		for (org.w3c.dom.Node line = doc.getElementsByTagName(parent).item(0).getFirstChild(); line != null; line = line.getNextSibling()) {
			if (line.getNodeName().equals(lineTag)) {
				rows.append("<ROW>");
				for (String tag : spec.split(" ")) {
					String[] pair = tag.split("[=:]");
					org.w3c.dom.Node record = tag.contains(":") ? null : line;
					for (String name : pair[pair.length - 1].split("/")) {
						org.w3c.dom.Node own = null;
						int at = name.endsWith("]") ? Integer.parseInt(name.replaceAll(".*\\[(\\d+)\\]$", "$1")) : -1, n = 0;
						for (org.w3c.dom.Node child = record == null ? null : record.getFirstChild(); child != null; child = child.getNextSibling()) {
							own = child.getNodeName().equals(name.replaceAll("\\[\\d+\\]$", "")) && (at < 0 || n++ == at) ? child : own;
						}
						record = own;
					}
					rows.append("<" + pair[0] + ">" + (tag.contains(":") ? pair[1] : record == null ? "" : record.getTextContent()) + "</" + pair[0] + ">");
				}
				rows.append("</ROW>");
			}
		}
		return rows + "</ROOT>";
	}
}
