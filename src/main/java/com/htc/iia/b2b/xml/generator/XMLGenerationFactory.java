/*
 * getGenerator returns a new B2BXmlGenerator on each call, ready for generateXml.
 */
package com.htc.iia.b2b.xml.generator;

import com.htc.iia.b2b.vo.B2BData;

public class XMLGenerationFactory
{
  public static B2BXmlGenerator getGenerator(B2BData data)
    throws Exception
  {
    B2BXmlGenerator xmlGenerator = new B2BXmlGenerator();
    return xmlGenerator;
  }
}
