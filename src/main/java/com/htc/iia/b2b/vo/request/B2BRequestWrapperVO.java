/*
 * Bundles a batch of transaction requests with a targetExecutor string. The documents live in an
 * ArrayList that starts empty; entries can be appended one at a time or the whole list replaced.
 */
package com.htc.iia.b2b.vo.request;

import java.util.ArrayList;

public class B2BRequestWrapperVO extends B2BRequest
{
	private static final long serialVersionUID = 1L;
	  private String targetExecutor;
	  private ArrayList<B2BTransactionRequestVO> arrListDocuments = new ArrayList<B2BTransactionRequestVO>();
	  
	 	 
	public String getTargetExecutor() {
		return targetExecutor;
	}

	public void setTargetExecutor(String targetExecutor) {
		this.targetExecutor = targetExecutor;
	}
	public void addDocument(B2BTransactionRequestVO transactionVO)
	  {
	    this.arrListDocuments.add(transactionVO);
	  }

	  public void setDocuments(ArrayList<B2BTransactionRequestVO> arrListDocuments)
	  {
	    // This keeps the caller's list reference itself, so later addDocument calls append to that
	    // list, and a null argument makes addDocument throw NullPointerException.
	    this.arrListDocuments = arrListDocuments;
	  }

	  public ArrayList<B2BTransactionRequestVO> getDocuments()
	  {
	    return this.arrListDocuments;
	  }
}
