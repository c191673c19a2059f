package com.htc.iia.framework.util;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.exception.CryptographyException;
import com.htc.iia.framework.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Properties;

/**
 * PropertyLoader is a file based property loader that loads properties from a classpath relative
 * file URI.
 *
 *
 */
public class PropertyLoader {
  /** Containment of self. */
  private static PropertyLoader self = new PropertyLoader();
  /** Cache of loaded properties, keyed by path. */
  private static HashMap propCache = new HashMap();
  /** Constant containing the class reference for logging purposes. */
  static final Logger log = Logger.getInstance(PropertyLoader.class);

  /** Private default constructor for this class. */
  private PropertyLoader() {
    // purposely left blank
  }

  /**
   * Retrieves a properties files and decrypts it.
   *
   * @param path the path to the properties file
   *
   * @return a properties file
   *
   * @throws IOException when an erorr occurs
   */
  private Properties getProperties(String path)
    throws IOException {
    Properties props = new Properties();

    if (propCache.containsKey(path)) {
      props = (Properties) propCache.get(path);
    } else {
      try {
        InputStream in = getResourceStream(path);
        String decrypted = CryptoTools.getInstance().decryptFile(in);
        props.load(new ByteArrayInputStream(decrypted.getBytes()));

        // if the cache option is set to true then cache it to hashmap
        if ("true".equals(props.getProperty("cache"))) {
          propCache.put(path, props);
        }
      } catch (Throwable t) {
        // ignored; whatever was loaded is returned
      }
    }

    return props;
  }

  /**
   * Grabs an InputStream to a properties file and decrypts it.
   *
   * @param path the path to the properties
   *
   * @return a properties file
   *
   * @throws IOException when an error occurs
   */
  public static Properties getProperty(String path)
    throws IOException {
    return self.getProperties(path);
  }

  /**
   * Gets the properties in a hashmap.
   *
   * @param path the URI to the properties file
   *
   * @return a hashmap
   *
   * @throws IOException when an error occurs
   */
  public static HashMap getPropertiesHash(String path)
    throws IOException {
    Properties props = self.getProperties(path);

    HashMap propMap = new HashMap();
    propMap.putAll(props);

    return propMap;
  }

  /**
   * This method retrieves the decrypted resource specified by <code>path</code> as a stream.  The
   * resource is looked up through the class loader first and, if not found there, relative to this class.
   *
   * @param path path relative to classpath root
   * @return an <code>InputStream</code> over the decrypted contents of the file.
   * @throws IOException when an I/O related error occurs
   * @throws CryptographyException when a decryption error occurs
   */
  public static InputStream getResourceStream(String path) throws IOException, CryptographyException {
    log.info("Getting resource for the following path: " + path);

    URL url = self.getClass().getClassLoader().getResource(path);

    if (url == null) {
      url = self.getClass().getResource(path);
    }

    if (url == null) {
      throw new IOException("Resource not found: " + path);
    }

    InputStream raw = url.openStream();
    String decrypted;
    try {
      decrypted = CryptoTools.getInstance().decryptFile(raw);
    } finally {
      raw.close();
    }
    return new ByteArrayInputStream(decrypted.getBytes());
  }
}
