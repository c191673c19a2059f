/*
 * Remote contract for searching an asset class's depreciation books by a mode and a record key,
 * and for saving a list of them.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.db.AssetClassDepreciationBook;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AssetClassDeprBooksSession {
	 public ArrayList<?> search(String mode, String recordSK)
			throws Exception;

	 public ArrayList<AssetClassDepreciationBook> save(
				ArrayList<AssetClassDepreciationBook> assetClassDeprBookList) throws Exception;
}
