package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.assets.form.AssetClassDeprBooksActionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Depreciation books of asset classes: the rates of an asset class are set in a book, found with the book and saved as found: the
 * page posts its command as cmd (which the action reads first) and puts the lines found into sourcexml as the ROWs the save reads,
 * by place, with mode update, so that a line keeps its class and creation.
 */
public class AssetClassDeprBooksActionTest {

	@Test
	public void aRateIsSetInABookFoundAndSavedAsFound() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/assetClassDeprBooks.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("setAttribute(\"screenCommandPosted\"") && page.contains("\"assetClassDeprBookSK\", \"assetClassSK\", \"deprBookSK\", \"rateOfDepr\", \"userCreated\", \"dateCreated\""));
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (8501, 'COMP', 'Computers', 'CP', '1')");
		Run save = save("<ROWS><ROW mode=\"create\" assetClassSK=\"8501\" assetClassDeprBookSK=\"0\" deprBookSK=\"8502\" rateOfDepr=\"60\" assetClassDescription=\"Computers\"/>"
				+ "<ROW mode=\"create\" assetClassSK=\"8501\" assetClassDeprBookSK=\"0\" deprBookSK=\"8502\" rateOfDepr=\"40\" assetClassDescription=\"Computers\"/></ROWS>");
		assertTrue(save.out.toString(), save.out.toString().contains("8501"));

		Run search = VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", new AssetClassDeprBooksActionForm(), "Cmd", "search",
				"DepreciationBookSK", "8502");
		assertEquals("/jsp/assets/assetClassDeprBooks.jsp", search.forward.getPath());
		List<?> books = (List<?>) VehicleSupport.session().getAttribute("AssetClassDeprBooks");
		assertTrue(String.valueOf(books), String.valueOf(books).contains("60"));
		StringBuilder lines = new StringBuilder("<ROOT>");
		for (Object line : books) {
			List<?> values = (List<?>) line;
			lines.append("<ROW><assetClassDeprBookSK>" + values.get(0) + "</assetClassDeprBookSK><assetClassSK>" + values.get(1) + "</assetClassSK><deprBookSK>" + values.get(2)
					+ "</deprBookSK><rateOfDepr>" + ("40.00".equals(values.get(3)) ? "45" : values.get(3)) + "</rateOfDepr><userCreated>" + values.get(4)
					+ "</userCreated><dateCreated>" + values.get(5) + "</dateCreated><mode>update</mode></ROW>");
		}
		save(lines.append("</ROOT>").toString());
		assertEquals("2 8501 60.00,45.00 1", VehicleSupport.value("select count(*) || ' ' || max(asset_class_sk) || ' ' || string_agg(cast(rate_of_depreciation as varchar), ',' order by asset_class_depreciation_book_sk)"
				+ " || ' ' || count(distinct user_created || date_created) from bap_asset_class_depreciation_book where depreciation_book_sk = 8502"));
	}

	private static Run save(String lines) throws Exception {
		AssetClassDeprBooksActionForm form = new AssetClassDeprBooksActionForm();
		form.setCmd("save");
		form.setDeprBookSK("8502");
		form.setSourcexml(lines);
		return VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", form, "Cmd", "save", "cmd", "save");
	}
}
