/*
 * Saves one new account for asset class 8301 and checks that the response text echoes its
 * description. Then a search by that class forwards to the account page and leaves the class's
 * accounts in the session under AssetClassAccount.
 */
package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.assets.form.AssetClassAccountActionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset class accounts: an account is added to an asset class and found with the class.
 */
public class AssetClassAccountActionTest {

	@Test
	public void anAccountIsAddedToAClassAndFound() throws Exception {
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (8301, 'VEHC', 'Vehicles', 'VH', '1')");
		AssetClassAccountActionForm form = new AssetClassAccountActionForm();
		// The row goes in through sourcexml on the form, not as a request parameter, and its
		// glAccountSk is left empty.
		form.setSourcexml("<ROWS><ROW mode=\"create\" assetClassSk=\"8301\" assetClassAccountSk=\"0\" assetAccountTypeSk=\"1\" glAccountSk=\"\" description=\"Vehicle cost account test\"/></ROWS>");
		Run save = VehicleSupport.run(new AssetClassAccountAction(), "/assetClassAccount", form, "Cmd", "save");
		assertTrue(save.out.toString(), save.out.toString().contains("Vehicle cost account test"));

		Run search = VehicleSupport.run(new AssetClassAccountAction(), "/assetClassAccount", new AssetClassAccountActionForm(), "Cmd", "search",
				"AssetClassSk", "8301");
		assertEquals("/jsp/assets/assetClassAccount.jsp", search.forward.getPath());
		// The session value holds the found lines as a list, and the check only looks for the
		// description in its text form.
		List<?> accounts = (List<?>) VehicleSupport.session().getAttribute("AssetClassAccount");
		assertTrue(String.valueOf(accounts), String.valueOf(accounts).contains("Vehicle cost account test"));
	}
}
