/*
 * Wires the converters, TwHttpClient and factories by hand, then runs two phases against the base
 * URL: a news request per symbol, each printed or caught on its own, then one batch request for
 * all symbols together. The factory built here serves both the news service and the batch call.
 */
package tasty.iexclient;

import com.dough.net.JsonArrayResponseConverter;
import com.dough.net.JsonResponseConverter;
import com.dough.net.RequestParameters;
import com.dough.news.NewsItem;
import com.dough.trade.model.Security;
import com.dough.tw.net.TwHttpClient;

import java.net.http.HttpClient;
import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.stream.Collectors;

/**
 * The caller's part, for trying the module: builds the client and the service, then prints the news
 * and the stock data of each symbol, and the attribution. Arguments: BASE_URL SYMBOL...
 */
public class IexExample {
  public static void main(String[] args) {
    JsonResponseConverter jsonResponseConverter = new JsonResponseConverter();
    JsonArrayResponseConverter jsonArrayResponseConverter = new JsonArrayResponseConverter();
    // args[0] must be present and is the base URL; the rest are symbols.
    TwHttpClient twHttpClient = new TwHttpClient(HttpClient.newHttpClient(), args[0],
        jsonResponseConverter, jsonArrayResponseConverter);
    IexClient_Factory iexClientFactory = IexClient_Factory.create(() -> twHttpClient,
        () -> jsonResponseConverter, () -> jsonArrayResponseConverter);
    IexNewsService newsService = IexNewsService_Factory.create(iexClientFactory).get();
    // Drops the base URL; with no symbols the news loop is skipped and the batch sends an empty
    // symbols value.
    List<String> symbols = List.of(args).subList(1, args.length);

    for (String symbol : symbols) {
      System.out.println("News for " + symbol + ":");
      // Catching per symbol lets one failed symbol, such as a 404 from the status check, print its
      // cause while the loop goes on.
      try {
        for (NewsItem item : newsService.fetchNews(new Security(symbol), 10).join()) {
          // The cast reaches getSummary and getRelated, which NewsItem lacks.
          IexNewsItem news = (IexNewsItem) item;
          System.out.println("  " + news.getHeadline() + " (" + news.getOccurredAt() + ", "
              + news.getSourceAttribution() + ")\n    " + news.getSummary() + " Related: "
              + news.getRelated());
        }
      } catch (CompletionException e) {
        System.out.println("  failed: " + e.getCause().getMessage());
      }
    }

    // Example: symbols AAPL and MSFT join to AAPL,MSFT, which toQuery sends as AAPL%2CMSFT.
    RequestParameters params = new RequestParameters().set("symbols", String.join(",", symbols))
        .set("types", "company,logo,peers");
    // The batch call has no try, so its failure ends main with the CompletionException.
    for (IexStock stock : iexClientFactory.get()
        .fetchSingle(new IexStockParser(), params, "stock", "market", "batch").join().values()) {
      System.out.println(stock.getSecurity().getSymbol() + ": "
          + stock.getCompany().getCompanyName() + ", logo " + stock.getLogo().getUrl()
          + ", peers " + stock.getPeers().stream().map(Security::getSymbol)
          .collect(Collectors.joining(", ")));
    }
    System.out.println(IexAttribution.PLAIN + " (" + IexAttribution.IEX_URL + ", "
        + IexAttribution.TERMS_OF_USE_URL + ")");
  }
}
