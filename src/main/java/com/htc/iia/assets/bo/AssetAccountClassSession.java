/*
 * Remote contract for looking up asset class accounts by class key and company, and for saving a
 * list of them.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.db.AssetClassAccount;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AssetAccountClassSession {
	  public ArrayList search(String assetClassSk, String companyID) throws Exception;
		  public ArrayList<AssetClassAccount> save(ArrayList<AssetClassAccount> assetClassAccountList) throws Exception;

}
