/*
 * Bundles a list of Claim records with the BatchProcess entry they belong to, so both can be
 * passed around together as one serializable object.
 */
package com.htc.iia.claimsandbills.batchprocess;

import java.io.Serializable;
import java.util.ArrayList;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.components.db.BatchProcess;

public class ClaimsIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<Claim> claims;

	private BatchProcess process;

	public ArrayList<Claim> getClaims() {
		return claims;
	}

	public void setClaims(ArrayList<Claim> claims) {
		this.claims = claims;
	}

	public BatchProcess getProcess() {
		return process;
	}

	public void setProcess(BatchProcess process) {
		this.process = process;
	}
}
