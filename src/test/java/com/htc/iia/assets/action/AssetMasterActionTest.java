/*
 * Runs the asset master action through Clear, Save, Search and Delete, with forms built by
 * asset(). The codes come from the class prefix: the first save gives ATX001 and the next ATX002.
 * A second test sends remarks the service cannot store and checks for the error message and that
 * no asset row exists.
 */
package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.htc.iia.assets.form.AssetMasterForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset master: assets of a class are saved under the codes its prefix gives (the first 001, the
 * next one more), found and deleted.
 */
public class AssetMasterActionTest {

	/**
	 * The form goes in as the action form, and the command is passed as the request parameter
	 * "command".
	 */
	private Run run(String command, AssetMasterForm form) throws Exception {
		return VehicleSupport.run(new AssetMasterAction(), "/assetMaster", form, "command", command);
	}

	/**
	 * Each form gets class 7101, type 7102, prefix ATX, company 1 and installation date
	 * 01/04/2024, and only the description varies. A test that needs another class overrides these
	 * setters afterwards.
	 */
	private AssetMasterForm asset(String description) {
		AssetMasterForm form = new AssetMasterForm();
		form.setAssetClassSK("7101");
		form.setAssetTypeSK("7102");
		form.setPrefix("ATX");
		form.setCompanyID("1");
		form.setDescription(description);
		form.setTxtInstallationDate("01/04/2024");
		return form;
	}

	@Test
	public void assetsAreNumberedByTheirClassFoundAndDeleted() throws Exception {
		VehicleSupport.session();
		// The suffix is empty, so the expected codes are just the prefix followed by a three-digit
		// number.
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, suffix, company_id) values (7101, 'FURN', 'Furniture', 'ATX', '', '1')");
		VehicleSupport.execute("insert into bap_asset_type (asset_type_sk, code, description, company_id) values (7102, 'OWN', 'Owned', '1')");
		assertEquals("/jsp/assets/assetMaster.jsp", run("Clear", new AssetMasterForm()).forward.getPath());

		Run first = run("Save", asset("Teak table"));
		assertEquals("Label.TransactionCompleted", first.attribute("Message"));
		AssetMasterForm saved = (AssetMasterForm) first.attribute("assetMasterForm");
		assertEquals("ATX001", saved.getTxtAssetCode());
		assertEquals("Teak table", saved.getTxtDescription());
		run("Save", asset("Steel chair"));
		// The second asset's key is looked up by its expected code ATX002, which also shows the
		// number rose by one. Its description is then read from the document reference table under
		// that key.
		String sk = VehicleSupport.value("select asset_sk from bap_asset_master where code = 'ATX002'");
		assertEquals("Steel chair", VehicleSupport.value("select description from bap_asset_document_reference where asset_sk = " + sk));

		AssetMasterForm find = new AssetMasterForm();
		find.setAssetSK(sk);
		// The search form carries only the asset key, and the action returns the filled form as
		// the assetMasterForm attribute.
		AssetMasterForm found = (AssetMasterForm) run("Search", find).attribute("assetMasterForm");
		assertEquals("ATX002", found.getTxtAssetCode());

		// The form Search returned is passed to Delete unchanged.
		Run delete = run("Delete", found);
		assertEquals("Label.DeletedSuccessfully", delete.attribute("Message"));
		assertNull(VehicleSupport.value("select asset_sk from bap_asset_master where asset_sk = " + sk));
	}

	/**
	 * An asset the service cannot save (its remarks longer than the column holds) is answered with the failure, and nothing is saved.
	 */
	@Test
	public void anAssetThatCannotBeSavedIsAnsweredWithTheFailure() throws Exception {
		VehicleSupport.session();
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, suffix, company_id) values (7111, 'LONG', 'Long remarks', 'ATL', '', '1')");
		VehicleSupport.execute("insert into bap_asset_type (asset_type_sk, code, description, company_id) values (7112, 'LNG', 'Owned', '1')");
		AssetMasterForm form = asset("Walnut cupboard");
		form.setAssetClassSK("7111");
		form.setAssetTypeSK("7112");
		form.setPrefix("ATL");
		// A new char array of 300 holds only '\0' characters, and the replace turns them into 300
		// 'r' characters.
		form.setTxtRemarks(new String(new char[300]).replace('\0', 'r'));
		Run save = run("Save", form);
		assertEquals("Label.TransactionError", save.attribute("Message"));
		assertEquals("Unable to save the asset details.", save.attribute("MessageValue"));
		// No asset of class 7111 exists, so the refused save wrote nothing.
		assertNull(VehicleSupport.value("select asset_sk from bap_asset_master where asset_class_sk = 7111"));
	}
}
