/*
 * Runs ProcessExecutionAction for seeded batch processes, found by process code, and waits for the
 * queued run to show in bap_process_execution. Before each run the helper fills ContextWrapper's
 * private static entityCache with the connection factory and process queue looked up from
 * InitialContext. The run happens asynchronously, so each test polls the database every 500 ms for
 * up to 40 tries, about 20 seconds, before asserting. Without processSK the action still forwards
 * to success but reports the missing key.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Executing a process needs the process; without one the screen says so. A chosen process goes to
 * the process queue and runs, and its run is recorded.
 */
public class ProcessExecutionActionTest {

	@Test
	public void aProcessMustBeChosen() throws Exception {
		// No parameters at all, so processSK is absent.
		HttpServletRequest request = Web.request(new HashMap<String, String>(), SecuritySupport.adminSession());
		assertEquals("success", new ProcessExecutionAction().execute(Web.mapping("/processExecution"), null, request, null).getName());
		assertEquals("Missing processSK from request.", request.getAttribute("Message"));
	}

	@Test
	public void theChosenProcessRuns() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		// The key is read from the seeded table rather than fixed, so the test follows whatever
		// key the seed gave the process.
		parameters.put("processSK", SecuritySupport.value("select process_sk from bap_batch_process where process_code = 'EMAIL_LOG_DEL'"));
		run(parameters);
		String runs = "select count(*) from bap_process_execution e join bap_batch_process b on b.process_sk = e.process_sk"
				+ " where b.process_code = 'EMAIL_LOG_DEL' and e.status = 'SUCCESS'";
		// The loop ends at the first non-zero count or after 40 tries; the assertion below then
		// decides.
		for (int i = 0; i < 40 && "0".equals(SecuritySupport.value(runs)); i++) {
			Thread.sleep(500);
		}
		// Exactly one successful run is expected; a second one would fail the test.
		assertEquals("1", SecuritySupport.value(runs));
	}

	@Test
	public void aProcessBlockedByItsDependencyIsLogged() throws Exception {
		// Dependency 9101 makes TEMP_TABLE_DEL require CLOSE_DOCUMENT first (type PRE, active Y),
		// joining by process code so that no keys are hard-coded.
		SecuritySupport.execute("insert into bap_process_dependency (process_dependency_sk, process_sk, process_sk_reference, dependency_type, sequence_number, active_flag)"
				+ " select 9101, d.process_sk, r.process_sk, 'PRE', 1, 'Y' from bap_batch_process d, bap_batch_process r"
				+ " where d.process_code = 'TEMP_TABLE_DEL' and r.process_code = 'CLOSE_DOCUMENT'");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("processSK", SecuritySupport.value("select process_sk from bap_batch_process where process_code = 'TEMP_TABLE_DEL'"));
		run(parameters);
		String logs = "select count(*) from bap_process_execution e join bap_batch_process b on b.process_sk = e.process_sk"
				+ " where b.process_code = 'TEMP_TABLE_DEL' and e.error_text = 'Dependent processes not executed.'";
		for (int i = 0; i < 40 && "0".equals(SecuritySupport.value(logs)); i++) {
			Thread.sleep(500);
		}
		// The blocked run is recorded with this error text, and exactly one such row is expected.
		assertEquals("1", SecuritySupport.value(logs));
	}

	/** The loans process closes a loan without recovery only once finance has paid it: one whose payment is still unpaid stays open. */
	@Test
	public void theLoansProcessLeavesAnUnpaidLoanOpen() throws Exception {
		// Loan 97951 is open, approved and not recovered, with an amount of 5000.
		SecuritySupport.execute("insert into bap_loan_details (loan_details_sk, status, process_status, recover, loan_amount) values (97951, 'OPEN', 'Approved', 'N', 5000)");
		// Its finance transaction has ftrn_amount 5000 but ftrn_tran_amount 0, which is the unpaid
		// case.
		SecuritySupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_object, ftrn_object_ref, ftrn_amount, ftrn_tran_amount) values (97951, 'LOAN', 97951, 5000, 0)");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("processSK", SecuritySupport.value("select process_sk from bap_batch_process where process_code = 'LOAN'"));
		run(parameters);
		String runs = "select count(*) from bap_process_execution e join bap_batch_process b on b.process_sk = e.process_sk"
				+ " where b.process_code = 'LOAN' and e.status = 'SUCCESS'";
		for (int i = 0; i < 40 && "0".equals(SecuritySupport.value(runs)); i++) {
			Thread.sleep(500);
		}
		assertEquals("1", SecuritySupport.value(runs));
		// The run succeeded, yet the loan's status is unchanged.
		assertEquals("OPEN", SecuritySupport.value("select status from bap_loan_details where loan_details_sk = 97951"));
	}

	@SuppressWarnings("unchecked")
	private static void run(Map<String, String> parameters) throws Exception {
		HttpServletRequest request = Web.request(parameters, SecuritySupport.adminSession());
		// the JMS names the code looks up bare, as the host's global names give them
		Field cache = ContextWrapper.class.getDeclaredField("entityCache");
		cache.setAccessible(true);
		// The entries are put again on every call, replacing any left by an earlier test.
		for (String name : new String[] { "XAConnectionFactory", "queue/processQueue" }) {
			((Map<String, Object>) cache.get(null)).put(name, new InitialContext().lookup("openejb:Resource/" + name));
		}
		new ProcessExecutionAction().execute(Web.mapping("/processExecution"), null, request, null);
	}
}
