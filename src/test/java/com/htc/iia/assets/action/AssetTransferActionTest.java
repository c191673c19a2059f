/*
 * Saves asset transfers built by transfer() and checks three things: a transfer dated before the
 * last one is refused, Find opens the last transfer, and a found transfer can be saved again. Find
 * runs ListAction and then the transfer action on the same request, which leaves the transfer
 * under the ASSET attribute. The last test copies that transfer into a form through the transfer
 * mapping, as the page does, and changes only the destination. It then checks for one row that
 * kept its creator and creation time.
 */
package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.form.AssetTransferForm;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Asset transfers: an asset is moved to another location, and a transfer dated before its last one
 * is refused with the location it came from; Find (the asset transfer list) opens an asset's last transfer.
 */
public class AssetTransferActionTest {

	/**
	 * Defaults the asset to 8701, the one the first test inserts.
	 */
	private AssetTransferForm transfer(String date, String from, String to) {
		return transfer("8701", date, from, to);
	}

	/**
	 * Location ids are "LOC" plus the location key, so from 11 gives LOC11. The later checks on
	 * LOC14 and LOC15 rely on this.
	 */
	private AssetTransferForm transfer(String asset, String date, String from, String to) {
		AssetTransferForm form = new AssetTransferForm();
		form.setHdnAssetSK(asset);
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
		// The saved row stores the destination 12 as its location.
		assertEquals("12", VehicleSupport.value("select asset_location_sk from fin_asset_transfers where asset_sk = 8701"));

		// This transfer is dated 01/04/2024, a month before the saved one on 01/05/2024, so it
		// comes before the last transfer and is refused.
		Run earlier = VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", transfer("01/04/2024", "12", "13"), "Cmd", "Save");
		assertEquals("Label.CompareDates", earlier.attribute("Message"));
		// SrcLocSk is 11, the origin of the saved transfer, not the 12 this form sent as its
		// origin.
		assertEquals(Long.valueOf(11), earlier.attribute("SrcLocSk"));
		// The count is still one, because the refused transfer was not written.
		assertEquals("1", VehicleSupport.value("select count(*) from fin_asset_transfers where asset_sk = 8701"));
	}

	@Test
	public void findOpensTheLastTransfer() throws Exception {
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (8702, 'TRANS2', '1')");
		VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", transfer("8702", "01/05/2024", "11", "12"), "Cmd", "Save");
		VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", transfer("8702", "01/06/2024", "12", "14"), "Cmd", "Save");
		// The same request goes first to the list and then to the action, so whatever the list
		// leaves on the request reaches the action.
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "AssetTransferList", "Cmd", "Find", "CompanyID", "1", "AssetSk", "8702"), VehicleSupport.session());
		// The list answers Find with a forward to the transfer action's path.
		assertEquals("/assetTransfer.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
		new AssetTransferAction().execute(Web.mapping("/assetTransfer"), new AssetTransferForm(), request, SecuritySupport.response(new java.io.StringWriter()));
		AssetTransfer found = (AssetTransfer) request.getAttribute("ASSET");
		// The transfer opened is the later one, from 12 to 14: its destination id is LOC14 and its
		// origin is 12.
		assertEquals("LOC14", found.getLocationIdTo());
		assertEquals(Long.valueOf(12), found.getAssetLocationSKFrom());
	}

	/**
	 * A transfer found on its page (Find: the list forwards to the action, and the page puts the transfer it opens into the fields its
	 * Save reads, by the transfer mapping) and saved as found changes that transfer, its creator and creation time kept.
	 */
	@Test
	public void aTransferFoundOnItsPageIsSavedAsFound() throws Exception {
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/assetTransfer.jsp").toPath()), "UTF-8")
				.contains("AssetMasterConstants.getAssetTransferMapping().entrySet()"));
		VehicleSupport.execute("insert into bap_asset_master (asset_sk, code, company_id) values (8703, 'TRANS3', '1')");
		VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", transfer("8703", "01/05/2024", "11", "12"), "Cmd", "Save");
		// Creation time and creator are set to known values so the final query can show that the
		// resave kept them.
		VehicleSupport.execute("update fin_asset_transfers set date_created = timestamp '2024-05-02 10:20:30', user_created = 'CREATOR' where asset_sk = 8703");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "AssetTransferList", "Cmd", "Find", "CompanyID", "1", "AssetSk", "8703"), VehicleSupport.session());
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		new AssetTransferAction().execute(Web.mapping("/assetTransfer"), new AssetTransferForm(), request, SecuritySupport.response(new java.io.StringWriter()));
		AssetTransferForm form = new AssetTransferForm();
		for (java.util.Map.Entry<String, String> name : com.htc.iia.assets.constants.AssetMasterConstants.getAssetTransferMapping().entrySet()) {
			// Only properties the transfer bean can read are copied, each into the form property
			// the mapping names as its value, the same way the page fills its fields.
			if (org.apache.commons.beanutils.PropertyUtils.isReadable(request.getAttribute("ASSET"), name.getKey())) {
				org.apache.commons.beanutils.BeanUtils.setProperty(form, name.getValue(), org.apache.commons.beanutils.BeanUtils.getProperty(request.getAttribute("ASSET"), name.getKey()));
			}
		}
		// The destination id is the only value changed from the transfer as found.
		form.setHdnLocationIdTo("LOC15");
		VehicleSupport.run(new AssetTransferAction(), "/assetTransfer", form, "Cmd", "Save");
		// The expected result is one row, destination LOC15, and the creation time and creator set
		// above. So the save changed the existing transfer instead of adding a new one.
		assertEquals("1 LOC15 2024-05-02 10:20:30 CREATOR", VehicleSupport.value("select count(*) || ' ' || max(location_id_to) || ' ' || max(to_char(date_created, 'YYYY-MM-DD HH24:MI:SS'))"
				+ " || ' ' || max(user_created) from fin_asset_transfers where asset_sk = 8703"));
	}
}
