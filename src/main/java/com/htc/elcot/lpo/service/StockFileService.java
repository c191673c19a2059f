/*
 * Hands a list of stock file entries to a remote session bean in one call, using a lazily created
 * shared instance.
 */
package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.StockFileSession;
import com.htc.elcot.lpo.vo.StockFileVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class StockFileService {
	
	private static StockFileService instance;
	
	private StockFileService(){
		
	}
	
	public static StockFileService getInstance(){
		if(instance==null){
			instance=new StockFileService();
		}
		
		return instance;
		
	}
	
	
	public void processStock(ArrayList<StockFileVO> approvals) throws Exception{
		// Writes a fixed line to standard output before each forward.
		System.out.println("service");
		getLOTSession().processStock(approvals);
	}
	
	/**
	 * A new lookup by name happens on each processStock call.
	 */
	private StockFileSession getLOTSession() throws LookupException{
		StockFileSession session=(StockFileSession)ContextWrapper.lookup("ebap/StockFileSessionBean/remote");
		return session;
		
	}

}
