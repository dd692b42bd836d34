package mirono.easibookbustickets.common.datespinnerpicker;

import android.text.TextUtils;

import mirono.easibookbustickets.data.repo.InMem;

import java.util.Locale;

public class ICU {

  /**
   * Returns 'd', 'M' and 'y' in the order each first appears, counting 'L' as month. "dd/MM/yyyy"
   * gives {d,M,y}; "yyyy-MM" gives {y,M,'\0'}. Any other letter except 'G' throws.
   */
  public static char[] getDateFormatOrder(String pattern) {
    char[] dest = new char[3];
    int count = 0;
    boolean d = false,
        m = false,
        y = false;
    for (int i = 0; i < pattern.length(); i++) {
      char c = pattern.charAt(i);
      if (c == 'd' || c == 'L' || c == 'M' || c == 'y') {
        // Found one of our target fields.
        if (c == 'd' && !d) {
          d = true;
          dest[count++] = 'd';
        } else if ((c == 'L' || c == 'M') && !m) {
          m = true;
          dest[count++] = 'M';
        } else if (c == 'y' && !y) {
          y = true;
          dest[count++] = 'y';
        }
      } else if (c == 'G') {
        // Skip the era designator, if present, because we don't display it at all, so we don't care
        // about it's order
      } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
        // This is just some miscellaneous field.
        throw new IllegalArgumentException("Bad pattern character '" + c + "' in " + pattern);
      } else if (c == '\'') {
        // This is a quoted field, advancing i until the quoting ends.
        if (i < pattern.length() - 1 && pattern.charAt(i + 1) == '\'') {
          // Ignore single quote characters, i.e., 2 single quotes next to each other
          i++;
        } else {
          // Ignore non field characters in the format string that are quoted
          i = pattern.indexOf('\'', i + 1);
          // An opening quote with no closing quote throws.
          if (i == -1) {
            throw new IllegalArgumentException("Bad quoting in " + pattern);
          }
          i++;
        }
      }
    }
    return dest;
  }

  /**
   * An empty language or "su" in any case falls back to English; any other code is used as given.
   */
  public static Locale getDefaultLocale() {
    String lang = InMem.doSettings.getLanguage();
    if (TextUtils.isEmpty(lang) || lang.toLowerCase().equals("su")) {
      return Locale.ENGLISH;
    }
    return new Locale(lang);
  }
}
