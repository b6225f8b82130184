/*
 * Holds the company data read from one JSON object: symbol, name, exchange, industry, website,
 * description, sector and tags. PARSER builds it member by member; in the stock batch test it is
 * read from each symbol's company member.
 */
package tasty.iexclient;

import java.util.List;

/**
 * IEX's company data for one stock.
 */
public class Company {
  /**
   * The constructor takes seven Strings by position, so these reads must stay in the constructor's
   * order; swapping two would silently swap the fields. In the test, companyName Apple and tags
   * ['Tech'] read as "Apple" and List.of("Tech").
   */
  public final static Parser<Company> PARSER = helper -> new Company(helper.getString("symbol"),
      helper.getString("companyName"),
      helper.getString("exchange"),
      helper.getString("industry"),
      helper.getString("website"),
      helper.getString("description"),
      helper.getString("sector"),
      Parser.parseStringList(helper, "tags"));

  private final String symbol;
  private final String companyName;
  private final String exchange;
  private final String industry;
  private final String website;
  private final String description;
  private final String sector;
  private final List<String> tags;

  public Company(String symbol, String companyName, String exchange, String industry,
      String website, String description, String sector, List<String> tags) {
    this.symbol = symbol;
    this.companyName = companyName;
    this.exchange = exchange;
    this.industry = industry;
    this.website = website;
    this.description = description;
    this.sector = sector;
    this.tags = tags;
  }

  public String getSymbol() {
    return symbol;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getExchange() {
    return exchange;
  }

  public String getIndustry() {
    return industry;
  }

  public String getWebsite() {
    return website;
  }

  public String getDescription() {
    return description;
  }

  public String getSector() {
    return sector;
  }

  public List<String> getTags() {
    return tags;
  }
}
