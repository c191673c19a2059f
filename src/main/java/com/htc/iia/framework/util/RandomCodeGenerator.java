package com.htc.iia.framework.util;

import java.security.SecureRandom;

/**
 * Random code generator.
 *
 */
public class RandomCodeGenerator {
  /** Source of randomness for the generated codes. */
  private static final SecureRandom RANDOM = new SecureRandom();

  /**
   * This method generates a random code. The code is composed of alphabet and digits.
   *
   * @param lengthOfReturnedCode the length that you want the code to be
   *
   * @return a random code with given length passed in.
   *
   * @throws Exception when an error occurs
   */
  public static String generateRandomCode(int lengthOfReturnedCode)
    throws Exception {
    char[] pw = new char[lengthOfReturnedCode];
    int c = 'A';
    int r1 = 0;

    for (int i = 0; i < lengthOfReturnedCode; i++) {
      r1 = RANDOM.nextInt(3);

      switch (r1) {
        case 0:
          c = '0' + RANDOM.nextInt(10);

          break;

        case 1:
          c = 'a' + RANDOM.nextInt(26);

          break;

        case 2:
          c = 'A' + RANDOM.nextInt(26);

          break;

        default:
          break;
      }

      pw[i] = (char) c;
    }

    return new String(pw);
  }
}
