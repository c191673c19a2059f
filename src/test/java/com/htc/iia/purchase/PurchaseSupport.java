package com.htc.iia.purchase;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.security.SecuritySupport;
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

	private PurchaseSupport() {
	}

	/** The administrator's session, logged in once for all the tests. */
	public static synchronized HttpSession session() throws Exception {
		if (session == null) {
			session = SecuritySupport.adminSession();
		}
		return session;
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
}
