/*
 * Overall status of a batch: its own status, message and record ID, plus per-document
 * B2BResponseVO results. B2BXmlGenerator.generateXml reads this object to build the
 * transactionstatus part of the XML response.
 */
package com.htc.iia.b2b.vo.response;

import java.util.ArrayList;

public class B2BStatusVO extends B2BResponse
{
  private static final long serialVersionUID = 1L;
  /**
   * These three fields hide the same-named fields in B2BResponse, and the accessors below override
   * the parent's, so values set through a B2BStatusVO are stored only here.
   */
  private int recordID;
  /**
   * The message starts as an empty string rather than null, so getRecordMessage returns that empty
   * string when no message was set.
   */
  private String recordMessage = "";
  private String status;
  private ArrayList<B2BResponseVO> arrListInvoices = new ArrayList<B2BResponseVO>();

  public void addDocumentResponse(B2BResponseVO responseVO)
  {
    this.arrListInvoices.add(responseVO);
  }

  public ArrayList<B2BResponseVO> getDocuments()
  {
    return this.arrListInvoices;
  }

  public void setDocuments(ArrayList<B2BResponseVO> arrListDocuments)
  {
    // This replaces the list reference. generateXml iterates this list, so setting null makes
    // generateXml fail with a wrapped exception.
    this.arrListInvoices = arrListDocuments;
  }

  public int getRecordID()
  {
    return this.recordID;
  }

  public void setRecordID(int recordID)
  {
    this.recordID = recordID;
  }

  public String getRecordMessage()
  {
    return this.recordMessage;
  }

  public void setRecordMessage(String recordMessage)
  {
    this.recordMessage = recordMessage;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  /**
   * The result list is appended through its own toString, so the per-document results print in
   * ArrayList's bracketed, comma-separated form.
   */
  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer(" recordID : ").append(this.recordID);
    stringBuffer.append(" status : ").append(this.status);
    stringBuffer.append(" recordMessage : ").append(this.recordMessage);
    stringBuffer.append(" arrListInvoices : ").append(this.arrListInvoices);
    return stringBuffer.toString();
  }
}
