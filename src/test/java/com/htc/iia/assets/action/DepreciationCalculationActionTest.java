/*
 * Calculates and posts depreciation from seeded rows: an asset class, an asset, its setup and the
 * class's rate in a depreciation book. The first test runs the calculation for 01/04/2026 to
 * 31/03/2027 with method SLB and checks the detail amount. The second also gives the class an
 * expense account and an accumulated account through the class account action, and opens the
 * finance home for module 1. It then calculates and posts, and checks that the detail is flagged
 * and that two account lines of the posted transaction carry the amount.
 */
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
		// The setup gives asset 8512 a current book value of 45000, with zero depreciation at its
		// cut-off date.
		VehicleSupport.execute("insert into bap_asset_setup (asset_sk, company_id, current_book_value, cut_off_date, cut_off_date_depreciation, date_created, user_created) values (8512, '1', 45000, date '2025-04-01', 0, now(), 'ADMIN')");
		// Class 8511 gets rate 10 in book 1, the book the calculation names through bookSK.
		VehicleSupport.execute("insert into bap_asset_class_depreciation_book (asset_class_depreciation_book_sk, asset_class_sk, company_id, depreciation_book_sk, rate_of_depreciation) values (8513, 8511, 1, 1, 10)");
		VehicleSupport.run(new DepreciationCalculationAction(), "/depreciationCalculation", null, "periodFrom", "01/04/2026", "periodTo", "31/03/2027", "periodSK", "1",
				"bookSK", "1", "bookCode", "COMPANY", "calcMethod", "1", "calcMethodCode", "SLB", "assetClassSK", "8511", "assetSK", "", "deleteFlag", "N");
		// The expected 4500.00 equals 10 percent of the 45000 book value.
		assertEquals("4500.00", VehicleSupport.value("select depr_amount from fin_depr_details where asset_sk = 8512"));
	}

	/** The calculated depreciation of a class with its two accounts is posted: a voucher in finance, the detail posted. */
	@Test
	public void aCalculatedDepreciationIsPostedToFinance() throws Exception {
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (8521, 'FURP', 'Furniture', 'FP', '1')");
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id, installation_date, average_life, asset_class_sk, date_created, user_created) values (8522, 'FP001', '1', date '2025-04-01', 10, 8521, now(), 'ADMIN')");
		VehicleSupport.execute("insert into bap_asset_setup (asset_sk, company_id, current_book_value, cut_off_date, cut_off_date_depreciation, date_created, user_created) values (8522, '1', 30000, date '2025-04-01', 0, now(), 'ADMIN')");
		// Book 8524 is created with posting true. The class rate row below is in this book, and
		// both the calculation and the post name it.
		VehicleSupport.execute("insert into bap_depreciation_book (depreciation_book_sk, posting) values (8524, true)");
		VehicleSupport.execute("insert into bap_asset_class_depreciation_book (asset_class_depreciation_book_sk, asset_class_sk, company_id, depreciation_book_sk, rate_of_depreciation) values (8523, 8521, 1, 8524, 10)");
		com.htc.iia.efin.EfinSupport.session();
		String expense = com.htc.iia.efin.EfinSupport.glAccount("DEPR-EXP", "Depreciation expense");
		String accumulated = com.htc.iia.efin.EfinSupport.glAccount("DEPR-ACC", "Accumulated depreciation");
		com.htc.iia.assets.form.AssetClassAccountActionForm accounts = new com.htc.iia.assets.form.AssetClassAccountActionForm();
		// Account type 1 takes the expense account and type 2 the accumulated one. Their keys are
		// the values EfinSupport.glAccount returned above.
		accounts.setSourcexml("<ROWS><ROW mode=\"create\" assetClassSk=\"8521\" assetClassAccountSk=\"0\" assetAccountTypeSk=\"1\" glAccountSk=\"" + expense
				+ "\" description=\"Expense\"/><ROW mode=\"create\" assetClassSk=\"8521\" assetClassAccountSk=\"0\" assetAccountTypeSk=\"2\" glAccountSk=\"" + accumulated + "\" description=\"Accumulated\"/></ROWS>");
		VehicleSupport.run(new AssetClassAccountAction(), "/assetClassAccount", accounts, "Cmd", "save");
		// The finance home is opened for module 1 after the accounts are saved and before the
		// calculation and posting run.
		VehicleSupport.run(new com.htc.iia.efin.action.EfinHomeAction(), "/efin/efinHome", null, "moduleSK", "1");
		VehicleSupport.run(new DepreciationCalculationAction(), "/depreciationCalculation", null, "periodFrom", "01/04/2026", "periodTo", "31/03/2027", "periodSK", "1",
				"bookSK", "8524", "bookCode", "COMPANY", "calcMethod", "1", "calcMethodCode", "SLB", "assetClassSK", "8521", "assetSK", "", "deleteFlag", "N");
		// The post names the same period, book and class as the calculation, with no single asset.
		VehicleSupport.Run post = VehicleSupport.run(new DepreciationCalculationPostAction(), "/depreciationCalculationPost", null, "periodFrom", "01/04/2026", "periodTo", "31/03/2027",
				"bookSK", "8524", "assetClassSK", "8521", "assetSK", "");
		assertEquals("Label.DepreciationCalculation.PostingSuccessfull", post.attribute("Message"));
		// The detail row the calculation wrote is flagged Y once posted.
		assertEquals("Y", VehicleSupport.value("select depr_post_flag from fin_depr_details where asset_sk = 8522"));
		// 10 percent of the 30000 book value gives 3000, the transaction amount, and there are two
		// account lines, one for each of the class's two accounts.
		assertEquals("2", VehicleSupport.value("select count(*) from fin_tran_accounts a join fin_transactions t on t.transaction_sk = a.transaction_sk where t.description = 'Depreciation Account Transaction' and t.amount = 3000 and a.gl_account_sk in (" + expense + ", " + accumulated + ")"));
	}
}
