package com.htc.iia.framework.list.logic;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class ListSessionResolver {
	
	public static Listible getListSession() throws LookupException,
			CreateException, RemoteException {
		// get the remote interface's home interface
		// and use it to create a remote object 
		ListSessionHome home = (ListSessionHome) ContextWrapper.lookupAndNarrow(
				"com.htc.egov.framework.list.logic.ListSessionHome", 
				ListSessionHome.class);
		Listible session = home.create();
		return session;
	}

	public static Listible getListFactorySession(String pFactoryName) throws LookupException,
		CreateException, RemoteException, ClassNotFoundException {
		// get the remote interface's home interface name
		// and use it to create a remote object 
		ListSessionHome home = (ListSessionHome) ContextWrapper.lookupAndNarrow(
				pFactoryName, 
				Class.forName(pFactoryName));
		Listible session = home.create();
		return session;
	}
	
}
