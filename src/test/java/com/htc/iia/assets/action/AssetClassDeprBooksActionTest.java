package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.assets.form.AssetClassDeprBooksActionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Depreciation books of asset classes: the rate of an asset class is set in a book and found with
 * the book.
 */
public class AssetClassDeprBooksActionTest {

	@Test
	public void aRateIsSetInABookAndFound() throws Exception {
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (8501, 'COMP', 'Computers', 'CP', '1')");
		AssetClassDeprBooksActionForm form = new AssetClassDeprBooksActionForm();
		form.setDeprBookSK("8502");
		form.setSourcexml("<ROWS><ROW mode=\"create\" assetClassSK=\"8501\" assetClassDeprBookSK=\"0\" deprBookSK=\"8502\" rateOfDepr=\"60\" assetClassDescription=\"Computers\"/></ROWS>");
		Run save = VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", form, "Cmd", "save");
		assertTrue(save.out.toString(), save.out.toString().contains("8501"));

		Run search = VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", new AssetClassDeprBooksActionForm(), "Cmd", "search",
				"DepreciationBookSK", "8502");
		assertEquals("/jsp/assets/assetClassDeprBooks.jsp", search.forward.getPath());
		List<?> books = (List<?>) VehicleSupport.session().getAttribute("AssetClassDeprBooks");
		assertTrue(String.valueOf(books), String.valueOf(books).contains("60"));
	}
}
