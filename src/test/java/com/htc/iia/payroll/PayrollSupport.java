package com.htc.iia.payroll;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.report.servlet.ReportServlet;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * What the payroll jobs' tests share: runs an action with a command in the administrator's
 * session, keeping its request and what it writes to the response.
 */
public final class PayrollSupport {

	private static HttpSession session;

	/** The request of the last run. */
	public static HttpServletRequest request;

	/** The attributes the last run set on its request. */
	public static Map<String, Object> attributes;

	/** What the last run wrote to the response. */
	public static String written;

	private PayrollSupport() {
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
		for (String name : new String[] { "XAConnectionFactory", "queue/workflowEmailQueue", "queue/emailQueue", "queue/emailLogQueue", "queue/payrollEmailQueue" }) {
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
		request = (HttpServletRequest) Proxy.newProxyInstance(PayrollSupport.class.getClassLoader(),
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

	/** An employee of company 1 (in the accounts department) for the logged-in administrator, the payee; his person key. */
	public static synchronized String employee() throws Exception {
		session();
		if (employee == null) {
			employee = person("Employee", "2");
			actAs(employee);
		}
		return employee;
	}

	/** The payroll system setup of company 1 (tax parameters, for every field station too), made once if there is none; its key. */
	public static synchronized String systemSetup() throws Exception {
		session();
		String key = SecuritySupport.value("select min(setup_sk) from prl_system_setup where status_flag = 'A'");
		if (key == null) {
			key = SecuritySupport.value("select nextval('system_setup_sq')");
			SecuritySupport.execute("insert into prl_system_setup (setup_sk, status_flag, company_id, employer_gpf_percent, hr_percent1, hr_percent2, payslip_logpath, tax_exemption_limit, "
					+ "edu_cess_rate, educess_taxlimit, surcharge_rate, surcharge_limit, sr_citizen_age_limit, date_created, user_created) values (" + key
					+ ", 'A', '1', 12, 10, 20, 'logs', 250000, 3, 500000, 10, 1000000, 60, now(), 'ADMIN')");
			// the tax parameters of every field station: professional tax half-yearly, in September and March;
			// house rent exemption: rent above 10 per cent of basic, up to 40 per cent of basic
			SecuritySupport.execute("insert into prl_tax_param_site (tax_param_site_sk, status_flag, prof_tax_freq, ptax_deduction_month, maximum_actual_rent, exemption_from_basic, date_created, user_created) values ("
					+ "nextval('tax_param_site_sq'), 'A', 6, '9,3', 10, 40, now(), 'ADMIN')");
		}
		return key;
	}

	/** A monthly pay period of company 1 from start to end (dd/MM/yyyy), open; its key. */
	public static String payPeriod(String name, String start, String end) throws Exception {
		session();
		String type = SecuritySupport.value("select pay_period_type_sk from prl_pay_period_type where code = 'MONTHLY'");
		if (type == null) {
			type = SecuritySupport.value("select nextval('pay_period_type_sq')");
			SecuritySupport.execute("insert into prl_pay_period_type (pay_period_type_sk, code) values (" + type + ", 'MONTHLY')");
		}
		String key = SecuritySupport.value("select nextval('pay_period_sq')");
		SecuritySupport.execute("insert into prl_pay_period (pay_period_sk, status_flag, closed_open, company_id, current_period, date_created, start_date, end_date, period_name, pay_period_type_sk, user_created) values ("
				+ key + ", 'A', 'O', '1', 'Y', now(), to_date('" + start + "', 'DD/MM/YYYY'), to_date('" + end + "', 'DD/MM/YYYY'), '" + name + "', " + type + ", 'ADMIN')");
		return key;
	}

	/** An active income tax year of company 1 from start to end (dd/MM/yyyy) with its slabs, made once for those dates. */
	public static void taxYear(String code, String start, String end) throws Exception {
		session();
		SecuritySupport.execute("insert into prl_tax_year (tax_year_sk, active, code, company_id, description, start_date, end_date, tax_type, tax_year, date_created, user_created) "
				+ "select nextval('tax_year_sq'), 'A', '" + code + "', 1, 'Tax year " + code + "', to_date('" + start + "', 'DD/MM/YYYY'), to_date('" + end
				+ "', 'DD/MM/YYYY'), 'I', '" + code + "', now(), 'ADMIN' where not exists (select 1 from prl_tax_year where tax_type = 'I' and start_date = to_date('"
				+ start + "', 'DD/MM/YYYY'))");
		// its income tax slabs, the same for every category: nothing up to 2,50,000, then 5 per cent
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and start_date = to_date('" + start + "', 'DD/MM/YYYY')");
		SecuritySupport.execute("insert into prl_tax_rules (tax_rule_sk, status_flag, category, company_id, description, minimum_amount, maximum_amount, tax_rate, tax_amount, tax_type, tax_year_sk, date_created, user_created) "
				+ "select nextval('tax_rules_sq'), 'A', c.code, '1', 'Slab ' || s.n, s.low, s.high, s.rate, 0, 'I', " + year + ", now(), 'ADMIN' "
				+ "from (values (1, 0, 250000, 0), (2, 250000, 999999999, 5)) as s(n, low, high, rate), (values ('A'), ('M'), ('F'), ('S'), ('V')) as c(code) "
				+ "where not exists (select 1 from prl_tax_rules r where r.tax_year_sk = " + year + ")");
	}

	/** The professional tax of this person's field station in the tax year starting on start (dd/MM/yyyy): 200 a time on any pay. */
	public static void professionalTax(String person, String start) throws Exception {
		String site = SecuritySupport.value("select prs_ste_sk from pma_persons where prs_sk = " + person);
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and start_date = to_date('" + start + "', 'DD/MM/YYYY')");
		SecuritySupport.execute("insert into prl_tax_rules (tax_rule_sk, status_flag, category, company_id, description, minimum_amount, maximum_amount, tax_rate, tax_amount, tax_type, site_sk, tax_year_sk, date_created, user_created) "
				+ "select nextval('tax_rules_sq'), 'A', 'A', '1', 'Professional tax', 0, 999999999, 0, 200, 'P', " + site + ", " + year + ", now(), 'ADMIN'");
	}

	/** An earning type of company 1 under this code (regular, taxable, cut by loss of pay), made once; its key. */
	public static String earning(String code) throws Exception {
		return edType(code, "E", code);
	}

	/** A deduction type of company 1 under this code, of this category (e.g. INCOMETAX), made once; its key. */
	public static String deduction(String code, String category) throws Exception {
		return edType(code, "D", category);
	}

	private static synchronized String edType(String code, String type, String category) throws Exception {
		session();
		String key = SecuritySupport.value("select e_d_type_sk from prl_e_d_type where e_d_type_code = '" + code + "' and company_id = '1'");
		if (key != null) {
			return key;
		}
		key = SecuritySupport.value("select nextval('e_d_type_sq')");
		SecuritySupport.execute("insert into prl_e_d_type (e_d_type_sk, status_flag, is_adjustable, amount, is_calculated, company_id, description, heading, category, display_on_rep, earning_deduction, e_d_type_code, "
				+ "encash_affected, income_type, lop_affected, mandatory_to_all, for_pension, for_remittance, seq_num_in_calc, seq_num_in_output, is_slab, tds_affected, date_created, user_created) values ("
				+ key + ", 'A', 'N', 0, 'N', '1', '" + code + "', '" + code + "', '" + category + "', 'Y', '" + type + "', '" + code + "', 'N', 'REGULAR', 'Y', 'N', 'N', 'N', " + key + ", " + key + ", 'N', 'Y', now(), 'ADMIN')");
		return key;
	}

	/** This earning or deduction type mapped to a registration type of company 1 (as a provident fund number is). */
	public static void registrationType(String edType, String registration) throws Exception {
		String type = SecuritySupport.value("select nextval('bp_registration_type_sq')");
		SecuritySupport.execute("insert into bp_registration_type (registration_type_sk, business_partner_type, registration_type) values (" + type + ", 'EMPLOYEE', '" + registration + "')");
		SecuritySupport.execute("insert into prl_e_d_type_registration_type (e_d_type_registration_type_sk, company_sk, e_d_type_sk, registration_type_sk) values ("
				+ "nextval('e_d_type_registration_type_sq'), 1, " + edType + ", " + type + ")");
	}

	/** The approved salary of this person from this date (dd/MM/yyyy): one component of this earning type and amount. */
	public static void salary(String person, String from, String earning, String amount) throws Exception {
		String salary = SecuritySupport.value("select nextval('employee_salary_sq')");
		SecuritySupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, from_date, prs_sk, process_status, status, is_pension, tax_applicable, site_ref, user_created) values ("
				+ salary + ", 1, now(), to_date('" + from + "', 'DD/MM/YYYY'), " + person + ", 'Approved', 'ACTIVE', 'N', 'Y', " + person + ", 'ADMIN')");
		SecuritySupport.execute("insert into prl_salary_component (sal_comp_sk, status_flag, amount, company_id, date_created, date_from, e_d_type_sk, employee_salary_sk, is_pension, prs_sk, process_status, user_created) values ("
				+ "nextval('salary_component_sq'), 'A', " + amount + ", '1', now(), to_date('" + from + "', 'DD/MM/YYYY'), " + earning + ", " + salary + ", 'N', " + person + ", 'Approved', 'ADMIN')");
	}

	/** Another employee of company 1 for the logged-in administrator's party, in a department of his own; his key. */
	public static String otherEmployee(String name) throws Exception {
		session();
		return person(name, "2");
	}

	private static String approver;

	/** An employee with a user of his own, in the department of employee(), whose role approves pay slips; his key. */
	public static synchronized String approver() throws Exception {
		String department = SecuritySupport.value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + employee());
		if (approver == null) {
			String party = SecuritySupport.value("select nextval('bap_party_sq')");
			SecuritySupport.execute("insert into bap_party (party_sk, name, description, party_type, active, active_date, status, password_changed, company_id, user_created, date_created) values ("
					+ party + ", 'PAYAPPROVER" + party + "', 'Pay approver', 'USER', 'Y', now(), 'ACTIVE', 'N', 1, 'SYSTEM', now())");
			approver = person("Pay approver", party);
			SecuritySupport.execute("update pma_org_person_roles set opr_orgs_sk = " + department + " where opr_prs_sk = " + approver);
		}
		return approver;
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
		SecuritySupport.execute("insert into pma_sites (ste_sk, ste_id, ste_description) values (" + site + ", 'PRLS" + site + "', 'Head office')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk, prs_delete_flag, prs_status, prs_date_of_join, prs_company_id) values ("
				+ key + ", 'PRL" + key + "', '" + name + " " + key + "', " + party + ", " + site + ", 'N', 'ACTIVE', date '2020-01-01', '1')");
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + role + ", 'PRLR" + role + "', '" + name + " role')");
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_company_id, orgs_status) values ("
				+ department + ", 'PRLD" + department + "', 'Accounts', 1, '1', 'ACTIVE')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values ("
				+ "nextval('org_person_roles_sq'), " + key + ", " + role + ", " + department + ", 'Y', '1', 'ACTIVE')");
		return key;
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
	 * The text of the PDF that ReportServlet makes for the report controller of this index
	 * (ReportConstants) with these parameters (name, value, ...), in the administrator's session,
	 * from the compiled designs of the WAR (target/ebap-1.0).
	 */
	public static String report(String controller, String... parameters) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("hdnRPTControllerName", controller);
		map.put("outputFormat", "PDF");
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(PayrollSupport.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> "getRealPath".equals(method.getName())
						? new File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath() : null);
		ServletConfig config = (ServletConfig) Proxy.newProxyInstance(PayrollSupport.class.getClassLoader(),
				new Class[] { ServletConfig.class }, (proxy, method, args) -> "getServletContext".equals(method.getName()) ? context : null);
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		final ServletOutputStream out = new ServletOutputStream() {
			@Override
			public void write(int b) {
				body.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		};
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(PayrollSupport.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (proxy, method, args) -> "getOutputStream".equals(method.getName()) ? out
						: "getWriter".equals(method.getName()) ? new PrintWriter(body, true) : null);
		ReportServlet servlet = new ReportServlet();
		servlet.init(config);
		servlet.doPost(Web.request(map, session()), response);
		PdfReader reader = new PdfReader(body.toByteArray());
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}
}
