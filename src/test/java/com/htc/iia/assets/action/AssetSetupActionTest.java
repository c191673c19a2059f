/*
 * Opens the setup of asset 8401 and saves its opening book value twice, through the
 * assetSetupCommand parameter. Opening passes the asset key as that command and fills the given
 * form with a zero book value. Two saves with saveAssetSetup then store 10000 and 9000, and the
 * second replaces the first.
 */
package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.assets.form.AssetMasterForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset setup: the opening book value of an asset is shown (zero before any setup), saved, and
 * changed by a second save.
 */
public class AssetSetupActionTest {

	/**
	 * Builds a save form for asset 8401 with cut-off date 31/03/2024 and cut-off depreciation 250,
	 * so only the current book value differs between the two saves.
	 */
	private AssetMasterForm setup(String bookValue) {
		AssetMasterForm form = new AssetMasterForm();
		form.setAssetSk(8401L);
		form.setCompanyID("1");
		form.setTxtCutOffDate("31/03/2024");
		form.setTxtCurrentBookValue(Double.valueOf(bookValue));
		form.setTxtCutOffDateDepreciation(Double.valueOf("250"));
		return form;
	}

	@Test
	public void anOpeningBookValueIsSavedAndChanged() throws Exception {
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (8401, 'SETUP1', '1')");
		AssetMasterForm form = new AssetMasterForm();
		// The command parameter carries the asset key 8401 itself, not a command name, and the
		// action fills the form passed in, which is read back below.
		Run open = VehicleSupport.run(new AssetSetupAction(), "/assetSetup", form, "assetSetupCommand", "8401");
		assertEquals("/jsp/assets/assetSetup.jsp", open.forward.getPath());
		assertEquals(Double.valueOf(0), form.getTxtCurrentBookValue());

		VehicleSupport.run(new AssetSetupAction(), "/assetSetup", setup("10000"), "assetSetupCommand", "saveAssetSetup", "assetSk", "8401");
		assertEquals("10000", VehicleSupport.value("select cast(current_book_value as integer) from bap_asset_setup where asset_sk = 8401"));
		// The second save for the same asset sets 9000, and the query then returns 9000, not
		// 10000.
		Run again = VehicleSupport.run(new AssetSetupAction(), "/assetSetup", setup("9000"), "assetSetupCommand", "saveAssetSetup", "assetSk", "8401");
		assertEquals("Label.TransactionCompleted", again.attribute("Message"));
		assertEquals("9000", VehicleSupport.value("select cast(current_book_value as integer) from bap_asset_setup where asset_sk = 8401"));
	}
}
