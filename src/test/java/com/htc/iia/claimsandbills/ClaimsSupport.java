package com.htc.iia.claimsandbills;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * What the claims and bills jobs' tests share: runs an action with a command in the administrator's
 * session, keeping its request and what it writes to the response.
 */
public final class ClaimsSupport {

	private static HttpSession session;

	/** The request of the last run. */
	public static HttpServletRequest request;

	/** The attributes the last run set on its request. */
	public static Map<String, Object> attributes;

	/** What the last run wrote to the response. */
	public static String written;

	private ClaimsSupport() {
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
	 * The JMS names the code looks up bare (the factory and the mail queues), as the host's global
	 * names give them; the embedded container keeps them under openejb:Resource/ only.
	 */
	@SuppressWarnings("unchecked")
	private static void hostNames() throws Exception {
		Field cache = ContextWrapper.class.getDeclaredField("entityCache");
		cache.setAccessible(true);
		ContextWrapper.lookup("ebap/ClaimsSessionBean/remote");
		for (String name : new String[] { "XAConnectionFactory", "queue/workflowEmailQueue", "queue/emailQueue", "queue/emailLogQueue" }) {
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
		request = (HttpServletRequest) Proxy.newProxyInstance(ClaimsSupport.class.getClassLoader(),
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

	private static String employee;

	private static String approver;

	/** An employee of company 1 (a clerk of the accounts department) for the logged-in administrator, the claimant; his person key. */
	public static synchronized String employee() throws Exception {
		session();
		if (employee == null) {
			employee = person("Claimant", "2");
			actAs(employee);
		}
		return employee;
	}

	/** Another employee of the accounts department, with a user of his own, whose role approves claims; his person key. */
	public static synchronized String approver() throws Exception {
		String department = SecuritySupport.value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + employee());
		if (approver == null) {
			String party = SecuritySupport.value("select nextval('bap_party_sq')");
			SecuritySupport.execute("insert into bap_party (party_sk, name, description, party_type, active, active_date, status, password_changed, company_id, user_created, date_created) values ("
					+ party + ", 'APPROVER" + party + "', 'Approver', 'USER', 'Y', now(), 'ACTIVE', 'N', 1, 'SYSTEM', now())");
			approver = person("Approver", party);
			SecuritySupport.execute("update pma_org_person_roles set opr_orgs_sk = " + department + " where opr_prs_sk = " + approver);
		}
		return approver;
	}

	/** The logged-in user becomes this person (his id, name, party, role and department), as after his own login. */
	public static void actAs(String person) throws Exception {
		UserProfile profile = (UserProfile) session().getAttribute("userProfile");
		profile.setPrsSK(person);
		profile.setPrsID(SecuritySupport.value("select prs_id from pma_persons where prs_sk = " + person));
		profile.setPrsFullName(SecuritySupport.value("select prs_name from pma_persons where prs_sk = " + person));
		profile.setPartySK(SecuritySupport.value("select prs_aa_party_sk from pma_persons where prs_sk = " + person));
		profile.setPrimaryRoleSK(SecuritySupport.value("select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + person));
		profile.setDepartmentSK(SecuritySupport.value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + person));
	}

	/** A person of company 1 for this party, at a site and in a role and department of his own; his key. */
	private static String person(String name, String party) throws Exception {
		String key = SecuritySupport.value("select nextval('persons_sq')");
		String site = SecuritySupport.value("select nextval('sites_sq')");
		String role = SecuritySupport.value("select nextval('roles_sq')");
		String department = SecuritySupport.value("select nextval('organization_structures_sq')");
		SecuritySupport.execute("insert into pma_sites (ste_sk, ste_id, ste_description) values (" + site + ", 'CLMS" + site + "', 'Head office')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk, prs_delete_flag, prs_status, prs_date_of_join, prs_company_id) values ("
				+ key + ", 'CLM" + key + "', '" + name + " " + key + "', " + party + ", " + site + ", 'N', 'ACTIVE', date '2020-01-01', '1')");
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + role + ", 'CLMR" + role + "', '" + name + " role')");
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_company_id, orgs_status) values ("
				+ department + ", 'CLMD" + department + "', 'Accounts', 1, '1', 'ACTIVE')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values ("
				+ "nextval('org_person_roles_sq'), " + key + ", " + role + ", " + department + ", 'Y', '1', 'ACTIVE')");
		return key;
	}

	/** A one-step approval path for this workflow document type: the approver's role approves it. */
	public static void approvalPath(String documentType) throws Exception {
		String role = SecuritySupport.value("select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + approver());
		// the seeded level of the type (the administrator's role) stands aside, so that this step alone approves
		SecuritySupport.execute("update wf_work_flow_definitions set status = 'I' where user_created = 'SYSTEM' and document_type_sk = "
				+ "(select document_type_sk from bap_document_type where document_type = '" + documentType + "')");
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, document_type_sk, role_sk, sequence, is_mandatory, status, company_id, date_created, user_created) "
				+ "select nextval('work_flow_definitions_seq'), document_type_sk, " + role + ", 1, 'Y', 'A', '1', now(), 'ADMIN' from bap_document_type where document_type = '" + documentType + "'");
	}

	/** A one-step approval path of this workflow document type for this stage (its sub type): the approver's role approves it. */
	public static void approvalPath(String documentType, String stage) throws Exception {
		String role = SecuritySupport.value("select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + approver());
		String type = SecuritySupport.value("select document_type_sk from bap_document_type where document_type = '" + documentType + "'");
		// the stage's seeded classification, which the workflow takes (its first), else a new one
		String subType = SecuritySupport.value("select min(document_classification_sk) from bap_document_classification where document_type_sk = " + type + " and document_classification = '" + stage + "'");
		if (subType == null) {
			subType = SecuritySupport.value("select coalesce(max(document_classification_sk), 0) + 1 from bap_document_classification");
			SecuritySupport.execute("insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag) values ("
					+ subType + ", '" + stage + "', '" + stage + "', " + type + ", 1, 'Y')");
		}
		// its seeded level (the administrator's role, which no one else holds) stands aside, so that this step alone approves
		SecuritySupport.execute("update wf_work_flow_definitions set status = 'I' where user_created = 'SYSTEM' and document_sub_type_sk = " + subType);
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, document_type_sk, document_sub_type_sk, role_sk, sequence, is_mandatory, status, company_id, date_created, user_created) values (nextval('work_flow_definitions_seq'), "
				+ type + ", " + subType + ", " + role + ", 1, 'Y', 'A', '1', now(), 'ADMIN')");
	}

	/** A number series of company 1 for this year under this code (prefix, separator, five digits), made once. */
	public static synchronized void numberSeries(String code, String prefix) throws Exception {
		session();
		if (SecuritySupport.value("select 1 from bap_number_generator_header where code = '" + code + "' and company_id = 1") != null) {
			return;
		}
		String header = SecuritySupport.value("select nextval('bap_number_generator_header_sq')");
		SecuritySupport.execute("insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, company_id) values ("
				+ header + ", '" + code + "', '" + prefix + "', '/', 5, 'N', 1)");
		SecuritySupport.execute("insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, company_sk) values (nextval('bap_number_generator_history_sq'), "
				+ header + ", extract(year from now()), 1, 99999, 0, '" + prefix + "', 1)");
	}

	/**
	 * A fresh form of this claims page (jsp/claimsandbills/PAGE.jsp, on jsp/claimsandbills/screen.jspf) as the page fills it
	 * from the last answer: each field from the answer's element of its name, or of the name the screen's answerNames and the
	 * page's screenAnswerNames give it (the one right under the root first; a record's code), and each field of its screenLines
	 * with the answer's lines as ROWs (PurchaseSupport.lines).
	 */
	public static <F extends ActionForm> F found(String page, F form) throws Exception {
		String jsp = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/claimsandbills/" + page + ".jsp").toPath()), "UTF-8")
				.replaceAll("\"\\s*\\+\\s*\"", "");
		String screen = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/claimsandbills/screen.jspf").toPath()), "UTF-8");
		Map<String, String> names = new HashMap<String, String>();
		// (the screen's own, for a claim's form)
		for (java.util.regex.Matcher name = java.util.regex.Pattern.compile("'(\\w+)': '(\\w+)'").matcher(form instanceof com.htc.iia.claimsandbills.form.ClaimForm
				? screen.replaceAll("(?s).*var answerNames = \\{([^\\n]*\\n[^\\n]*).*", "$1") : ""); name.find();) {
			names.put(name.group(1), name.group(2));
		}
		java.util.regex.Matcher pageNames = java.util.regex.Pattern.compile("\"screenAnswerNames\", java.util.Map.of\\(([^;]*)\\);").matcher(jsp);
		for (java.util.regex.Matcher name = java.util.regex.Pattern.compile("\"(\\w+)\", \"(\\w+)\"").matcher(pageNames.find() ? pageNames.group(1) : ""); name.find();) {
			names.put(name.group(1), name.group(2));
		}
		org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(written.trim())));
		Map<String, String> values = new HashMap<String, String>();
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(form.getClass(), ActionForm.class).getPropertyDescriptors()) {
			org.w3c.dom.NodeList found = doc.getElementsByTagName(names.getOrDefault(property.getName(), property.getName()));
			org.w3c.dom.Node own = found.item(0);
			for (int i = 0; i < found.getLength(); i++) {
				own = found.item(i).getParentNode() == doc.getDocumentElement() ? found.item(i) : own;
			}
			Class<?> type = property.getPropertyType();
			if (own != null && property.getWriteMethod() != null && (type == String.class || type == Boolean.class || type.isPrimitive())) {
				org.w3c.dom.NodeList children = ((org.w3c.dom.Element) own).getElementsByTagName("*");
				values.put(property.getName(), children.getLength() == 0 ? own.getTextContent() : children.item(0).getNodeName().equals("code") ? children.item(0).getTextContent() : null);
			}
		}
		java.util.regex.Matcher pageLines = java.util.regex.Pattern.compile("\"screenLines\", java.util.Map.of\\(([^;]*)\\);").matcher(jsp);
		for (java.util.regex.Matcher lines = java.util.regex.Pattern.compile("\"(\\w+)\", \"(\\w+)/(\\w+) ([^\"]*)\"").matcher(pageLines.find() ? pageLines.group(1) : ""); lines.find();) {
			if (doc.getElementsByTagName(lines.group(2)).getLength() > 0) {
				values.put(lines.group(1), com.htc.iia.purchase.PurchaseSupport.lines(doc, lines.group(2), lines.group(3), lines.group(4)));
			}
		}
		for (Map.Entry<String, String> value : values.entrySet()) {
			if (value.getValue() != null) {
				org.apache.commons.beanutils.BeanUtils.setProperty(form, value.getKey(), value.getValue());
			}
		}
		return form;
	}

	/**
	 * The claim this form saves (with the command save; then changed by the SQL set list update, if any, as a later job would),
	 * found by its key on a fresh form of this page (search, filled as the
	 * page fills it: found), its lines field changed (from -> to) and saved as found: the stored claim's columns (SQL), then
	 * its lines (claim details, else claimed persons) as amounts, and whether their keys and creation were kept. Each form is
	 * posted as a page posts it (posted); the fresh page holds the defaults (name, value, ...) it opens with.
	 */
	public static String foundAndSaved(Action action, String path, String page, ActionForm form, String save, String linesField, String from, String to,
			String columns, String update, String... defaults) throws Exception {
		run(action, path, posted(form), save);
		String claim = written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		if (update != null) {
			SecuritySupport.execute("update pma_claims set " + update + " where clm_sk = " + claim);
		}
		String lines = "coalesce((select string_agg(coalesce(fare_admitted, amount) || '', ' ' order by claim_details_sk) || '/' || string_agg(claim_details_sk || date_created, ',' order by claim_details_sk) from bap_claim_detail where claim_sk = clm_sk), "
				+ "(select string_agg(clmf_amount || '', ' ' order by clmf_sk) || '/' || string_agg(clmf_sk || ' ' || clmf_date_created, ',' order by clmf_sk) from pma_claim_for where clmf_clm_sk = clm_sk)) from pma_claims where clm_sk = " + claim;
		String[] before = (SecuritySupport.value("select " + lines) + "/").split("/", -1);
		ActionForm search = opened(form, defaults);
		org.apache.commons.beanutils.BeanUtils.setProperty(search, "claimSK", claim);
		run(action, path, posted(search), "search", "claimSK", claim);
		ActionForm found = found(page, opened(form, defaults));
		if (linesField != null) {
			org.apache.commons.beanutils.BeanUtils.setProperty(found, linesField, org.apache.commons.beanutils.BeanUtils.getProperty(found, linesField).replace(from, to));
		}
		run(action, path, posted(found), save);
		String[] after = (SecuritySupport.value("select " + lines) + "/").split("/", -1);
		return SecuritySupport.value("select " + columns + " from pma_claims where clm_sk = " + claim) + " | " + after[0] + (after[1].equals(before[1]) ? " kept" : " " + after[1]);
	}

	/** A fresh form of this form's class with these values (name, value, ...), as a page opens with them. */
	private static ActionForm opened(ActionForm form, String... values) throws Exception {
		ActionForm opened = form.getClass().getDeclaredConstructor().newInstance();
		for (int i = 0; i + 1 < values.length; i += 2) {
			org.apache.commons.beanutils.BeanUtils.setProperty(opened, values[i], values[i + 1]);
		}
		return opened;
	}

	/** This form as a page posts it: each of its text fields, an empty one as "". */
	public static ActionForm posted(ActionForm form) throws Exception {
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(form.getClass(), ActionForm.class).getPropertyDescriptors()) {
			if (property.getPropertyType() == String.class && property.getWriteMethod() != null && property.getReadMethod().invoke(form) == null) {
				property.getWriteMethod().invoke(form, "");
			}
		}
		return form;
	}

	/** A health organization (a hospital, no creditor account) saved on its page under this code; its business partner key. */
	public static String healthOrganization(String code, String name) throws Exception {
		com.htc.iia.claimsandbills.form.HealthOrganizationForm hospital = new com.htc.iia.claimsandbills.form.HealthOrganizationForm();
		hospital.setBusinessPartnerSK("0");
		hospital.setCode(code);
		hospital.setName(name);
		hospital.setStatusCode("ACTIVE");
		hospital.setClassSK("1");
		hospital.setCreditorAccount("N");
		run(new com.htc.iia.claimsandbills.action.HealthOrganizationAction(), "/healthOrganization", posted(hospital), "Save");
		return SecuritySupport.value("select business_partner_sk from bap_business_partner where code = '" + code + "'");
	}
}
