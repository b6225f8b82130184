/*
 * Holds the image URL that PARSER reads from a logo object's url member.
 */
package tasty.iexclient;

/**
 * IEX's logo for one stock.
 */
public class Logo {
  public final static Parser<Logo> PARSER = helper -> new Logo(helper.getString("url"));

  private final String url;

  public Logo(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
