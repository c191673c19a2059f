/*
 * Result of one record: an int record ID, a status string and a message. recordID reads 0 and the
 * strings read null until they are set.
 */
package com.htc.iia.b2b.vo.response;

import com.htc.iia.b2b.vo.B2BData;

public class B2BResponse extends B2BData
{
  private static final long serialVersionUID = 1L;
  /**
   * This is a primitive int, so an unset ID is 0 rather than null, and B2BXmlGenerator renders it
   * as the text 0.
   */
  private int recordID;
  private String status;
  private String recordMessage;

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
}
