package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.assets.form.AssetTransferForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset transfers: an asset is moved to another location, and a transfer dated before its last one
 * is refused with the location it came from.
 */
public class AssetTransferActionTest {

	private AssetTransferForm transfer(String date, String from, String to) {
		AssetTransferForm form = new AssetTransferForm();
		form.setHdnAssetSK("8701");
		form.setCompanyID("1");
		form.setTxtTransferDate(date);
		form.setHdnAssetLocationSKFrom(from);
		form.setHdnLocationIdFrom("LOC" + from);
		form.setHdnAssetLocationSK(to);
		form.setHdnLocationIdTo("LOC" + to);
		return form;
	}

	@Test
	public void anEarlierTransferIsRefused() throws Exception {
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (8701, 'TRANS1', '1')");
		Run first = VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", transfer("01/05/2024", "11", "12"), "Cmd", "Save");
		assertEquals("Label.TransactionCompleted", first.attribute("Message"));
		assertEquals("12", VehicleSupport.value("select asset_location_sk from fin_asset_transfers where asset_sk = 8701"));

		Run earlier = VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", transfer("01/04/2024", "12", "13"), "Cmd", "Save");
		assertEquals("Label.CompareDates", earlier.attribute("Message"));
		assertEquals(Long.valueOf(11), earlier.attribute("SrcLocSk"));
		assertEquals("1", VehicleSupport.value("select count(*) from fin_asset_transfers where asset_sk = 8701"));
	}
}
