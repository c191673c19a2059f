package com.htc.iia.framework.util;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.betwixt.io.BeanWriter;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * This class converts a Java Valueobject to an xml string.
 *
 */
public class XMLGenerationUtil {
  /** Logger Category fully qualified class name. */
  private static final String CLASS_NAME = XMLGenerationUtil.class.getName();

  /** Category for logging. */
  private static Logger log = Logger.getLogger(XMLGenerationUtil.CLASS_NAME);

  /**
   * This method returns an xml string from valueobject.
   *
   * @param object the valueobject
   *
   * @return xml string
   *
   * @throws XMLGenerationException when an error occurs
   */
  public static String toXML(Object object)
    throws XMLGenerationException {
    log.debug("entering toXML()");

    // Creating StringWriter for output.  One could also use FileWriter, etc
    StringWriter outputWriter = new StringWriter();
    String returnString = null;

    outputWriter.write("<?xml version='1.0' ?>");

    // Creating BeanWriter
    BeanWriter beanWriter = new BeanWriter(outputWriter);

    log.debug("setup the bean writer");

    // Configuring BeanWriter
    // Change the following line, if you DO want to use attributes for primitives
    beanWriter.getXMLIntrospector().getConfiguration().setAttributesForPrimitives(false);

    beanWriter.getBindingConfiguration().setMapIDs(false);
    beanWriter.enablePrettyPrint();

    // Write the beans
    try {
      log.debug("writing the object");
      beanWriter.write("ROOT", object);
      returnString = outputWriter.toString();
      outputWriter.close();
    } catch (IOException exception) {
      log.error("Exception happened in XML Generation Util " + exception.getMessage());
      throw new XMLGenerationException(exception.getMessage());
    } catch (SAXException exception) {
      log.error("Exception happened in XML Generation Util " + exception.getMessage());
      throw new XMLGenerationException(exception.getMessage());
    } catch (IntrospectionException exception) {
      log.error("Exception happened in XML Generation Util " + exception.getMessage());
      throw new XMLGenerationException(exception.getMessage());
    }

    log.debug("exiting toXML()");

    return returnString;
  }
}
