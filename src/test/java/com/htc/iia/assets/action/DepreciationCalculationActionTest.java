package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;

/**
 * Depreciation: an asset of a class with a rate in the company book is depreciated for a period.
 */
public class DepreciationCalculationActionTest {

	@Test
	public void anAssetIsDepreciated() throws Exception {
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (8511, 'VEH', 'Vehicles', 'VH', '1')");
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id, installation_date, average_life, asset_class_sk, date_created, user_created) values (8512, 'VH001', '1', date '2025-04-01', 10, 8511, now(), 'ADMIN')");
		VehicleSupport.execute("insert into bap_asset_setup (asset_sk, company_id, current_book_value, cut_off_date, cut_off_date_depreciation, date_created, user_created) values (8512, '1', 45000, date '2025-04-01', 0, now(), 'ADMIN')");
		VehicleSupport.execute("insert into bap_asset_class_depreciation_book (asset_class_depreciation_book_sk, asset_class_sk, company_id, depreciation_book_sk, rate_of_depreciation) values (8513, 8511, 1, 1, 10)");
		VehicleSupport.run(new DepreciationCalculationAction(), "/depreciationCalculation", null, "periodFrom", "01/04/2026", "periodTo", "31/03/2027", "periodSK", "1",
				"bookSK", "1", "bookCode", "COMPANY", "calcMethod", "1", "calcMethodCode", "SLB", "assetClassSK", "8511", "assetSK", "", "deleteFlag", "N");
		assertEquals("4500.00", VehicleSupport.value("select depr_amount from fin_depr_details where asset_sk = 8512"));
	}
}
