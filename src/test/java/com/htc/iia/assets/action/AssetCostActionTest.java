package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset cost changes: a change in the cost of an asset is saved and shown again; the change chosen on
 * the asset cost list is the one shown and deleted.
 */
public class AssetCostActionTest {

	@Test
	public void aCostChangeIsSaved() throws Exception {
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (8801, 'COST1', '1')");
		Run save = VehicleSupport.run(new AssetCostAction(), "/assetCost", null, "Cmd", "Save", "assetNo", "8801", "assetCode", "COST1",
				"changedAmt", "1500", "changedDate", "01/06/2024", "description", "Upgrade test");
		assertEquals("Label.TransactionCompleted", save.attribute("Message"));
		assertEquals("/jsp/assets/assetCost_find.jsp", save.forward.getPath());
		assertEquals("1500", VehicleSupport.value("select cast(changed_amount as integer) from bap_asset_cost_change where asset_sk = 8801"));
	}

	/**
	 * A change chosen on the asset cost list (its Find of the key) is shown; after another list, the page's Delete chooses the change
	 * shown again through the list first (list.jspf, the page's assetCostSK) and removes it alone.
	 */
	@Test
	public void deleteRemovesTheChangeChosenOnItsList() throws Exception {
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (8802, 'COST2', '1')");
		VehicleSupport.execute("insert into bap_asset_cost_change (asset_cost_change_sk, asset_sk, changed_amount, effective_date, description, company_id) values "
				+ "(8811, 8802, 100, now(), 'Kept', '1'), (8812, 8802, 200, now(), 'Chosen', '1')");
		for (int chosen = 0; chosen < 2; chosen++) {
			javax.servlet.http.HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "AssetCostList", "Cmd", "Find", "CompanyID", "1", "assetCostSK", "8812"), VehicleSupport.session());
			assertEquals("/assetCost.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
			new AssetCostAction().execute(Web.mapping("/assetCost"), null, request, SecuritySupport.response(new java.io.StringWriter()));
			assertEquals("Chosen", ((AssetCostChange) request.getAttribute("ASSET")).getDescription());
			if (chosen == 0) {
				// another list: its first row becomes the session's chosen row
				new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(ComponentsSupport.parameters("ListName", "DepreciationBooksList", "Cmd", "Find", "CompanyID", "1"), VehicleSupport.session()), null);
			}
		}
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/assetCost.jsp").toPath()), "UTF-8");
		String list = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/list.jspf").toPath()), "UTF-8");
		assertTrue(page.contains("pageContext.setAttribute(\"pickAgain\", \"assetCostSK\")") && list.contains("again.onload = function() { act(command); };"));
		assertEquals("Label.DeletedSuccessfully", VehicleSupport.run(new AssetCostAction(), "/assetCost", null, "Cmd", "Delete").attribute("Message"));
		assertEquals("8811", VehicleSupport.value("select string_agg(cast(asset_cost_change_sk as varchar), ',') from bap_asset_cost_change where asset_sk = 8802"));
	}

	/**
	 * A change opened from its list carries every value its Save reads, the transaction keys among them, which assetCost.jsp puts into
	 * the fields (its mapping): saved as found with its description changed, it is one change with its other values and creation.
	 */
	@Test
	public void aChangeFoundOnItsListIsSavedAsFound() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/assetCost.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("getAssetCostChangeMapping().entrySet()") && page.contains("pageContext.setAttribute(\"screenValues\", values)"));
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (9853, 'COST3', '1')");
		VehicleSupport.execute("insert into bap_asset_cost_change (asset_cost_change_sk, asset_sk, changed_amount, effective_date, description, changable, gl_account_sk, "
				+ "transaction_sk, tran_account_sk, company_id, user_created, date_created) values (9853, 9853, 300, '2026-12-08', 'Found', 'Y', 12, '32', '22', '1', 'R85', '2026-12-01 10:00:00')");
		javax.servlet.http.HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "AssetCostList", "Cmd", "Find", "CompanyID", "1", "assetCostSK", "9853"), VehicleSupport.session());
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		new AssetCostAction().execute(Web.mapping("/assetCost"), null, request, SecuritySupport.response(new java.io.StringWriter()));
		AssetCostChange found = (AssetCostChange) request.getAttribute("ASSET");
		assertEquals("32 22", found.getTransactionSK() + " " + found.getTranAccountSK());
		Run save = VehicleSupport.run(new AssetCostAction(), "/assetCost", null, "Cmd", "Save", "assetCostSK", "9853", "assetNo", String.valueOf(found.getAsset().getAssetSK()),
				"assetCode", found.getAsset().getCode(), "changedAmt", found.getChangedAmount().toString(), "changedDate", "08/12/2026", "changeFlag", found.getChangable(),
				"description", "Found, revised", "hdnglaccountNo", String.valueOf(found.getGlAccountSK()), "transactionSK", found.getTransactionSK(), "tranAccountSK", found.getTranAccountSK());
		assertEquals("Label.TransactionCompleted", save.attribute("Message"));
		assertEquals("1 300.00 Y 12 32 22 2026-12-08 R85 2026-12-01 10:00:00 Found, revised", VehicleSupport.value("select count(*) || ' ' || max(changed_amount) || ' ' || max(changable) || ' ' "
				+ "|| max(gl_account_sk) || ' ' || max(transaction_sk) || ' ' || max(tran_account_sk) || ' ' || max(effective_date::date) || ' ' || max(user_created) || ' ' "
				+ "|| max(date_created) || ' ' || max(description) from bap_asset_cost_change where asset_sk = 9853"));
	}
}
