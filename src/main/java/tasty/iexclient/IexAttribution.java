/*
 * Constant attribution text for IEX data, kept in pieces next to URL constants for the IEX name
 * and the terms text, so each piece can be shown with its own link target.
 */
package tasty.iexclient;

public enum IexAttribution {
  $;

  public final static String PREAMBLE = "Data provided for free by ";
  public final static String IEX = "IEX";
  public final static String MIDDLE = ". View ";
  public final static String TERMS_OF_USE = "IEX's Terms of Use";

  /**
   * Joins the four pieces in order into one sentence with no links, for plain-text display.
   */
  public final static String PLAIN = PREAMBLE + IEX + MIDDLE + TERMS_OF_USE;

  public final static String IEX_URL = "https://iextrading.com/developer";
  public final static String TERMS_OF_USE_URL = "https://iextrading.com/api-exhibit-a/";
}
