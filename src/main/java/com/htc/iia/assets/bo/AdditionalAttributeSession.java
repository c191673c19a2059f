/*
 * Remote contract for searching additional attributes by two string keys and for saving a list of
 * extended object types, which returns the saved list.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.framework.util.XMLGenerationException;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AdditionalAttributeSession {
	public ArrayList search(String assetClassSK, String companyID)
			throws Exception;

	public ArrayList<ExtendedObjectType> saveAdditionalDetail(ArrayList<ExtendedObjectType> extendedObjectClassList) throws XMLGenerationException;;
}
