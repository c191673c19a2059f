package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset cost changes: a change in the cost of an asset is saved and shown again.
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
}
