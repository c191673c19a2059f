/*
 * Stateless bean that serves the asset-class-account contract by forwarding each call, with its
 * injected entity manager, to static methods of the account logic class. Exceptions from the logic
 * layer are not caught here and reach the caller as thrown.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.bo.logic.AssetAccountClassLogic;
import com.htc.iia.assets.db.AssetClassAccount;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssetAccountClassSessionBean implements Serializable,
		AssetAccountClassSession {

	private static final long serialVersionUID = -2232037485201413430L;
	private static Logger log = Logger
			.getInstance(AssetAccountClassSessionBean.class);

	/**
	 * The container injects this for the named persistence unit, and it is the first argument to
	 * both logic calls.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	public ArrayList search(String assetClassSk, String companyID) throws Exception {
		ArrayList assetAccountClass = AssetAccountClassLogic.search(entityManager, assetClassSk, companyID);

		return assetAccountClass;

	}
	 public ArrayList<AssetClassAccount> save(ArrayList<AssetClassAccount> assetClassAccountList) throws Exception{
		 ArrayList<AssetClassAccount>assetClassAccountLists =  AssetAccountClassLogic.save(entityManager,assetClassAccountList);
		 return assetClassAccountLists;
		 
	 }
}
