package com.htc.iia.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * The LocaleManager is responsible for managing locale related values such as the
 * language of the server.
 *
 * @see Utilities
 */
public class LocaleManager {
  /** Singleton <code>LocaleManager</code> instance. */
  private static LocaleManager manager = new LocaleManager();

  /** Bundle of properties for this application.  Initialized to null. */
  private Properties bundle = null;

  /** Private default constructor of the singleton class. */
  private LocaleManager() {
    getI18NBundle();
  }

  /**
   * @return the current instantiation of the LocaleManager
   */
  public static LocaleManager getManager() {
    return manager;
  }

  /**
   * Returns the bundle of properties for this application.
   * The bundle of properties can be fetched from one of two locations.
   * If the System Property 'dms.i18n.bundle' was supplied, the URI will be resolved to a file
   * and the properties will be retreived from it.  If no applicable file pointed by the property exists,
   * a default properties file in the i18n directory will be loaded and returned.  If the default bundle cannot
   * be located, an empty Properties object will be returned.
   *
   * @return Properties containing application properties related to internationalization.
   */
  public Properties getI18NBundle() {
    bundle = new Properties();

    String bundleName = System.getProperty("dms.i18n.bundle");

    try {
      if ((bundleName != null) && !bundleName.equals("") && !bundleName.equals("null")) {
        File file = new File(bundleName);
        InputStream in = new FileInputStream(file);
        try {
          bundle.load(in);
        } finally {
          in.close();
        }
        return bundle;
      }
    } catch (Throwable t) {
      // ignored
    }

    try {
      URL url = ExceptionHandler.class.getClassLoader().getResource("i18n/dms.i18n.bundle");
      InputStream in = url.openStream();
      try {
        bundle.load(in);
      } finally {
        in.close();
      }
      return bundle;
    } catch (Throwable t) {
      return bundle = new Properties();
    }
  }

  /**
   * Returns the language in English Description.
   *
   * @return the English description of the language, or "UNDEFINED"
   */
  public String getLanguageInEnglishDesc() {
    String lang = bundle.getProperty("language.english.desc");

    if ((lang == null) || lang.equals("") || lang.equals("null")) {
      return "UNDEFINED";
    }

    return lang;
  }

  /**
   * Returns the language description of the language
   * used by the server.
   *
   * @return the language description
   */
  public String getLanguageDesc() {
    String lang = bundle.getProperty("language.desc");

    if ((lang == null) || lang.equals("") || lang.equals("null")) {
      return "UNDEFINED";
    }

    return lang;
  }
}
